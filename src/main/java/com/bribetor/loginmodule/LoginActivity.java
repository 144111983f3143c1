/*
 * Signs a user in through a chain of asynchronous calls: an access-token fetch if none is stored,
 * SM4 encryption of name, password and app mark, ticket generation, exchange of the ticket for a
 * user token, a user-info lookup, and a save-or-update of that info before the login is cached and
 * the screen closes. Each of the three server stages picks a natural-person or corporate endpoint
 * by one rule: the personal tab, or the legal tab with loginFlag "personal_user", goes natural,
 * and anything else goes corporate. userType and loginFlag are fields read again at each stage.
 * The progress dialog shown on tap is dismissed by a failure callback or by the final save. The
 * screen also opens registration, password reset and camera-gated face authentication, and it
 * shifts the form up while the soft keyboard is shown.
 */
package com.bribetor.loginmodule;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.OnPermissionResultListener;
import com.bribetor.baselib.activity.PermissionResult;
import com.bribetor.baselib.http.HttpRequest;
import com.bribetor.baselib.listener.SoftKeyBoardListener;
import com.bribetor.baselib.model.TokenModel;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.provider.IDefaultMatter;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.Preferences;
import com.bribetor.baselib.util.encrypt.utils.SM4Utils;
import com.bribetor.loginmodule.databinding.LoginActivityLoginBinding;
import com.bribetor.loginmodule.model.SaveUserInfoModel;
import com.bribetor.loginmodule.new_register.view.DevRegisterActivity;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/login/login")
public class LoginActivity extends BaseDataBindingActivity<LoginActivityLoginBinding> {
    /**
     * Each login tap reads both fields fresh from the inputs. login() then overwrites them with
     * SM4 ciphertext, so psd is later cached in encrypted form.
     */
    private String userName;
    private String psd;
    IDefaultMatter mDefaultMatter;
    /**
     * Either "personal_user" or "legal_person". It is set by the tab listener and picks the
     * endpoints and registration screen.
     */
    String userType;
    // 认证跳转code
    private static final int AUTH_REQUEST_CODE = 333;
    /**
     * 登录方式：personal_user 或 legal_person
     */
    private String loginFlag;

    @Override
    public int getLayoutID() {
        return R.layout.login_activity_login;
    }

