/*
 * List-item bean for a waybill: a numeric id, vehicle number, driver, phone, project name and a
 * generic list of goods lines. It has getters only. The details test picks one waybill out of a
 * list answer by matching this id.
 */
package com.valmetra.sitecontrol.main.bean;

import com.valmetra.sitecontrol.base.BaseBean;

import java.util.List;

/**
 * One waybill of the lists, with its goods lines.
 */
public class WayBillBean<T> extends BaseBean {
    private int id;
    private String carNumber;
    private String driverName;
    private String phone;
    private String projectName;
    private List<T> goodsBOS;

    public int getId() {
        return id;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getPhone() {
        return phone;
    }

    public String getProjectName() {
        return projectName;
    }

    public List<T> getGoodsBOS() {
        return goodsBOS;
    }
}
