package com.bribetor.loginmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.Preferences;
import com.bribetor.baselib.util.encrypt.utils.SM4Utils;
import com.bribetor.testing.ARouterReset;
import com.bribetor.testing.Await;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ARouterReset {

    @Before
    public void startServer() throws Exception {
        StubServer.fresh();
        RetrofitHelper.getInstance().setAccess_token(null);
    }

    /** Types the name and password on the personal or legal tab and taps log in. */
    static LoginActivity logIn(boolean legal, String name, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(legal ? R.id.rb_legal_person : R.id.rb_personal_user).performClick();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_psd)).setText(pwd);
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    @Test
    public void personalUserLogsInByMobileAndIsRemembered() {
        LoginActivity login = logIn(false, "13800000001", "Zs123456");
        Await.until(login::isFinishing);

        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginCacheUtils.isLogin());
        assertEquals("张三", LoginCacheUtils.getUserInfo().getUserName());
        assertEquals("zhangsan", Preferences.getString("loginName"));
        assertEquals("Zs123456", SM4Utils.sm4DecryptECB(LoginCacheUtils.getUserPsd(), "YOUR_SM4_KEY_16B"));
        assertTrue(LoginCacheUtils.getToken().startsWith("user-"));
    }

    @Test
    public void legalUserLogsIn() {
        LoginActivity login = logIn(true, "xqjs", "Qy123456");
        Await.until(login::isFinishing);

        assertTrue(LoginCacheUtils.isLogin());
        assertEquals("20", LoginCacheUtils.getUserInfo().getUserType());
        assertEquals("兰州新区建设有限公司", LoginCacheUtils.getUserInfo().getUserName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = logIn(false, "zhangsan", "wrong");
        Await.until(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(login.isFinishing());
        assertFalse(LoginCacheUtils.isLogin());
    }

    @Test
    public void emptyNameOrPasswordIsRefused() {
        LoginActivity login = logIn(false, "", "");
        assertEquals("请输入用户名！", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.et_user_name)).setText("zhangsan");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void legalTabLogsInAnAgentsPersonalAccountWhenTicked() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.rb_legal_person).performClick();
        login.findViewById(R.id.check_box).performClick();
        ((EditText) login.findViewById(R.id.et_user_name)).setText("lisi");
        ((EditText) login.findViewById(R.id.et_psd)).setText("Ls123456");
        login.findViewById(R.id.tv_login).performClick();
        Await.until(login::isFinishing);

        assertEquals("10", LoginCacheUtils.getUserInfo().getUserType());
    }

    @Test
    public void eyeShowsThePasswordAndClearIconsShowWithText() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText psd = login.findViewById(R.id.et_psd);
        View clear = login.findViewById(R.id.iv_psd_clear);
        assertEquals(View.GONE, clear.getVisibility());

        psd.setText("secret");
        assertEquals(View.VISIBLE, clear.getVisibility());
        login.findViewById(R.id.iv_psd).performClick();
        assertFalse(psd.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.iv_psd).performClick();
        assertTrue(psd.getTransformationMethod() instanceof PasswordTransformationMethod);

        clear.performClick();
        assertEquals("", psd.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }
}
