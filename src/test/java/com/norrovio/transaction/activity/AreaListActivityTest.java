/*
 * Opens AreaListActivity with userType 1 against a fresh stub and waits for its three areas. It
 * then checks that tapping 兰州市 starts WorkDeptActivity with that area's code and name and with the
 * same userType.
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
import com.norrovio.transaction.databinding.TransactionActivityAreaListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AreaListActivityTest extends AppStateReset {

    @Test
    public void areaOpensItsDepartments() throws Exception {
        StubServer.fresh();
        // userType is given so the test can check that the screen passes it on to the department
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AreaListActivity.class).putExtra("userType", 1);
        TransactionActivityAreaListBinding b = binding(Robolectric.buildActivity(AreaListActivity.class, intent).setup().get());
        Await.until(() -> b.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals("兰州市", text(b.recyclerView, 1, R.id.text_view));

        // row lays the list out first, so the row at position 1 is bound before it is clicked.
        row(b.recyclerView, 1).performClick();
        Intent depts = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorkDeptActivity.class.getName(), depts.getComponent().getClassName());
        assertEquals("620100000000", depts.getStringExtra("areaCode"));
        assertEquals("兰州市", depts.getStringExtra("areaName"));
        // getIntExtra falls back to 0, so an extra that was never passed on would fail this check
        // instead of passing.
        assertEquals(1, depts.getIntExtra("userType", 0));
    }
}
