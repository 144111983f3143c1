/*
 * Holds the logged-in user's account, identity and real-name details, all as strings. There are no
 * setters or constructor, so the fields only get values from a deserializer that writes fields
 * directly, such as Gson; any field the reply lacks stays null.
 */
package com.bribetor.baselib.model;

/** The logged-in user as the server describes it; userType "10" is a natural person. */
public class UserInfoModel {

    private String loginName;
    private String userName;
    private String userMobile;
    private String userCertNum;
    private String userSex;
    private String userNation;
    private String userBirthday;
    private String realLvl;
    private String realLvlName;
    /**
     * Compared as text; the class holds no constants for its values.
     */
    private String userType;
    private String corpCertNum;
    /**
     * A string, not a boolean, so callers compare its text.
     */
    private String isReal;
    private String pwd;

    public String getLoginName() {
        return loginName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserCertNum() {
        return userCertNum;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getUserNation() {
        return userNation;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public String getRealLvl() {
        return realLvl;
    }

    public String getRealLvlName() {
        return realLvlName;
    }

    public String getUserType() {
        return userType;
    }

    public String getCorpCertNum() {
        return corpCertNum;
    }

    public String getIsReal() {
        return isReal;
    }

    public String getPwd() {
        return pwd;
    }
}
