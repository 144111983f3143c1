/*
 * Robolectric tests that start the splash screen from the app's own launcher intent and check how
 * it hands over to MainActivity. The first test lets the countdown run by advancing the main
 * looper's clock. The second test gives the launch intent a deep-link URI, taps the progress
 * circle, and checks that the splash finishes at once and passes appId on to the main screen.
 */
package com.bribetor.loginmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.bribetor.baselib.widget.CircleProgress;
import com.bribetor.mainmodule.MainActivity;
import com.bribetor.testing.AppStateReset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppStateReset {

    /**
     * Asks the package manager for the launcher intent so the test goes through the entry the
     * manifest declares, not through an explicit component.
     */
    private static Intent launchIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @Test
    public void launcherCountsDownThenOpensTheMainScreen() {
        Intent intent = launchIntent();
        // Fails first if the launcher entry stops pointing at SplashActivity.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();

        // At 2000 ms the splash is still open, and at 3100 ms in total it is finishing, so the
        // countdown must end after 2000 ms and no later than 3100 ms.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void tapSkipsTheCountdownOfADeepLink() {
        // The query carries appUrl, appName and appId, and the test expects appId "1" to reach
        // MainActivity as a string extra.
        Intent intent = launchIntent().setData(Uri.parse("gszwfw://lanzhouxinqu?appUrl=u&appName=n&appId=1"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();

        CircleProgress progress = splash.findViewById(R.id.circle_progress);
        // No looper time passes before this click, so finishing here proves the tap skips the
        // countdown.
        progress.performClick();
        assertTrue(splash.isFinishing());
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("1", main.getStringExtra("appId"));
    }
}
