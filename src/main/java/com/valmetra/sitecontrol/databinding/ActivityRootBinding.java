/*
 * Declares the typed binding for activity_root. It has no public fields, only the static inflate
 * and bind factories. Each factory passes R.layout.activity_root, and the mapper turns that into
 * ActivityRootBindingImpl once the root's tag checks out.
 */
package com.valmetra.sitecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmetra.sitecontrol.R;

/**
 * Binding for activity_root. The layout is an empty FrameLayout, so there are no view
 * references and no variables.
 */
public abstract class ActivityRootBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight to ViewDataBinding; ActivityRootBindingImpl uses 0.
   */
  protected ActivityRootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated FrameLayout is added to root.
    return ViewDataBinding.<ActivityRootBinding>inflateInternal(inflater, R.layout.activity_root, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityRootBinding>inflateInternal(inflater, R.layout.activity_root, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_root layout.
   */
  @NonNull
  public static ActivityRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view has no tag, or a tag other than "layout/activity_root_0".
    return (ActivityRootBinding)bind(component, view, R.layout.activity_root);
  }
}
