/*
 * Lets a user reset a forgotten password in two steps that share the token field. Tapping the SMS
 * button first fetches an access token and stores it in RetrofitHelper, then requests a code for
 * the entered phone and keeps the token that request returns. Confirm sends the phone, code, new
 * password, userType and that token to the reset endpoint. The radio group switches userType
 * between "10" and "20", and shows the login-name row only for "20", whose value is sent only in
 * that case. binding.tbSms is started after a successful send and stopped in onDestroy.
 */
package com.bribetor.loginmodule;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.http.HttpRequest;
import com.bribetor.baselib.model.TokenModel;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.loginmodule.databinding.LoginActivityForgetPwdBinding;
import com.bribetor.loginmodule.model.SendSmsModel;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdActivity extends BaseDataBindingActivity<LoginActivityForgetPwdBinding> {
    /**
     * Set only when the SMS request succeeds, and sent as tokenNO on reset; until that happens it
     * is null.
     */
    String token;
    /**
     * Defaults to "10" to match the personal radio checked in initListener; it is read when each
     * request map is built.
     */
    private String userType = "10";

    /**
     * activity跳转
     *
     * @param context 上下文
     */
    public static void actionStart(Context context) {
        // No extras are attached, so the screen needs nothing from its caller.
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.login_activity_forget_pwd;
    }


    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();

        // 默认选中个人用户
        binding.rbUserTypePersonal.setChecked(true);
        // The personal radio is checked before the listener is attached, so the listener does not
        // run for this initial state and the login-name row must be hidden here.
        binding.loginNameLl.setVisibility(View.GONE);

        // 选择用户类型
        binding.rgUserType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_user_type_personal) {
                userType = "10";
                binding.loginNameLl.setVisibility(View.GONE);
            } else {
                userType = "20";
                binding.loginNameLl.setVisibility(View.VISIBLE);
            }

        });

        // 返回
        binding.naviBar.setOnLeftBtnClickListener(v -> {
            finish();
        });

        // 获取短信
        binding.tbSms.setOnClickListener(v -> {
            String phone = binding.edtPhone.getText().toString();

            if (TextUtils.isEmpty(phone)) {
                toast("请输入手机号");
                return;
            }

            // Built when the button is tapped and captured by the nested callbacks, so changing
            // userType while the request is running does not alter what is sent.
            Map map = new HashMap();
            map.put("mobile", phone);
            map.put("userType", userType);
            map.put("appmark", "APP_MARK_PLACEHOLDER");

            showProgress();

            // A fresh access token is fetched on every tap and stored in the shared RetrofitHelper
            // before the SMS call is made.
            HttpRequest.getAccessToken("APP_MARK_PLACEHOLDER", new CallBackLis<TokenModel>() {
                @Override
                public void onSuccess(String status, TokenModel tokenModel) {
                    RetrofitHelper.getInstance().setAccess_token(tokenModel.getToken());

                    com.bribetor.loginmodule.http.HttpRequest.gsMessageAcquisition(map, new CallBackLis<SendSmsModel>() {
                        @Override
                        public void onSuccess(String status, SendSmsModel sendSmsModel) {
                            dismissProgress();
                            // start() runs only after the server accepts the send, and the
                            // returned token replaces any token from an earlier send.
                            binding.tbSms.start();
                            token = sendSmsModel.getToken();
                        }

                        @Override
                        public void onFailure(String status, String msg) {
                            dismissProgress();
                            // The server message is replaced by a fixed retry toast here, while
                            // the access-token failure above shows msg as given.
                            toast("验证码获取失败，请稍后重试");
                        }
                    });
                }

                @Override
                public void onFailure(String status, String msg) {
                    dismissProgress();
                    toast(msg);
                }
            });
        });

        // 确定
        binding.tvConfirm.setOnClickListener(view -> {
            // Stays empty for personal users, who then skip the username check and send no
            // loginName.
            String loginName = "";

            if (binding.rbUserTypeLegal.isChecked()) {
                loginName = binding.edtUsername.getText().toString().trim();
            }

            String phone = binding.edtPhone.getText().toString().trim();
            String sms = binding.edtSmsCode.getText().toString().trim();
            String pwd = binding.edtNewPwd.getText().toString().trim();

            // Checks run in field order and stop at the first empty one; for example, a legal user
            // with every field blank sees only the username prompt.
            if (binding.rbUserTypeLegal.isChecked() && TextUtils.isEmpty(loginName)) {
                toast("请输入用户名");
                return;
            }

            if (TextUtils.isEmpty(phone)) {
                toast("请输入电话号码");
                return;
            }

            if (TextUtils.isEmpty(sms)) {
                toast("请输入验证码");
                return;
            }

            if (TextUtils.isEmpty(pwd)) {
                toast("请输入新密码");
                return;
            }

            Map<String, String> map = new HashMap<>();
            if (binding.rbUserTypeLegal.isChecked()) {
                map.put("loginName", loginName);
            }
            map.put("userType", userType);
            map.put("mobile", phone);
            map.put("verifyCodeRandom", sms);
            map.put("newPwd", pwd);
            map.put("appmark", "APP_MARK_PLACEHOLDER");
            // Comes from the most recent successful SMS send.
            map.put("tokenNO", token);

            showProgress();
            com.bribetor.loginmodule.http.HttpRequest.lzxqResetPwd(map, new CallBackLis<Object>() {
                @Override
                public void onSuccess(String status, Object object) {
                    dismissProgress();
                    toast("重置成功");
                    // The screen closes only on success; on failure it stays open with the entered
                    // values kept.
                    finish();
                }

                @Override
                public void onFailure(String status, String msg) {
                    dismissProgress();
                    toast(msg);
                }
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops tbSms when the activity is destroyed so that it does not keep running for a screen
        // that is gone.
        binding.tbSms.stop();
    }
}
