/*
 * Fills one waybill card from a WayBillBean. The constructor locates all 23 views once, and each
 * rebind copies four strings from the bean into the card's text views. setWayBillBean and
 * invalidateAll only mark bits in mDirtyFlags and request a rebind; executeBindings reads and
 * clears those bits under the instance lock before it touches any view. No field observation is
 * registered, so an edit made inside the bean after it is set reaches the card only through
 * another setWayBillBean or invalidateAll.
 */
package com.valmetra.sitecontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmetra.sitecontrol.BR;
import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.main.bean.WayBillBean;

public class ItemRecyclerLoadBindingImpl extends ItemRecyclerLoadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 22 are views reached by id alone. Slots 0 to 4 are the root card and the four
     * text views that the rebind writes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_vertical_1, 5);
        sViewsWithIds.put(R.id.line_vertical_2, 6);
        sViewsWithIds.put(R.id.line_vertical_3, 7);
        sViewsWithIds.put(R.id.line_vertical_4, 8);
        sViewsWithIds.put(R.id.line_vertical_5, 9);
        sViewsWithIds.put(R.id.line_horizontal_1, 10);
        sViewsWithIds.put(R.id.line_horizontal_2, 11);
        sViewsWithIds.put(R.id.img_car, 12);
        sViewsWithIds.put(R.id.img_affirm_load, 13);
        sViewsWithIds.put(R.id.view_line1, 14);
        sViewsWithIds.put(R.id.tv_driver_title, 15);
        sViewsWithIds.put(R.id.tv_tel_title, 16);
        sViewsWithIds.put(R.id.tv_project_title, 17);
        sViewsWithIds.put(R.id.tv_good_title, 18);
        sViewsWithIds.put(R.id.img_load, 19);
        sViewsWithIds.put(R.id.tv_load_good_title, 20);
        sViewsWithIds.put(R.id.line_vertical_6, 21);
        sViewsWithIds.put(R.id.tv_load_good, 22);
    }

    public ItemRecyclerLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, one slot for each index from 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[19]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[21]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (View) bindings[14]
            );
        // Tags are cleared only on slots 0 to 4; the views reached by id keep theirs.
        this.cv.setTag(null);
        this.tvCarNumber.setTag(null);
        this.tvDriver.setTag(null);
        this.tvProject.setTag(null);
        this.tvTel.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the text views even if no bean is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because 0x2 alone triggers a full refresh, so a pending 0x1
                // bit can be dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the wayBillBean id is accepted. Other ids return false and change nothing, and a
        // value of another type fails the cast.
        if (BR.wayBillBean == variableId) {
            setWayBillBean((WayBillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWayBillBean(@Nullable WayBillBean WayBillBean) {
        this.mWayBillBean = WayBillBean;
        // Worked case: flags at 0 become 0x1, and 0x1 & 0x3 is 1, so the next pass rewrites all
        // four text views.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wayBillBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock, so a bean set during a pass
        // leaves a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String wayBillBeanDriverName = null;
        String wayBillBeanCarNumber = null;
        String wayBillBeanPhone = null;
        WayBillBean wayBillBean = mWayBillBean;
        String wayBillBeanProjectName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all four strings null, and those nulls are still written to
                // the views below.
                if (wayBillBean != null) {
                    // read wayBillBean.driverName
                    wayBillBeanDriverName = wayBillBean.getDriverName();
                    // read wayBillBean.carNumber
                    wayBillBeanCarNumber = wayBillBean.getCarNumber();
                    // read wayBillBean.phone
                    wayBillBeanPhone = wayBillBean.getPhone();
                    // read wayBillBean.projectName
                    wayBillBeanProjectName = wayBillBean.getProjectName();
                }
        }
        // Bit 0x1 and bit 0x2 each refresh all four text views; nothing is updated per property.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCarNumber, wayBillBeanCarNumber);
            TextViewBindingAdapter.setText(this.tvDriver, wayBillBeanDriverName);
            TextViewBindingAdapter.setText(this.tvProject, wayBillBeanProjectName);
            TextViewBindingAdapter.setText(this.tvTel, wayBillBeanPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wayBillBean
        flag 1 (0x2L): null
    flag mapping end*/
}
