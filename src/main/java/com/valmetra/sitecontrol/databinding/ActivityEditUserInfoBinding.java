/*
 * Abstract data binding for the activity_edit_user_info layout. It exposes the layout's views as
 * final fields and holds one bindable variable, the UserInfoAllBean whose values fill those views.
 * The fields are set once by the constructor from views its subclass has already found, while
 * setUserData is left to the subclass, which stores the bean and schedules a rebind. The static
 * inflate overloads create the layout together with its binding, and the bind overloads wrap a
 * view already inflated from it. Both use the default binding component unless one is passed.
 */
package com.valmetra.sitecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.main.bean.UserInfoAllBean;

public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvUserId;

  /**
   * This is null until setUserData is first called, and getUserData returns it as stored.
   */
  @Bindable
  protected UserInfoAllBean mUserData;

  /**
   * The views arrive already located by the subclass; this class only keeps them.
   */
  protected ActivityEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView imgHeader, Toolbar toolbar, AppCompatTextView tvCompany,
      AppCompatTextView tvNick, AppCompatTextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.imgHeader = imgHeader;
    this.toolbar = toolbar;
    this.tvCompany = tvCompany;
    this.tvNick = tvNick;
    this.tvUserId = tvUserId;
  }

  public abstract void setUserData(@Nullable UserInfoAllBean userData);

  @Nullable
  public UserInfoAllBean getUserData() {
    return mUserData;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_user_info and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and layout parameters that a parent would
    // supply are not applied.
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, component);
  }

  public static ActivityEditUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_edit_user_info. The layout id selects which binding
    // class is created for it.
    return (ActivityEditUserInfoBinding)bind(component, view, R.layout.activity_edit_user_info);
  }
}
