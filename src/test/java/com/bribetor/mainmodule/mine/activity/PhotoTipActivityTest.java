/*
 * Drives the certificate photo screen through its camera flow. Each test opens PhotoTipActivity
 * with a title, certId and isTwoSide flag, taps a side, runs the CertificateCameraActivity it
 * starts and feeds that screen's result back by hand. The StubServer returned by logIn is then
 * read to see what was uploaded and saved. The two-sided case uploads only once both sides are
 * taken, and the one-sided case saves after the front alone. A denied camera permission must leave
 * no camera screen started.
 */
package com.bribetor.mainmodule.mine.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bribetor.mainmodule.MainConstants;
import com.bribetor.mainmodule.databinding.MainActivityCertificateBinding;
import com.bribetor.mainmodule.databinding.MainActivityPhotoTipBinding;
import com.bribetor.mainmodule.databinding.MainLayoutCertificateCameraBinding;
import com.bribetor.mainmodule.home_page.activity.CertificateActivity;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PhotoTipActivityTest extends AppStateReset {

    /**
     * Sent as the certId extra and expected back unchanged in the saved certPhotos record.
     */
    private static final String ID_CARD = "bf677b65bf2511e99bf2fa163e73558c";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set before each test by logInZhangsan; the tests read its uploads and certPhotos tables.
     */
    private StubServer server;

    @Before
    public void logInZhangsan() throws Exception {
        server = logIn("zhangsan");
    }

    /**
     * isTwoSide travels as a string, "1" for two sides and "0" for one in these tests; setup()
     * takes the activity through create, start and resume before it is returned.
     */
    private PhotoTipActivity open(String certId, String isTwoSide) {
        Intent intent = new Intent(app, PhotoTipActivity.class)
                .putExtra("title", "居民身份证").putExtra("certId", certId).putExtra("isTwoSide", isTwoSide);
        return Robolectric.buildActivity(PhotoTipActivity.class, intent).setup().get();
    }

    /** Taps the side, takes its picture on the camera screen started and hands the answer back. */
    private void photograph(PhotoTipActivity activity, View side, String sideName) {
        // The camera is started for a result, so its intent is read from the activity's shadow
        // rather than the application's.
        side.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CertificateCameraActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(sideName, started.getStringExtra("side"));
        // The camera screen is built from the very intent that was started, so it sees the same
        // side extra.
        CertificateCameraActivity camera = Robolectric.buildActivity(CertificateCameraActivity.class, started).setup().get();
        MainLayoutCertificateCameraBinding cameraView = binding(camera);
        cameraView.tvTake.performClick();
        // Taking the picture must finish the camera screen, or there would be no result code and
        // intent to hand back.
        assertTrue(camera.isFinishing());
        // Robolectric does not pass results between the two activities by itself, so the camera's
        // result code and intent are delivered to PhotoTipActivity here.
        shadow.receiveResult(started, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    @Test
    public void bothSidesArePhotographedUploadedAndSaved() {
        // With CAMERA granted up front, the tap goes straight to the camera screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PhotoTipActivity activity = open(ID_CARD, "1");
        MainActivityPhotoTipBinding b = binding(activity);
        assertEquals("请拍摄实体证件照片", b.tvMessage.getText().toString());
        assertEquals(View.VISIBLE, b.ivBack.getVisibility());

        photograph(activity, b.ivFront, "front");
        // After the front is taken its image is disabled and nothing is uploaded yet: with
        // isTwoSide "1" the upload waits for the back.
        assertFalse(b.ivFront.isEnabled());
        assertEquals(0, server.table("uploads").size());
        photograph(activity, b.ivBack, "back");

        // Uploading and saving run asynchronously, so the test waits for the activity to finish
        // before reading the tables.
        Await.until(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.table("uploads").size());
        JsonObject saved = server.table("certPhotos").get(0).getAsJsonObject();
        assertEquals("zhangsan", saved.get("userId").getAsString());
        assertEquals(ID_CARD, saved.get("certId").getAsString());
        // Each side is linked by the fileId of its upload: the first upload is the front and the
        // second the back, in the order the sides were photographed.
        assertEquals(server.table("uploads").get(0).getAsJsonObject().get("fileId"), saved.get("frontCard"));
        assertEquals(server.table("uploads").get(1).getAsJsonObject().get("fileId"), saved.get("backCard"));

        // Opening the certificate screen for the same card type shows the saved photos are found
        // again: its photo entry starts CertificateViewActivity with two details.
        Intent card = new Intent(app, CertificateActivity.class).putExtra("certificate", MainConstants.Certificate.SFZ);
        MainActivityCertificateBinding c = binding(Robolectric.buildActivity(CertificateActivity.class, card).setup().get());
        // Drops starts queued earlier so the next started activity can only be the one the photo
        // entry starts.
        shadowOf(app).clearNextStartedActivities();
        c.tvCertPhoto.performClick();
        // The viewer is started only after an asynchronous load, hence the wait for a queued
        // start.
        Await.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(CertificateViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(2, ((ArrayList<?>) viewer.getSerializableExtra("detailList")).size());
    }

    @Test
    public void oneSidedCardIsSavedAfterItsFrontAlone() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PhotoTipActivity activity = open("cd021f33bf2511e99bf2fa163e73558c", "0");
        MainActivityPhotoTipBinding b = binding(activity);
        // With isTwoSide "0" the back image is hidden, so the front alone completes the set.
        assertEquals(View.GONE, b.ivBack.getVisibility());

        photograph(activity, b.ivFront, "front");
        Await.until(activity::isFinishing);
        JsonObject saved = server.table("certPhotos").get(0).getAsJsonObject();
        // The absent back is stored as an empty string rather than left out of the record.
        assertEquals("", saved.get("backCard").getAsString());
    }

    @Test
    public void refusedCameraShowsItsToastAndStartsNothing() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        PhotoTipActivity activity = open(ID_CARD, "1");
        binding(activity).getRoot().findViewById(com.bribetor.mainmodule.R.id.iv_front).performClick();
        // Consumes any start queued by the click, so the final assertion only sees starts made
        // after the refusal.
        shadowOf(activity).getNextStartedActivityForResult();
        // The permission request is held by the fragment tagged RxPermissions; calling its
        // onRequestPermissionsResult with PERMISSION_DENIED plays the user's refusal.
        Fragment asking = activity.getSupportFragmentManager().findFragmentByTag("RxPermissions");
        asking.onRequestPermissionsResult(42, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals("人脸识别需要您通过相机和读写权限，您需要去设置中打开相机和读写权限，才能使用该功能", ShadowToast.getTextOfLatestToast());
        // No camera screen may be started after the refusal.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
