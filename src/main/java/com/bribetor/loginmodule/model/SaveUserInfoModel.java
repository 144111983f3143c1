package com.bribetor.loginmodule.model;

/** The subscription module's answer to saveOrUpdateUserInfo; callers only need that it succeeded. */
public class SaveUserInfoModel {
}
