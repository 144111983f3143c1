/*
 * Tests the in-app web page screen by starting it the way callers do, then playing page events,
 * history and file choosing through its web view's shadow. Checks cover the title and progress
 * bar, and back navigation through page history before the screen closes. They also cover the file
 * chooser answering the page with a picked file, with null on cancel, and with null when
 * permissions are refused.
 */
package com.bribetor.baselib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bribetor.baselib.R;
import com.bribetor.baselib.widget.IWebView;
import com.bribetor.testing.AppStateReset;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest extends AppStateReset {

    /**
     * The page every test loads; it must match what actionStart is given and what the shadow
     * reports.
     */
    private static final String GUIDE = "http://127.0.0.1:8089/guide.html";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starting through actionStart from a plain host activity and building WebActivity from the
     * intent the host started means the extras actionStart writes are exactly what the screen
     * reads.
     */
    private WebActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.actionStart(host, GUIDE, "办事指南");
        return Robolectric.buildActivity(WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * The web view is found as the first child of ll_container; these tests break if the layout
     * puts anything before it.
     */
    private static IWebView page(WebActivity web) {
        return (IWebView) ((ViewGroup) web.findViewById(R.id.ll_container)).getChildAt(0);
    }

    /**
     * A full down and up pair, as a real key press sends, so back handling runs whether it acts on
     * key down or on key up.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void showsTitleAndProgressAndGoesBackThroughItsHistory() {
        WebActivity web = open();
        IWebView page = page(web);
        ShadowWebView browser = shadowOf(page);
        ProgressBar progress = web.findViewById(R.id.progress_bar);
        assertEquals(GUIDE, browser.getLastLoadedUrl());
        // The title is the second child of the navigation bar, index 1.
        assertEquals("办事指南", ((TextView) ((ViewGroup) web.findViewById(R.id.navi_bar)).getChildAt(1)).getText().toString());

        // Page start plus progress 60 must show the bar at 60, and page finish must hide it with
        // GONE.
        browser.getWebViewClient().onPageStarted(page, GUIDE, null);
        browser.getWebChromeClient().onProgressChanged(page, 60);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(60, progress.getProgress());
        browser.getWebViewClient().onPageFinished(page, GUIDE);
        assertEquals(View.GONE, progress.getVisibility());
        // The shadow web view keeps history only as the test pushes it, so each page counts as
        // visited only after its push.
        browser.pushEntryToHistory(GUIDE);

        String form = "http://127.0.0.1:8089/form.html";
        // Returning true means the screen loads the link in its own web view, which the last
        // loaded URL then shows.
        assertTrue(browser.getWebViewClient().shouldOverrideUrlLoading(page, form));
        assertEquals(form, browser.getLastLoadedUrl());
        browser.pushEntryToHistory(form);

        // The first back steps back to the guide page and keeps the screen open; the second, with
        // no history left, finishes it.
        pressBack(web);
        assertEquals(GUIDE, page.getUrl());
        assertFalse(web.isFinishing());
        pressBack(web);
        assertTrue(web.isFinishing());
    }

    @Test
    public void fileChooserHandsThePickedFileBackToThePage() throws Exception {
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "id-card.jpg");
        photo.getParentFile().mkdirs();
        // Three bytes are enough, since the test checks only that the picker hands back this
        // file's URI, never its content.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // All three permissions are granted before the screen opens, so the chooser goes straight
        // to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        WebActivity web = open();
        IWebView page = page(web);
        // Arrays let the callbacks write results out of lambdas; slot 0 is for the first chooser
        // round and slot 1 for the second.
        Uri[][] chosen = new Uri[2][];
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> chosen[0] = uris, null);

        ShadowActivity.IntentForResult request = shadowOf(web).getNextStartedActivityForResult();
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, request.intent).setup().get();
        ListView files = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Row position 1 is clicked, the row holding the written photo, as the URI check below
        // confirms.
        files.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        // The picker's result goes back to the web screen, which must pass the file URI on to the
        // page's callback.
        shadowOf(web).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(Uri.fromFile(photo), chosen[0][0]);

        // Slot 1 starts as an empty array rather than null, so the null assert shows the callback
        // really ran with null.
        chosen[1] = new Uri[0];
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> chosen[1] = uris, null);
        // A cancelled result with no data is fed back; the page must be answered with null.
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(chosen[1]);
    }

    @Test
    public void fileChooserRefusedForGoodAnswersThePageWithNothing() {
        WebActivity web = open();
        IWebView page = page(web);
        // Starts false and becomes true only if the callback is called with null.
        boolean[] answered = {false};
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> answered[0] = uris == null, null);
        // The permission request runs through the fragment tagged RxPermissions; the test answers
        // it directly with all three permissions denied.
        web.getSupportFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("为了使用此功能，需要您去设置中开启读写权限", ShadowToast.getTextOfLatestToast());
        assertTrue(answered[0]);
    }
}
