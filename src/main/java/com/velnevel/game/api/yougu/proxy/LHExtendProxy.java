/*
 * Implements the extended game hooks, but only submitRoleData and getSubChannelId have behaviour.
 * submitRoleData normalizes the role level and records the role in the User singleton as the last
 * role data, which LHPayProxy reads. It then reports the role to the platform according to its
 * data type.
 */
package com.velnevel.game.api.yougu.proxy;

import android.app.Activity;
import android.util.Log;

import com.velnevel.game.api.common.LHRole;
import com.velnevel.game.api.common.LHRoleDataType;
import com.velnevel.game.api.connector.IExtend;
import com.velnevel.game.api.connector.IHandleCallback;
import com.velnevel.game.api.yougu.base.User;
import com.sy.framework.platform.SYSDKPlatform;

import java.util.HashMap;
import java.util.Map;

public class LHExtendProxy implements IExtend {

    @Override
    public void GainGameCoin(Activity activity, String str) {

    }

    @Override
    public void ConsumeGameCoin(Activity activity, String str) {

    }

    @Override
    public void realNameRegister(Activity activity, IHandleCallback callback) {

    }

    public void antiAddictionQuery(Activity activity, IHandleCallback callback) {

    }

    @Override
    public String getSubChannelId(Activity activity) {// 子渠道标识
        // Fixed sub-channel identifier, the same whatever activity is passed.
        return "ug_android";
    }

    @Override
    public void submitRoleData(Activity activity, final LHRole data) {

        // 等级为0时按1上报
        if (data.getRoleLevel().equals("0")) {
            // This changes the caller's LHRole itself, so the stored last role data also carries
            // level 1.
            data.setRoleLevel("1");
        }
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("roleId", data.getRoledId());
        maps.put("roleName", data.getRoleName());
        maps.put("zoneId", data.getZoneId());
        maps.put("zoneName", data.getZoneName());
        maps.put("partyName", data.getPartyName(""));
        maps.put("roleLevel", data.getRoleLevel());
        maps.put("roleVipLevel", data.getVipLevel("0"));
        maps.put("balance", data.getBalance("0"));

        // Stored before the type check, so every submission, including upgrades and unlisted
        // types, becomes the last role data.
        User.getInstances().setLastRoleData(data);

        // Create and login both send the full map through setRoleInfo and differ only in isNewRole
        // ("1" or "0"). Any type other than these three is stored but not reported.
        if (data.getDataType() == LHRoleDataType.createRole) {
            maps.put("isNewRole", "1");
            Log.d(LHActivityProxy.TAG, "Msg:........submitRoleData" + ".LHRoleDataType.createRole..");
            SYSDKPlatform.getInstance().setRoleInfo(maps);
        } else if (data.getDataType() == LHRoleDataType.loginRole) {
            Log.d(LHActivityProxy.TAG, "Msg........submitRoleData" + ".LHRoleDataType.loginRole..");

            maps.put("isNewRole", "0");
            SYSDKPlatform.getInstance().setRoleInfo(maps);
        } else if (data.getDataType() == LHRoleDataType.upgradeRole) {
            Log.d(LHActivityProxy.TAG,
                    "Msg........submitRoleData" + ".LHRoleDataType.upgradeRole..");
            // An upgrade sends only the level, parsed as an int, so the level must be a decimal
            // integer string; "0" has already become 1 above.
            SYSDKPlatform.getInstance().onRoleLevelUpgrade(Integer.parseInt(data.getRoleLevel()));
        }
    }

    @Override
    public void enterBBS(Activity activity) {

    }

    @Override
    public void enterUserCenter(Activity activity) {

    }

}
