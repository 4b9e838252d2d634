/*
 * Base activity that runs each screen full-screen with no title bar and inflates the subclass's
 * layout through data binding. It then calls the subclass's initView and then initData, in that
 * order. It also owns a single loading dialog, which showLoading creates on demand and hideLoading
 * dismisses and discards.
 */
package com.valmetra.sitecontrol.base;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmetra.sitecontrol.dialog.LoadingDialog;

import java.io.Serializable;

public abstract class BaseActivity<B extends ViewDataBinding, D extends Serializable> extends AppCompatActivity {
    private LoadingDialog mLoading;
    public B dataBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The window feature and flags are set before super.onCreate and setContentView, because
        // Android requires a window feature to be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        if (dataBinding == null) {
            dataBinding = DataBindingUtil.setContentView(BaseActivity.this, getLayoutId());
        }
        // initView runs after the binding exists, so subclasses can use dataBinding in it.
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public void showLoading() {
        if (this.mLoading == null) {
            this.mLoading = new LoadingDialog(this);
            this.mLoading.show();
        } else if (!this.mLoading.isShowing()) {
            this.mLoading.show();
        }
    }

    public void hideLoading() {
        if (this.mLoading != null) {
            if (this.mLoading.isShowing()) {
                this.mLoading.dismiss();
            }
            // Clearing the reference means the next showLoading builds a fresh dialog.
            this.mLoading = null;
        }
    }



}
