package com.valmetra.sitecontrol.login.bean;

import com.valmetra.sitecontrol.base.BaseBean;

/**
 * Body of the sign-in request: phone, SMS code and role.
 */
public class LoginRequestBean extends BaseBean {
    private String phone;
    private String code;
    private int roleId;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }
}
