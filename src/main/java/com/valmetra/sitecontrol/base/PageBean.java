package com.valmetra.sitecontrol.base;

/**
 * Paging part of an API answer.
 */
public class PageBean<T> extends BaseBean {
}
