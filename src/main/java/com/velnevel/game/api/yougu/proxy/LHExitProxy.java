/*
 * Starts the platform exit flow: onExit stores the game's exit callback on LHCallbackListener and
 * then calls doExit. The outcome arrives as action 9 or 10 in LHActivityProxy's listener, which
 * then calls that callback.
 */
package com.velnevel.game.api.yougu.proxy;

import android.app.Activity;

import com.velnevel.game.api.common.LHCallbackListener;
import com.velnevel.game.api.connector.IExit;
import com.velnevel.game.api.connector.IExitCallback;
import com.velnevel.game.api.connector.IExitSdk;
import com.sy.framework.platform.SYSDKPlatform;

public class LHExitProxy implements IExit, IExitSdk {

    @Override
    public void onExit(final Activity activity, IExitCallback exit) {
        LHCallbackListener.getInstance().setExitListener(exit);
        SYSDKPlatform.getInstance().doExit();
    }

    /**
     * SDK退出
     */
    @Override
    public void onExitSdk() {

    }

}
