/*
 * Holds the RecyclerView and SmartRefreshLayout of fragment_load as final fields and provides
 * static inflate and bind factories for the layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_load. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent(). bind narrows the base bind result to this type. Instances
 * come from a subclass such as FragmentLoadBindingImpl, since the constructor is protected.
 */
package com.valmetra.sitecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valmetra.sitecontrol.R;

/**
 * Binding for fragment_load, shared by LoadFragment and UnLoadFragment. swipeLayout is the root
 * view itself.
 */
public abstract class FragmentLoadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  /**
   * _localFieldCount is the number of watched observable fields; FragmentLoadBindingImpl passes 0.
   * Both views are kept as given.
   */
  protected FragmentLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycle, SmartRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the tree is added to root at once. For a fragment, pass the
    // container with false so only its layout params are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadBinding>inflateInternal(inflater, R.layout.fragment_load, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent leaves the tree detached, without layout params from a parent.
    return ViewDataBinding.<FragmentLoadBinding>inflateInternal(inflater, R.layout.fragment_load, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_load layout.
   */
  @NonNull
  public static FragmentLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the result back to FragmentLoadBinding.
    return (FragmentLoadBinding)bind(component, view, R.layout.fragment_load);
  }
}
