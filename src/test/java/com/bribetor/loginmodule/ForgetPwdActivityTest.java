package com.bribetor.loginmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.testing.ARouterReset;
import com.bribetor.testing.Await;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest extends ARouterReset {

    private StubServer server;
    private ForgetPwdActivity forget;

    @Before
    public void start() throws Exception {
        server = StubServer.fresh();
        forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) forget.findViewById(id)).setText(text);
    }

    @Test
    public void smsCodeResetsThePasswordThatThenLogsIn() {
        type(R.id.edt_phone, "13800000002");
        TextView sms = forget.findViewById(R.id.tb_sms);
        sms.performClick();
        Await.until(() -> !sms.isEnabled());
        assertTrue(sms.getText().toString().endsWith("秒后重新获取"));

        JsonArray codes = server.table("smsCodes");
        type(R.id.edt_sms_code, codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString());
        type(R.id.edt_new_pwd, "Li654321");
        forget.findViewById(R.id.tv_confirm).performClick();
        Await.until(forget::isFinishing);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());

        LoginActivity login = LoginActivityTest.logIn(false, "lisi", "Li654321");
        Await.until(login::isFinishing);
        assertTrue(LoginCacheUtils.isLogin());
    }

    @Test
    public void missingFieldsAndAWrongCodeAreRefused() {
        forget.findViewById(R.id.tb_sms).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        forget.findViewById(R.id.rb_user_type_legal).performClick();
        forget.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());

        type(R.id.edt_username, "xqjs");
        type(R.id.edt_phone, "13900000001");
        forget.findViewById(R.id.tb_sms).performClick();
        Await.until(() -> !forget.findViewById(R.id.tb_sms).isEnabled());
        type(R.id.edt_new_pwd, "Qy000000");
        forget.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        type(R.id.edt_sms_code, "wrong");
        forget.findViewById(R.id.tv_confirm).performClick();
        Await.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
    }
}
