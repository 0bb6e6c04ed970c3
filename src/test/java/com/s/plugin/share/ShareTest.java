/*
 * Drives the share plugin the way the game does. Launching UnityPlayerActivity initialises the
 * SDK, after which PluginManager must hold an SShareWrapper as its SIShareFinal plugin. setup
 * gives social id 1, and each doShare targets social id 3. The result must reach the SYSDKListener
 * before doShare returns, as a status plus a string map: 0 for shared, 1 for refused.
 */
package com.s.plugin.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.s.core.plugin.PluginManager;
import com.s.core.plugin.share.SIShareFinal;
import com.sy.framework.SYSDK;
import com.sy.framework.SYSDKListener;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Held as the SIShareFinal interface, so the tests only use what that interface offers.
     */
    private SIShareFinal share;
    /**
     * status and result are overwritten by every listener call and hold only the latest answer.
     */
    private int status;
    private Map<String, String> result;

    @Before
    public void loadTheShareThroughTheGame() {
        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // The cast throws ClassCastException if the plugin registered for SIShareFinal is any
        // other class.
        SShareWrapper wrapper = (SShareWrapper) PluginManager.getInstance().findPluginByType(SIShareFinal.class);
        wrapper.setListener(new SYSDKListener() {
            @Override
            public void onCallBack(int code, Map<String, String> data) {
                status = code;
                result = data;
            }
        });
        share = wrapper;
        share.setup(game, 1, new JSONObject());
    }

    /**
     * Arguments alternate key and value. An odd count throws ArrayIndexOutOfBoundsException when
     * the loop reads the value after the last key.
     */
    private void share(String... keyValues) {
        Map<String, Object> data = new HashMap<String, Object>();
        for (int i = 0; i < keyValues.length; i += 2) {
            data.put(keyValues[i], keyValues[i + 1]);
        }
        // Resetting to -1 means a later check for 0 or 1 can only pass if this doShare call itself
        // fired the listener.
        status = -1;
        share.doShare(data, 3);
    }

    @Test
    public void textShareSucceedsWithItsIds() {
        // socialId "1" comes from setup and toSocialId "3" from doShare. extend is passed through
        // unchanged, and with SYSDK debug off there is no debug key.
        share("text", "hello", "extend", "e1");
        assertEquals(0, status);
        assertEquals("1", result.get("socialId"));
        assertEquals("3", result.get("toSocialId"));
        assertEquals("e1", result.get("extend"));
        assertNull(result.get("debug"));
    }

    @Test
    public void exactlyOneKindSharesAndDebugIsMarked() {
        // The debug flag lives on the SYSDK singleton, so it is switched back off before the next
        // share. While it is on, the result carries debug "1".
        SYSDK.getInstance().setDebug(true);
        share("imageURL", "https://a/i.png");
        assertEquals(0, status);
        assertEquals("1", result.get("debug"));
        SYSDK.getInstance().setDebug(false);
        share("linkURL", "https://a");
        assertEquals(0, status);

        // Both no share kind and two kinds together fail with code "11", so exactly one of text,
        // imageURL or linkURL must be given.
        share();
        assertEquals(1, status);
        assertEquals("11", result.get("code"));
        share("text", "hello", "linkURL", "https://a");
        assertEquals(1, status);
        assertEquals("11", result.get("code"));
    }
}
