package com.velnevel.game.api.common;

/**
 * 数据分析类型
 * 
 */
public enum LHRoleDataType {
    /**
     * The declaration order fixes each ordinal, so new values belong at the end.
     */
    loginRole,    // 开始游戏
    createRole,   // 创建角色
    upgradeRole,  // 角色升级
    exitServer,  // 退出服务器
    selectServer,  // 选择服务器
    CreateAccount, // 创建用户
}
