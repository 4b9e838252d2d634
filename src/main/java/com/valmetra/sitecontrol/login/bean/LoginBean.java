package com.valmetra.sitecontrol.login.bean;

import com.valmetra.sitecontrol.base.BaseBean;

/**
 * Answer of the sign-in; saved as JSON under "user_info" and its token sent with every request.
 */
public class LoginBean<U, I> extends BaseBean {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
