/*
 * Exercises WorkListActivity, the matter list for a department code or a theme id, against a fresh
 * StubServer per test. The tests cover paging by pull-up, a search sent while a page is pending,
 * and the nav-bar subscribe button for a signed-in user and for a guest. open fills the extras the
 * screen reads and returns its binding. rows reads the adapter count that most waits poll.
 */
package com.norrovio.transaction.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.logIn;
import static com.norrovio.transaction.WorkScreens.pull;
import static com.norrovio.transaction.WorkScreens.row;
import static com.norrovio.transaction.WorkScreens.showsNoData;
import static com.norrovio.transaction.WorkScreens.tapLater;
import static com.norrovio.transaction.WorkScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.bribetor.baselib.R;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.norrovio.transaction.databinding.TransactionActivityWorkListBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WorkListActivityTest extends AppStateReset {

    /**
     * Kept so the subscribe test can read the server's subscribedMatters table afterwards.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.fresh();
    }

    private static TransactionActivityWorkListBinding open(String deptCode, String themeId, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkListActivity.class).putExtra("deptCode", deptCode)
                .putExtra("themeId", themeId).putExtra("title", title).putExtra("userType", 0);
        return binding(Robolectric.buildActivity(WorkListActivity.class, intent).setup().get());
    }

    private static int rows(TransactionActivityWorkListBinding b) {
        return b.recyclerView.getAdapter().getItemCount();
    }

    @Test
    public void departmentMattersComePagedAndOpenTheirGuide() {
        TransactionActivityWorkListBinding b = open("001002015002", "", "兰州新区公安局");
        // The first page holds 20 rows. This department has 23, so one pull-up brings the 3 left.
        Await.until(() -> rows(b) == 20);
        assertEquals("实施主体：兰州新区公安局", text(b.recyclerView, 0, R.id.tv_org));

        // Row 19 is the last of the first page. It is fetched before the pull of -300, which asks
        // for more.
        row(b.recyclerView, 19);
        pull(b.refreshLayout, -300);
        Await.until(() -> rows(b) == 23);

        row(b.recyclerView, 0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        // m-003 is the code of row 0, so the order the server gives is kept.
        assertEquals("m-003", detail.getStringExtra("qlsxCode"));
    }

    @Test
    public void searchKeepsToItsTermWhenMoreIsLoaded() {
        TransactionActivityWorkListBinding b = open("001002015002", "", "兰州新区公安局");
        Await.until(() -> rows(b) == 20);
        // More asked for, and a search before it comes: the rows go at once, and only the search's are listed.
        row(b.recyclerView, 19);
        pull(b.refreshLayout, -300);
        // The search is sent while the page asked for just before is still pending. The rows clear
        // at once, and the wait for 2 checks that the late page is not appended.
        b.etSearch.setText("驾驶证");
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(showsNoData(b.getRoot()));
        Await.until(() -> rows(b) == 2);

        // Pulling up at the end of the 2 search results must add nothing else. The dialog closing
        // marks the request's end, and after it both the count and the second title still belong
        // to the search.
        row(b.recyclerView, 1);
        pull(b.refreshLayout, -300);
        Await.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, rows(b));
        assertEquals("机动车驾驶证补证", text(b.recyclerView, 1, R.id.tv_title));
    }

    @Test
    public void loggedInUserSubscribesToATheme() {
        // Signing in "zhangsan" before the screen opens makes the nav-bar button show "订阅" once
        // the theme loads.
        logIn("zhangsan");
        TransactionActivityWorkListBinding b = open("", "t-kyzk", "开办企业");
        Await.until(() -> b.naviBar.getmTvRight().getVisibility() == View.VISIBLE);
        assertEquals("订阅", b.naviBar.getmTvRight().getText().toString());

        tapLater(b.naviBar.getmTvRight());
        // Polled because the new text appears only after the server's answer.
        Await.until(() -> "已订阅".equals(b.naviBar.getmTvRight().getText().toString()));
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        // After success the button is disabled, and the server's subscribedMatters table holds 2
        // entries.
        assertFalse(b.naviBar.getmTvRight().isEnabled());
        assertEquals(2, server.table("subscribedMatters").size());
    }

    @Test
    public void guestIsSentToLogInToSubscribe() {
        TransactionActivityWorkListBinding b = open("", "t-kyzk", "开办企业");
        assertEquals(View.VISIBLE, b.naviBar.getmTvRight().getVisibility());
        tapLater(b.naviBar.getmTvRight());
        // Without a login the same tap finishes the list screen, which is how the test sees the
        // guest sent away.
        assertTrue(((Activity) b.getRoot().getContext()).isFinishing());
    }
}
