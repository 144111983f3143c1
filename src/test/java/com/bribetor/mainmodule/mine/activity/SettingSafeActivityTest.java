/*
 * Tests the security settings screen where fingerprint and face log-in are switched on and off and
 * kept in Preferences. Turning fingerprint on takes two steps: a rules dialog whose agreement box
 * must stay ticked for confirm to go on, then an alert whose positive or negative button is taken
 * as the fingerprint answer. Turning it off, and switching face log-in, take one tap each.
 */
package com.bribetor.mainmodule.mine.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.bribetor.baselib.R;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.util.Preferences;
import com.bribetor.mainmodule.databinding.ActivitySettingSafeBinding;
import com.bribetor.testing.AppStateReset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingSafeActivityTest extends AppStateReset {

    private static ActivitySettingSafeBinding open() {
        return binding(Robolectric.buildActivity(SettingSafeActivity.class).setup().get());
    }

    /** Taps the fingerprint row, then the dialog's confirm, and answers the fingerprint prompt. */
    private static void turnFingerprintOn(ActivitySettingSafeBinding b, boolean agree, int answer) {
        b.switchFingerprintLl.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!agree) {
            dialog.findViewById(R.id.cb_agree).performClick();
        }
        dialog.findViewById(R.id.tv_confirm).performClick();
        if (agree) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
        }
        // Runs posted work so the toast and switch state are updated before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void fingerprintAndFaceLogInAreTurnedOnAndKept() {
        ActivitySettingSafeBinding b = open();
        assertFalse(b.switchFingerprint.isChecked());
        // Face log-in needs no dialog and is switched on by this single tap.
        b.switchFace.performClick();

        turnFingerprintOn(b, true, DialogInterface.BUTTON_POSITIVE);
        assertEquals("指纹识别成功", ShadowToast.getTextOfLatestToast());
        assertTrue(b.switchFingerprint.isChecked());

        // A second screen reads the saved settings back, showing both switches were stored.
        ActivitySettingSafeBinding again = open();
        assertTrue(again.switchFingerprint.isChecked());
        assertTrue(again.switchFace.isChecked());
        // Turning fingerprint off needs no dialog: one tap unchecks it and stores false.
        again.switchFingerprintLl.performClick();
        assertFalse(again.switchFingerprint.isChecked());
        // With true as the default, this passes only if false was actually stored.
        assertFalse(Preferences.getBoolean("IS_FINGERPRINT_OPEN", true));
    }

    @Test
    public void fingerprintStaysOffWithoutAgreementOrWhenCancelled() {
        ActivitySettingSafeBinding b = open();
        turnFingerprintOn(b, false, 0);
        assertEquals("同意生物识别服务通用规则之后才能继续", ShadowToast.getTextOfLatestToast());
        // Without agreement the rules dialog stays open and no fingerprint alert is shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ActivitySettingSafeBinding other = open();
        turnFingerprintOn(other, true, DialogInterface.BUTTON_NEGATIVE);
        // Cancelling the alert leaves the switch off and stores false.
        assertEquals("已取消指纹验证", ShadowToast.getTextOfLatestToast());
        assertFalse(other.switchFingerprint.isChecked());
        assertFalse(Preferences.getBoolean("IS_FINGERPRINT_OPEN", true));
    }

    @Test
    public void rulesLinkOpensTheRulesPage() {
        // The rules link starts WebActivity through the application, where the shadow records it.
        open().tvBiologyServiceRule.performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
    }
}
