/*
 * Holds the registration flow's state: a RegisterInfo form model, LiveData for the code countdown,
 * an AuthenticateInfo and three boolean flags, the identity token, two cached strings, and an id
 * with an addOrUpdate mode. getModel and each LiveData getter create their object on first call
 * and return the same instance afterwards, so all users of one CommonViewModel share it. The check
 * methods pass the model's current fields to Checker and return its message, which callers treat
 * as valid when empty. requestIdentityToken fills in the token asynchronously for later server
 * calls.
 */
package com.bribetor.loginmodule.new_register.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bribetor.baselib.net.util.SimpleObserver;
import com.bribetor.loginmodule.new_register.http.IdentityServer;
import com.bribetor.loginmodule.new_register.model.AuthenticateInfo;
import com.bribetor.loginmodule.new_register.model.RegisterInfo;
import com.bribetor.loginmodule.new_register.util.Checker;

public class CommonViewModel extends ViewModel {
    private RegisterInfo mModel;
    private MutableLiveData<AuthenticateInfo> mInfo;
    private MutableLiveData<Integer> mCountdown;
    private MutableLiveData<Boolean> isFlashOn;
    private MutableLiveData<Boolean> isFront;
    private MutableLiveData<Boolean> isProcessing;
    /**
     * Null until requestIdentityToken gets a response. Callers read it directly, so a call made
     * before then gets null.
     */
    private String identityToken;
    private String frontCache;
    private String behindCache;
    /**
     * default:0
     */
    private int addOrUpdate=0;
    private String id;

    public int getAddOrUpdate() {
        return addOrUpdate;
    }

    public void setAddOrUpdate(int addOrUpdate) {
        this.addOrUpdate = addOrUpdate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    /**
     * Created on first call and then reused, so the form fields stored in it last as long as the
     * ViewModel.
     */
    public RegisterInfo getModel() {
        if (mModel == null) {
            mModel = new RegisterInfo();
        }
        return mModel;
    }

    /**
     * Seeded with an empty AuthenticateInfo, so the first observer gets a value rather than null.
     */
    public MutableLiveData<AuthenticateInfo> getInfo() {
        if (mInfo == null) {
            mInfo = new MutableLiveData<>();
            mInfo.setValue(new AuthenticateInfo());
        }
        return mInfo;
    }

    /**
     * Created without a value. The fragment treats null the same as 0, meaning no countdown is
     * running.
     */
    public MutableLiveData<Integer> getCountdown() {
        if (mCountdown == null) {
            mCountdown = new MutableLiveData<>();
        }
        return mCountdown;
    }

    /**
     * These three flags start false, true and false respectively, and each is created on first
     * access.
     */
    public MutableLiveData<Boolean> getFlashState() {
        if (isFlashOn == null) {
            isFlashOn = new MutableLiveData<>();
            isFlashOn.setValue(false);
        }
        return isFlashOn;
    }

    public MutableLiveData<Boolean> getCardState() {
        if (isFront == null) {
            isFront = new MutableLiveData<>();
            isFront.setValue(true);
        }
        return isFront;
    }

    public MutableLiveData<Boolean> getProcessingState() {
        if (isProcessing == null) {
            isProcessing = new MutableLiveData<>();
            isProcessing.setValue(false);
        }
        return isProcessing;
    }

    /**
     * Stops at the first failing check, in the order phone, code, username, password,
     * confirmation, and returns its message. For example, a bad code and a bad password give only
     * the code's message. If all checks pass, it returns the confirmation check's empty result.
     */
    public String checkStepOne() {
        String msg = checkPhone();
        if (!TextUtils.isEmpty(msg)) return msg;
        msg = checkCode();
        if (!TextUtils.isEmpty(msg)) return msg;
        msg = checkUsername();
        if (!TextUtils.isEmpty(msg)) return msg;
        msg = checkPwd();
        if (!TextUtils.isEmpty(msg)) return msg;
        msg = checkPwdConfirm();
        if (!TextUtils.isEmpty(msg)) return msg;
        return msg;
    }

    public String checkPhone() {
        return Checker.checkPhone(getModel().getPhone());
    }

    public String checkCode() {
        return Checker.checkCode(getModel().getCode());
    }

    public String checkUsername() {
        return Checker.checkUsername(getModel().getUsername());
    }

    public String checkPwd() {
        return Checker.checkPwd(getModel().getPwd());
    }

    /**
     * Takes both passwords because the confirmation is checked against the first.
     */
    public String checkPwdConfirm() {
        return Checker.checkPwdConfirm(getModel().getPwd(), getModel().getPwdConfirm());
    }

    public void setIdentityToken(String identityToken) {
        this.identityToken = identityToken;
    }

    public String getIdentityToken() {
        return this.identityToken;
    }

    /**
     * Reads the token from data.token in the JSON reply. A failed request is ignored, leaving any
     * earlier token in place.
     */
    public void requestIdentityToken() {
        IdentityServer.getAccessToken()
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onNext(String response) {
                        JSONObject json = JSON.parseObject(response);
                        String token = json.getJSONObject("data").getString("token");
                        setIdentityToken(token);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    public String getFrontCache() {
        return frontCache;
    }

    public void setFrontCache(String frontCache) {
        this.frontCache = frontCache;
    }

    public String getBehindCache() {
        return behindCache;
    }

    public void setBehindCache(String behindCache) {
        this.behindCache = behindCache;
    }
}
