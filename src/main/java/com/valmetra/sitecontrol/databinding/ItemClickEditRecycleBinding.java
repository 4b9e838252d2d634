/*
 * Holds the delete icon and the text view of one item_click_edit_recycle row as final fields and
 * provides static inflate and bind factories for that layout. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_click_edit_recycle. The shorter ones supply
 * DataBindingUtil.getDefaultComponent(). bind narrows the base bind result to this type. The class
 * is abstract, so the factories return a subclass such as ItemClickEditRecycleBindingImpl.
 */
package com.valmetra.sitecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmetra.sitecontrol.R;

/**
 * Binding for item_click_edit_recycle, one row of the ClickEdit popup. It has no variables.
 */
public abstract class ItemClickEditRecycleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is the number of watched observable fields; ItemClickEditRecycleBindingImpl
   * passes 0. Both views are stored as given.
   */
  protected ItemClickEditRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDel, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDel = imgDel;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemClickEditRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, passing the parent with attachToRoot false gives the row its layout params
    // and leaves adding it to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClickEditRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClickEditRecycleBinding>inflateInternal(inflater, R.layout.item_click_edit_recycle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClickEditRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClickEditRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row root's layout_ attributes are not turned into layout params, so
    // its width and height settings from the layout are dropped.
    return ViewDataBinding.<ItemClickEditRecycleBinding>inflateInternal(inflater, R.layout.item_click_edit_recycle, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_click_edit_recycle layout.
   */
  @NonNull
  public static ItemClickEditRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClickEditRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the result back to this type.
    return (ItemClickEditRecycleBinding)bind(component, view, R.layout.item_click_edit_recycle);
  }
}
