/*
 * Drives the QR scanning screen under Robolectric and checks what it does with each code it is
 * fed. Codes arrive either as a synthetic camera preview frame through scanned, or as a PNG picked
 * from the gallery. A login code confirms the logged-in user with the stub server and closes the
 * screen. A link opens the web page screen. Unusable codes raise a toast while the screen stays
 * open for further scans.
 */
package com.bribetor.baselib.activity;

import static com.norrovio.transaction.WorkScreens.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bribetor.baselib.R;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import stubserver.StubServer;

/**
 * Each test gets its own activity from open; tests that need a user call logIn first, and the
 * gallery test never does.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeActivityTest extends AppStateReset {

    private ScanQRCodeActivity scan;

    @Before
    public void open() {
        // setup runs the activity through create, start and resume, so the scanner and gallery
        // views exist before any test touches them.
        scan = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
    }

    /** The camera (its preview 320 x 240, as the scanner sets it up) sees the code in the middle of its frame. */
    private void scanned(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 80, 80);
        // A YUV 4:2:0 preview frame needs width times height luma bytes plus half as many for
        // colour: 320 * 240 = 76800, and 76800 * 3 / 2 = 115200; only the luma part is filled,
        // which is the part a ZXing luminance source reads.
        byte[] frame = new byte[320 * 240 * 3 / 2];
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                // The 80 x 80 code sits at x 120 to 199 and y 80 to 159, centred since (320 - 80)
                // / 2 = 120 and (240 - 80) / 2 = 80; dark modules get luma 0 and the rest 255.
                boolean dark = x >= 120 && x < 200 && y >= 80 && y < 160 && code.get(x - 120, y - 80);
                frame[y * 320 + x] = (byte) (dark ? 0 : 255);
            }
        }
        // Registers a camera with the shadow so Camera.open has one to return.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        Camera camera = Camera.open();
        Camera.Parameters preview = camera.getParameters();
        // The preview size must match the frame's 320 x 240, since the scanner takes the frame's
        // dimensions from these parameters.
        preview.setPreviewSize(320, 240);
        camera.setParameters(preview);
        ((ZXingScannerView) scan.findViewById(R.id.scan_view)).onPreviewFrame(frame, camera);
        // Runs what the scanner posted to the main looper, so its handling of the decoded text has
        // happened before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** Real bitmaps; this sandbox (a class loader of its own) must not start the server, which the others share. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLinkPickedFromTheGalleryOpensTheWebPage() throws Exception {
        String link = "http://127.0.0.1:8089/guide.html";
        BitMatrix matrix = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Opaque black for set matrix bits and opaque white for the rest, one pixel per
                // bit of the 240 x 240 matrix.
                picture.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        // The PNG goes into the public pictures directory, and the picker then lists it as its
        // first row.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "qr.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The gallery button starts the picker for a result; the test builds that picker from the
        // recorded intent, taps the first row, and hands the picker's result code and intent back
        // through receiveResult to the scanner.
        scan.findViewById(R.id.gallery_view).performClick();
        ShadowActivity.IntentForResult request = shadowOf(scan).getNextStartedActivityForResult();
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, request.intent).setup().get();
        ((ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        shadowOf(scan).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // Decoding the picked image must start the web screen with the link in its url extra and
        // finish the scanner.
        Intent web = shadowOf(scan).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(link, web.getStringExtra("url"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void aLogInCodeIsConfirmedForTheLoggedInUser() throws Exception {
        // logIn returns the stub server, kept here to read what the confirmation request sent.
        StubServer server = logIn("zhangsan");
        // The same token form with userType 20 is refused in the next test, so the userType
        // decides acceptance here.
        scanned("{\"target\":1,\"userType\":\"10\",\"token\":\"qr-0001\"}");

        // The confirmation goes over the network, so the test waits for the screen to finish
        // rather than asserting straight after the scan.
        Await.until(scan::isFinishing);
        assertEquals("扫码登录成功", ShadowToast.getTextOfLatestToast());
        // The first row of the server's qrLogins table is this request; its loginName must be the
        // logged-in user, which the code itself does not carry.
        JsonObject request = server.table("qrLogins").get(0).getAsJsonObject();
        assertEquals("zhangsan", request.get("loginName").getAsString());
    }

    @Test
    public void codesThatCannotBeUsedSayWhyAndTheScannerReadsOn() throws Exception {
        // Scanned before anyone logs in, so the same code that succeeds in the previous test is
        // refused here.
        scanned("{\"target\":1,\"userType\":\"10\",\"token\":\"qr-0001\"}");
        assertEquals("\u60a8\u8fd8\u672a\u767b\u5f55\u624b\u673a\u5e94\u7528\uff0c\u8bf7\u5148\u767b\u5f55", ShadowToast.getTextOfLatestToast());

        logIn("zhangsan");
        // After logIn a code is read again, now with userType 20 instead of the 10 accepted for
        // this user, and it gets a different refusal.
        scanned("{\"target\":1,\"userType\":\"20\",\"token\":\"qr-0002\"}");
        assertEquals("\u5f53\u524d\u8d26\u53f7\u4e3a\u4e2a\u4eba\u8d26\u53f7\uff0c\u65e0\u6cd5\u626b\u63cf\u767b\u5f55\u6cd5\u4eba\u8d26\u53f7", ShadowToast.getTextOfLatestToast());

        // Plain text is not JSON and gets the third refusal.
        scanned("just some text");
        assertEquals("\u4e0d\u652f\u6301\u6b64\u7c7b\u4e8c\u7ef4\u7801", ShadowToast.getTextOfLatestToast());
        // None of the three refusals closes the screen, so scanning can go on.
        assertFalse(scan.isFinishing());
    }
}
