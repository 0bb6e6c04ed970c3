/*
 * Reports login and logout, each with a status code and the affected LHUser.
 */
package com.velnevel.game.api.connector;

import com.velnevel.game.api.common.LHUser;

public interface IUserCallback {
    void onLogin(int code, LHUser user);

    void onLogout(int code, LHUser user);
}
