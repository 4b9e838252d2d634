/*
 * Binds fragment_personal to FragmentPersonalBinding and maps the data variable onto the avatar,
 * nickname and company views. mapBindings fills a seven-slot array: the root at 0, the three bound
 * views at 1 to 3, and three id-only entries at 4 to 6. Two dirty bits drive rebinding. Bit 0 is
 * set by setData and bit 1 by invalidateAll. executeBindings takes and clears both under this
 * instance's lock, reads the three values from mData, and applies them when either bit was set.
 */
package com.valmetra.sitecontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmetra.sitecontrol.BR;
import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.adapter.DataBindingAdapter;
import com.valmetra.sitecontrol.main.bean.UserInfoAllBean;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1-3 are the bound views (binding tags) and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_edit_information, 4);
        sViewsWithIds.put(R.id.tv_feedback, 5);
        sViewsWithIds.put(R.id.tv_setting, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, imgHeader 1, tvNick 2, tvCompany 3, found through their binding tags,
        // and the three ids above at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (imgHeader, tvCompany, tvEditInformation,
        // tvFeedback, tvNick, tvSetting), so the slots read are 1, 3, 4, 5, 2, 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        // Only the root and the three bound views carry tags to clear; the id-only entries 4 to 6
        // are left as they are.
        this.imgHeader.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompany.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first executeBindings pass fills all three views even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit. It lies inside the 0x3 mask executeBindings tests, so
                // the three views refresh even when bit 0 is clear.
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
        // Returns false for any id other than BR.data, so the caller can tell the variable was not
        // set. The cast throws ClassCastException if a value of another type is passed; null
        // passes the cast.
        boolean variableSet = true;
        // 1: data variable id
        if (BR.data == variableId) {
            setData((UserInfoAllBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable UserInfoAllBean Data) {
        // The field is written before the flag is set, so any pass triggered by this call reads
        // the new value.
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit. For example, flags of 0x2 become 0x3, and both
            // requests are served by one pass.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners registered for BR.data; the view update itself waits
        // for the rebind requested next.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked block means a setData arriving
            // afterwards sets bit 0 again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataCname = null;
        String dataHeadImgUrl = null;
        String dataNickname = null;
        // mData is read once into a local, so all three values come from the same object even if
        // setData runs during the pass.
        UserInfoAllBean data = mData;

        // Either bit triggers a read. For example, 0x1 & 0x3 = 1 after setData alone, and 0x2 &
        // 0x3 = 2 after invalidateAll alone.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data all three values stay null.
                if (data != null) {
                    // read data.cname
                    dataCname = data.getCname();
                    // read data.headImgUrl
                    dataHeadImgUrl = data.getHeadImgUrl();
                    // read data.nickname
                    dataNickname = data.getNickname();
                }
        }
        // The same mask gates the writes, so views are touched only in a pass that recomputed the
        // values. With null data, each view receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL, possibly null, goes to DataBindingAdapter.loadRound.
            // TextViewBindingAdapter.setText skips a view whose current text already equals the
            // new value.
            DataBindingAdapter.loadRound(this.imgHeader, dataHeadImgUrl);
            TextViewBindingAdapter.setText(this.tvCompany, dataCname);
            TextViewBindingAdapter.setText(this.tvNick, dataNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
