/*
 * Runs the channel's exit flow and reports its outcome through the given callback.
 */
package com.velnevel.game.api.connector;

import android.app.Activity;

public interface IExit {
    void onExit(Activity activity, IExitCallback exit);
}
