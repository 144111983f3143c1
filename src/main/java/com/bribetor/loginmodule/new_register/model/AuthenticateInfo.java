package com.bribetor.loginmodule.new_register.model;

/**
 * 实名认证信息
 */
public class AuthenticateInfo {
}
