/*
 * Receives an SDK event as an integer code with an optional string map of details.
 */
package com.sy.framework;

import java.util.Map;

public interface SYSDKListener {

    void onCallBack(int code, Map<String, String> data);
}
