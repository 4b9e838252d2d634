/*
 * Shows a user's profile from the intent's "data" extra in a data-bound layout and lets the header
 * image be replaced by a camera shot or a picked image. Tapping the header opens a bottom popup,
 * built once and reused, while the window is dimmed; each choice launches another activity for a
 * result. onActivityResult then writes the new image location into the bound UserInfoAllBean and
 * refreshes the bindings. The photoUrl field carries the camera file path from the tap to that
 * result.
 */
package com.valmetra.sitecontrol.main;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.base.BaseActivity;
import com.valmetra.sitecontrol.common.Contains;
import com.valmetra.sitecontrol.databinding.ActivityEditUserInfoBinding;
import com.valmetra.sitecontrol.main.bean.UserInfoAllBean;

import java.io.File;

public class EditUserInfoActivity extends BaseActivity<ActivityEditUserInfoBinding, String>  implements View.OnClickListener {


    /**
     * Built lazily on the first header tap and kept for later taps, so its view and listeners are
     * set up only once.
     */
    private PopupWindow popupWindow;
    /**
     * Path of the file the camera was asked to write; set just before the camera launches and read
     * when REQUEST_PHOTO_CODE comes back.
     */
    private  String photoUrl;


    @Override
    public void initView() {
        setSupportActionBar(dataBinding.toolbar);
        dataBinding.toolbar.setNavigationOnClickListener(v->finish());
        dataBinding.imgHeader.setOnClickListener(this);
        // The extra must be a UserInfoAllBean; the result handlers later change this same bound
        // object.
        UserInfoAllBean bean = (UserInfoAllBean) getIntent().getSerializableExtra("data");
        dataBinding.setUserData(bean);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == dataBinding.imgHeader.getId()){
            if (popupWindow == null){
                popupWindow = new PopupWindow();
                View view = LayoutInflater.from(this).inflate(R.layout.pop_photo, null);
                TextView camera = view.findViewById(R.id.tv_camera);
                TextView photo = view.findViewById(R.id.tv_photo);

                camera.setOnClickListener(sender ->{
                    // The timestamp gives each shot its own file name in the external cache
                    // directory, e.g. photo_<millis>.jpg.
                    photoUrl = this.getExternalCacheDir().getPath() + ("/photo_" + System.currentTimeMillis() + ".jpg");
                    Uri uri = FileProvider.getUriForFile(this, "com.valmetra.sitecontrol.fileprovider", new File(photoUrl));
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // With EXTRA_OUTPUT the camera writes the full image to this Uri instead of
                    // returning it, so the result is read from the path kept in photoUrl.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent,Contains.REQUEST_PHOTO_CODE);
                    popupWindow.dismiss();
                });
                photo.setOnClickListener(sender->{
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    startActivityForResult(intent, Contains.TAKE_PHOTO);
                    popupWindow.dismiss();
                });
                popupWindow.setContentView(view);
                // restore the window brightness once the popup closes
                popupWindow.setOnDismissListener(()->{
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 1f;
                    getWindow().setAttributes(params);
                });
            }
            // The check keeps a second tap from showing the popup again and dimming twice while it
            // is open.
            if (!popupWindow.isShowing()){
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.showAtLocation(dataBinding.cl, Gravity.BOTTOM,0,0);

                // Dims the activity to 0.6 alpha behind the popup; the dismiss listener sets it
                // back to 1.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.6f;
                getWindow().setAttributes(params);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK changes the bean; a cancelled capture or pick leaves the old header
        // image.
        if (requestCode == Contains.REQUEST_PHOTO_CODE && resultCode == RESULT_OK){
            UserInfoAllBean bean = dataBinding.getUserData();
            bean.setHeadImgUrl(photoUrl);
            dataBinding.setUserData(bean);
            // notifyChange makes every binding expression re-evaluate, so the header picks up the
            // new URL on the same bean.
            dataBinding.notifyChange();
        } else  if (requestCode == Contains.TAKE_PHOTO && resultCode == RESULT_OK){
            UserInfoAllBean bean = dataBinding.getUserData();
            // The picked content Uri itself; its path is no file.
            bean.setHeadImgUrl(data.getData().toString());
            dataBinding.setUserData(bean);
            dataBinding.notifyChange();
        }

    }
}
