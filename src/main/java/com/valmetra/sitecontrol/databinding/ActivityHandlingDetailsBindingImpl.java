/*
 * Binds the handling-details layout: it collects the layout's views into an indexed array, hands
 * them to the parent's fields, and copies six string properties of the WayBillDetailsBean into six
 * text views. Changes are tracked in a two-bit dirty mask. setData sets bit 0x1 and invalidateAll
 * sets 0x2, and each then calls requestRebind to schedule executeBindings. executeBindings takes
 * and clears the mask under the object's lock, reads the bean only if a relevant bit was set, and
 * then writes all six texts together. No observable fields are registered, so edits made inside a
 * bean that is already set do not appear until setData or invalidateAll is called again.
 */
package com.valmetra.sitecontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmetra.sitecontrol.BR;
import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.details.bean.WayBillDetailsBean;

public class ActivityHandlingDetailsBindingImpl extends ActivityHandlingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id'd view that has no binding expression to its slot in the bindings array.
        // Slots 0 to 6 are absent because mapBindings fills those from the binding tags on the
        // root and the six bound text views. Each number must match a cast in the private
        // constructor; for example, btn_commit maps to 46, and bindings[46] becomes btnCommit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.line_horizontal_out_1, 8);
        sViewsWithIds.put(R.id.cl_base_data, 9);
        sViewsWithIds.put(R.id.line_horizontal_1, 10);
        sViewsWithIds.put(R.id.line_vertical_left, 11);
        sViewsWithIds.put(R.id.line_vertical_right, 12);
        sViewsWithIds.put(R.id.line_vertical_center_right, 13);
        sViewsWithIds.put(R.id.line_vertical_center_left, 14);
        sViewsWithIds.put(R.id.line_horizontal_2, 15);
        sViewsWithIds.put(R.id.line_horizontal_5, 16);
        sViewsWithIds.put(R.id.line_horizontal_3, 17);
        sViewsWithIds.put(R.id.line_horizontal_4, 18);
        sViewsWithIds.put(R.id.tv_car_number_title, 19);
        sViewsWithIds.put(R.id.tv_project_title, 20);
        sViewsWithIds.put(R.id.tv_driver_title, 21);
        sViewsWithIds.put(R.id.tv_tel_title, 22);
        sViewsWithIds.put(R.id.tv_current_location_load_and_unload_title, 23);
        sViewsWithIds.put(R.id.img_edit_goods, 24);
        sViewsWithIds.put(R.id.recycle_goods, 25);
        sViewsWithIds.put(R.id.view_split_horizontal_1, 26);
        sViewsWithIds.put(R.id.tv_line_title, 27);
        sViewsWithIds.put(R.id.img_start, 28);
        sViewsWithIds.put(R.id.view_split_vertical_1, 29);
        sViewsWithIds.put(R.id.img_end, 30);
        sViewsWithIds.put(R.id.cl_signed_condition, 31);
        sViewsWithIds.put(R.id.line_horizontal_1_cl_signed_condition, 32);
        sViewsWithIds.put(R.id.line_horizontal_2_cl_signed_condition, 33);
        sViewsWithIds.put(R.id.line_vertical_left_cl_signed_condition, 34);
        sViewsWithIds.put(R.id.line_vertical_center_left_cl_signed_condition, 35);
        sViewsWithIds.put(R.id.line_vertical_right_cl_signed_condition, 36);
        sViewsWithIds.put(R.id.line_vertical_center_right_cl_signed_condition, 37);
        sViewsWithIds.put(R.id.tv_signed_condition, 38);
        sViewsWithIds.put(R.id.radio_group, 39);
        sViewsWithIds.put(R.id.cb_signed_condition, 40);
        sViewsWithIds.put(R.id.cb_un_signed_condition, 41);
        sViewsWithIds.put(R.id.tv_signed_condition_title, 42);
        sViewsWithIds.put(R.id.scroll_view, 43);
        sViewsWithIds.put(R.id.ll_contains, 44);
        sViewsWithIds.put(R.id.img_upload, 45);
        sViewsWithIds.put(R.id.btn_commit, 46);
        sViewsWithIds.put(R.id.img_look, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's tree into a 48-slot array covering indices 0 to 47, where
     * img_look at 47 is the highest. The private constructor then unpacks that array.
     */
    public ActivityHandlingDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots in the parent constructor's parameter order and passes 0 as the local field
     * count. For the bound texts, bindings[1] is tvCarNumber, 2 is tvProject, 3 is tvDriver, 4 is
     * tvTel, 5 is tvStart and 6 is tvEnd.
     */
    private ActivityHandlingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[46]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[40]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (android.widget.RadioGroup) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.HorizontalScrollView) bindings[43]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            );
        // Slot 0 is the root ConstraintLayout, and it is kept here because the parent has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read to place the root and the six text views
        // into slots 0 to 6.
        this.mboundView0.setTag(null);
        this.tvCarNumber.setTag(null);
        this.tvDriver.setTag(null);
        this.tvEnd.setTag(null);
        this.tvProject.setTag(null);
        this.tvStart.setTag(null);
        this.tvTel.setTag(null);
        // Records this binding on the root view so that the static bind lookups can find it from
        // the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the six texts are filled even
        // before setData is called; they stay null if no bean is set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it in, so any pending 0x1 is overwritten. This is harmless
     * because executeBindings handles both bits the same way under the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true between a setData or invalidateAll call and the next executeBindings. The read
     * is locked to match the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is recognised; any other id returns false. A non-null value that is not a
     * WayBillDetailsBean makes the cast throw ClassCastException, while null passes through to
     * setData.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((WayBillDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, sets the data bit, notifies listeners of BR.data, and then schedules a
     * rebind. The text views change only when executeBindings runs, not inside this call.
     */
    @Override
    public void setData(@Nullable WayBillDetailsBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Always returns false, because the constructor registered zero local fields, so there is no
     * observed field whose change could call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots the mask and zeroes it under the lock. A setData that arrives during the update
     * therefore sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataStartAddress = null;
        java.lang.String dataPhone = null;
        java.lang.String dataEndAddress = null;
        java.lang.String dataProjectName = null;
        java.lang.String dataCarNumber = null;
        java.lang.String dataDriverName = null;
        com.valmetra.sitecontrol.details.bean.WayBillDetailsBean data = mData;

        // The 0x3 mask covers both the data bit and the invalidateAll bit. For example, after
        // setData(bean) the snapshot is 0x1, 0x1 & 0x3 is 1, and the six getters run; when the
        // snapshot is 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null, so the six text views below are set to
                // null.
                if (data != null) {
                    // read data.startAddress
                    dataStartAddress = data.getStartAddress();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.endAddress
                    dataEndAddress = data.getEndAddress();
                    // read data.projectName
                    dataProjectName = data.getProjectName();
                    // read data.carNumber
                    dataCarNumber = data.getCarNumber();
                    // read data.driverName
                    dataDriverName = data.getDriverName();
                }
        }
        // The same mask guards the writes, so all six views are rewritten whenever any bit was
        // set, even if only one bean property differs.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNumber, dataCarNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriver, dataDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, dataEndAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProject, dataProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, dataStartAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, dataPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
