package com.bribetor.mainmodule.mine;

import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.google.gson.Gson;

/** The mine tab's tests: a user of the server's accounts table, logged in. */
public final class MineScreens {

    public static final String ZHANGSAN = "{loginName:'zhangsan',userType:'10',userName:'张三',userMobile:'13800000001',"
            + "userCertNum:'620102199001011234',userSex:'男',userBirthday:'19900101',realLvl:'RC03',realLvlName:'实名认证',isReal:'1'}";
    public static final String LISI = "{loginName:'lisi',userType:'10',userName:'李四',realLvl:'RC02',isReal:'1'}";

    public static void logIn(String user) {
        LoginCacheUtils.setUserInfo(new Gson().fromJson(user, UserInfoModel.class));
        LoginCacheUtils.setLogin(true);
        LoginCacheUtils.setToken("user-test");
    }
}
