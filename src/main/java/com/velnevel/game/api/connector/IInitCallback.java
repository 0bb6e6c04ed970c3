/*
 * Receives the init outcome as an LHResult holding a single code.
 */
package com.velnevel.game.api.connector;

import com.velnevel.game.api.common.LHResult;

public interface IInitCallback {
    void onFinished(LHResult result);
}
