/*
 * Holds the role data the game reports, for example through IExtend.submitRoleData; User keeps one
 * as its last role data. All fields start null. Only party name, VIP level and balance have
 * getters that take a default. The other getters return the stored value, null included.
 */
package com.velnevel.game.api.common;

/**
 * The role the game reports; the getters that take a default give it when the value is unset or
 * empty.
 */
public class LHRole {
    private String roledId;
    private String roleName;
    private String zoneId;
    private String zoneName;
    private String partyName;
    private String roleLevel;
    private String vipLevel;
    private String balance;
    private LHRoleDataType dataType;

    private static String orDefault(String value, String def) {
        // Both null and "" give def, while whitespace such as " " counts as a value. For example,
        // getVipLevel("0") returns "0" while vipLevel is unset, and "5" after setVipLevel("5").
        return value == null || value.isEmpty() ? def : value;
    }

    public String getRoledId() {
        return roledId;
    }

    public void setRoledId(String roledId) {
        this.roledId = roledId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getPartyName(String def) {
        return orDefault(partyName, def);
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getVipLevel(String def) {
        return orDefault(vipLevel, def);
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getBalance(String def) {
        return orDefault(balance, def);
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public LHRoleDataType getDataType() {
        return dataType;
    }

    public void setDataType(LHRoleDataType dataType) {
        this.dataType = dataType;
    }
}
