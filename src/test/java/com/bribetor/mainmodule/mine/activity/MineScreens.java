package com.bribetor.mainmodule.mine.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.encrypt.utils.SM4Utils;
import com.bribetor.testing.Await;
import com.google.gson.Gson;
import com.norrovio.transaction.WorkScreens;

import java.io.IOException;

import stubserver.StubServer;

/** What the mine lists' tests do as a user: start the server logged in as zhangsan, read a list. */
final class MineScreens {

    static StubServer freshServerAs(String account) throws IOException {
        StubServer server = StubServer.fresh();
        RetrofitHelper.getInstance().setAccess_token(null);
        logIn(account, "Zs123456");
        return server;
    }

    /** As LoginActivity leaves it: the user, the SM4-encrypted password and a token. */
    static void logIn(String loginName, String pwd) {
        LoginCacheUtils.setLogin(true);
        LoginCacheUtils.setUserInfo(new Gson().fromJson("{loginName:'" + loginName
                + "',userType:'10',userName:'张三',userMobile:'13800000001',userCertNum:'620102199001011234'}", UserInfoModel.class));
        LoginCacheUtils.setUserPsd(SM4Utils.sm4EncryptECB(pwd, "YOUR_SM4_KEY_16B"));
        LoginCacheUtils.setToken("user-token");
    }

    /** Waits for the list to have rows and gives the texts of view id in each row. */
    static String texts(RecyclerView list, int id) {
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.append(i == 0 ? "" : "|").append(((TextView) WorkScreens.row(list, i).findViewById(id)).getText());
        }
        return texts.toString();
    }
}
