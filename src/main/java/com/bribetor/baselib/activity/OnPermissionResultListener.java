/*
 * Receives the one combined outcome of BaseDataBindingActivity.initPermission.
 */
package com.bribetor.baselib.activity;

public interface OnPermissionResultListener {
    void permissionResult(PermissionResult result);
}
