/*
 * A single no-argument action, handed to the game by IExitCallback.onNoExiterProvide.
 */
package com.velnevel.game.api.connector;

public interface IExitSdk {
    void onExitSdk();
}
