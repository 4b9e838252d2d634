/*
 * Holds typed references to each view with an id in the activity_handling_details layout, plus the
 * WayBillDetailsBean shown in it, so callers reach views as fields instead of looking them up. The
 * static inflate and bind factories pass the layout resource to the ViewDataBinding machinery,
 * which supplies a concrete subclass; that subclass's constructor passes each located view into
 * the protected constructor here. The bean goes in through setData, which the subclass implements,
 * and comes back out through getData. Every view field is final and set once at construction, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.valmetra.sitecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.details.bean.WayBillDetailsBean;

public abstract class ActivityHandlingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatRadioButton cbSignedCondition;

  @NonNull
  public final AppCompatRadioButton cbUnSignedCondition;

  @NonNull
  public final ConstraintLayout clBaseData;

  @NonNull
  public final ConstraintLayout clSignedCondition;

  @NonNull
  public final AppCompatImageView imgEditGoods;

  @NonNull
  public final AppCompatImageView imgEnd;

  @NonNull
  public final AppCompatImageView imgLook;

  @NonNull
  public final AppCompatImageView imgStart;

  @NonNull
  public final AppCompatImageView imgUpload;

  /**
   * The Guideline fields are ConstraintLayout anchors with no content of their own; they are
   * exposed only because they carry ids in the layout.
   */
  @NonNull
  public final Guideline lineHorizontal1;

  @NonNull
  public final Guideline lineHorizontal1ClSignedCondition;

  @NonNull
  public final Guideline lineHorizontal2;

  @NonNull
  public final Guideline lineHorizontal2ClSignedCondition;

  @NonNull
  public final Guideline lineHorizontal3;

  @NonNull
  public final Guideline lineHorizontal4;

  @NonNull
  public final Guideline lineHorizontal5;

  @NonNull
  public final Guideline lineHorizontalOut1;

  @NonNull
  public final Guideline lineVerticalCenterLeft;

  @NonNull
  public final Guideline lineVerticalCenterLeftClSignedCondition;

  @NonNull
  public final Guideline lineVerticalCenterRight;

  @NonNull
  public final Guideline lineVerticalCenterRightClSignedCondition;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalLeftClSignedCondition;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final Guideline lineVerticalRightClSignedCondition;

  @NonNull
  public final LinearLayoutCompat llContains;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recycleGoods;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCarNumber;

  @NonNull
  public final AppCompatTextView tvCarNumberTitle;

  @NonNull
  public final AppCompatTextView tvCurrentLocationLoadAndUnloadTitle;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvDriverTitle;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvLineTitle;

  @NonNull
  public final AppCompatTextView tvProject;

  @NonNull
  public final AppCompatTextView tvProjectTitle;

  @NonNull
  public final AppCompatTextView tvSignedCondition;

  @NonNull
  public final AppCompatTextView tvSignedConditionTitle;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final AppCompatTextView tvTelTitle;

  @NonNull
  public final View viewSplitHorizontal1;

  @NonNull
  public final View viewSplitVertical1;

  @Bindable
  protected WayBillDetailsBean mData;

  /**
   * Passes the binding component, root view and count of observed local fields straight to
   * ViewDataBinding, then takes one already-located view per field in a fixed order. A subclass
   * must pass the views in exactly this order. Many neighbours share a type, such as the long
   * AppCompatTextView run and the Guideline run, so a swapped pair would still compile but would
   * bind the wrong view.
   */
  protected ActivityHandlingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCommit, AppCompatRadioButton cbSignedCondition,
      AppCompatRadioButton cbUnSignedCondition, ConstraintLayout clBaseData,
      ConstraintLayout clSignedCondition, AppCompatImageView imgEditGoods,
      AppCompatImageView imgEnd, AppCompatImageView imgLook, AppCompatImageView imgStart,
      AppCompatImageView imgUpload, Guideline lineHorizontal1, Guideline lineHorizontal1ClSignedCondition,
      Guideline lineHorizontal2, Guideline lineHorizontal2ClSignedCondition, Guideline lineHorizontal3,
      Guideline lineHorizontal4, Guideline lineHorizontal5, Guideline lineHorizontalOut1,
      Guideline lineVerticalCenterLeft, Guideline lineVerticalCenterLeftClSignedCondition,
      Guideline lineVerticalCenterRight, Guideline lineVerticalCenterRightClSignedCondition,
      Guideline lineVerticalLeft, Guideline lineVerticalLeftClSignedCondition,
      Guideline lineVerticalRight, Guideline lineVerticalRightClSignedCondition,
      LinearLayoutCompat llContains, RadioGroup radioGroup, RecyclerView recycleGoods,
      HorizontalScrollView scrollView, Toolbar toolbar, AppCompatTextView tvCarNumber,
      AppCompatTextView tvCarNumberTitle, AppCompatTextView tvCurrentLocationLoadAndUnloadTitle,
      AppCompatTextView tvDriver, AppCompatTextView tvDriverTitle, AppCompatTextView tvEnd,
      AppCompatTextView tvLineTitle, AppCompatTextView tvProject, AppCompatTextView tvProjectTitle,
      AppCompatTextView tvSignedCondition, AppCompatTextView tvSignedConditionTitle,
      AppCompatTextView tvStart, AppCompatTextView tvTel, AppCompatTextView tvTelTitle,
      View viewSplitHorizontal1, View viewSplitVertical1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.cbSignedCondition = cbSignedCondition;
    this.cbUnSignedCondition = cbUnSignedCondition;
    this.clBaseData = clBaseData;
    this.clSignedCondition = clSignedCondition;
    this.imgEditGoods = imgEditGoods;
    this.imgEnd = imgEnd;
    this.imgLook = imgLook;
    this.imgStart = imgStart;
    this.imgUpload = imgUpload;
    this.lineHorizontal1 = lineHorizontal1;
    this.lineHorizontal1ClSignedCondition = lineHorizontal1ClSignedCondition;
    this.lineHorizontal2 = lineHorizontal2;
    this.lineHorizontal2ClSignedCondition = lineHorizontal2ClSignedCondition;
    this.lineHorizontal3 = lineHorizontal3;
    this.lineHorizontal4 = lineHorizontal4;
    this.lineHorizontal5 = lineHorizontal5;
    this.lineHorizontalOut1 = lineHorizontalOut1;
    this.lineVerticalCenterLeft = lineVerticalCenterLeft;
    this.lineVerticalCenterLeftClSignedCondition = lineVerticalCenterLeftClSignedCondition;
    this.lineVerticalCenterRight = lineVerticalCenterRight;
    this.lineVerticalCenterRightClSignedCondition = lineVerticalCenterRightClSignedCondition;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalLeftClSignedCondition = lineVerticalLeftClSignedCondition;
    this.lineVerticalRight = lineVerticalRight;
    this.lineVerticalRightClSignedCondition = lineVerticalRightClSignedCondition;
    this.llContains = llContains;
    this.radioGroup = radioGroup;
    this.recycleGoods = recycleGoods;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCarNumber = tvCarNumber;
    this.tvCarNumberTitle = tvCarNumberTitle;
    this.tvCurrentLocationLoadAndUnloadTitle = tvCurrentLocationLoadAndUnloadTitle;
    this.tvDriver = tvDriver;
    this.tvDriverTitle = tvDriverTitle;
    this.tvEnd = tvEnd;
    this.tvLineTitle = tvLineTitle;
    this.tvProject = tvProject;
    this.tvProjectTitle = tvProjectTitle;
    this.tvSignedCondition = tvSignedCondition;
    this.tvSignedConditionTitle = tvSignedConditionTitle;
    this.tvStart = tvStart;
    this.tvTel = tvTel;
    this.tvTelTitle = tvTelTitle;
    this.viewSplitHorizontal1 = viewSplitHorizontal1;
    this.viewSplitVertical1 = viewSplitVertical1;
  }

  public abstract void setData(@Nullable WayBillDetailsBean data);

  /**
   * Returns the field directly, so it gives back whatever setData last stored. It does not run or
   * wait for pending bindings.
   */
  @Nullable
  public WayBillDetailsBean getData() {
    return mData;
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default DataBindingComponent. The
   * caller must attach the view itself, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityHandlingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandlingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_handling_details and returns its binding. With a
    // null root and attachToRoot false, the new view has no parent yet.
    return ViewDataBinding.<ActivityHandlingDetailsBinding>inflateInternal(inflater, R.layout.activity_handling_details, null, false, component);
  }

  /**
   * Use this form to inflate against a parent ViewGroup; attachToRoot decides whether the view is
   * added to that parent straight away. The default component is filled in.
   */
  @NonNull
  public static ActivityHandlingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandlingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the two-argument form, except that root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<ActivityHandlingDetailsBinding>inflateInternal(inflater, R.layout.activity_handling_details, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated elsewhere instead of creating a new one, using the
   * default component.
   */
  @NonNull
  public static ActivityHandlingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandlingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this view and layout id and returns it as a plain
    // ViewDataBinding. The cast relies on the view having been inflated from
    // activity_handling_details.
    return (ActivityHandlingDetailsBinding)bind(component, view, R.layout.activity_handling_details);
  }
}
