package com.valmetra.sitecontrol.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

//显示popwindow
public class PopWindowUtil {

    private PopupWindow mPop;
    private View mView;

    public PopWindowUtil() {
        mPop = null;
        mView = null;
    }


    /**
     * Each call replaces mPop and mView with a new window whose content is inflated from layout,
     * sized mWidth by mHeight and shown below mAnchor.
     */
    public void showPopToViewBottom(Context context, int layout, View mAnchor, int mWidth, int mHeight) {

        mView = LayoutInflater.from(context).inflate(layout, null);
        mPop = new PopupWindow();
        mPop.setContentView(mView);
        mPop.setWidth(mWidth);
        mPop.setHeight(mHeight);
        mPop.showAsDropDown(mAnchor);

    }


}
