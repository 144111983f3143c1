/*
 * Robolectric tests of the registration form, run against a StubServer whose tables both supply
 * the SMS codes and record the created accounts. Each test first opens DevRegisterActivity, takes
 * the data binding of the fragment that fills the content area, and waits until CommonViewModel
 * holds an identity token. The tests then type into the bound fields, click, and check toasts,
 * swaps of the content fragment and rows on the server. The activity controller is destroyed after
 * each test.
 */
package com.bribetor.loginmodule.new_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bribetor.loginmodule.databinding.LoginFragmentRegisterBinding;
import com.bribetor.loginmodule.new_register.view.AuthenticateFragment;
import com.bribetor.loginmodule.new_register.view.DevRegisterActivity;
import com.bribetor.loginmodule.new_register.view.ProtocolDialog;
import com.bribetor.loginmodule.new_register.vm.CommonViewModel;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterStepsTest extends AppStateReset {

    private StubServer server;
    private ActivityController<DevRegisterActivity> controller;
    private DevRegisterActivity activity;
    /**
     * Bound once during setup to the first content fragment's view, so it keeps pointing at that
     * form even after the content is swapped.
     */
    private LoginFragmentRegisterBinding form;

    @Before
    public void openRegister() throws Exception {
        // Started before the activity is built, so anything the activity fetches during setup
        // already reaches this server.
        server = StubServer.fresh();
        controller = Robolectric.buildActivity(DevRegisterActivity.class).setup();
        activity = controller.get();
        // requireView throws if the content fragment has no view yet, which makes a failed setup
        // stop here.
        form = androidx.databinding.DataBindingUtil.getBinding(content().requireView());
        CommonViewModel vm = ViewModelProviders.of(activity).get(CommonViewModel.class);
        // Tests start only once the token is present, so their first click never races its
        // arrival.
        Await.until(() -> vm.getIdentityToken() != null);
    }

    @After
    public void close() {
        controller.destroy();
    }

    /**
     * Returns whichever fragment currently fills android.R.id.content, which is how the tests see
     * one step replace another.
     */
    private Fragment content() {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Scans identitySmsCodes and returns the code of the first row for this phone, or null if
     * there is none. If a phone has several codes, the earliest row wins.
     */
    private String smsCode(String phone) {
        for (JsonElement code : server.table("identitySmsCodes")) {
            if (code.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return code.getAsJsonObject().get("code").getAsString();
            }
        }
        return null;
    }

    @Test
    public void registerThenAuthenticationStep() {
        // With an empty phone field the click is rejected on the device, so the toast can be
        // asserted without waiting.
        form.sendView.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        form.phoneView.setText("13912345678");
        form.sendView.performClick();
        // Both the success toast and the button's countdown text appear only after the server
        // answers, so each one is awaited.
        Await.until(() -> "发送成功，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        Await.until(() -> form.sendView.getText().toString().endsWith("秒后可重发"));
        String code = smsCode("13912345678");

        form.codeView.setText(code);
        form.usernameView.setText("lisi2026");
        form.pwdView.setText("abc12345");
        // "abc12346" differs from "abc12345" in its last character, and the mismatch is reported
        // at once, before any request.
        form.confirmView.setText("abc12346");
        form.nextView.performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        form.confirmView.setText("abc12345");
        form.nextView.performClick();
        // Passing every check swaps the content to AuthenticateFragment.
        Await.until(() -> content() instanceof AuthenticateFragment);
        JsonArray accounts = server.table("accounts");
        // The last row of accounts is taken as the new account, which depends on registration
        // appending to the table.
        JsonObject account = accounts.get(accounts.size() - 1).getAsJsonObject();
        assertEquals("lisi2026", account.get("loginName").getAsString());
        assertEquals("13912345678", account.get("userMobile").getAsString());
        assertEquals("一级认证", account.get("realLvlName").getAsString());
    }

    @Test
    public void protocolLinkOpensTheDialog() {
        Spanned text = (Spanned) form.protocolView.getText();
        // Takes the first ClickableSpan in the protocol text and checks that it covers exactly the
        // agreement title.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());

        link.onClick(form.protocolView);
        // Lets the dialog fragment's transaction run before the fragments are searched.
        ShadowLooper.idleMainLooper();
        ProtocolDialog dialog = (ProtocolDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProtocolDialog).findFirst().orElse(null);
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void refusedRequestsKeepTheFormOpen() {
        // The server refuses this number as already registered, and the button goes back to its
        // plain label instead of counting down.
        form.phoneView.setText("13800000001");
        form.sendView.performClick();
        Await.until(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        Await.until(() -> form.sendView.getText().toString().equals("发送验证码"));

        form.phoneView.setText("13912345678");
        // "123" has three digits, so the form rejects it locally as not being six digits.
        form.codeView.setText("123");
        form.nextView.performClick();
        assertEquals("验证码为6位数字", ShadowToast.getTextOfLatestToast());

        // "000000" passes the local check, but the server rejects it, and the content stays on
        // RegisterFragment.
        form.codeView.setText("000000");
        form.usernameView.setText("zhangsan");
        form.pwdView.setText("abc12345");
        form.confirmView.setText("abc12345");
        form.nextView.performClick();
        Await.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(content() instanceof com.bribetor.loginmodule.new_register.view.RegisterFragment);
    }
}
