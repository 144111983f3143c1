/*
 * Tests registration started from the login screen's register link, for a legal person and for a
 * personal user. The legal test fills the type and start date pickers and the form, checks what
 * the stub server stored, then logs in with the new account. The personal test checks that the
 * screen refuses a mismatched confirmation and the server refuses a taken login name.
 */
package com.bribetor.loginmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends AppStateReset {

    private StubServer server;
    private RegisterActivity register;

    @Before
    public void startServer() throws Exception {
        server = StubServer.fresh();
        RetrofitHelper.getInstance().setAccess_token(null);
    }

    /** The register link of the login screen's tab, held down. */
    private void openFrom(boolean legal) {
        // The link is long-pressed and the started intent is read from the application's record of
        // started activities; the register screen is built from it, so the chosen tab travels in
        // that intent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(legal ? R.id.rb_legal_person : R.id.rb_personal_user).performClick();
        login.findViewById(R.id.tv_register).performLongClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) register.findViewById(id)).setText(text);
    }

    @Test
    public void legalPersonRegistersWithThePickersAndThenLogsIn() {
        openFrom(true);
        register.findViewById(R.id.tv_legal_person_type).performClick();
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the type list, confirmed with OK, is shown as the type name and sent to the
        // server as C02.
        shadowOf(types).clickOnItem(1);
        types.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's posted callbacks update the screen before the next step.
        ShadowLooper.idleMainLooper();
        register.findViewById(R.id.tv_start_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 0 is January; the field shows the date with
        // dashes and the account stores it as eight digits.
        date.updateDate(2020, 0, 31);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("社团法人", ((TextView) register.findViewById(R.id.tv_legal_person_type)).getText().toString());
        assertEquals("2020-01-31", ((TextView) register.findViewById(R.id.tv_start_time)).getText().toString());

        type(R.id.et_org_name, "兰州新区测试协会");
        type(R.id.et_user_name, "钱七");
        type(R.id.et_login_name, "xqxh");
        type(R.id.et_user_psd, "Xh123456");
        type(R.id.et_confirm_psd, "Xh123456");
        register.findViewById(R.id.tv_register).performClick();
        Await.until(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The newest row of the accounts table is the account just registered.
        JsonObject account = server.table("accounts").get(server.table("accounts").size() - 1).getAsJsonObject();
        assertEquals("C02", account.get("legalType").getAsString());
        assertEquals("20200131", account.get("legalCertEffDate").getAsString());

        // The new account must log in on the legal tab right away.
        LoginActivity login = LoginActivityTest.logIn(true, "xqxh", "Xh123456");
        Await.until(login::isFinishing);
        assertEquals("兰州新区测试协会", LoginCacheUtils.getUserInfo().getUserName());
        assertEquals("一级认证", LoginCacheUtils.getUserInfo().getRealLvlName());
    }

    @Test
    public void personalFormRefusesADifferentConfirmationAndATakenName() {
        openFrom(false);
        // The legal-person section is hidden on the personal form.
        assertEquals(View.GONE, register.findViewById(R.id.ll_legal_person).getVisibility());
        type(R.id.et_login_name, "zhaoba");
        type(R.id.et_user_psd, "Zb123456");
        type(R.id.et_confirm_psd, "Zb12345");
        register.findViewById(R.id.tv_register).performClick();
        // The confirmation differs by its last character, so the screen refuses before any
        // request.
        assertEquals("输入密码不一致！", ShadowToast.getTextOfLatestToast());

        type(R.id.et_login_name, "zhangsan");
        type(R.id.et_confirm_psd, "Zb123456");
        register.findViewById(R.id.tv_register).performClick();
        // A taken login name is known only to the server, so this refusal is awaited.
        Await.until(() -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }
}
