package com.valmetra.sitecontrol;

/**
 * Ids of the bindable variables, as used by setVariable and notifyPropertyChanged in the binding
 * classes.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int logData = 2;

  public static final int userData = 3;

  public static final int wayBillBean = 4;
}
