/*
 * Describes a user handed to IUserCallback on login or logout: the session sid, the uid and a
 * login message, all null until set.
 */
package com.velnevel.game.api.common;

public class LHUser {
    private String sid;
    private String uid;
    private String loginMsg;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLoginMsg() {
        return loginMsg;
    }

    public void setLoginMsg(String loginMsg) {
        this.loginMsg = loginMsg;
    }
}
