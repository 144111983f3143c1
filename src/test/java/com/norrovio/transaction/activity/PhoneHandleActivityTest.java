/*
 * Opens PhoneHandleActivity for area code 620124000000 against a fresh StubServer, waits for its
 * three rows, and checks that tapping the third row starts WorkDetailActivity with that matter's
 * code and deal flag. Robolectric builds the activity, and the test reads it through its view
 * binding. The started intent is taken from the application's shadow, so the check sees the launch
 * without the detail screen running.
 */
package com.norrovio.transaction.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.row;
import static com.norrovio.transaction.WorkScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionActivityPhoneHandleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PhoneHandleActivityTest extends AppStateReset {

    @Test
    public void areasPhoneHandledMattersOpenTheirGuide() throws Exception {
        StubServer.fresh();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneHandleActivity.class).putExtra("areaCode", "620124000000");
        TransactionActivityPhoneHandleBinding b = binding(Robolectric.buildActivity(PhoneHandleActivity.class, intent).setup().get());
        // The list fills only after the server answers, so the count is polled rather than read at
        // once. Three rows is what the server gives for this area.
        Await.until(() -> b.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals("企业设立登记", text(b.recyclerView, 2, R.id.tv_title));

        row(b.recyclerView, 2).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so it can be read
        // only once.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m-004", detail.getStringExtra("qlsxCode"));
        assertEquals("1", detail.getStringExtra("deal"));
    }
}
