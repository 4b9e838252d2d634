/*
 * Binds the login screen's layout. The constructor collects the child views by id, hands them to
 * the parent's public fields and keeps the root. The single variable, logData, is only stored:
 * setting it raises a dirty bit and asks for a rebind, and executeBindings then clears the bits
 * without touching any view. mDirtyFlags is always read and written under this object's lock.
 */
package com.valmetra.sitecontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmetra.sitecontrol.BR;
import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.login.bean.LoginRequestBean;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. These slot numbers must
     * agree with the indexes cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // No view carries an expression, so every child is found by id. Slot 0 is the root, which
        // gives the slot count of 18 below.
        sViewsWithIds.put(R.id.line_horizontal_1, 1);
        sViewsWithIds.put(R.id.line_horizontal_15, 2);
        sViewsWithIds.put(R.id.line_horizontal_2, 3);
        sViewsWithIds.put(R.id.line_horizontal_3, 4);
        sViewsWithIds.put(R.id.line_horizontal_4, 5);
        sViewsWithIds.put(R.id.line_horizontal_40, 6);
        sViewsWithIds.put(R.id.view_vertical_1, 7);
        sViewsWithIds.put(R.id.view_vertical_2, 8);
        sViewsWithIds.put(R.id.view_vertical_3, 9);
        sViewsWithIds.put(R.id.view_vertical_4, 10);
        sViewsWithIds.put(R.id.view_vertical_5, 11);
        sViewsWithIds.put(R.id.et_user_name, 12);
        sViewsWithIds.put(R.id.et_auth_code, 13);
        sViewsWithIds.put(R.id.btn_send_auth_code, 14);
        sViewsWithIds.put(R.id.btn_commit, 15);
        sViewsWithIds.put(R.id.cb_agreed, 16);
        sViewsWithIds.put(R.id.tv_agree, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the slot array built from
        // sViewsWithIds. sIncludes is null because the layout includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[15]
            , (AppCompatButton) bindings[14]
            , (AppCompatCheckBox) bindings[16]
            , (AppCompatEditText) bindings[13]
            , (AppCompatEditText) bindings[12]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (TextView) bindings[17]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            );
        // Clears the "layout/activity_login_0" tag that the mapper checked. setRootTag then keys
        // this binding onto the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Until this runs, mDirtyFlags holds all ones from its initializer. invalidateAll narrows
        // it to this layout's bits and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which no setter touches. This assignment replaces any
                // earlier bits instead of adding to them.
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
        // 2: logData variable id
        if (BR.logData == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under this
            // id; null passes through and is stored.
            setLogData((LoginRequestBean) variable);
        }
        else {
            // Any other id is left alone and reported as not set, so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogData(@Nullable LoginRequestBean LogData) {
        this.mLogData = LogData;
        synchronized(this) {
            // The OR keeps flag 1 if a full pass is still pending. For example, right after
            // construction the flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that logData changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.logData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 as the local field count, so no observable field exists whose
        // change could dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // logData is only carried for LoginActivity, which reads it back with getLogData; the
        // layout binds no expression to it, so this only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logData
        flag 1 (0x2L): null
    flag mapping end*/
}
