/*
 * Registration screen for both personal and legal-person sign-up, switched by the userType extra
 * that actionStart puts on the intent and initView reads. initView hides the legal-person section
 * for personal users and otherwise fills the list the type picker draws from. initListener wires
 * the lazily built pickers, the password visibility toggle and the register button. The register
 * button checks the form, builds a JSON body whose keys depend on userType, first fetches an
 * access token when RetrofitHelper holds none, and then calls register, which posts to the
 * personal or corporate endpoint and closes the screen when the reply reports success. The
 * progress indicator shown before the request is dismissed on every callback path.
 */
package com.bribetor.loginmodule;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.http.HttpRequest;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.DateTimeUtil;
import com.bribetor.baselib.util.KeyboardUtils;
import com.bribetor.loginmodule.databinding.LoginActivityRegisterBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Title:RegisterActivity
 * Description:注册页面
 */
public class RegisterActivity extends BaseDataBindingActivity<LoginActivityRegisterBinding> {
    /**
     * Filled only for non-personal users in initView; the picker callback indexes it by the
     * selected row, which lines up because this same list is handed to setPicker.
     */
    private List<LegalPersonType> legalPersonTypeList;
    /**
     * Read once from the launch intent: "personal_user" selects the personal path everywhere,
     * "legal_person" also adds the organisation fields, and any other value takes the legal-person
     * branches without those fields.
     */
    private String userType;
    /**
     * Each picker is built on its first tap and reused for later taps.
     */
    private OptionsPickerView pvOptions;
    private TimePickerView pvStartTime, pvEndTime;

    @Override
    public int getLayoutID() {
        return R.layout.login_activity_register;
    }

