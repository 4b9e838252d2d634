/*
 * Declares typed handles for every view of the item_recycler_load card layout, one bindable
 * WayBillBean slot, and static factories that inflate or wrap that layout. A caller passes a bean
 * through setWayBillBean, which the subclass implements by flagging a rebind. The rebind then
 * writes the bean's driver name, phone, car number and project name into the matching text views.
 * The titles, images, guidelines and divider are exposed as handles, and no binding expression
 * touches them.
 */
package com.valmetra.sitecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.main.bean.WayBillBean;

public abstract class ItemRecyclerLoadBinding extends ViewDataBinding {
  /**
   * cv is the layout root itself, in slot 0, not a child view.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final AppCompatImageView imgAffirmLoad;

  @NonNull
  public final AppCompatImageView imgCar;

  @NonNull
  public final AppCompatImageView imgLoad;

  @NonNull
  public final Guideline lineHorizontal1;

  @NonNull
  public final Guideline lineHorizontal2;

  @NonNull
  public final Guideline lineVertical1;

  @NonNull
  public final Guideline lineVertical2;

  @NonNull
  public final Guideline lineVertical3;

  @NonNull
  public final Guideline lineVertical4;

  @NonNull
  public final Guideline lineVertical5;

  @NonNull
  public final Guideline lineVertical6;

  /**
   * tvCarNumber, tvDriver, tvProject and tvTel are the only views whose text the rebind sets. They
   * take the bean's car number, driver name, project name and phone.
   */
  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvDriverTitle;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final AppCompatTextView tvLoadGood;

  @NonNull
  public final AppCompatTextView tvLoadGoodTitle;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTelTitle;

  @NonNull
  public final View viewLine1;

  /**
   * Holds the last value passed to setWayBillBean and is null until a bean is set; getWayBillBean
   * returns it unchanged.
   */
  @Bindable
  protected WayBillBean mWayBillBean;

  /**
   * The argument order must match the subclass's call exactly. Many parameters share the TextView
   * or Guideline type, so a swap compiles but wires the wrong view.
   */
  protected ItemRecyclerLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, AppCompatImageView imgAffirmLoad, AppCompatImageView imgCar,
      AppCompatImageView imgLoad, Guideline lineHorizontal1, Guideline lineHorizontal2,
      Guideline lineVertical1, Guideline lineVertical2, Guideline lineVertical3,
      Guideline lineVertical4, Guideline lineVertical5, Guideline lineVertical6,
      TextView tvCarNumber, TextView tvDriver, TextView tvDriverTitle, TextView tvGoodTitle,
      AppCompatTextView tvLoadGood, AppCompatTextView tvLoadGoodTitle, TextView tvProject,
      TextView tvProjectTitle, TextView tvTel, TextView tvTelTitle, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.imgAffirmLoad = imgAffirmLoad;
    this.imgCar = imgCar;
    this.imgLoad = imgLoad;
    this.lineHorizontal1 = lineHorizontal1;
    this.lineHorizontal2 = lineHorizontal2;
    this.lineVertical1 = lineVertical1;
    this.lineVertical2 = lineVertical2;
    this.lineVertical3 = lineVertical3;
    this.lineVertical4 = lineVertical4;
    this.lineVertical5 = lineVertical5;
    this.lineVertical6 = lineVertical6;
    this.tvCarNumber = tvCarNumber;
    this.tvDriver = tvDriver;
    this.tvDriverTitle = tvDriverTitle;
    this.tvGoodTitle = tvGoodTitle;
    this.tvLoadGood = tvLoadGood;
    this.tvLoadGoodTitle = tvLoadGoodTitle;
    this.tvProject = tvProject;
    this.tvProjectTitle = tvProjectTitle;
    this.tvTel = tvTel;
    this.tvTelTitle = tvTelTitle;
    this.viewLine1 = viewLine1;
  }

  public abstract void setWayBillBean(@Nullable WayBillBean wayBillBean);

  @Nullable
  public WayBillBean getWayBillBean() {
    return mWayBillBean;
  }

  @NonNull
  public static ItemRecyclerLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies layout params, and attachToRoot decides whether the card
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerLoadBinding>inflateInternal(inflater, R.layout.item_recycler_load, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the card's root layout params are not resolved against any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerLoadBinding>inflateInternal(inflater, R.layout.item_recycler_load, null, false, component);
  }

  @NonNull
  public static ItemRecyclerLoadBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_recycler_load instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerLoadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerLoadBinding)bind(component, view, R.layout.item_recycler_load);
  }
}
