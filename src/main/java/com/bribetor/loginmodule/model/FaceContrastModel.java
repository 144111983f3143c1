package com.bribetor.loginmodule.model;

/** Whether the photo matches the account's, and the account (its id number as SM4 ciphertext). */
public class FaceContrastModel {

    private boolean result;
    private UserCenterBean userCenter;

    public boolean isResult() {
        return result;
    }

    public UserCenterBean getUserCenter() {
        return userCenter;
    }

    public static class UserCenterBean {
        private String idNumber;
        private String userId;

        public String getIdNumber() {
            return idNumber;
        }

        public String getUserId() {
            return userId;
        }
    }
}
