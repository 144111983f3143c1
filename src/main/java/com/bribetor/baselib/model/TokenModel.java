package com.bribetor.baselib.model;

/** The app's access token from the account system. */
public class TokenModel {

    private String token;

    public String getToken() {
        return token;
    }
}
