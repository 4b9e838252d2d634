/*
 * Exposes the six views of fragment_personal plus one bindable variable of type UserInfoAllBean.
 * The subclass must implement setData. In FragmentPersonalBindingImpl it stores the value in
 * mData, marks the binding dirty, notifies BR.data listeners and requests a rebind. A later
 * executeBindings pass then copies the values into the views. getData simply returns mData. The
 * static inflate and bind factories reach ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fragment_personal. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmetra.sitecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.main.bean.UserInfoAllBean;

/**
 * Binding for fragment_personal. The data variable drives the avatar, nickname and company; the
 * three entries below them are only referenced.
 */
public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvEditInformation;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvSetting;

  /**
   * Written only through setData, which also marks the binding dirty.
   */
  @Bindable
  protected UserInfoAllBean mData;

  /**
   * _localFieldCount is the number of observable fields watched; FragmentPersonalBindingImpl
   * passes 0, because the data variable is tracked through dirty flags rather than as an observed
   * field. The six views are stored as given.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHeader, AppCompatTextView tvCompany, AppCompatTextView tvEditInformation,
      AppCompatTextView tvFeedback, AppCompatTextView tvNick, AppCompatTextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.tvCompany = tvCompany;
    this.tvEditInformation = tvEditInformation;
    this.tvFeedback = tvFeedback;
    this.tvNick = tvNick;
    this.tvSetting = tvSetting;
  }

  /**
   * Accepts null; the avatar then shows the placeholder and both texts are cleared.
   */
  public abstract void setData(@Nullable UserInfoAllBean data);

  /**
   * Returns the value setData last stored, or null before the first call. It does not wait for
   * pending bindings, so the views may still show older values.
   */
  @Nullable
  public UserInfoAllBean getData() {
    return mData;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the tree is added to root at once. For a fragment, pass the
    // container with false so only its layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is left detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_personal layout.
   */
  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id and narrows the result to
    // FragmentPersonalBinding.
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
