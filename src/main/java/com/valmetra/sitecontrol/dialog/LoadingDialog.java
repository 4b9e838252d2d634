/*
 * Spinner dialog that builds its view from the loading layout once, at construction, and starts
 * the rotate animation on its image at the same time. On each show it resizes its window to a
 * quarter of the screen width and an eighth of the screen height.
 */
package com.valmetra.sitecontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AlertDialog;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.util.WindowsUtil;

/**
 * des  加载中对话框
 */
public class LoadingDialog extends AlertDialog {
    private View mView;

    public LoadingDialog(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mView = inflater.inflate(R.layout.dialog_loading, null, false);
        setView(mView);
        // Tapping outside leaves the dialog open while the work runs.
        setCanceledOnTouchOutside(false);
        initAnimation(context);
    }

    @Override
    public void show() {
        super.show();
        // Size is set after super.show(), so the dialog's own layout pass does not override it; a
        // 1080 by 1920 screen gives 270 by 240.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int width = WindowsUtil.getWidth() / 4;
        int height = WindowsUtil.getHeight() / 8;
        params.width = width;
        params.height = height;
        getWindow().setAttributes(params);

    }

    private void initAnimation(Context context) {
        Animation animSet = AnimationUtils.loadAnimation(context, R.anim.anim_rotate);
        // Linear interpolation keeps the spin at a constant speed instead of easing at each end of
        // a turn.
        animSet.setInterpolator(new LinearInterpolator());
        mView.findViewById(R.id.img_loading).startAnimation(animSet);
    }
}
