/*
 * Drives AppUpdateActivity, opened through the ARouter path "/update/activity" with the message,
 * package URL and version from the first row of the server's appVersions table. One test downloads
 * the package and checks that the install intent's content matches the file the server holds.
 * Other tests close the dialog by skip, or on a download that is missing or sent with no length;
 * those show a toast and start no install. open navigates and then builds the activity from the
 * intent ARouter started.
 */
package com.norrovio.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateActivityTest extends AppStateReset {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read in startServer from a fresh StubServer, so each test starts from the same version row.
     */
    private JsonObject version;

    @Before
    public void startServer() throws Exception {
        version = StubServer.fresh().table("appVersions").get(0).getAsJsonObject();
    }

    private AppUpdateActivity open(String url) {
        ARouter.getInstance().build("/update/activity")
                .withString("updMsg", version.get("versionDescription").getAsString())
                .withString("updUrl", url)
                .withString("updVer", version.get("number").getAsString())
                .navigation();
        // ARouter only starts the intent; building the activity through Robolectric from that
        // intent is what runs the screen.
        return Robolectric.buildActivity(AppUpdateActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static String text(AppUpdateActivity dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void updateDownloadsThePackageThenAsksToInstallIt() throws Exception {
        AppUpdateActivity dialog = open(version.get("url").getAsString());
        // The title carries version 2.0.1 from the table, and the content is the table's
        // description as the screen renders it.
        assertEquals("发现新版本!   (V2.0.1)", text(dialog, R.id.file_app_update_title_tv));
        assertEquals("新增扫码登录；\n\n办事指南支持上传附件；\n\n修复已知问题；\n\n", text(dialog, R.id.file_app_update_content_tv));

        dialog.findViewById(R.id.file_app_update_update_tv).performClick();
        // Tapping update hides skip at once, and the download ends with the activity finishing.
        assertEquals(View.GONE, dialog.findViewById(R.id.file_app_update_skip_tv).getVisibility());
        Await.until(dialog::isFinishing);
        // Idling the main looper runs the posted UI steps, so the loading view and its completion
        // text can be read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.file_app_update_loading_ll).getVisibility());
        assertEquals("升级包下载完成", text(dialog, R.id.common_loading_dialog_tv));

        // The install intent is ACTION_VIEW with the package-archive MIME type. Its data is read
        // through the content resolver and must match the bytes of
        // stubs/server/apk/lzxq-2.0.1.apk.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        try (InputStream apk = app.getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/apk/lzxq-2.0.1.apk")), apk.readAllBytes());
        }
    }

    @Test
    public void skipClosesTheDialog() {
        AppUpdateActivity dialog = open(version.get("url").getAsString());
        dialog.findViewById(R.id.file_app_update_skip_tv).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void aPackageTheServerDoesNotHaveOrSendsWithNoLengthClosesWithAMessageAndNoInstall() throws Exception {
        // Version 9.9.9 is not in the table, so the download fails. The toast must contain the
        // URL's query, and no install is started.
        AppUpdateActivity dialog = open("http://127.0.0.1:8089/update/download?number=9.9.9");
        dialog.findViewById(R.id.file_app_update_update_tv).performClick();
        Await.until(dialog::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("number=9.9.9"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // an empty package goes out chunked, with no Content-Length
        JsonObject unsized = new JsonObject();
        unsized.addProperty("number", "2.0.0");
        unsized.addProperty("file", "lzxq-2.0.0.apk");
        // A new fresh server gets a row for 2.0.0 whose file is empty. Downloading it closes with
        // the size message and no install.
        StubServer.fresh().table("appVersions").add(unsized);
        dialog = open("http://127.0.0.1:8089/update/download?number=2.0.0");
        dialog.findViewById(R.id.file_app_update_update_tv).performClick();
        Await.until(dialog::isFinishing);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("无法获知文件大小，请重试！", ShadowToast.getTextOfLatestToast());
    }
}
