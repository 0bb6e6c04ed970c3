/*
 * Wraps one integer result code for init and pay callbacks; the code defaults to 0.
 */
package com.velnevel.game.api.common;

public class LHResult {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
