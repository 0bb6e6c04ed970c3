/*
 * Lazily created singleton for the channel user. The public platformId and switchAccoutSuccess
 * fields are written and read directly, and lastRoleData keeps the role most recently stored.
 */
package com.velnevel.game.api.yougu.base;

import com.velnevel.game.api.common.LHRole;

/**
 * The signed-in channel user: set by the login and logout events, read when paying.
 */
public class User {
    private static User instances;

    public String platformId;
    public boolean switchAccoutSuccess;
    private LHRole lastRoleData;

    public static User getInstances() {
        if (instances == null) {
            instances = new User();
        }
        return instances;
    }

    public LHRole getLastRoleData() {
        return lastRoleData;
    }

    public void setLastRoleData(LHRole lastRoleData) {
        this.lastRoleData = lastRoleData;
    }
}
