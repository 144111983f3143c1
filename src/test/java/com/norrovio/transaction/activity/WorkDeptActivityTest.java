/*
 * Drives WorkDeptActivity, the department list for userType 0, against a fresh StubServer that
 * serves two departments. The tests check what a tapped department passes to WorkListActivity, how
 * the area filter dialog changes that, and that an early pull-to-refresh does not list departments
 * twice. openDepartments builds the screen and waits for its rows. tapDepartment and filter work
 * through the binding field it sets, so they need it to have run first. The refresh test rebuilds
 * the screen into that same field while it holds the server's lock.
 */
package com.norrovio.transaction.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.pull;
import static com.norrovio.transaction.WorkScreens.row;
import static com.norrovio.transaction.WorkScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionActivityWorkDeptBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WorkDeptActivityTest extends AppStateReset {

    private TransactionActivityWorkDeptBinding b;
    /**
     * Kept so the refresh test can hold the server's lock, which stops the server from answering
     * until the lock is released.
     */
    private StubServer server;
    /**
     * The refresh test reuses this intent to build a second screen.
     */
    private Intent intent;

    @Before
    public void openDepartments() throws Exception {
        server = StubServer.fresh();
        intent = new Intent(RuntimeEnvironment.getApplication(), WorkDeptActivity.class).putExtra("userType", 0);
        b = binding(Robolectric.buildActivity(WorkDeptActivity.class, intent).setup().get());
        Await.until(() -> b.recyclerView.getAdapter().getItemCount() == 2);
    }

    /** Taps the department at position and returns the matters screen it starts. */
    private Intent tapDepartment(int position) {
        row(b.recyclerView, position).performClick();
        // If the tap started nothing, getNextStartedActivity returns null and the callers' checks
        // fail.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the area filter, taps the chip at position (if any) and confirms. */
    private void filter(int position) {
        b.naviBar.getmTvRight().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView chips = dialog.findViewById(R.id.rv_dept);
        // The dialog loads its area chips from the server, and three are expected; position
        // indexes into them.
        Await.until(() -> chips.getAdapter().getItemCount() == 3);
        // A negative position confirms without picking a chip. The test expects that to send an
        // empty areaCode.
        if (position >= 0) {
            row(chips, position).performClick();
        }
        dialog.findViewById(R.id.tv_confirm).performClick();
        // After the confirm, the wait for two rows lets the department list settle, so the next
        // tap hits a current row.
        Await.until(() -> b.recyclerView.getAdapter().getItemCount() == 2);
    }

    @Test
    public void departmentOpensItsMatters() {
        assertEquals("兰州新区公安局", text(b.recyclerView, 1, R.id.tv_title));
        Intent matters = tapDepartment(1);
        assertEquals(WorkListActivity.class.getName(), matters.getComponent().getClassName());
        assertEquals("001002015002", matters.getStringExtra("deptCode"));
        assertEquals("兰州新区公安局", matters.getStringExtra("title"));
        // With no filter confirmed, no areaCode extra is put at all. After a confirmed empty
        // filter the extra is the empty string instead.
        assertNull(matters.getStringExtra("areaCode"));
    }

    @Test
    public void areaPickedInTheFilterGoesWithTheDepartment() {
        filter(-1);
        // filter(-1) yields "", and then picking chip 1 yields 620100000000. Each tap carries the
        // area from the latest confirm.
        assertEquals("", tapDepartment(0).getStringExtra("areaCode"));
        filter(1);
        assertEquals("620100000000", tapDepartment(0).getStringExtra("areaCode"));
    }

    @Test
    public void refreshBeforeTheFirstAnswerListsEachDepartmentOnce() {
        // The server answers under its lock: held, the list is pulled down before its first answer.
        synchronized (server) {
            // The second screen is built inside the lock, so its first load and the pull of 300
            // are both sent before either is answered; both answers arrive after release.
            b = binding(Robolectric.buildActivity(WorkDeptActivity.class, intent).setup().get());
            pull(b.refreshLayout, 300);
        }
        // The wait needs no running OkHttp calls and a non-empty list. Idling the main looper then
        // runs any posted result, so the count of 2 reflects both answers having been applied.
        Await.until(() -> RetrofitHelper.getInstance().getClient().dispatcher().runningCallsCount() == 0
                && b.recyclerView.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper();
        assertEquals(2, b.recyclerView.getAdapter().getItemCount());
    }
}
