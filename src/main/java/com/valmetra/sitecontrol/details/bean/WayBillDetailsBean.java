/*
 * Read-only bean for one waybill's details: vehicle number, driver, phone, project, start and end
 * addresses, a bill flag, a contract URL string and a generic list of goods lines. It has no
 * setters or constructor, so nothing in this class writes its fields.
 */
package com.valmetra.sitecontrol.details.bean;

import com.valmetra.sitecontrol.base.BaseBean;

import java.util.List;

/**
 * One waybill with its route, goods lines, bill flag and the contract photos (comma-separated URLs).
 */
public class WayBillDetailsBean<T> extends BaseBean {
    private String carNumber;
    private String driverName;
    private String phone;
    private String projectName;
    private String startAddress;
    private String endAddress;
    private boolean isBill;
    private String contractUrl;
    /**
     * The element type T is left to the caller; the class never inspects the list's items.
     */
    private List<T> goodsDTOS;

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

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    /**
     * The boolean accessor is named getIsBill rather than isBill.
     */
    public boolean getIsBill() {
        return isBill;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public List<T> getGoodsDTOS() {
        return goodsDTOS;
    }
}
