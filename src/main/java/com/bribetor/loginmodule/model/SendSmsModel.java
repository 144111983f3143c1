package com.bribetor.loginmodule.model;

/** The token of one SMS code, sent back with the code to reset the password. */
public class SendSmsModel {

    private String token;

    public String getToken() {
        return token;
    }
}
