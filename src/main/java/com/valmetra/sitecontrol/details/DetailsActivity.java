/*
 * Shows one waybill's details and lets the user photograph and submit it, or view it read-only
 * when "type" is 1. initData reads the waybill from the intent, passes its id to DetailsModule and
 * fills the view from that module's LiveData. Photos are taken with the camera into the external
 * cache dir and kept in files, one per image slot. On commit the goods weights are scaled and each
 * photo is uploaded. mHandler collects the returned URLs in imgUrl and posts requestMap through
 * DetailsCommit once every file has a URL. DetailsCommit's result closes the screen.
 */
package com.valmetra.sitecontrol.details;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.base.BaseActivity;
import com.valmetra.sitecontrol.common.Contains;
import com.valmetra.sitecontrol.common.UpLoadFileModule;
import com.valmetra.sitecontrol.databinding.ActivityHandlingDetailsBinding;
import com.valmetra.sitecontrol.details.adapter.GoodsAdapter;
import com.valmetra.sitecontrol.details.moudle.DetailsCommit;
import com.valmetra.sitecontrol.details.moudle.DetailsModule;
import com.valmetra.sitecontrol.main.bean.GoodsBos;
import com.valmetra.sitecontrol.main.bean.WayBillBean;
import com.valmetra.sitecontrol.util.PermissionUtil;
import com.valmetra.sitecontrol.util.SPUtil;
import com.valmetra.sitecontrol.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the listener for both condition checkboxes and for the three clickable views wired in
 * initView.
 */
