/*
 * Carries one order's details as strings. Every field starts as the empty string, so unset fields
 * are never null unless a setter is given null. The price is the only field with a conversion:
 * getProductPrice(true) turns the yuan text into fen through BigDecimal, with no floating-point
 * rounding. Each order also holds its own IPayCallback, separate from the global one in
 * LHCallbackListener.
 */
package com.velnevel.game.api.common;

import com.velnevel.game.api.connector.IPayCallback;

import java.math.BigDecimal;

/**
 * One order as the game fills it. The price is given in yuan.
 */
public class LHPayInfo {
    /**
     * Null until set; unlike the strings, it has no default.
     */
    private IPayCallback payCallback;
    private String roleLevel = "";
    private String productId = "";
    private String productName = "";
    private String productDes = "";
    private String productPrice = "";
    private String productCount = "";
    private String coinRate = "";
    private String extenInfo = "";
    private String playerId = "";
    private String serverId = "";
    private String serverName = "";
    private String balance = "";

    public IPayCallback getPayCallback() {
        return payCallback;
    }

    public void setPayCallback(IPayCallback payCallback) {
        this.payCallback = payCallback;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDes() {
        return productDes;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }

    /**
     * The price as given (yuan), or in fen when inFen is true.
     */
    public String getProductPrice(boolean inFen) {
        if (!inFen) {
            return productPrice;
        }
        // Examples: "6" becomes "600", "0.5" becomes "50", and "6.00" also gives "600" because
        // stripTrailingZeros drops the scale. toPlainString keeps 6E+2 from being printed in
        // exponent form. Fractions of a fen stay, so "12.345" gives "1234.5". An empty or
        // non-numeric price, including the default "", throws NumberFormatException.
        return new BigDecimal(productPrice).movePointRight(2).stripTrailingZeros().toPlainString();
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getCoinRate() {
        return coinRate;
    }

    public void setCoinRate(String coinRate) {
        this.coinRate = coinRate;
    }

    public String getExtenInfo() {
        return extenInfo;
    }

    public void setExtenInfo(String extenInfo) {
        this.extenInfo = extenInfo;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