    @Override
    public void initView() {
        super.initView();
        // 白音不显示其他登录方式
        if (TextUtils.equals(BuildConfig.FLAVOR, "BaiYin")) {
            // The tab listener resets this visibility on every tab change, so it repeats the same
            // flavor check.
            binding.llOtherLoginWay.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        mDefaultMatter = (IDefaultMatter) ARouter.getInstance().build("/subscribe/saveDefault").navigation();
    }

    @Override
    public void initListener() {
        super.initListener();

        // 返回按钮
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());

        // Registered before the default tab is checked below, so that check can set the starting
        // userType and hint.
        binding.rgTabs.setOnCheckedChangeListener((group, checkedId) -> {
            boolean isPersonal = checkedId == R.id.rb_personal_user;
            userType = isPersonal ? "personal_user" : "legal_person";
            binding.etUserName.setHint(isPersonal ? "请输入用户名/手机号" : "法人用户名/经办人用户名");
            binding.llOtherLoginWay.setVisibility(isPersonal ? View.VISIBLE : View.GONE);

            if (TextUtils.equals(BuildConfig.FLAVOR, "BaiYin")) {
                binding.llOtherLoginWay.setVisibility(View.GONE);
            }
        });

        // 默认选中个人用户
        binding.rbPersonalUser.setChecked(true);

        // 清除用户名
        binding.ivUserNameClear.setOnClickListener(v -> binding.etUserName.setText(""));
        // 清除密码
        binding.ivPsdClear.setOnClickListener(v -> binding.etPsd.setText(""));

        // 用户名输入框完成回调
        binding.etUserName.addTextChangedListener(new ITextWatcher(binding.etUserName));
        // 密码输入框完成回调
        binding.etPsd.addTextChangedListener(new ITextWatcher(binding.etPsd));

        // 密码显示隐藏
        binding.ivPsd.setOnClickListener(v -> {
            ImageView imageV = (ImageView) v;
            // A tag other than "100", including none at all, takes the else branch, which masks
            // the password and sets "100". The next tap then reveals it and sets "101".
            if (TextUtils.equals((String) imageV.getTag(), "100")) {
                binding.etPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                imageV.setImageResource(R.drawable.login_psd_show);
                imageV.setTag("101");
            } else {
                binding.etPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                imageV.setTag("100");
                imageV.setImageResource(R.drawable.login_psd_hide);
            }
            binding.etPsd.setSelection(binding.etPsd.getText().length()); // 将光标定位到文字的最后面
        });

        // 登录方式
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only this check box sets loginFlag. Until it is toggled the value is null, which
            // every stage handles the same as "legal_person" when the legal tab is chosen.
            loginFlag = isChecked ? "personal_user" : "legal_person";
        });

        // 登录
        binding.tvLogin.setOnClickListener(v -> {
            // Reading the fields here replaces the ciphertext left by a previous attempt, so each
            // login() encrypts the plain input.
            userName = binding.etUserName.getText().toString().trim();
            psd = binding.etPsd.getText().toString().trim();

            if (TextUtils.isEmpty(userName)) {
                toast("请输入用户名！");
                return;
            }

            if (TextUtils.isEmpty(psd)) {
                toast("请输入密码！");
                return;
            }
            // The dialog stays up across every hop of the chain. Each failure callback and both
            // outcomes of saveUserInfo dismiss it.
            showProgress();

            // 判断是否获取token
            if (TextUtils.isEmpty(RetrofitHelper.getInstance().getAccess_token())) {
                // 获取token
                HttpRequest.getAccessToken("APP_MARK_PLACEHOLDER", new CallBackLis<TokenModel>() {
                    @Override
                    public void onSuccess(String status, TokenModel tokenModel) {
                        // Stored in RetrofitHelper, so later taps find a token and go straight to
                        // login().
                        RetrofitHelper.getInstance().setAccess_token(tokenModel.getToken());
                        login();
                    }

                    @Override
                    public void onFailure(String status, String msg) {
                        dismissProgress();
                        toast(msg);
                    }
                });

            } else {
                // 登录
                login();
            }

        });

        // 注册
        binding.tvRegister.setOnClickListener(v -> {
            // Personal users go to DevRegisterActivity. Legal users go to RegisterActivity with
            // their type.
            if (TextUtils.equals(userType, "personal_user")) {
                DevRegisterActivity.actionStart(_context);
            } else {
                RegisterActivity.actionStart(_context, userType);
            }
        });

        // 长按注册
        binding.tvRegister.setOnLongClickListener(v -> {
            // Opens RegisterActivity for either type. Returning true consumes the long press, so
            // the click listener above does not also fire.
            RegisterActivity.actionStart(_context, userType);
            return true;
        });

        // 忘记密码
        binding.tvForgetPsd.setOnClickListener(v -> {
            ForgetPwdActivity.actionStart(_context);
        });

        // 非全屏时，键盘弹出时上移布局，避免遮挡
        if (!isFullScreen()) {
            SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llTran.getLayoutParams();
                    // A negative top margin equal to login_soft_offset lifts llTran above the
                    // keyboard. keyBoardHide sets it back to 0.
                    layoutParams.topMargin = (int) -getResources().getDimension(R.dimen.login_soft_offset);
                    binding.llTran.setLayoutParams(layoutParams);
                }

                @Override
                public void keyBoardHide(int height) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llTran.getLayoutParams();
                    layoutParams.topMargin = 0;
                    binding.llTran.setLayoutParams(layoutParams);
                }
            });
        }

        binding.tvFaceRecognition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnPermissionResultListener listener = new OnPermissionResultListener() {

                    @Override
                    public void permissionResult(PermissionResult result) {
                        // SUCCESS opens AuthPrepareActivity for a result with AUTH_REQUEST_CODE.
                        // FAILURE asks again and passes this same listener. Any other result shows
                        // a hint to enable the camera in settings.
                        if (result == PermissionResult.SUCCESS)
                            AuthPrepareActivity.actionStart(LoginActivity.this, userType, AUTH_REQUEST_CODE);

                        else if (result == PermissionResult.FAILURE)
                            initPermission(new String[]{Manifest.permission.CAMERA}, this);

                        else {
                            toast("为了使用相机功能，您需要去设置中打开相机权限");
                        }

                    }


                };
                initPermission(new String[]{Manifest.permission.CAMERA}, listener);
            }
        });

    }

    /**
     * 登录逻辑
     */
    final void login() {

        // The fields are overwritten in place, so psd holds the ciphertext from here through
        // saveUserInfo.
        userName = SM4Utils.sm4EncryptECB(userName, "YOUR_SM4_KEY_16B");
        psd = SM4Utils.sm4EncryptECB(psd, "YOUR_SM4_KEY_16B");

        Map<String, Object> map = new HashMap<>();
        map.put("loginName", userName);
        map.put("pwd", psd);
        // The app mark is encrypted with the same key as the credentials. ForgetPwdActivity sends
        // it unencrypted.
        map.put("appmark", SM4Utils.sm4EncryptECB("APP_MARK_PLACEHOLDER", "YOUR_SM4_KEY_16B"));
        generateTicket(map);
    }

    /**
     * 生成ticket
     *
     * @param map map
     */
    private void generateTicket(Map<String, Object> map) {
        // The catch only sees exceptions thrown while the requests are being set up. Failures
        // reported through onFailure never reach it.
        try {
            // For example, userType "legal_person" with loginFlag null goes to genGsCorpTicket,
            // while "legal_person" with loginFlag "personal_user" takes the natural-person path.
            if (TextUtils.equals(userType, "personal_user")) {
                genGsNatureTicket(map);
            } else {
                if (TextUtils.equals(loginFlag, "personal_user")) {
                    genGsNatureTicket(map);
                } else {
                    HttpRequest.genGsCorpTicket(map, new CallBackLis<String>() {
                        @Override
                        public void onSuccess(String status, String data) {
                            ticketAuth(data);
                        }

                        @Override
                        public void onFailure(String status, String msg) {
                            dismissProgress();
                            toast(msg);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void genGsNatureTicket(Map<String, Object> map) {
        HttpRequest.genGsNatureTicket(map, new CallBackLis<String>() {
            @Override
            public void onSuccess(String status, String data) {
                ticketAuth(data);
            }

            @Override
            public void onFailure(String status, String msg) {
                dismissProgress();
                toast(msg);
            }
        });
    }

    /**
     * ticket获取token
     *
     * @param ticket ticket
     */
    private void ticketAuth(String ticket) {
        // Applies the same rule as generateTicket, so a ticket from the natural endpoint is always
        // exchanged at the natural endpoint.
        if (TextUtils.equals(userType, "personal_user")) {
            getGsNaturalTokenWithTicket(ticket);
        } else {
            if (TextUtils.equals(loginFlag, "personal_user")) {
                getGsNaturalTokenWithTicket(ticket);
            } else {
                HttpRequest.getGsCorpTokenWithTicket(ticket, new CallBackLis<String>() {
                    @Override
                    public void onSuccess(String status, String data) {
                        getUserInfo(data);
                    }

                    @Override
                    public void onFailure(String status, String msg) {
                        toast(msg);
                        dismissProgress();
                    }
                });
            }
        }

    }

    private void getGsNaturalTokenWithTicket(String ticket) {
        HttpRequest.getGsNaturalTokenWithTicket(ticket, new CallBackLis<String>() {
            @Override
            public void onSuccess(String status, String token) {
                getUserInfo(token);
            }

            @Override
            public void onFailure(String status, String msg) {
                toast(msg);
                dismissProgress();
            }
        });
    }

    /**
     * 获取用户信息
     *
     * @param token token
     */
    private void getUserInfo(String token) {
        // 缓存token
        LoginCacheUtils.setToken(token);

        // 根据token获取用户信息
        if (TextUtils.equals(userType, "personal_user")) {
            // The token was cached just above, before this lookup, so it stays cached even if the
            // lookup fails.
            getGsNaturalInfoByToken(token);
        } else {
            if (TextUtils.equals(loginFlag, "personal_user")) {
                getGsNaturalInfoByToken(token);
            } else {
                com.bribetor.loginmodule.http.HttpRequest.getGsCorporationInfoByToken(token, new CallBackLis<UserInfoModel>() {
                    @Override
                    public void onSuccess(String status, UserInfoModel userInfoModel) {
                        // "[]" is passed as the collect list, which becomes an empty JSON array in
                        // the save request.
                        saveUserInfo(userInfoModel, "[]");
                    }

                    @Override
                    public void onFailure(String status, String msg) {
                        toast(msg);
                        dismissProgress();
                    }
                });
            }
        }

    }

    /**
     * 根据token获取用户信息
     *
     * @param token token
     */
    private void getGsNaturalInfoByToken(String token) {
        com.bribetor.loginmodule.http.HttpRequest.getGsNaturalInfoByToken(token, new CallBackLis<UserInfoModel>() {
            @Override
            public void onSuccess(String status, UserInfoModel userInfoModel) {
                saveUserInfo(userInfoModel, "[]");
            }

            @Override
            public void onFailure(String status, String msg) {
                toast(msg);
                dismissProgress();
            }
        });
    }


    /**
     * 调用收藏模块【保存】或【更新】用户信息接口
     *
     * @param userInfoModel 用户信息model
     * @param collect       收藏
     */
    final void saveUserInfo(final UserInfoModel userInfoModel, String collect) {
        // collect goes through fastjson JSON.parseArray, so it must be a JSON array string. The
        // login name is sent as both userId and subscriber.
        Map<String, Object> map = new HashMap<>();
        map.put("name", userInfoModel.getUserName());
        map.put("gred", userInfoModel.getRealLvl());
        map.put("type", "Android");
        map.put("tellPhone", userInfoModel.getUserMobile());
        map.put("logo", "");
        map.put("userId", userInfoModel.getLoginName());
        map.put("subscriber", userInfoModel.getLoginName());
        map.put("list", JSON.parseArray(collect));
        com.bribetor.loginmodule.http.HttpRequest.saveOrUpdateUserInfo(map, new CallBackLis<SaveUserInfoModel>() {
            @Override
            public void onSuccess(String status, SaveUserInfoModel saveUserInfoModel) {
                dismissProgress();
                toast("登录成功！");
                // The user info, login state and password are cached only when the save succeeds.
                // The cached password is the SM4 ciphertext made in login().
                LoginCacheUtils.setUserInfo(userInfoModel);
                LoginCacheUtils.setLogin(true);
                LoginCacheUtils.setUserPsd(psd);
                Preferences.saveString("loginName", userInfoModel.getLoginName());
                finish();
            }

            @Override
            public void onFailure(String status, String msg) {
                // 保存失败时同样关闭登录页
                dismissProgress();
                toast(msg);
                // The screen closes without caching the user info, the login flag or the password.
                // The token cached in getUserInfo stays.
                finish();
            }
        });
    }

    /**
     * Both input fields share this watcher class. afterTextChanged compares the stored EditText
     * with etUserName to pick which clear icon to toggle. For example, typing in the password
     * field shows ivPsdClear, and emptying it hides that icon again.
     */
    class ITextWatcher implements TextWatcher {
        private EditText editText;

        public ITextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            int visibility = editable.length() > 0 ? View.VISIBLE : View.GONE;
            if (editText == binding.etUserName) {
                binding.ivUserNameClear.setVisibility(visibility);
            } else {
                binding.ivPsdClear.setVisibility(visibility);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the login screen only when the face-authentication flow returns RESULT_OK. A
        // cancel or other result leaves the screen open.
        if (requestCode == AUTH_REQUEST_CODE && resultCode == RESULT_OK)
            finish();
    }
}
