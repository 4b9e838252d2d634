/*
 * Exposes the single user-id text view of the item_pop_login layout, along with static factories
 * that inflate that layout or wrap a view already inflated from it. No bindable variable is
 * declared, so this binding carries no data of its own into the view.
 */
package com.valmetra.sitecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmetra.sitecontrol.R;

public abstract class ItemPopLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUserId;

  /**
   * Receives the view that the implementing subclass has already located. The subclass passes a
   * local field count of 0, since it observes no fields.
   */
  protected ItemPopLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static ItemPopLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies layout params, and attachToRoot decides whether the row
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopLoginBinding>inflateInternal(inflater, R.layout.item_pop_login, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopLoginBinding>inflateInternal(inflater, R.layout.item_pop_login, null, false, component);
  }

  @NonNull
  public static ItemPopLoginBinding bind(@NonNull View view) {
    // Uses the default component and requires a view that came from item_pop_login.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopLoginBinding)bind(component, view, R.layout.item_pop_login);
  }
}