public class DetailsActivity extends BaseActivity<ActivityHandlingDetailsBinding, String> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Stays -1 when the intent has no "type" extra; the view code only acts on 0 (editable, with
     * commit) and 1 (read-only, contract images).
     */
    private int type;
    private DetailsModule module;
    private DetailsCommit mCommit;
    private GoodsAdapter adapter = new GoodsAdapter();
    private WayBillBean<GoodsBos> wayBillBean;
    private UpLoadFileModule upLoadFileModule;
    /**
     * Image view that the next camera result is drawn into. Each click handler sets it right after
     * launching the camera, before the result can arrive.
     */
    private AppCompatImageView currImg;
    /**
     * Path and content uri of the newest camera file, overwritten on every launch and saved across
     * recreation.
     */
    private String photoPath = null;
    private Uri uri;
    /**
     * Child count of llContains after the last slot was added; new slots are added only while it
     * is below 4.
     */
    private int photoSize = 0;
    /**
     * Uploaded URLs in the order the handler receives them; the commit fires when this count
     * matches files.
     */
    private List<String> imgUrl = new ArrayList<>();
    /**
     * Photos to upload, indexed by slot: index 0 belongs to imgUpload and index i to the slot
     * whose id is i.
     */
    private ArrayList<File> files = new ArrayList<>();
    private List<GoodsBos> goodsBos = new ArrayList<>();
    /**
     * Commit body: "id" is set in initData, "goodsDTOList" on commit and "contractUrls" once all
     * uploads return.
     */
    private HashMap<String, Object> requestMap;
    /**
     * Built without a Looper, so it uses the thread creating the activity; messages run one at a
     * time there.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // A 10086 message carries one uploaded file's URL. For example, with 3 files the first
            // two messages only add a URL, and the third makes both sizes 3 and triggers the
            // commit.
            if (message.what == Contains.HANDLER_MSG_WHAT_10086) {
                imgUrl.add((String) message.obj);
                if (imgUrl.size() == files.size()) {
                    requestMap.put("contractUrls", imgUrl);
                    mCommit.doPostCommit(requestMap);
                }
            } else if (message.what == Contains.HANDLER_MSG_WHAT_10087) {
                mCommit.doPostCommit(requestMap);
            }
            // Returning true marks the message handled.
            return true;
        }
    });

    @Override
    public void initView() {
        setSupportActionBar(dataBinding.toolbar);
        dataBinding.toolbar.setNavigationOnClickListener(view -> finish());
        dataBinding.recycleGoods.setAdapter(adapter);
        dataBinding.cbSignedCondition.setOnCheckedChangeListener(this);
        dataBinding.cbUnSignedCondition.setOnCheckedChangeListener(this);
        dataBinding.imgEditGoods.setOnClickListener(this);
        dataBinding.imgUpload.setOnClickListener(this);
        dataBinding.btnCommit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Unchecked cast. The getId call below dereferences this value, so a missing "item_data"
        // extra throws there.
        wayBillBean = (WayBillBean<GoodsBos>) getIntent().getSerializableExtra("item_data");
        type = getIntent().getIntExtra("type", -1);
        adapter.setType(type);
        // The factory's create builds a new instance on each call; these view models are not
        // stored in this activity's ViewModelStore.
        module = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(DetailsModule.class);
        upLoadFileModule = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(UpLoadFileModule.class);
        mCommit = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(DetailsCommit.class);
        module.doGet(String.valueOf(wayBillBean.getId()));
        requestMap = new HashMap<>();
        requestMap.put("id", wayBillBean.getId());
        // Checking this fires onCheckedChanged, which gives the unsigned box the highlight colour
        // from the start.
        dataBinding.cbUnSignedCondition.setChecked(true);
        module.getLiveData().observe(this, bean -> {
            if (bean != null) {
                dataBinding.setData(bean.getData());
                // Editable mode: the commit button shows, and the signed-condition block shows
                // only when the waybill is billed.
                if (type == 0) {
                    dataBinding.btnCommit.setVisibility(View.VISIBLE);
                    if (bean.getData().getIsBill()) {
                        dataBinding.clSignedCondition.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.clSignedCondition.setVisibility(View.GONE);
                    }
                } else if (type == 1) {
                    dataBinding.btnCommit.setVisibility(View.GONE);
                    dataBinding.clSignedCondition.setVisibility(View.GONE);
                    if (bean.getData().getContractUrl() != null && !TextUtils.isEmpty(bean.getData().getContractUrl())) {
                        dataBinding.clSignedCondition.setVisibility(View.VISIBLE);
                        //显示签约图片
                        dataBinding.tvSignedConditionTitle.setText("签约图片");
                        dataBinding.scrollView.setVisibility(View.VISIBLE);
                        dataBinding.tvSignedCondition.setVisibility(View.GONE);
                        dataBinding.imgEditGoods.setVisibility(View.GONE);
                        // The contract URL field is comma-separated. For "a,b" two thumbnails are
                        // appended after imgUpload, sharing its layout params.
                        String[] urls = bean.getData().getContractUrl().split(",");
                        dataBinding.radioGroup.setVisibility(View.GONE);
                        for (int i = 0; i < urls.length; i++) {
                            AppCompatImageView imageView = new AppCompatImageView(this);
                            imageView.setLayoutParams(dataBinding.imgUpload.getLayoutParams());
                            dataBinding.llContains.addView(imageView);
                            Glide.with(this).load(urls[i]).into(imageView);
                        }
                        for (int i = 0; i < urls.length; i++) {
                            int finalI = i;
                            // img_upload is child 0, so urls[i]'s thumbnail is child i + 1; finalI
                            // makes each thumbnail open its own URL in imgLook. Tapping imgLook
                            // hides it again.
                            dataBinding.llContains.getChildAt(i + 1).setOnClickListener(v -> {
                                dataBinding.imgLook.setVisibility(View.VISIBLE);
                                Glide.with(dataBinding.imgLook.getContext()).load(urls[finalI]).into(dataBinding.imgLook);
                            });
                        }
                        dataBinding.imgLook.setOnClickListener(v -> dataBinding.imgLook.setVisibility(View.GONE));
                    }
                }
                // Each LiveData emission adds the adapter's items to goodsBos again; the commit
                // sends goodsBos.
                adapter.setData(bean.getData().getGoodsDTOS());
                goodsBos.addAll(adapter.getData());
                adapter.setOnChangerDataListener(bos -> {
                    for (GoodsBos goodsBo : goodsBos) {
                        goodsBo.getId();
                        bos.getId();
                    }
                });
            }
        });
        // A commit response closes the screen and toasts its message, whatever that message says.
        mCommit.data.observe(this, bean -> {
            finish();
            ToastUtil.showToastShort(bean.getMsg());
            hideLoading();
        });
    }

    /**
     * Only a check does anything: the checked box turns purple and the other grey. Neither box is
     * unchecked here.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (buttonView.getId() == dataBinding.cbSignedCondition.getId()) {
                buttonView.setTextColor(getResources().getColor(R.color.color_7833FE));
                dataBinding.cbUnSignedCondition.setTextColor(getResources().getColor(R.color.color_999999));
            }
            if (buttonView.getId() == dataBinding.cbUnSignedCondition.getId()) {
                buttonView.setTextColor(getResources().getColor(R.color.color_7833FE));
                dataBinding.cbSignedCondition.setTextColor(getResources().getColor(R.color.color_999999));
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == dataBinding.imgEditGoods.getId()) {
            // Switches the goods list into edit mode.
            adapter.setEditState(true);
        } else if (view.getId() == dataBinding.imgUpload.getId()) {
            // The flags are the ones onRequestPermissionsResult saved under each permission's
            // name, not a live system check. Each tap asks for at most one missing permission and
            // returns. A fresh install asks for CAMERA on the first tap and for storage on the
            // second, and the camera opens on the third.
            boolean isCamera = SPUtil.getBoolean("user_info", Manifest.permission.CAMERA);
            boolean isStorage = SPUtil.getBoolean("user_info", Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!isCamera) {
                String[] permissions = new String[]{Manifest.permission.CAMERA};
                List<String> ungranted = PermissionUtil.getInstance().checkPermission(DetailsActivity.this, permissions);
                // REQUEST_CAMERA_CODE has the value of REQUEST_PHOTO_CODE, which the camera result uses.
                PermissionUtil.getInstance().requestPermission(DetailsActivity.this, ungranted, Contains.REQUEST_CAMERA_CODE);
                Log.d("devlog", "onClick: 1");
                return;
            } else {
                if (!isStorage) {
                    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    List<String> ungranted = PermissionUtil.getInstance().checkPermission(DetailsActivity.this, permissions);
                    PermissionUtil.getInstance().requestPermission(DetailsActivity.this, ungranted, Contains.REQUEST_CAMERA_CODE);
                    Log.d("devlog", "onClick: 2");
                    return;
                } else {
                    displayImage();
                    currImg = dataBinding.imgUpload;
                }
            }
        } else if (view.getId() == dataBinding.btnCommit.getId()) {
            // Commit: the goods weights are scaled into the map, then photos upload or the commit
            // goes straight out.
            showLoading();
            // Each non-null weight goes through intValue() and is multiplied by 1000, so 3 is sent
            // as 3000 and any fractional part is dropped before scaling.
            for (int i = 0; i < goodsBos.size(); i++) {
                if (goodsBos.get(i).getRealGoodsWeight() != null) {
                    goodsBos.get(i).setRealGoodsWeight(goodsBos.get(i).getRealGoodsWeight().intValue() * 1000);
                }
                if (goodsBos.get(i).getLoadGoodsWeight() != null) {
                    goodsBos.get(i).setLoadGoodsWeight(goodsBos.get(i).getLoadGoodsWeight().intValue() * 1000);
                }
                if (goodsBos.get(i).getUnloadGoodsWeight() != null) {
                    goodsBos.get(i).setUnloadGoodsWeight(goodsBos.get(i).getUnloadGoodsWeight().intValue() * 1000);
                }

            }
            requestMap.put("goodsDTOList", goodsBos);
            // One observer, added before the uploads, turns every upload result into a 10086
            // message, so the commit waits in the handler until all URLs are in.
            if (files != null && files.size() > 0) {
                upLoadFileModule.data.observe(this, bean -> {
                    Message message = mHandler.obtainMessage();
                    message.what = Contains.HANDLER_MSG_WHAT_10086;
                    message.obj = bean.getData();
                    mHandler.sendMessage(message);
                });
                // Starts one upload per file; the observer above feeds each result to the handler.
                for (File file : files) {
                    upLoadFileModule.postSingleUpLoadFile(file);
                }
            } else {
                files.clear();
                // With no photos, the commit is sent through the handler as a 10087 message.
                Message message = mHandler.obtainMessage();
                message.what = Contains.HANDLER_MSG_WHAT_10087;
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * Creates an empty cache file named photo_<millis>.jpeg and asks a camera app to write its
     * capture to it. The result comes back in onActivityResult.
     */
    public void displayImage() {
        try {
            String name;
            /** 拍照后的图片要保存的文件夹位置 */
            photoPath = getExternalCacheDir() + File.separator;
            {
                name = "photo_" + System.currentTimeMillis() + ".jpeg";
                photoPath = photoPath + name;
            }
            //创建File对象，用于存储拍照后的图片
            File outputImage = new File(photoPath);
            if (!outputImage.getParentFile().exists()) {
                outputImage.getParentFile().mkdirs();
            }
            // If a file with this name already exists it is deleted, leaving the path free for the
            // camera to write.
            if (!outputImage.exists()) {
                outputImage.createNewFile();
            } else {
                outputImage.delete();
            }
            //如果Android API > >=24,使用FileProvider来解决安卓7.0的FileUriExposedException异常
            if (Build.VERSION.SDK_INT >= 24) {
                // From API 24 a content uri from FileProvider is used. The authority must match
                // the provider the app declares, or getUriForFile throws IllegalArgumentException.
                uri = FileProvider.getUriForFile(this, "com.valmetra.sitecontrol.fileprovider", outputImage);
            } else {
                uri = Uri.fromFile(outputImage);
            }
            // 启动相机程序
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // 启动相机
            startActivityForResult(intent, Contains.REQUEST_PHOTO_CODE);
        } catch (IOException e) {
            // An IOException from createNewFile is only printed, and the camera is not launched.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Saves each permission's outcome under its name in "user_info". A denial stores false, so
        // the next tap on imgUpload asks again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                SPUtil.putBoolean("user_info", permissions[i], true);
            } else {
                SPUtil.putBoolean("user_info", permissions[i], false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures leave files and the slots unchanged.
        if (requestCode == Contains.REQUEST_PHOTO_CODE && resultCode == RESULT_OK) {
            File file = new File(photoPath);
            // Loads from uri rather than the path because uri is the location handed to the
            // camera.
            Glide.with(this).load(uri).into(currImg);
            // For imgUpload every pass replaces index 0, so after the loop files[0] is the new
            // photo. For an added slot the match happens where child index equals its id, so the
            // slot with id 2 replaces files[2].
            for (int i = 0; i < dataBinding.llContains.getChildCount(); i++) {
                if (currImg.getId() == dataBinding.imgUpload.getId()) {
                    if (files.size() > 0 && files.get(0) != null) {
                        files.remove(0);
                    }
                    files.add(0, file);
                } else {
                    if (currImg.getId() == dataBinding.llContains.getChildAt(i).getId()) {
                        if (files.size() > i && files.get(i) != null) {
                            files.remove(i);
                        }
                        files.add(i, file);
                    }
                }
            }
            // Adds one placeholder slot after each photo while photoSize is below 4. Starting from
            // imgUpload alone, the counts go 2, 3, 4, so at most three slots are added.
            if (photoSize < 4) {
                AppCompatImageView imageView = new AppCompatImageView(this);
                imageView.setLayoutParams(dataBinding.imgUpload.getLayoutParams());
                imageView.setImageResource(R.mipmap.icon_img_handle);
                // The id equals the slot's child index at the moment it is added; onActivityResult
                // relies on that to pick its files index.
                imageView.setId(dataBinding.llContains.getChildCount());
                // Tapping a slot retakes its photo into that slot.
                imageView.setOnClickListener(v -> {
                    displayImage();
                    currImg = imageView;
                });
                dataBinding.llContains.addView(imageView);
                photoSize = dataBinding.llContains.getChildCount();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera may still be in front when the system recreates this screen; its result
        // needs the photo's path and uri.
        outState.putString("photoPath", photoPath);
        outState.putParcelable("uri", uri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoPath = savedInstanceState.getString("photoPath");
        uri = savedInstanceState.getParcelable("uri");
        // The slots added in code are gone after recreation, so the photo goes to imgUpload.
        currImg = dataBinding.imgUpload;
    }

    @Override
    protected void onDestroy() {
        // Drops queued upload and commit messages so none is handled after the screen is
        // destroyed.
        super.onDestroy();
        mHandler.removeMessages(Contains.HANDLER_MSG_WHAT_10086);
        mHandler.removeMessages(Contains.HANDLER_MSG_WHAT_10087);
    }

    @Override
    public int getLayoutId() {
        // Layout that BaseActivity binds to ActivityHandlingDetailsBinding.
        return R.layout.activity_handling_details;
    }
}
