package com.app.yujiasuxingji.runtimepermissions;

/**
 * Permissions
 */
enum Permissions {

    GRANTED, // 用户允许该权限
    DENIED, // 用户拒绝该权限
    NOT_FOUND // 没有找到该权限

}
