/*
 * Fetches the device's OAID through the MdidSdk library and stores it in the shared static
 * DeviceUtils.OAID. GetOaid initializes JLibrary, then starts the SDK with a listener. The SDK's
 * return code is only logged. The identifier itself arrives later through OnSupport, so until that
 * callback runs DeviceUtils.OAID keeps whatever value it held before.
 */
package com.pridavo.android.commons;

import android.content.Context;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.JLibrary;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;
import com.pridavo.h1.util.Logger;

public class OaidUtil {
    public static void GetOaid(Context context) {
        JLibrary.InitEntry(context);
        IIdentifierListener listener = new IIdentifierListener() {
            public void OnSupport(boolean bSuc, IdSupplier idSupplier) {
                // A null supplier returns early and leaves DeviceUtils.OAID unchanged rather than
                // clearing it.
                if (idSupplier == null) {
                    Logger.Log("Oaid====>null");
                    return;
                }
                // oaid获取成功，在需要使用处从idSupplier获取oaid
                if (idSupplier.getOAID() == null) {
                    // A missing OAID is stored as an empty string, so once a supplier arrives the
                    // field is never null.
                    DeviceUtils.OAID = "";
                } else {
                    DeviceUtils.OAID = idSupplier.getOAID();
                }
                Logger.Log("Oaid====>" + DeviceUtils.OAID);
            }
        };
        int isSupportOaid = MdidSdkHelper.InitSdk(context, true, listener);
        if (isSupportOaid == 1008612) {//不支持的设备
            Logger.Log("获取OAID：不支持的设备");
        } else if (isSupportOaid == 1008613) {//加载配置文件出错
            Logger.Log("获取OAID：加载配置文件出错");
        } else if (isSupportOaid == 1008611) {//不支持的设备厂商
            Logger.Log("获取OAID：不支持的设备厂商");
        } else if (isSupportOaid == 1008614) {//获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程
            Logger.Log("获取OAID：获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程");
        } else if (isSupportOaid == 1008615) {//反射调用出错
            Logger.Log("获取OAID：反射调用出错");
        } else {
            // Any return code other than the five checked values, for example 0, is logged as
            // success.
            Logger.Log("获取OAID：获取成功");
        }
    }
}
