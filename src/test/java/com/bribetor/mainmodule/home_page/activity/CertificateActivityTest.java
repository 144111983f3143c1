/*
 * Tests CertificateActivity for three certificate kinds while zhangsan is logged in through
 * WorkScreens.logIn, which also returns the StubServer. open starts the screen with a
 * MainConstants.Certificate extra and returns its binding. startedAfter clicks a view and hands
 * back the activity that click started. The tests check masked fields, the detail list, and how
 * the photo button picks between the tip screen and the viewer, depending on whether the server
 * holds saved photos.
 */
package com.bribetor.mainmodule.home_page.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.logIn;
import static com.norrovio.transaction.WorkScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bribetor.mainmodule.MainConstants;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityCertificateBinding;
import com.bribetor.mainmodule.databinding.MainActivityCertificateDetailBinding;
import com.bribetor.mainmodule.databinding.MainActivityCertificateViewBinding;
import com.bribetor.mainmodule.mine.activity.CertificateViewActivity;
import com.bribetor.mainmodule.mine.activity.PhotoTipActivity;
import com.bribetor.mainmodule.mine.model.CertDetailListModel;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CertificateActivityTest extends AppStateReset {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The server is kept so a test can add photo rows after the screen is open.
     */
    private StubServer server;

    @Before
    public void logInZhangsan() throws Exception {
        server = logIn("zhangsan");
    }

    private MainActivityCertificateBinding open(MainConstants.Certificate certificate) {
        Intent intent = new Intent(app, CertificateActivity.class).putExtra("certificate", certificate);
        return binding(Robolectric.buildActivity(CertificateActivity.class, intent).setup().get());
    }

    /**
     * Waits with peek, which leaves the intent queued, and then takes it with get, so the next
     * call only sees activities started later.
     */
    private Intent startedAfter(View tapped) {
        tapped.performClick();
        Await.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void idCardShowsTheUserAndItsDetails() {
        MainActivityCertificateBinding b = open(MainConstants.Certificate.SFZ);
        assertEquals("张三", b.tv0.getText().toString());
        assertEquals("性别：男", b.tv1Left.getText().toString());
        // The expected ID number keeps its first six and last four characters and masks the eight
        // between them.
        assertEquals("证件号：620102********1234", b.tv4Left.getText().toString());

        Intent detail = startedAfter(b.tvGotoDetail);
        MainActivityCertificateDetailBinding d = binding(Robolectric.buildActivity(CertificateDetailActivity.class, detail).setup().get());
        // The detail screen is built from the intent the tap produced, and its list is expected to
        // have 5 rows, with ethnicity at row 2.
        assertEquals(5, d.recyclerView.getAdapter().getItemCount());
        assertEquals("民族", ((TextView) row(d.recyclerView, 2).findViewById(R.id.tv_key)).getText().toString());
        assertEquals("汉族", ((TextView) row(d.recyclerView, 2).findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void photosOpenTheTipUntilSomeAreSavedThenTheViewer() {
        MainActivityCertificateBinding b = open(MainConstants.Certificate.SHBZK);
        // The social-security card's status is fully masked.
        assertEquals("状态：*******", b.tv4Right.getText().toString());
        Intent tip = startedAfter(b.tvCertPhoto);
        assertEquals(PhotoTipActivity.class.getName(), tip.getComponent().getClassName());
        // With no saved photos, the tip screen opens and receives the certificate id and isTwoSide
        // "0".
        assertEquals("cd021f33bf2511e99bf2fa163e73558c", tip.getStringExtra("certId"));
        assertEquals("0", tip.getStringExtra("isTwoSide"));

        // Saves a front photo "f-1" with an empty back side for this user and certificate, so the
        // same button now opens the viewer.
        JsonObject saved = new JsonObject();
        saved.addProperty("userId", "zhangsan");
        saved.addProperty("certId", "cd021f33bf2511e99bf2fa163e73558c");
        saved.addProperty("frontCard", "f-1");
        saved.addProperty("backCard", "");
        server.table("certPhotos").add(saved);
        Intent viewer = startedAfter(b.tvCertPhoto);
        assertEquals(CertificateViewActivity.class.getName(), viewer.getComponent().getClassName());
        ArrayList<CertDetailListModel> photos = (ArrayList<CertDetailListModel>) viewer.getSerializableExtra("detailList");
        // Only one entry is passed for the photo row because the back side is empty, and its URL
        // ends with the front file id.
        assertEquals(1, photos.size());
        assertTrue(photos.get(0).getFileUrl().endsWith("/movePortal/file?fileId=f-1"));

        // The viewer is built from the intent the tap produced, and the back image is hidden.
        MainActivityCertificateViewBinding v = binding(Robolectric.buildActivity(CertificateViewActivity.class, viewer).setup().get());
        assertEquals(View.GONE, v.ivBack.getVisibility());
    }

    @Test
    public void housingFundCardHasNoPhotos() {
        // For the housing-fund card, the photo button is hidden and the name is masked.
        MainActivityCertificateBinding b = open(MainConstants.Certificate.ZFGJJ);
        assertEquals(View.GONE, b.tvCertPhoto.getVisibility());
        assertEquals("姓名：*****", b.tv1Left.getText().toString());
    }
}