    @Override
    public void initView() {
        super.initView();
        userType = getIntent().getStringExtra("userType");
        // A missing extra gives null, which is not equal to "personal_user", so it is handled as
        // the legal-person case.
        if (TextUtils.equals(userType, "personal_user")) {
            // 个人用户： 用来标识个人注册
            binding.llLegalPerson.setVisibility(View.GONE);
        } else {
            // 法人用户： 用来标识法人注册
            legalPersonTypeList = new ArrayList<>();
            legalPersonTypeList.add(LegalPersonType.QYFR);
            legalPersonTypeList.add(LegalPersonType.STFR);
            legalPersonTypeList.add(LegalPersonType.JGSYDWFR);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        binding.tvLegalPersonType.setOnClickListener(v -> {
            if (pvOptions == null) {
                // options1 is the selected row; options2 and options3 go unused because only one
                // level of data is set. Picking row 0, for example, shows QYFR's name as the text
                // and stores "C01" as the tag, which the register button reads back as
                // legalPersonCode.
                pvOptions = new OptionsPickerBuilder(RegisterActivity.this._context, (options1, options2, options3, v1) -> {
                    LegalPersonType type = legalPersonTypeList.get(options1);
                    binding.tvLegalPersonType.setText(type.name);
                    binding.tvLegalPersonType.setTag(type.code);
                })
                        .setCancelText("取消") //取消按钮文字
                        .setSubmitText("确定")  //确认按钮文字
                        .setTitleText("法人类型选择")//标题
                        .build();
                pvOptions.setPicker(legalPersonTypeList);
            }
            // The soft keyboard is hidden first so it does not sit over the picker.
            KeyboardUtils.hideKeyboard(binding.clRoot);
            pvOptions.show();
        });
        binding.ivPsd.setOnClickListener(v -> {
            ImageView iv = (ImageView) v;
            // The tag holds the current state: "100" means the text is masked, so a tap reveals it
            // and sets the tag to "101"; any other tag, including none (String.valueOf gives
            // "null"), masks the text and sets the tag to "100".
            if (TextUtils.equals(String.valueOf(iv.getTag()), "100")) {
                binding.etUserPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                iv.setImageResource(R.drawable.login_psd_show);
                iv.setTag("101");
            } else {
                binding.etUserPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                iv.setTag("100");
                iv.setImageResource(R.drawable.login_psd_hide);
            }
            // After the transformation change the cursor is put back at the end of the text.
            binding.etUserPsd.setSelection(binding.etUserPsd.getText().length());
        });
        binding.tvStartTime.setOnClickListener(v -> {
            if (pvStartTime == null) {
                // The picked date is stored as text via DateTimeUtil.dateToStr; the register
                // button later strips hyphens from it.
                pvStartTime = new TimePickerBuilder(_context, (date, view) -> {
                    binding.tvStartTime.setText(DateTimeUtil.dateToStr(date));
                })
                        .setCancelText("取消") //取消按钮文字
                        .setSubmitText("确定")  //确认按钮文字
                        .setTitleText("日期选择")//标题
                        .build();
            }
            KeyboardUtils.hideKeyboard(binding.clRoot);
            pvStartTime.show();
        });
        binding.tvEndTime.setOnClickListener(v -> {
            if (pvEndTime == null) {
                pvEndTime = new TimePickerBuilder(_context, (date, view) -> {
                    binding.tvEndTime.setText(DateTimeUtil.dateToStr(date));
                })
                        .setCancelText("取消") //取消按钮文字
                        .setSubmitText("确定")  //确认按钮文字
                        .setTitleText("日期选择")//标题
                        .build();
            }
            KeyboardUtils.hideKeyboard(binding.clRoot);
            pvEndTime.show();
        });
        binding.tvRegister.setOnClickListener(v -> {
            // This tag is set only by the type picker, so it stays null when no type was chosen,
            // as in personal registration.
            String legalPersonCode = (String) binding.tvLegalPersonType.getTag();
            String orgName = binding.etOrgName.getText().toString().trim();
            String uniscId = binding.etTyshxydm.getText().toString().trim();
            String userName = binding.etUserName.getText().toString().trim();
            String nation = binding.etNation.getText().toString().trim();
            String certificateNo = binding.etCertificateNo.getText().toString().trim();
            String startTime = binding.tvStartTime.getText().toString().trim();
            String endTime = binding.tvEndTime.getText().toString().trim();
            String phoneNo = binding.etPhoneNo.getText().toString().trim();
            String loginName = binding.etLoginName.getText().toString().trim();
            String psd = binding.etUserPsd.getText().toString().trim();
            String confirmPsd = binding.etConfirmPsd.getText().toString().trim();
            // Only the login name and the password match are checked here; two empty passwords
            // count as matching.
            if (TextUtils.isEmpty(loginName)) {
                toast("请输入用户名！");
                return;
            }
            if (!TextUtils.equals(psd, confirmPsd)) {
                toast("输入密码不一致！");
                return;
            }
            JSONObject param = new JSONObject();
            try {
                param.put("loginname", loginName);
                param.put("mobile", phoneNo);
                param.put("pwd", psd);
                // The key "name" carries the real name for personal users, but for "legal_person"
                // it is later set to the organisation name, so legal persons send the real name
                // under "realname" instead.
                if (TextUtils.equals(userType, "personal_user")) {
                    // 个人用户：真实姓名用name
                    param.put("name", userName);
                } else {
                    // 法人用户：真实姓名用realname
                    param.put("realname", userName);
                }
                param.put("nation", nation);
                if (TextUtils.equals(userType, "personal_user")) {
                    // 个人用户：证件号用papersnumber
                    param.put("papersnumber", certificateNo);
                    // Hyphens are stripped, so a dashed date string from dateToStr is sent as a
                    // plain run of digits.
                    param.put("certEffDate", startTime.replaceAll("-", ""));
                    param.put("certExpDate", endTime.replaceAll("-", ""));
                } else {
                    // 法人用户：证件号用cardnumber
                    param.put("cardnumber", certificateNo);
                    param.put("legalCertEffDate", startTime.replaceAll("-", ""));
                    param.put("legalCertExpDate", endTime.replaceAll("-", ""));
                }
                // This tests for "legal_person" itself rather than reusing the else branch, so
                // only that value adds the organisation name, credit code, picked type code and
                // the fixed certificate type.
                if (TextUtils.equals(userType, "legal_person")) {
                    // 法人才需要填的字段
                    param.put("name", orgName);
                    param.put("uniscId", uniscId);
                    param.put("type", legalPersonCode);
                    param.put("legalCertType", "001");
                }
                param.put("datasource", "app");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Progress is shown before the possible token request so it covers both network steps.
            showProgress();
            // 注册前如果access_token为空则先要获取access_token
            if (TextUtils.isEmpty(RetrofitHelper.getInstance().getAccess_token())) {
                // The token call's result is not read here; register runs only once the call
                // reports success.
                HttpRequest.getAccessToken("YOUR_APP_ID", new CallBackLis<String>() {
                    @Override
                    public void onSuccess(String code, String result) {
                        register(param);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        dismissProgress();
                        toast("请重新获取access_token");
                    }
                });
            } else {
                register(param);
            }
        });
    }

    /**
     * 注册
     */
    final void register(JSONObject param) {
        // The endpoint is chosen by the same userType test as the click handler, and the body is
        // sent as a JSON string. Both callbacks dismiss progress first; a reply whose "success" is
        // true closes the screen, and any other reply shows its "message".
        if (TextUtils.equals(userType, "personal_user")) {
            com.bribetor.loginmodule.http.HttpRequest.gsNaturalRegister(param.toString(), new CallBackLis<String>() {
                @Override
                public void onSuccess(String statusCode, String data) {
                    dismissProgress();
                    try {
                        JSONObject obj = new JSONObject(data);
                        // getBoolean throws when "success" is missing or not a boolean, which ends
                        // in the parse-failure toast.
                        if (obj.getBoolean("success")) {
                            toast("注册成功");
                            finish();
                        } else {
                            toast(obj.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        toast("解析失败");
                    }
                }

                @Override
                public void onFailure(String statusCode, String msg) {
                    dismissProgress();
                    toast(msg);
                }
            });
        } else {
            com.bribetor.loginmodule.http.HttpRequest.gsCorpRegister(param.toString(), new CallBackLis<String>() {
                @Override
                public void onSuccess(String statusCode, String data) {
                    dismissProgress();
                    try {
                        JSONObject obj = new JSONObject(data);
                        if (obj.getBoolean("success")) {
                            toast("注册成功");
                            finish();
                        } else {
                            toast(obj.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        toast("解析失败");
                    }
                }

                @Override
                public void onFailure(String statusCode, String msg) {
                    dismissProgress();
                    toast(msg);
                }
            });
        }
    }

    /**
     * 启动入口
     *
     * @param context
     * @param userType
     */
    public static void actionStart(Context context, String userType) {
        // The extra key must match the one initView reads.
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("userType", userType);
        context.startActivity(intent);
    }

    /**
     * 法人类型
     */
    enum LegalPersonType implements IPickerViewData {
        QYFR("企业法人", "C01"),
        STFR("社团法人", "C02"),
        JGSYDWFR("机关事业单位法人", "C03");
        private String code;
        private String name;

        /**
         * The parameter order is name then code, the reverse of the field declarations.
         */
        LegalPersonType(String name, String code) {
            this.name = name;
            this.code = code;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
