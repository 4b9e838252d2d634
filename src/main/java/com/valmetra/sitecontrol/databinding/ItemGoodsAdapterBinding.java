/*
 * Declares typed handles for the views of the item_goods_adapter layout, one bindable GoodsBos
 * slot, and static factories that inflate that layout or wrap a view already inflated from it. A
 * caller gets an instance from inflate or bind and then passes a GoodsBos to setData. The subclass
 * that implements setData schedules a rebind, and that rebind copies the bean's fields into these
 * views. Every factory ends in ViewDataBinding with the same layout resource, so the data binding
 * library decides which concrete class is returned.
 */
package com.valmetra.sitecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.main.bean.GoodsBos;

public abstract class ItemGoodsAdapterBinding extends ViewDataBinding {
  /**
   * The three edit fields are enabled or disabled together from the bean's edit state on each
   * rebind, and their text is set through DataBindingAdapter helpers rather than directly.
   */
  @NonNull
  public final AppCompatEditText edUnloadGoodFang;

  @NonNull
  public final AppCompatEditText edUnloadGoodJian;

  @NonNull
  public final AppCompatEditText edUnloadGoodWeight;

  @NonNull
  public final AppCompatImageView imgGoodHandle;

  /**
   * The guidelines only position other views, and no binding expression reads or writes them.
   */
  @NonNull
  public final Guideline lineHorizontal1;

  @NonNull
  public final Guideline lineVertical1;

  @NonNull
  public final Guideline lineVertical2;

  @NonNull
  public final Guideline lineVertical20;

  @NonNull
  public final Guideline lineVertical3;

  @NonNull
  public final Guideline lineVertical40;

  @NonNull
  public final Guideline lineVertical70;

  @NonNull
  public final AppCompatTextView tvDun;

  @NonNull
  public final AppCompatTextView tvFang;

  @NonNull
  public final AppCompatTextView tvGoodName;

  @NonNull
  public final AppCompatTextView tvGoodPacking;

  @NonNull
  public final AppCompatTextView tvJian;

  /**
   * Holds the last value passed to setData and is null until then; getData returns it unchanged.
   */
  @Bindable
  protected GoodsBos mData;

  /**
   * The implementing subclass calls this with views it has already located in the inflated tree.
   * Several parameters share a type, so the argument order must match this parameter list exactly:
   * a swap still compiles but wires the wrong view.
   */
  protected ItemGoodsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edUnloadGoodFang, AppCompatEditText edUnloadGoodJian,
      AppCompatEditText edUnloadGoodWeight, AppCompatImageView imgGoodHandle,
      Guideline lineHorizontal1, Guideline lineVertical1, Guideline lineVertical2,
      Guideline lineVertical20, Guideline lineVertical3, Guideline lineVertical40,
      Guideline lineVertical70, AppCompatTextView tvDun, AppCompatTextView tvFang,
      AppCompatTextView tvGoodName, AppCompatTextView tvGoodPacking, AppCompatTextView tvJian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edUnloadGoodFang = edUnloadGoodFang;
    this.edUnloadGoodJian = edUnloadGoodJian;
    this.edUnloadGoodWeight = edUnloadGoodWeight;
    this.imgGoodHandle = imgGoodHandle;
    this.lineHorizontal1 = lineHorizontal1;
    this.lineVertical1 = lineVertical1;
    this.lineVertical2 = lineVertical2;
    this.lineVertical20 = lineVertical20;
    this.lineVertical3 = lineVertical3;
    this.lineVertical40 = lineVertical40;
    this.lineVertical70 = lineVertical70;
    this.tvDun = tvDun;
    this.tvFang = tvFang;
    this.tvGoodName = tvGoodName;
    this.tvGoodPacking = tvGoodPacking;
    this.tvJian = tvJian;
  }

  public abstract void setData(@Nullable GoodsBos data);

  @Nullable
  public GoodsBos getData() {
    return mData;
  }

  @NonNull
  public static ItemGoodsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When root is non-null, its layout params shape the row, and
    // attachToRoot decides whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsAdapterBinding>inflateInternal(inflater, R.layout.item_goods_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsAdapterBinding>inflateInternal(inflater, R.layout.item_goods_adapter, null, false, component);
  }

  @NonNull
  public static ItemGoodsAdapterBinding bind(@NonNull View view) {
    // Wraps a view that must already come from item_goods_adapter instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsAdapterBinding)bind(component, view, R.layout.item_goods_adapter);
  }
}
