/*
 * Receives one order's outcome as an LHResult; LHPayInfo and LHCallbackListener each hold one of
 * these.
 */
package com.velnevel.game.api.connector;

import com.velnevel.game.api.common.LHResult;

public interface IPayCallback {
    void onFinished(LHResult result);
}
