/*
 * Empty serializable base type for data beans to extend.
 */
package com.valmetra.sitecontrol.base;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
