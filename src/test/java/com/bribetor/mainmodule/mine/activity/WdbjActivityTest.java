/*
 * Tests the case list WdbjActivity for zhangsan. A row opens BjgsDetailActivity with the row's
 * model as an extra, and a pull for another page with no more cases keeps the one row. Refreshing
 * after the only case is removed from the stub table shows the empty-state text. Each test starts
 * from the screen built in open, with server kept for changing the stub data.
 */
package com.bribetor.mainmodule.mine.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.logIn;
import static com.norrovio.transaction.WorkScreens.pull;
import static com.norrovio.transaction.WorkScreens.row;
import static com.norrovio.transaction.WorkScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityWdbjBinding;
import com.bribetor.mainmodule.home_page.activity.BjgsDetailActivity;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WdbjActivityTest extends AppStateReset {

    private MainActivityWdbjBinding b;
    private StubServer server;

    @Before
    public void open() throws Exception {
        server = logIn("zhangsan");
        b = binding(Robolectric.buildActivity(WdbjActivity.class).setup().get());
    }

    @Test
    public void myCaseOpensItsDetail() {
        assertEquals("个体工商户设立登记", texts(b.recyclerView, R.id.tv_title));
        // row gives the view of the first item, whose click starts the detail screen through the
        // application.
        row(b.recyclerView, 0).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BjgsDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Only the presence of wdbjListModel is checked, not its contents.
        assertEquals(true, intent.hasExtra("wdbjListModel"));
    }

    @Test
    public void emptyPageSaysNoMoreAndKeepsTheRows() {
        // texts is called here only for its effect before the pull; its result is not checked.
        texts(b.recyclerView, R.id.tv_title);
        // In these tests -300 asks for the next page and 300 for a refresh, and both end with the
        // same no-more-data toast.
        pull(b.refreshLayout, -300);
        Await.until(() -> "没有更多数据了...".equals(ShadowToast.getTextOfLatestToast()));
        // The empty next page adds nothing, so the single first-page row remains.
        assertEquals(1, b.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void refreshToNoCasesSaysNoData() {
        texts(b.recyclerView, R.id.tv_title);
        // Removing the only case from the stub table before refreshing makes the reload come back
        // empty.
        server.table("cases").remove(0);
        pull(b.refreshLayout, 300);
        Await.until(() -> "没有更多数据了...".equals(ShadowToast.getTextOfLatestToast()));
        ArrayList<View> shown = new ArrayList<>();
        // Exactly one view showing the empty-state text must be found under the refresh layout.
        b.refreshLayout.findViewsWithText(shown, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }
}
