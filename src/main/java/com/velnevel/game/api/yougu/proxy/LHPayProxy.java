/*
 * Turns an LHPayInfo into the string map that SYSDKPlatform.doPay expects, then starts the
 * payment. It first stores the info's pay callback on LHCallbackListener, where LHActivityProxy's
 * listener delivers the result code (17 or 18). Role name, party and VIP level come from the role
 * data last stored by LHExtendProxy.submitRoleData, so a role should be submitted before paying.
 */
package com.velnevel.game.api.yougu.proxy;

import android.app.Activity;
import android.util.Log;

import com.velnevel.game.api.common.LHCallbackListener;
import com.velnevel.game.api.common.LHPayInfo;
import com.velnevel.game.api.connector.IPay;
import com.velnevel.game.api.yougu.base.User;
import com.sy.framework.platform.SYSDKPlatform;

import java.util.HashMap;
import java.util.Map;

public class LHPayProxy implements IPay {

    @Override
    public void onPay(final Activity activity, LHPayInfo info) {

        LHCallbackListener.getInstance().setPayListener(info.getPayCallback());

        // 等级为0时按1上报
        if (info.getRoleLevel().equals("0")) {
            // A level of "0" is sent as "1", the same rule submitRoleData applies.
            info.setRoleLevel("1");
        }

        final Map<String, String> payInfo = new HashMap<String, String>();
        payInfo.put("productId", info.getProductId());
        payInfo.put("productName", info.getProductName());
        payInfo.put("productDesc", info.getProductDes());
        payInfo.put("productPrice", info.getProductPrice(false));
        payInfo.put("productCount", info.getProductCount());
        // Product type is fixed at "0", and the coin name reuses the product name.
        payInfo.put("productType", "0");
        payInfo.put("coinName", info.getProductName());
        String coinRate = info.getCoinRate();
        // An empty coin rate falls back to 500.
        if (coinRate.isEmpty() || coinRate.equals("")) {
            coinRate = "500"; // 默认设置
        }
        payInfo.put("coinRate", coinRate);
        payInfo.put("extendInfo", info.getExtenInfo());
        payInfo.put("roleId", info.getPlayerId());
        payInfo.put("roleName", User.getInstances().getLastRoleData().getRoleName());
        payInfo.put("zoneId", info.getServerId());
        payInfo.put("zoneName", info.getServerName());
        payInfo.put("partyName", User.getInstances().getLastRoleData().getPartyName(""));
        payInfo.put("roleLevel", info.getRoleLevel());
        payInfo.put("roleVipLevel", User.getInstances().getLastRoleData().getVipLevel("0"));
        payInfo.put("balance", info.getBalance());

        // When the login callback stored platform id "100", payment runs on a new thread that
        // waits 1000 ms and then posts doPay to the UI thread; if that sleep is interrupted, doPay
        // is not called. On other platforms doPay runs at once on the calling thread.
        if (User.getInstances().platformId.equals("100")) {
            new Thread() {
                public void run() {
                    try {
                        Log.i(LHActivityProxy.TAG, "延迟1秒调用api接口支付");
                        Thread.sleep(1000);// 延迟一秒
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SYSDKPlatform.getInstance().doPay(payInfo); // 支付接口
                            }
                        });

                    } catch (InterruptedException e) {
                    }
                }
            }.start();
        } else {
            Log.i(LHActivityProxy.TAG, "不延迟调用api接口支付");
            SYSDKPlatform.getInstance().doPay(payInfo); // 支付接口
        }
    }

    @Override
    public void onPaySuccess(Activity activity, LHPayInfo info) {

    }

}
