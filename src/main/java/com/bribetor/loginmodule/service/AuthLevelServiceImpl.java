/*
 * Provides the login module's AuthLevelService at the ARouter path /login/service, so other
 * modules can start authentication steps through that interface. Level three asks the server for
 * the current user's certificate status; when that status is 2 or 3, it seeds the host activity's
 * CommonViewModel and pushes AuthenticateFragment over the content view. Level four opens
 * AuthPrepareActivity with a user kind derived from the cached user type.
 */
package com.bribetor.loginmodule.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribetor.baselib.http.HttpRequest;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.service.AuthLevelService;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.loginmodule.AuthPrepareActivity;
import com.bribetor.loginmodule.new_register.view.AuthenticateFragment;
import com.bribetor.loginmodule.new_register.vm.CommonViewModel;
import com.google.gson.JsonObject;

/**
 * 认证等级提升：三级为身份证实名认证，四级为人脸识别
 */
@Route(path = "/login/service")
public class AuthLevelServiceImpl implements AuthLevelService {

    @Override
    public void threeAuthLevel(Activity activity) {
        // The cast requires a FragmentActivity, because the fragment is pushed onto it and the
        // view model is scoped to it.
        FragmentActivity host = (FragmentActivity) activity;
        String loginName = LoginCacheUtils.getUserInfo().getLoginName();
        HttpRequest.Certificates(loginName, new CallBackLis<JsonObject>() {
            @Override
            public void onSuccess(String tag, JsonObject bean) {
                int code = bean.get("code").getAsInt();
                // Only codes 2 and 3 continue. Code 4 shows the already-certified message, and any
                // other code shows the server's msg.
                if (code != 2 && code != 3) {
                    Toast.makeText(host, code == 4 ? "您已完成实名认证" : bean.get("msg").getAsString(), Toast.LENGTH_SHORT).show();
                    return;
                }
                CommonViewModel vm = ViewModelProviders.of(host).get(CommonViewModel.class);
                // This username is what AuthenticateFragment later sends with the photos.
                vm.getModel().setUsername(loginName);
                // Code 2 maps to 0 and code 3 to 1. Only code 3 also reads the existing record's
                // id from data.id.
                vm.setAddOrUpdate(code == 2 ? 0 : 1);
                if (code == 3) {
                    vm.setId(bean.get("data").getAsJsonObject().get("id").getAsString());
                }
                // The back-stack entry lets the fragment's back button pop it off.
                // commitAllowingStateLoss keeps a reply that arrives after the activity saved its
                // state from throwing.
                host.getSupportFragmentManager().beginTransaction()
                        .replace(android.R.id.content, new AuthenticateFragment())
                        .addToBackStack("fs")
                        .commitAllowingStateLoss();
            }

            @Override
            public void onFailure(String tag, String msg) {
                Toast.makeText(host, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void fourAuthLevel(Activity activity, int requestCode) {
        UserInfoModel user = LoginCacheUtils.getUserInfo();
        // User type "10" maps to personal_user, and any other value, null included, maps to
        // legal_person; requestCode comes back with the result so the caller can match it.
        AuthPrepareActivity.actionStart(activity, TextUtils.equals(user.getUserType(), "10") ? "personal_user" : "legal_person", requestCode);
    }

    @Override
    public void init(Context context) {
    }
}
