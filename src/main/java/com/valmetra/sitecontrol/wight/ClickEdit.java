/*
 * Combines a text field with a dropdown of suggestions that opens when a tap is released on the
 * field's end-side compound drawable. Choosing a row copies its text into the field. Tapping a
 * row's delete icon hands that row's position to delData. Both actions close the popup. The popup,
 * its list and its size are all set up once in init.
 */
package com.valmetra.sitecontrol.wight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.base.BaseAdapter;
import com.valmetra.sitecontrol.databinding.ItemClickEditRecycleBinding;
import com.valmetra.sitecontrol.util.WindowsUtil;

import java.util.ArrayList;
import java.util.List;

public class ClickEdit extends LinearLayoutCompat implements View.OnTouchListener {
    /**
     * Created in init and shared by the touch handler, which shows it, and the row listeners,
     * which dismiss it.
     */
    private PopupWindow mPopupWindow = null;

    private View mView = null;

    private EditText mEditView = null;

    public ClickEdit(Context context) {
        super(context);

        init(context);
    }

    public ClickEdit(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        // Inflating with this view as the root and attachToRoot true returns the root, so mView is
        // this ClickEdit itself.
        mView = (LayoutInflater.from(context).inflate(R.layout.wight_click_edit, this, true));
        mEditView = mView.findViewById(R.id.et_user_name);
        mEditView.setOnTouchListener(this);

        mPopupWindow = new PopupWindow();
        View view = (LayoutInflater.from(context).inflate(R.layout.pop_click_edit, null));
        RecyclerView recycle = view.findViewById(R.id.recycle);
        // Each row binds one string: a tap on the text fills the field, and a tap on imgDel passes
        // the row's position to delData.
        BaseAdapter<ItemClickEditRecycleBinding, String> adapter = new BaseAdapter<ItemClickEditRecycleBinding, String>() {

            @Override
            public void bindData(ItemClickEditRecycleBinding dataBinding, List<String> list, int positon) {
                dataBinding.tvContent.setText(list.get(positon));
                dataBinding.tvContent.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mEditView.setText(dataBinding.tvContent.getText().toString());
                        mPopupWindow.dismiss();
                    }
                });
                dataBinding.imgDel.setOnClickListener(click -> {
                    delData(positon);
                    mPopupWindow.dismiss();
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_click_edit_recycle;
            }
        };

        recycle.setAdapter(adapter);

        // The list is filled with the ten strings "0" through "9".
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("" + i);
        }
        adapter.setData(list);
        mPopupWindow.setContentView(view);
        // Posted so the size is read after layout, when getWidth() reports the field's real width
        // instead of 0. The height is a quarter of WindowsUtil.getWidth(); if that returns 1080,
        // the height is 270.
        mEditView.post(() -> {
            mPopupWindow.setWidth(mEditView.getWidth());
            mPopupWindow.setHeight(WindowsUtil.getWidth() / 4);
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == mEditView.getId()) {
            Drawable[] drawables = mEditView.getCompoundDrawables();
            int length = drawables.length;
            // getCompoundDrawables returns the start, top, end and bottom slots, so a non-empty
            // array has index 2 available.
            if (length <= 0) {
                return false;
            }

            // Only the release of a touch can open the popup; presses and moves fall through
            // unchanged.
            if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }

            // Show the popup when the touch lands on the end drawable
            if (drawables[2] != null) {
                int width = drawables[2].getIntrinsicWidth();
                // The hit area runs from the end padding inward by the drawable's width. For
                // example, a 600-pixel field with 20 padding and a 48-pixel icon opens the popup
                // only when x > 532.
                if (motionEvent.getX() > (mEditView.getWidth() - mEditView.getPaddingEnd() - width)) {
                    mPopupWindow.showAsDropDown(mEditView, 0, 0);
                }
            }
        }
        // Returning false in every case leaves the EditText's own touch handling, such as focus
        // and cursor placement, in effect.
        return false;
    }

}
