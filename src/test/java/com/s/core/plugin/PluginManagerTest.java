/*
 * Exercises PluginManager through the real game activity. A recording plugin added before the
 * activity is built must see attach and each lifecycle step in order. The built-in share plugin
 * must be found by name, class, interface and tag. Duplicates, null and non-Plugin classes must be
 * refused.
 */
package com.s.core.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.s.core.plugin.share.SIShareFinal;
import com.s.plugin.share.SShareWrapper;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PluginManagerTest {

    /**
     * Records each hook it receives; tag 99 keeps it apart from the share plugin's tag 2.
     */
    public static class RecordingPlugin extends Plugin {
        final List<String> calls = new ArrayList<String>();

        @Override
        public int getTag() {
            return 99;
        }

        @Override
        protected void attachActivity(android.app.Activity activity) {
            calls.add("attach");
        }

        @Override
        protected void onStart() {
            calls.add("start");
        }

        @Override
        protected void onResume() {
            calls.add("resume");
        }

        @Override
        protected void onPause() {
            calls.add("pause");
        }

        @Override
        protected void onStop() {
            calls.add("stop");
        }

        @Override
        protected void onDestroy() {
            calls.add("destroy");
        }
    }

    @Test
    public void gameLoadsBuiltinsAndItsLifecycleReachesEveryPlugin() {
        PluginManager manager = PluginManager.getInstance();
        RecordingPlugin recorder = new RecordingPlugin();
        assertTrue(manager.addPlugin(recorder));

        // setup() runs create, start and resume, and the explicit pause, stop and destroy complete
        // the six expected calls.
        ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        game.pause().stop().destroy();
        assertEquals(Arrays.asList("attach", "start", "resume", "pause", "stop", "destroy"), recorder.calls);

        Plugin share = manager.findPluginByName("com.s.plugin.share.SShareWrapper");
        assertTrue(share instanceof SShareWrapper);
        // A name with no loaded plugin gives null rather than an exception.
        assertNull(manager.findPluginByName("com.s.plugin.platform.SPlatformWrapper"));
        assertSame(share, manager.findPluginByClass(SShareWrapper.class));
        // findPluginByType matches a plugin by an interface it implements.
        assertSame(share, manager.findPluginByType(SIShareFinal.class));
        assertSame(share, manager.findPluginByTag(share.getTag()));
        assertSame(recorder, manager.findPluginByTag(99));
    }

    @Test
    public void rejectsDuplicatesAndNonPlugins() {
        PluginManager manager = PluginManager.getInstance();
        // Loading the built-ins first makes sure the share plugin is present, so the next calls
        // count as duplicates.
        manager.loadBuiltinPlugins();
        assertFalse(manager.loadPlugin(SShareWrapper.class));
        // A new instance is refused too, so duplicates are judged by class, not by instance.
        assertFalse(manager.addPlugin(new SShareWrapper()));
        assertFalse(manager.addPlugin(null));
        // A class that is not a Plugin is refused by returning false rather than throwing.
        assertFalse(manager.loadPlugin(String.class));
        assertNull(manager.findPluginByClass(String.class));
    }
}
