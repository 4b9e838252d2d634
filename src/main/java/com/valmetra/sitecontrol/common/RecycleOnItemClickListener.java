/*
 * Turns single taps on RecyclerView rows into onItemClick calls that carry the row's data binding
 * and adapter position. Each event reaching onInterceptTouchEvent is fed to a gesture detector and
 * false is returned, so the list keeps scrolling and rows keep their own touch handling. On a
 * single tap-up, the inner listener finds the row under the tap and calls the subclass.
 */
package com.valmetra.sitecontrol.common;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecycleOnItemClickListener<B extends ViewDataBinding> implements
        RecyclerView.OnItemTouchListener {
    private GestureDetectorCompat mDetectorCompat;
    /**
     * Kept because the gesture callback receives only the MotionEvent, not the list.
     */
    private RecyclerView rv;

    public RecycleOnItemClickListener(RecyclerView rv) {
        mDetectorCompat = new GestureDetectorCompat(rv.getContext(), new RecycleViewGestureDetector
                ());
        this.rv = rv;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        mDetectorCompat.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        mDetectorCompat.onTouchEvent(e);
    }

    private class RecycleViewGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View view = rv.findChildViewUnder(e.getX(), e.getY());
            // A tap on empty space, with no row under it, is ignored.
            if (view != null) {
                RecyclerView.ViewHolder vh = rv.getChildViewHolder(view);
                // This can be RecyclerView.NO_POSITION (-1) while the adapter has changed and
                // layout has not yet caught up.
                int position = rv.getChildAdapterPosition(view);
                // This is null when the row view was not inflated through data binding.
                B binding = DataBindingUtil.getBinding(vh.itemView);
                onItemClick(binding, position);
            }
            return true;
        }

    }


    /**
     * 点击相应Item
     * @param binding dataBinding
     * @param position 点击位置
     */
    public abstract void onItemClick(B binding, int position);

}
