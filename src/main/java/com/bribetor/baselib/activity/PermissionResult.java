/*
 * Outcome of a request: all granted, refused, or refused without rationale.
 */
package com.bribetor.baselib.activity;

public enum PermissionResult {
    SUCCESS, FAILURE, FAILURE_WITH_NEVER_ASK_AGAIN
}
