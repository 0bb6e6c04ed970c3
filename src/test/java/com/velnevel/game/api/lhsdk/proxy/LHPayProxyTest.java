/*
 * Checks that the lhsdk LHPayProxy performs no payment. onPay and onPaySuccess each write one log
 * line under the tag LHPayProxy, and the second line reads exactly onPaySuccess. Neither method
 * calls the order's IPayCallback. Both receive a null Activity, so neither may dereference it.
 */
package com.velnevel.game.api.lhsdk.proxy;

import static org.junit.Assert.assertEquals;

import com.velnevel.game.api.common.LHPayInfo;
import com.velnevel.game.api.common.LHResult;
import com.velnevel.game.api.connector.IPayCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LHPayProxyTest {

    @Test
    public void defaultPayOnlyLogs() {
        final List<Integer> results = new ArrayList<Integer>();
        LHPayInfo info = new LHPayInfo();
        info.setPayCallback(new IPayCallback() {
            @Override
            public void onFinished(LHResult result) {
                results.add(result.getCode());
            }
        });
        LHPayProxy proxy = new LHPayProxy();
        proxy.onPay(null, info);
        proxy.onPaySuccess(null, info);
        assertEquals(2, ShadowLog.getLogsForTag("LHPayProxy").size());
        assertEquals("onPaySuccess", ShadowLog.getLogsForTag("LHPayProxy").get(1).msg);
        assertEquals(0, results.size());
    }
}
