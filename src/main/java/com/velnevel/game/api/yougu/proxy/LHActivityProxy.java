/*
 * Bridges the game's activity lifecycle and its account, payment and exit events to the SYSDK
 * platform. The constructor publishes capability flags through LHCheckSupport. onCreate registers
 * one SYSDKListener and then initializes SYSDK from configured properties. That listener turns
 * numeric platform actions into results for the init callback and for the user, pay and exit
 * listeners held by the LHCallbackListener singleton; the pay and exit proxies store their
 * listeners there before starting their flows. Login also writes platformId into the shared User
 * singleton, which the pay proxy reads later. The lifecycle methods forward to SPluginWrapper.
 */
package com.velnevel.game.api.yougu.proxy;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.velnevel.game.api.common.LHCallbackListener;
import com.velnevel.game.api.common.LHResult;
import com.velnevel.game.api.common.LHStaticValue;
import com.velnevel.game.api.common.LHUser;
import com.velnevel.game.api.connector.IActivity;
import com.velnevel.game.api.connector.ICheckSupport;
import com.velnevel.game.api.connector.IInitCallback;
import com.velnevel.game.api.util.LHCheckSupport;
import com.velnevel.game.api.util.SDKTools;
import com.velnevel.game.api.yougu.base.User;
import com.sy.framework.SPluginWrapper;
import com.sy.framework.SYSDK;
import com.sy.framework.SYSDKListener;
import com.sy.framework.platform.SYSDKPlatform;

import java.util.HashMap;
import java.util.Map;

public class LHActivityProxy implements IActivity {

    /**
     * Shared log tag, also used by the extend and pay proxies.
     */
    public final static String TAG = "yougu_Debug";

    public LHActivityProxy() {
        // Of the six capability queries only isSupportLogout answers true; the other five report
        // the feature as unavailable.
        LHCheckSupport.setCheckSupport(new ICheckSupport() {

            @Override
            public boolean isSupportUserCenter() {

                return false;
            }

            @Override
            public boolean isSupportShowOrHideToolbar() {

                return false;
            }

            @Override
            public boolean isSupportOfficialPlacard() {

                return false;
            }

            @Override
            public boolean isSupportLogout() {

                return true;
            }

            @Override
            public boolean isSupportBBS() {

                return false;
            }

            @Override
            public boolean isAntiAddictionQuery() {

                return false;
            }
        });
    }

