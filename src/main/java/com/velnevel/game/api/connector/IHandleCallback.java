/*
 * An empty marker type; realNameRegister takes it as its callback argument.
 */
package com.velnevel.game.api.connector;

public interface IHandleCallback {
}
