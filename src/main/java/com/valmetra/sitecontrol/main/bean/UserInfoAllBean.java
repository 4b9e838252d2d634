/*
 * Profile bean with a numeric user id, a nickname, a cname string and a head image URL; only the
 * head image URL has a setter.
 */
package com.valmetra.sitecontrol.main.bean;

import com.valmetra.sitecontrol.base.BaseBean;

/**
 * Profile of the signed-in user.
 */
public class UserInfoAllBean extends BaseBean {
    private int userId;
    private String nickname;
    private String cname;
    private String headImgUrl;

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCname() {
        return cname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
