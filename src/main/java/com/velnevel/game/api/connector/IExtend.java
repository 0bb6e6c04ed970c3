/*
 * Groups the optional channel calls beyond login and pay. Every one takes the current activity,
 * and role submission passes an LHRole built by the game.
 */
package com.velnevel.game.api.connector;

import android.app.Activity;

import com.velnevel.game.api.common.LHRole;

public interface IExtend {
    void GainGameCoin(Activity activity, String str);

    void ConsumeGameCoin(Activity activity, String str);

    void realNameRegister(Activity activity, IHandleCallback callback);

    String getSubChannelId(Activity activity);

    void submitRoleData(Activity activity, LHRole data);

    void enterBBS(Activity activity);

    void enterUserCenter(Activity activity);
}
