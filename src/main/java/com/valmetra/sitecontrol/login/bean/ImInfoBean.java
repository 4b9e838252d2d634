/*
 * Empty BaseBean subclass; it adds no fields or methods.
 */
package com.valmetra.sitecontrol.login.bean;

import com.valmetra.sitecontrol.base.BaseBean;

public class ImInfoBean extends BaseBean {
}
