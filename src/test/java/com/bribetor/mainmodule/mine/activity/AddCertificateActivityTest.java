/*
 * Robolectric tests for the add-certificate screen. For a logged-in user it lists their
 * certificates from the stub server, and clicking one starts a web page whose url serves that
 * certificate's file. openList runs the main looper after setup so posted work is done before the
 * list is returned. The rows still load asynchronously, so each test waits for them.
 */
package com.bribetor.mainmodule.mine.activity;

import static com.norrovio.transaction.WorkScreens.logIn;
import static com.norrovio.transaction.WorkScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.mainmodule.R;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AddCertificateActivityTest extends AppStateReset {

    private final Application app = RuntimeEnvironment.getApplication();

    private RecyclerView openList() {
        AddCertificateActivity activity = Robolectric.buildActivity(AddCertificateActivity.class).setup().get();
        // Drains work posted during setup; without it the list may not yet have started loading.
        ShadowLooper.idleMainLooper();
        return activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void myCertificatesOpenTheirFileInTheWebPage() throws Exception {
        logIn("zhangsan");
        RecyclerView list = openList();
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("机动车驾驶证", ((TextView) row(list, 1).findViewById(R.id.text_view)).getText().toString());

        row(list, 1).performClick();
        // The start follows an asynchronous lookup, so the test peeks without consuming until the
        // intent appears, then takes it.
        Await.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The url is the material file endpoint keyed by the file's code, and the title repeats
        // the row's name.
        assertEquals("http://127.0.0.1:8089/electronic/material/file?file_code=f-002", web.getStringExtra("url"));
        assertEquals("机动车驾驶证", web.getStringExtra("title"));
    }

    @Test
    public void aCompanyIsLookedUpByItsCreditCode() throws Exception {
        // xqjs is a company user, whose certificate list holds a single business licence.
        logIn("xqjs");
        RecyclerView list = openList();
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("营业执照", ((TextView) row(list, 0).findViewById(R.id.text_view)).getText().toString());

        row(list, 0).performClick();
        Await.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The url is actually fetched from the stub server; a body equal to the licence name shows
        // it resolves to this company's file.
        URL file = new URL(shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        assertEquals("营业执照", new String(file.openStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
