/*
 * Receives the exit decision, or an IExitSdk handed over through onNoExiterProvide.
 */
package com.velnevel.game.api.connector;

public interface IExitCallback {
    void onExit(boolean exit);

    void onNoExiterProvide(IExitSdk exitSdk);
}
