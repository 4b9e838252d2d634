/*
 * Write-only request bean holding a phone number and an integer type; it has setters only, no
 * getters.
 */
package com.valmetra.sitecontrol.login.bean;

import com.valmetra.sitecontrol.base.BaseBean;

/**
 * Body of the SMS code request.
 */
public class VerificationRequestBean extends BaseBean {
    private String phone;
    private int type;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(int type) {
        this.type = type;
    }
}
