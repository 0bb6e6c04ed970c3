/*
 * Implements IPay by only logging each call at error level; no payment is started and no pay
 * callback is ever invoked.
 */
package com.velnevel.game.api.lhsdk.proxy;

import android.app.Activity;

import com.velnevel.game.api.common.LHPayInfo;
import com.velnevel.game.api.connector.IPay;
import com.velnevel.game.api.util.LogUtil;

public class LHPayProxy implements IPay {

	@Override
	public void onPay(Activity activity, LHPayInfo info) {
		LogUtil.e("LHPayProxy", "onPay");
	}

	@Override
	public void onPaySuccess(Activity activity, LHPayInfo info) {
		LogUtil.e("LHPayProxy", "onPaySuccess");
	}

}
