/*
 * Lazily created singleton that stores the game's user, pay and exit callbacks, so SDK code can
 * reach them without passing them around. Each setter replaces the previous callback. Each getter
 * returns null until its setter has run, so callbacks must be registered before events fire.
 */
package com.velnevel.game.api.common;

import com.velnevel.game.api.connector.IExitCallback;
import com.velnevel.game.api.connector.IPayCallback;
import com.velnevel.game.api.connector.IUserCallback;

/**
 * Holds the game's callbacks that the SDK's events are handed to.
 */
public class LHCallbackListener {
    private static LHCallbackListener instance;
    private IUserCallback userListener;
    /**
     * Kept apart from the per-order callback that an LHPayInfo carries.
     */
    private IPayCallback payListener;
    private IExitCallback exitListener;

    public static LHCallbackListener getInstance() {
        if (instance == null) {
            instance = new LHCallbackListener();
        }
        return instance;
    }

    public IUserCallback getUserListener() {
        return userListener;
    }

    public void setUserListener(IUserCallback userListener) {
        this.userListener = userListener;
    }

    public IPayCallback getPayListener() {
        return payListener;
    }

    public void setPayListener(IPayCallback payListener) {
        this.payListener = payListener;
    }

    public IExitCallback getExitListener() {
        return exitListener;
    }

    public void setExitListener(IExitCallback exitListener) {
        this.exitListener = exitListener;
    }
}
