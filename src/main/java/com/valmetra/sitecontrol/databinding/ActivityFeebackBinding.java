/*
 * Abstract data binding for the activity_feeback layout. It exposes the layout's button, text
 * input, guideline, toolbar and title view as final fields and declares no bindable variables. The
 * static inflate overloads create the layout together with its binding through inflateInternal,
 * and the bind overloads wrap a view already inflated from it. Both use the default binding
 * component unless one is given.
 */
package com.valmetra.sitecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.valmetra.sitecontrol.R;

public abstract class ActivityFeebackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final Guideline lineHorizontal1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvInputTitle;

  /**
   * The argument order must match the order in which the subclass passes its located views.
   */
  protected ActivityFeebackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCommit, TextInputEditText inputText, Guideline lineHorizontal1,
      Toolbar toolbar, AppCompatTextView tvInputTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.inputText = inputText;
    this.lineHorizontal1 = lineHorizontal1;
    this.toolbar = toolbar;
    this.tvInputTitle = tvInputTitle;
  }

  @NonNull
  public static ActivityFeebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_feeback and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFeebackBinding>inflateInternal(inflater, R.layout.activity_feeback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeebackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and layout parameters that a parent would
    // supply are not applied.
    return ViewDataBinding.<ActivityFeebackBinding>inflateInternal(inflater, R.layout.activity_feeback, null, false, component);
  }

  public static ActivityFeebackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeebackBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_feeback. The layout id selects which binding class is
    // created for it.
    return (ActivityFeebackBinding)bind(component, view, R.layout.activity_feeback);
  }
}
