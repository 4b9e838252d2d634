/*
 * Binds a GoodsBos to one goods row. The constructor locates the row's views once. On each rebind
 * the bean's name, packing, edit state and type are copied into the views, and the numeric fields
 * and unit labels are handed to DataBindingAdapter. setData and invalidateAll only set bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits under the
 * instance lock. No field-level observation is registered, so a change made inside the bean after
 * setData appears only after another setData or invalidateAll.
 */
package com.valmetra.sitecontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmetra.sitecontrol.BR;
import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.adapter.DataBindingAdapter;
import com.valmetra.sitecontrol.main.bean.GoodsBos;

public class ItemGoodsAdapterBindingImpl extends ItemGoodsAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 9 to 16 for the views reached by id alone. Slots 0 to 8 hold the
     * root and the views that binding expressions write.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_vertical_1, 9);
        sViewsWithIds.put(R.id.line_vertical_20, 10);
        sViewsWithIds.put(R.id.line_vertical_70, 11);
        sViewsWithIds.put(R.id.line_horizontal_1, 12);
        sViewsWithIds.put(R.id.line_vertical_2, 13);
        sViewsWithIds.put(R.id.line_vertical_40, 14);
        sViewsWithIds.put(R.id.line_vertical_3, 15);
        sViewsWithIds.put(R.id.img_good_handle, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemGoodsAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index from 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemGoodsAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[3]
            , (AppCompatImageView) bindings[16]
            , (Guideline) bindings[12]
            , (Guideline) bindings[9]
            , (Guideline) bindings[13]
            , (Guideline) bindings[10]
            , (Guideline) bindings[15]
            , (Guideline) bindings[14]
            , (Guideline) bindings[11]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[8]
            );
        // Tags are cleared only on the views in slots 0 to 8; the views reached by id keep theirs.
        this.edUnloadGoodFang.setTag(null);
        this.edUnloadGoodJian.setTag(null);
        this.edUnloadGoodWeight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDun.setTag(null);
        this.tvFang.setTag(null);
        this.tvGoodName.setTag(null);
        this.tvGoodPacking.setTag(null);
        this.tvJian.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the views are filled even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because bit 0x2 alone makes executeBindings refresh
                // every view, so a pending 0x1 bit adds nothing.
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
        // Only the data id is accepted. Any other id returns false and changes nothing, and a
        // value that is not a GoodsBos fails the cast.
        if (BR.data == variableId) {
            setData((GoodsBos) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GoodsBos Data) {
        this.mData = Data;
        // Worked case: flags at 0 become 0x1, and 0x1 & 0x3 is 1, so the next pass redraws the
        // row.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a setData that arrives during
        // a pass sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataEditState = false;
        String dataGoodsPack = null;
        String dataGoodsName = null;
        GoodsBos data = mData;
        int dataType = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the defaults stay in place: edit state false disables all three
                // edit fields, type 0 and null strings are passed on, and the helpers still
                // receive the null bean.
                if (data != null) {
                    // read data.goodsPack
                    dataGoodsPack = data.getGoodsPack();
                    // read data.editState
                    dataEditState = data.isEditState();
                    // read data.goodsName
                    dataGoodsName = data.getGoodsName();
                    // read data.type
                    dataType = data.getType();
                }
        }
        // Either bit, 0x1 from setData or 0x2 from invalidateAll, refreshes every bound view;
        // nothing is updated per property.
        if ((dirtyFlags & 0x3L) != 0) {
            this.edUnloadGoodFang.setEnabled(dataEditState);
            DataBindingAdapter.volumeNum(this.edUnloadGoodFang, data, dataType);
            this.edUnloadGoodJian.setEnabled(dataEditState);
            DataBindingAdapter.quantityNum(this.edUnloadGoodJian, data, dataType);
            this.edUnloadGoodWeight.setEnabled(dataEditState);
            DataBindingAdapter.weightNum(this.edUnloadGoodWeight, data, dataType);
            DataBindingAdapter.measurementWeightUnit(this.tvDun, data);
            DataBindingAdapter.measurementVolumeUnit(this.tvFang, data);
            TextViewBindingAdapter.setText(this.tvGoodName, dataGoodsName);
            TextViewBindingAdapter.setText(this.tvGoodPacking, dataGoodsPack);
            DataBindingAdapter.measurementQuantityUnit(this.tvJian, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
