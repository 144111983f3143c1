/*
 * Mutable holder for the inputs of the first registration step. No setter checks its value, so
 * null or empty strings are stored as given.
 */
package com.bribetor.loginmodule.new_register.model;

/**
 * 注册第一步填写的信息
 */
public class RegisterInfo {
    private String phone;
    private String code;
    private String username;
    private String pwd;
    private String pwdConfirm;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getPwdConfirm() {
        return pwdConfirm;
    }

    public void setPwdConfirm(String pwdConfirm) {
        this.pwdConfirm = pwdConfirm;
    }
}
