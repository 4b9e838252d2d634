/*
 * Concrete binding for activity_edit_user_info that copies a UserInfoAllBean into the header image
 * and three text views. The constructor has mapBindings fill six view slots (0 to 4 by layout tag,
 * 5 by the toolbar id), hands them to the parent, clears the tags and calls invalidateAll.
 * setUserData and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and, when either is set, reads the bean and
 * pushes its values to the views. No field inside the bean is observed, so a change inside it
 * appears only after setUserData or invalidateAll runs again.
 */
package com.valmetra.sitecontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmetra.sitecontrol.BR;
import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.main.bean.UserInfoAllBean;

public class ActivityEditUserInfoBindingImpl extends ActivityEditUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression, so it is found by its id and stored in slot 5.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public ActivityEditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags that mapBindings used to find these views are cleared once the views are in
        // hand.
        this.cl.setTag(null);
        this.imgHeader.setTag(null);
        this.tvCompany.setTag(null);
        this.tvNick.setTag(null);
        this.tvUserId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-rebind bit, and replaces any pending bits.
                // executeBindings treats it like a userData change, since both fall under mask
                // 0x3.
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
        // 3: userData variable id
        if (BR.userData == variableId) {
            // A variable of another type throws ClassCastException here. Ids other than userData
            // return false.
            setUserData((com.valmetra.sitecontrol.main.bean.UserInfoAllBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable UserInfoAllBean UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // The flags are read and cleared in one locked step. A setUserData that arrives while the
        // views are being updated then sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDataCname = null;
        int userDataUserId = 0;
        java.lang.String userDataHeadImgUrl = null;
        java.lang.String userDataNickname = null;
        java.lang.String javaLangStringValueUserDataUserId = null;
        java.lang.String javaLangStringValueUserDataNickname = null;
        com.valmetra.sitecontrol.main.bean.UserInfoAllBean userData = mUserData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stand: the user id shows as "0", and the nickname
                // shows as "null" because String.valueOf of a null String yields that text. The
                // company and the image URL are passed on as null.
                if (userData != null) {
                    // read userData.cname
                    userDataCname = userData.getCname();
                    // read userData.userId
                    userDataUserId = userData.getUserId();
                    // read userData.headImgUrl
                    userDataHeadImgUrl = userData.getHeadImgUrl();
                    // read userData.nickname
                    userDataNickname = userData.getNickname();
                }


                // read String.valueOf(userData.userId)
                javaLangStringValueUserDataUserId = java.lang.String.valueOf(userDataUserId);
                // read String.valueOf(userData.nickname)
                javaLangStringValueUserDataNickname = java.lang.String.valueOf(userDataNickname);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmetra.sitecontrol.adapter.DataBindingAdapter.loadRound(this.imgHeader, userDataHeadImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, userDataCname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, javaLangStringValueUserDataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, javaLangStringValueUserDataUserId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userData
        flag 1 (0x2L): null
    flag mapping end*/
}
