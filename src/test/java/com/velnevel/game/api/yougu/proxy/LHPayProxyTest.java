/*
 * Checks the yougu LHPayProxy. onPay builds the map sent to SYSDKPlatform.doPay from the LHPayInfo
 * and from the role last submitted through LHExtendProxy. Results must reach the order's
 * IPayCallback on the main looper. Behaviour depends on User.platformId, which each test sets
 * before paying.
 */
package com.velnevel.game.api.yougu.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sy.framework.platform.SYSDKPlatform;
import com.unity3d.player.UnityPlayerActivity;
import com.velnevel.game.api.common.LHPayInfo;
import com.velnevel.game.api.common.LHResult;
import com.velnevel.game.api.common.LHRole;
import com.velnevel.game.api.common.LHRoleDataType;
import com.velnevel.game.api.connector.IPayCallback;
import com.velnevel.game.api.yougu.base.User;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LHPayProxyTest {

    private Activity game;
    private final List<String> results = new ArrayList<String>();

    @Before
    public void startTheGameWithARole() {
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        LHRole role = new LHRole();
        role.setRoleName("Hero");
        role.setPartyName("Guild");
        role.setVipLevel("3");
        role.setRoleLevel("9");
        role.setDataType(LHRoleDataType.loginRole);
        // This loginRole supplies the role name, party and VIP level that must appear in the pay
        // map, although the order itself carries none of them.
        new LHExtendProxy().submitRoleData(game, role);
    }

    private LHPayInfo order() {
        LHPayInfo info = new LHPayInfo();
        info.setProductId("p1");
        info.setProductPrice("6");
        info.setRoleLevel("0");
        info.setPayCallback(new IPayCallback() {
            @Override
            public void onFinished(LHResult result) {
                // Each result is recorded as its code followed by "ui" or "bg", so the checks also
                // prove the callback ran on the main looper.
                results.add(result.getCode() + (Looper.myLooper() == Looper.getMainLooper() ? " ui" : " bg"));
            }
        });
        return info;
    }

    /**
     * With platformId "1" the newest line is the stub's "doPay" line, which contains the map's
     * toString.
     */
    private static String doPayLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SYSDKPlatform");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void payBuildsTheOrderAndResultsReachItsCallback() {
        User.getInstances().platformId = "1";
        new LHPayProxy().onPay(game, order());
        String sent = doPayLog();
        // The price "6" must come with coinRate=500. The order's roleLevel "0" must become 1. The
        // name, party and VIP fields come from the role submitted in startTheGame.
        for (String field : new String[] {"productId=p1", "productPrice=6", "roleLevel=1", "coinRate=500",
                "roleName=Hero", "partyName=Guild", "roleVipLevel=3"}) {
            assertTrue(sent, sent.contains(field));
        }
        // The stub's doPay already answered with event 8, which must give code 18. Event 7, sent
        // here, must give 17. Both callbacks run on the UI thread.
        SYSDKPlatform.getInstance().getListener().onCallBack(7, null);
        assertEquals("[18 ui, 17 ui]", results.toString());
    }

    @Test
    public void platform100PaysAfterADelayOnTheUiThread() throws InterruptedException {
        User.getInstances().platformId = "100";
        long start = System.currentTimeMillis();
        new LHPayProxy().onPay(game, order());
        // With platformId "100", onPay must return before any result arrives.
        assertTrue(results.isEmpty());
        // Polls every 50 ms for up to 5 s, running whatever has been posted to the main looper.
        // The single result, 18, must come on the UI thread and no sooner than 1 s after start.
        while (results.isEmpty() && System.currentTimeMillis() - start < 5000) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(System.currentTimeMillis() - start >= 1000);
        assertEquals("[18 ui]", results.toString());
    }
}
