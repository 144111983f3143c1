/*
 * Stand-in for the fingerprint library's callback (com.hailong.biometrics.fingerprint, a JitPack
 * library not served here): the outcomes FingerprintVerifyManager reports.
 */
package com.hailong.biometrics.fingerprint;

public interface FingerprintCallback {

    void onSucceeded(String token);

    void onFailed();

    void onError();

    void onCancel();

    void onUsePassword();
}
