/*
 * Settings screen whose three click targets are handled in one onClick: logout, cache clearing and
 * an update check whose branch is empty. The toolbar becomes the action bar, and its navigation
 * button closes the screen. Cache clearing walks the internal and external cache directories and
 * removes their contents but keeps the directories themselves.
 */
package com.valmetra.sitecontrol.setting;

import android.content.Intent;
import android.view.View;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.base.BaseActivity;
import com.valmetra.sitecontrol.databinding.ActivitySettingBinding;
import com.valmetra.sitecontrol.root.RootActivity;
import com.valmetra.sitecontrol.util.SPUtil;
import com.valmetra.sitecontrol.util.ToastUtil;

import java.io.File;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, String> implements View.OnClickListener {

    @Override
    public void initView() {
        dataBinding.btnCommit.setOnClickListener(this);
        dataBinding.tvClearCache.setOnClickListener(this);
        dataBinding.tvCheckUpdate.setOnClickListener(this);
        setSupportActionBar(dataBinding.toolbar);
        dataBinding.toolbar.setNavigationOnClickListener(view->
                finish());
    }

    @Override
    public void onClick(View view) {
        // Each branch compares the clicked view's id with one bound view's id; the checks are
        // separate ifs rather than else-ifs.
        if (view.getId() == dataBinding.btnCommit.getId()) {
            // Logout wipes the whole user_info file that RootActivity reads, so restarting
            // RootActivity routes to LoginActivity; the cleared task drops the screens behind it.
            SPUtil.clearAllData("user_info");
            startActivity(new Intent(this, RootActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
        if (view.getId() == dataBinding.tvClearCache.getId()) {
            // getExternalCacheDir can return null when external storage is unavailable, and
            // deleteContents accepts null.
            deleteContents(getCacheDir());
            deleteContents(getExternalCacheDir());
            ToastUtil.showToastShort("清除数据成功");
        }
        if (view.getId() == dataBinding.tvCheckUpdate.getId()) {
            //查看更新
        }
    }

    /**
     * Recurses depth first, so a directory's children are deleted before the directory, since
     * File.delete fails on a non-empty directory. For a plain file listFiles returns null, so the
     * recursion stops and only the caller's delete removes it. The results of delete are ignored.
     */
    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteContents(file);
                file.delete();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {

    }
}
