/*
 * Tests face login on the auth-prepare screen: write a photo and store its path, type a login
 * name, tap next, then run the detection screen and feed its result back. A match logs the user in
 * and finishes with RESULT_OK. A failing token request after the match shows a toast and logs
 * nobody in. A face that does not match shows a retry overlay. A user without a photo goes to the
 * ID card authentication form. Each test starts from StubServer.fresh with the camera permission
 * granted.
 */
package com.bribetor.loginmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.Preferences;
import com.bribetor.loginmodule.new_register.view.AuthenticateFragment;
import com.bribetor.loginmodule.new_register.vm.CommonViewModel;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.dzww.zdww.detection.DetectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FaceLoginTest extends AppStateReset {

    /** The face photo kept with zhangsan's account in data.json. */
    private static final String ZHANGSAN_PHOTO = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR42mM4saACiBggFAA1zgeBGkPjlQAAAABJRU5ErkJggg==";

    private AuthPrepareActivity activity;

    @Before
    public void open() throws Exception {
        StubServer.fresh();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so it is held from the first lifecycle call.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(AuthPrepareActivity.class).setup().get();
    }

    /**
     * Must run before next and detect, because the bytes written here decide the outcome:
     * zhangsan's stored photo matches and three arbitrary bytes do not.
     */
    private void detectionTakes(byte[] photo) throws Exception {
        File file = new File(activity.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(photo);
        }
        // The path goes under the detectionPhotoPath preference, the key these tests rely on for
        // the photo taken by detection.
        Preferences.saveString("detectionPhotoPath", file.getPath());
    }

    /** Runs the detection screen AuthPrepareActivity started and hands its answer back. */
    private void detect() {
        ShadowActivity shadow = shadowOf(activity);
        // The detection screen is started only after next has done its work, so the test polls
        // until a start for result is recorded.
        Await.until(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals(DetectionActivity.class.getName(), started.getComponent().getClassName());
        DetectionActivity detection = Robolectric.buildActivity(DetectionActivity.class, started).setup().get();
        // The detection screen's result code and intent are delivered back, which lets the prepare
        // screen go on to compare the face.
        shadow.receiveResult(started, shadowOf(detection).getResultCode(), shadowOf(detection).getResultIntent());
    }

    /**
     * Holds one child normally and two while the retry overlay shows.
     */
    private FrameLayout root() {
        return activity.findViewById(R.id.fl_root);
    }

    private void next(String loginName) {
        ((EditText) activity.findViewById(R.id.et_login_name)).setText(loginName);
        activity.findViewById(R.id.tv_next).performClick();
    }

    @Test
    public void matchingFaceLogsIn() throws Exception {
        detectionTakes(Base64.decode(ZHANGSAN_PHOTO, Base64.DEFAULT));
        next("zhangsan");
        detect();

        Await.until(LoginCacheUtils::isLogin);
        assertEquals("zhangsan", LoginCacheUtils.getUserInfo().getLoginName());
        assertEquals("zhangsan", Preferences.getString("loginName"));
        assertEquals("RC04", LoginCacheUtils.getUserInfo().getRealLvl());
        assertEquals("四级认证", LoginCacheUtils.getUserInfo().getRealLvlName());
        // Runs main-looper tasks due within the next second; the finish and result code are
        // checked only after that.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aFailedTokenRequestAfterTheFaceMatchSaysSo() throws Exception {
        // Removing that data makes the token request fail after the face has matched.
        StubServer.fresh().data().remove("identityApps"); // the identity server answers 500
        detectionTakes(Base64.decode(ZHANGSAN_PHOTO, Base64.DEFAULT));
        next("zhangsan");
        detect();

        Await.until(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog must be closed on failure, not left up over the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(LoginCacheUtils.isLogin());
    }

    @Test
    public void otherFaceShowsTheRetryOverlay() throws Exception {
        detectionTakes(new byte[]{1, 2, 3});
        next("zhangsan");
        detect();

        // The overlay comes as a second child of the root, so the test waits for the count to
        // reach 2.
        Await.until(() -> root().getChildCount() == 2);
        TextView result = activity.findViewById(R.id.tv_detect_result);
        assertEquals("人脸识别失败", result.getText().toString());
        // Trying again must remove the overlay and start detection anew.
        activity.findViewById(R.id.tv_one_more_try).performClick();
        assertEquals(1, root().getChildCount());
        assertEquals(DetectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertTrue(!LoginCacheUtils.isLogin());
    }

    @Test
    public void withoutAPhotoTheAuthenticationStepTakesTheCard() throws Exception {
        // No detectionTakes call here; lisi is sent to AuthenticateFragment, which the test waits
        // for in the content area.
        next("lisi");
        Await.until(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof AuthenticateFragment);
        CommonViewModel vm = ViewModelProviders.of(activity).get(CommonViewModel.class);
        assertEquals("lisi", vm.getModel().getUsername());
        // Update mode (1) with the certificate id cert-0002, unlike the 0 a user with no
        // certificate gets.
        assertEquals(1, vm.getAddOrUpdate());
        assertEquals("cert-0002", vm.getId());

        activity.findViewById(R.id.iv_front).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The test writes the file the camera would have written, card_front.jpg in the external
        // cache, before returning RESULT_OK.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getExternalCacheDir(), "card_front.jpg"))) {
            out.write(new byte[]{7, 8, 9});
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // The front image is kept as Base64: bytes 7, 8, 9 are the bits 000001 110000 100000
        // 001001, which read B, w, g, J.
        assertEquals("BwgJ", vm.getFrontCache());
        activity.findViewById(R.id.tv_submit).performClick();
        // Submitting with only the front taken is refused with a toast.
        assertEquals("请拍摄身份证国徽面", ShadowToast.getTextOfLatestToast());
    }
}
