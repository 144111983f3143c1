/*
 * Each method checks one registration field and returns a message to show, or null when the value
 * passes. Emptiness is tested first, so null input gets the empty-field message instead of
 * reaching matches.
 */
package com.bribetor.loginmodule.new_register.util;

import android.text.TextUtils;

/**
 * 注册信息校验，返回 null 表示通过，否则为提示语
 */
public class Checker {

    public static String checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return "请输入手机号";
        // matches requires the whole string to fit: eleven digits starting with 1. For example,
        // 12345678901 passes, but 1234567890, with ten digits, fails.
        if (!phone.matches("1\\d{10}")) return "手机号格式不正确";
        return null;
    }

    public static String checkCode(String code) {
        if (TextUtils.isEmpty(code)) return "请输入验证码";
        if (!code.matches("\\d{6}")) return "验证码为6位数字";
        return null;
    }

    public static String checkUsername(String username) {
        if (TextUtils.isEmpty(username)) return "请输入用户名";
        // One letter followed by 3 to 19 word characters, 4 to 20 in all. Since \w also allows
        // digits and underscore, a_1b passes and 1abc fails.
        if (!username.matches("[A-Za-z]\\w{3,19}")) return "用户名为4-20位字母、数字或下划线，以字母开头";
        return null;
    }

    public static String checkPwd(String pwd) {
        if (TextUtils.isEmpty(pwd)) return "请输入密码";
        // The lookaheads require at least one letter and one digit, and \S rules out whitespace.
        // For example, abc12345 passes and abcdefgh fails.
        if (!pwd.matches("(?=.*[A-Za-z])(?=.*\\d)\\S{8,20}")) return "密码为8-20位，须包含字母和数字";
        return null;
    }

    public static String checkPwdConfirm(String pwd, String pwdConfirm) {
        if (TextUtils.isEmpty(pwdConfirm)) return "请再次输入密码";
        // equals is called on pwdConfirm, which is known to be non-empty here, so a null pwd
        // simply counts as a mismatch.
        if (!pwdConfirm.equals(pwd)) return "两次输入的密码不一致";
        return null;
    }
}
