/*
 * Exercises the settings screen: clearing the cache after a confirm, keeping the push switch in
 * Preferences across a newly built screen, logging out, and the rows that open other screens.
 * Dialogs are answered through confirm, which taps the negative button and then runs the main
 * looper. The looper run lets work posted by the click reach the views and toasts before the
 * assertions.
 */
package com.bribetor.mainmodule.mine.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.Preferences;
import com.bribetor.mainmodule.databinding.MainActivitySettingBinding;
import com.bribetor.testing.AppStateReset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AppStateReset {

    /**
     * In these dialogs the negative button is the one that goes ahead, as the cache and logout
     * assertions after each confirm show.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void clearsTheCacheAndKeepsThePushSetting() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // Writes 4096 zero bytes into the cache directory so the screen has a known size to
        // report.
        try (FileOutputStream out = new FileOutputStream(new File(cache, "page.html"))) {
            out.write(new byte[4096]);
        }
        MainActivitySettingBinding b = binding(Robolectric.buildActivity(SettingActivity.class).setup().get());
        // 4096 bytes divided by 1024 gives 4, shown with two decimals as 4.00KB.
        assertEquals("4.00KB", b.tvCacheSize.getText().toString());
        // A freshly built screen shows push switched on, and the version text begins with V.
        assertTrue(b.switchPush.isChecked());
        assertTrue(b.tvVersion.getText().toString().startsWith("V"));

        b.llCacheClear.performClick();
        confirm();
        assertEquals("缓存已清理！", ShadowToast.getTextOfLatestToast());
        // After clearing, the size reads 0K and the cache directory holds no files.
        assertEquals("0K", b.tvCacheSize.getText().toString());
        assertEquals(0, cache.list().length);
        // A second tap with nothing cached gives a different toast, and the test answers no dialog
        // for it.
        b.llCacheClear.performClick();
        assertEquals("没有缓存需要清理！", ShadowToast.getTextOfLatestToast());

        // The toggle must be written to Preferences under PUSH_START: a newly built screen reads
        // it back unchecked, and the default of true in getBoolean would make the last check fail
        // if nothing had been stored.
        b.switchPush.performClick();
        MainActivitySettingBinding again = binding(Robolectric.buildActivity(SettingActivity.class).setup().get());
        assertFalse(again.switchPush.isChecked());
        assertFalse(Preferences.getBoolean("PUSH_START", true));
    }

    @Test
    public void logOutForgetsTheUser() {
        // Logging in first matters, since for a guest the logout row is hidden, as the last test
        // shows.
        logIn("zhangsan");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        MainActivitySettingBinding b = binding(activity);
        b.tvLogout.performClick();
        confirm();

        assertEquals("退出登录", ShadowToast.getTextOfLatestToast());
        // Both the login flag and the cached user info are cleared, and the screen closes itself.
        assertFalse(LoginCacheUtils.isLogin());
        assertNull(LoginCacheUtils.getUserInfo());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guestSeesNoLogOutAndTheEntriesOpenTheirScreens() {
        MainActivitySettingBinding b = binding(Robolectric.buildActivity(SettingActivity.class).setup().get());
        // Without logIn the logout row is GONE.
        assertEquals(View.GONE, b.tvLogout.getVisibility());
        Application app = RuntimeEnvironment.getApplication();
        // Each getNextStartedActivity consumes one recorded start, so every assertion sees the
        // start made by the click just before it.
        b.tvRecommend.performClick();
        assertEquals(RecommendFriendsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        b.tvAppSafe.performClick();
        assertEquals(SettingSafeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        b.llAboutUs.performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
