/*
 * Exercises the yougu channel proxies against the SYSDKPlatform stub, with the test acting as the
 * channel's servers through the listener the proxies registered there. Launching
 * UnityPlayerActivity in startTheGame runs LHActivityProxy.onCreate, which must register that
 * listener before channelSends can work. Each test feeds numbered events and checks what reaches
 * the game's callbacks, the shared User singleton and the stub's log.
 */
package com.velnevel.game.api.yougu.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sy.framework.SYSDK;
import com.sy.framework.platform.SYSDKPlatform;
import com.unity3d.player.UnityPlayerActivity;
import com.velnevel.game.api.common.LHCallbackListener;
import com.velnevel.game.api.common.LHResult;
import com.velnevel.game.api.common.LHRole;
import com.velnevel.game.api.common.LHRoleDataType;
import com.velnevel.game.api.common.LHUser;
import com.velnevel.game.api.connector.ICheckSupport;
import com.velnevel.game.api.connector.IExitCallback;
import com.velnevel.game.api.connector.IExitSdk;
import com.velnevel.game.api.connector.IInitCallback;
import com.velnevel.game.api.connector.IUserCallback;
import com.velnevel.game.api.util.LHCheckSupport;
import com.velnevel.game.api.yougu.base.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    private Activity game;
    /**
     * Every callback is appended as text, so one toString comparison checks both the order and the
     * number of calls.
     */
    private final List<String> events = new ArrayList<String>();

    @Before
    public void startTheGame() {
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /** The channel's servers, played by the test through the listener the proxy registered. */
    private static void channelSends(int event, Map<String, String> data) {
        // getListener is null until a proxy has called setListener, and this line would then throw
        // NullPointerException. The launch in startTheGame is what prevents that.
        SYSDKPlatform.getInstance().getListener().onCallBack(event, data);
    }

    /**
     * Returns the newest SYSDKPlatform log line, such as a setRoleInfo map or an
     * onRoleLevelUpgrade line. It throws IndexOutOfBoundsException if nothing has been logged
     * under that tag.
     */
    private static String lastPlatformLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SYSDKPlatform");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void initReadsThePropertiesAndFailsWithoutShortName() {
        IInitCallback init = new IInitCallback() {
            @Override
            public void onFinished(LHResult result) {
                events.add("init " + result.getCode());
            }
        };
        // The callback given to this second onCreate must receive exactly code 0 and then code 1
        // by the time SYSDK.init returns with a config that holds only name=cilusdk.
        new LHActivityProxy().onCreate(game, init, null);
        Map<String, String> config = new HashMap<String, String>();
        config.put("name", "cilusdk");
        SYSDK.getInstance().init(game, config);
        assertEquals("[init 0, init 1]", events.toString());
    }

    @Test
    public void loginAndLogoutEventsReachTheUserCallback() {
        // Login and logout reports are routed through this LHCallbackListener singleton to the
        // listener set here.
        LHCallbackListener.getInstance().setUserListener(new IUserCallback() {
            @Override
            public void onLogin(int code, LHUser user) {
                events.add("login " + code + " " + user.getSid() + " " + user.getUid());
            }

            @Override
            public void onLogout(int code, LHUser user) {
                events.add("logout " + code);
            }
        });
        Map<String, String> login = new HashMap<String, String>();
        login.put("userId", "u1");
        login.put("token", "tk");
        login.put("platformId", "100");
        // Event 3 with userId, token and platformId must report login code 2. The sid is joined as
        // userId|token|ug|platformId, for example u1|tk|ug|100, and the uid is the userId. The
        // platformId is also stored in User.
        channelSends(3, login);
        assertEquals("100", User.getInstances().platformId);
        // Event 5 reports logout 11 and sets switchAccoutSuccess. Event 6 reports logout 12 and
        // clears it. Event 4, sent after a second 5, clears it again and reports login code 3 with
        // null sid and uid.
        channelSends(5, null);
        assertTrue(User.getInstances().switchAccoutSuccess);
        channelSends(6, null);
        assertFalse(User.getInstances().switchAccoutSuccess);
        channelSends(5, null);
        channelSends(4, null);
        assertFalse(User.getInstances().switchAccoutSuccess);
        assertEquals("[login 2 u1|tk|ug|100 u1, logout 11, logout 12, logout 11, login 3 null null]",
                events.toString());
    }

    @Test
    public void exitAsksTheSdkAndHandsBothAnswersOn() {
        // Before any channel event, onExit must already have called onNoExiterProvide with a null
        // IExitSdk. Event 9, sent afterwards, must give onExit(true).
        new LHExitProxy().onExit(game, new IExitCallback() {
            @Override
            public void onExit(boolean exit) {
                events.add("exit " + exit);
            }

            @Override
            public void onNoExiterProvide(IExitSdk exitSdk) {
                events.add("own dialog " + exitSdk);
            }
        });
        channelSends(9, null);
        assertEquals("[own dialog null, exit true]", events.toString());
    }

    @Test
    public void roleReportsByTypeAndIsKept() {
        LHExtendProxy extend = new LHExtendProxy();
        LHRole role = new LHRole();
        role.setRoledId("r1");
        role.setRoleName("Hero");
        // A role level of "0" must be reported as roleLevel=1. An unset VIP level must be reported
        // as roleVipLevel=0.
        role.setRoleLevel("0");
        role.setDataType(LHRoleDataType.createRole);
        extend.submitRoleData(game, role);
        assertTrue(lastPlatformLog().contains("isNewRole=1"));
        assertTrue(lastPlatformLog().contains("roleLevel=1"));
        assertTrue(lastPlatformLog().contains("roleVipLevel=0"));
        // The proxy keeps the very same LHRole object as User's last role data, not a copy.
        assertSame(role, User.getInstances().getLastRoleData());

        role.setDataType(LHRoleDataType.loginRole);
        extend.submitRoleData(game, role);
        assertTrue(lastPlatformLog().contains("isNewRole=0"));

        role.setRoleLevel("7");
        role.setDataType(LHRoleDataType.upgradeRole);
        // An upgradeRole submission calls onRoleLevelUpgrade with the parsed level, so the newest
        // log line is exactly "onRoleLevelUpgrade 7" and no role map.
        extend.submitRoleData(game, role);
        assertEquals("onRoleLevelUpgrade 7", lastPlatformLog());
    }

    @Test
    public void channelFactsOnlyLogoutIsSupported() {
        assertEquals("ug_android", new LHExtendProxy().getSubChannelId(game));
        // Of the features LHCheckSupport reports, only logout is supported. The sub-channel id is
        // the fixed string ug_android.
        ICheckSupport support = LHCheckSupport.getCheckSupport();
        assertTrue(support.isSupportLogout());
        assertFalse(support.isSupportUserCenter() || support.isSupportShowOrHideToolbar()
                || support.isSupportOfficialPlacard() || support.isSupportBBS() || support.isAntiAddictionQuery());
    }
}