    @Override
    public void onCreate(final Activity activity, final IInitCallback initcallback, Object extra) {

        // Registered before SYSDK init is called further down, so the init outcome (actions 1 and
        // 2) reaches this listener. msg is used only for the log line after the switch.
        SYSDKPlatform.getInstance().setListener(new SYSDKListener() {
            @Override
            public void onCallBack(int action, Map<String, String> map) {
                String msg = null;

                switch (action) {
                    // Init success reports code 0 to the init callback given to onCreate; init
                    // failure (action 2) reports code 1.
                    case 1:
                        msg = "初始化成功回调";
                        LHResult result = new LHResult();
                        result.setCode(0);
                        initcallback.onFinished(result);

                        break;

                    case 2:
                        msg = "初始化失败回调";
                        LHResult initFailResult = new LHResult();
                        initFailResult.setCode(1);
                        initcallback.onFinished(initFailResult);
                        break;

                    case 3:
                        msg = "登录成功回调";
                        LHUser user = new LHUser();
                        // Kept in the User singleton; LHPayProxy compares it with "100" to decide
                        // whether to delay payment.
                        User.getInstances().platformId = map.get("platformId");
                        // 根据配置取出渠道名缩写
                        String shortName = SDKTools.GetSdkProperty(activity,"yougu_shortname");
                        // Session id joins userId, token, the configured short name and platformId
                        // with LHStaticValue.demiSplit. With separator S, user "u1", token "t9",
                        // short name "ab" and platform "100" it becomes u1St9SabS100; a missing
                        // map key is concatenated as the text null.
                        String sid = map.get("userId") + LHStaticValue.demiSplit
                                + map.get("token") + LHStaticValue.demiSplit
                                + shortName + LHStaticValue.demiSplit
                                + map.get("platformId");
                        user.setSid(sid);
                        user.setUid(map.get("userId"));
                        // Successful login goes to the user listener with code 2 and the built
                        // user.
                        LHCallbackListener.getInstance().getUserListener().onLogin(2,
                                user);

                        break;

                    case 4:
                        msg = "登录失败回调";
                        // Login failure clears switchAccoutSuccess and reports code 3 with only a
                        // message set.
                        User.getInstances().switchAccoutSuccess = false;
                        LHUser loginFailUser = new LHUser();
                        loginFailUser.setLoginMsg("登录失败");
                        LHCallbackListener.getInstance().getUserListener().onLogin(3,
                                loginFailUser);
                        break;

                    case 5:
                        msg = "账号注销成功回调";
                        // Logout success sets switchAccoutSuccess to true and reports code 11;
                        // actions 4 and 6 set it back to false.
                        User.getInstances().switchAccoutSuccess = true;
                        LHUser logoutUser = new LHUser();
                        logoutUser.setLoginMsg("登出操作成功");
                        LHCallbackListener.getInstance().getUserListener().onLogout(11,
                                logoutUser);
                        break;

                    case 6:
                        msg = "帐号切换失败回调";
                        User.getInstances().switchAccoutSuccess = false;
                        LHUser logoutFailUser = new LHUser();
                        logoutFailUser.setLoginMsg("登出操作失败");
                        // Account switch failure is reported through onLogout with code 12.
                        LHCallbackListener.getInstance().getUserListener()
                                .onLogout(12, logoutFailUser);
                        break;

                    case 7:
                        msg = "支付成功回调";
                        LHResult payResult = new LHResult();
                        payResult.setCode(17);
                        // Payment results go to the pay listener stored by LHPayProxy.onPay: 17
                        // for success here, 18 for failure in action 8.
                        LHCallbackListener.getInstance().getPayListener().onFinished(payResult);
                        break;

                    case 8:
                        msg = "支付失败回调";
                        LHResult payFailResult = new LHResult();
                        payFailResult.setCode(18);
                        LHCallbackListener.getInstance().getPayListener().onFinished(payFailResult);
                        break;

                    case 9:// 第三方平台退出，请直接退出游戏
                        msg = "第三方平台退出，请直接退出游戏";
                        // Action 9 tells the exit listener to quit directly, while action 10 asks
                        // the game to show its own exit dialog via onNoExiterProvide with no
                        // exiter. Both use the listener stored by LHExitProxy.onExit.
                        LHCallbackListener.getInstance().getExitListener().onExit(true);
                        break;

                    case 10:// 游戏自己提供退出框的
                        msg = "游戏自己退出，请调起自己的退出框";
                        LHCallbackListener.getInstance().getExitListener().onNoExiterProvide(null);
                        break;

                    // Anti-addiction query results (actions 13 and 14) and any unlisted action are
                    // only logged.
                    case 13: // 防沉迷查询成功回调
                        msg = "防成谜查询成功回调";
                        break;

                    case 14: // 防沉迷查询失败回调
                        msg = "防成谜查询失败回调";
                        break;
                    default:
                        break;
                }
                // Logs every action; msg stays null for unlisted actions, and a null map is
                // printed as null.
                Log.d(TAG, "msg1:" + msg + "\t result1:"
                        + ((map != null) ? map.toString() : null) + "\t action" + action);
            }
        });
        // Init parameters come from SDK properties with yougu_ keys, read through SDKTools; the
        // short name is the same property that is later embedded in the login sid.
        String AppName = SDKTools.GetSdkProperty(activity,"yougu_name");
        String ShortName = SDKTools.GetSdkProperty(activity,"yougu_shortname");

        String direction = SDKTools.GetSdkProperty(activity,"yougu_direction");// 配置的APP方向
        String marketingArea = SDKTools.GetSdkProperty(activity,"yougu_marketingarea");// 市场地区类型
        String language = SDKTools.GetSdkProperty(activity,"yougu_language");

        Log.d(TAG, "direction:" + direction + " marketingArea:" + marketingArea + " language:" + language);
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("name", AppName); // 游戏名
        maps.put("shortName", ShortName); // 渠道缩写
        maps.put("direction", direction); // 游戏方向
        maps.put("marketingArea", marketingArea);
        maps.put("language", language);
        // The overseas and debug flags are set before init, which then receives the parameter map.
        SYSDK.getInstance().setOverseas(true);
        SYSDK.getInstance().setDebug(false);
        SYSDK.getInstance().init(activity, maps);
    }

    @Override
    public void afterOnCreate(Activity activity, IInitCallback initCallback, Object o) {

    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public Boolean needAfterCreate() {
        return true;
    }

    /**
     * Each lifecycle and result hook passes only its non-activity arguments on to the matching
     * static SPluginWrapper method.
     */
    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        SPluginWrapper.onNewIntent(intent);

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        SPluginWrapper.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy(Activity activity) {
        SPluginWrapper.onDestroy();
    }

    @Override
    public void onPause(Activity activity) {
        SPluginWrapper.onPause();
    }

    @Override
    public void onRestart(Activity activity) {
        SPluginWrapper.onRestart();
    }

    @Override
    public void onResume(Activity activity) {
        SPluginWrapper.onResume();
    }

    @Override
    public void onStop(Activity activity) {
        SPluginWrapper.onStop();
    }

    @Override
    public void onStart(Activity activity) {
        SPluginWrapper.onStart();
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        SPluginWrapper.onConfigurationChanged(newConfig);
    }

}
