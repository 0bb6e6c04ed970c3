package com.velnevel.game.api.connector;

import android.app.Activity;

import com.velnevel.game.api.common.LHPayInfo;

/**
 * 支付接口
 */
public interface IPay {
	/**
	 * 支付接入
	 * @param activity  Activity
	 * @param info 充值参数
	 */
	public void onPay(Activity activity, LHPayInfo info);

	/**
	 * 支付成功回调
	 * @param activity  当前主的activity
	 * @param info    校验数据
	 */
	public void onPaySuccess(Activity activity, LHPayInfo info);
}
