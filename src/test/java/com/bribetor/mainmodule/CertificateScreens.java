package com.bribetor.mainmodule;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.google.gson.Gson;

import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** What the certificate screens' tests do as a user: log in as an account of the server, read a screen. */
public final class CertificateScreens {

    /** A fresh server, with the account loginName logged in as LoginActivity keeps it. */
    public static StubServer logIn(String loginName) throws Exception {
        StubServer server = StubServer.fresh();
        RetrofitHelper.getInstance().setAccess_token(null);
        for (int i = 0; i < server.table("accounts").size(); i++) {
            if (server.table("accounts").get(i).getAsJsonObject().get("loginName").getAsString().equals(loginName)) {
                LoginCacheUtils.setUserInfo(new Gson().fromJson(server.table("accounts").get(i), UserInfoModel.class));
            }
        }
        LoginCacheUtils.setLogin(true);
        return server;
    }

    public static <B extends ViewDataBinding> B binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The row at position, with the list laid out tall enough to show every row. */
    public static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
