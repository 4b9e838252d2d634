/*
 * Holds typed references to the id'd views of the activity_login layout: two edit fields, an
 * agreement checkbox, two buttons, a text view and eleven Guidelines. It also holds a
 * LoginRequestBean exposed as the logData variable. The static inflate and bind factories pass
 * R.layout.activity_login to ViewDataBinding, which supplies a concrete subclass whose constructor
 * fills these final fields. setLogData is left to that subclass, and getLogData reads back what it
 * stored.
 */
package com.valmetra.sitecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.login.bean.LoginRequestBean;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatButton btnSendAuthCode;

  @NonNull
  public final AppCompatCheckBox cbAgreed;

  @NonNull
  public final AppCompatEditText etAuthCode;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final Guideline lineHorizontal1;

  @NonNull
  public final Guideline lineHorizontal15;

  @NonNull
  public final Guideline lineHorizontal2;

  @NonNull
  public final Guideline lineHorizontal3;

  @NonNull
  public final Guideline lineHorizontal4;

  @NonNull
  public final Guideline lineHorizontal40;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final Guideline viewVertical1;

  @NonNull
  public final Guideline viewVertical2;

  @NonNull
  public final Guideline viewVertical3;

  @NonNull
  public final Guideline viewVertical4;

  @NonNull
  public final Guideline viewVertical5;

  /**
   * Holds the bean the layout binds as logData. It is protected so the subclass's setLogData can
   * store it, and it is null until set.
   */
  @Bindable
  protected LoginRequestBean mLogData;

  /**
   * The subclass must pass the views in exactly this order. Eleven of the seventeen views are
   * Guidelines, and the two buttons and two edit fields share types, so a misordered pair would
   * compile and bind the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCommit, AppCompatButton btnSendAuthCode, AppCompatCheckBox cbAgreed,
      AppCompatEditText etAuthCode, AppCompatEditText etUserName, Guideline lineHorizontal1,
      Guideline lineHorizontal15, Guideline lineHorizontal2, Guideline lineHorizontal3,
      Guideline lineHorizontal4, Guideline lineHorizontal40, TextView tvAgree,
      Guideline viewVertical1, Guideline viewVertical2, Guideline viewVertical3,
      Guideline viewVertical4, Guideline viewVertical5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnSendAuthCode = btnSendAuthCode;
    this.cbAgreed = cbAgreed;
    this.etAuthCode = etAuthCode;
    this.etUserName = etUserName;
    this.lineHorizontal1 = lineHorizontal1;
    this.lineHorizontal15 = lineHorizontal15;
    this.lineHorizontal2 = lineHorizontal2;
    this.lineHorizontal3 = lineHorizontal3;
    this.lineHorizontal4 = lineHorizontal4;
    this.lineHorizontal40 = lineHorizontal40;
    this.tvAgree = tvAgree;
    this.viewVertical1 = viewVertical1;
    this.viewVertical2 = viewVertical2;
    this.viewVertical3 = viewVertical3;
    this.viewVertical4 = viewVertical4;
    this.viewVertical5 = viewVertical5;
  }

  /**
   * Implementations must accept null, as the annotation allows it.
   */
  public abstract void setLogData(@Nullable LoginRequestBean logData);

  /**
   * Reads the field directly, with no pending-binding work.
   */
  @Nullable
  public LoginRequestBean getLogData() {
    return mLogData;
  }

  /**
   * Inflates with no parent and attachToRoot false through the default component, so the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach flag through unchanged and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form, which ties this binding to
    // R.layout.activity_login.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
