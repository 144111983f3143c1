/*
 * Hosts the fragment at the ARouter path "/transaction/fragment" in a bare AppCompatActivity and
 * walks one long scenario: the zsb list pages, a tab switch drops a pending page, a row opens
 * WorkDetailActivity, and the theme icon opens WorkThemeActivity. The scenario goes on to check
 * that a search term survives paging and that an area change posted on EventBus reloads the list.
 * In the fragment's outer RecyclerView, row 0 holds the theme icon, and row 1 holds the inner
 * matters list, count label and search box. The helpers look up row 1 each time they are called.
 */
package com.norrovio.transaction.fragment;

import static com.norrovio.transaction.WorkScreens.pull;
import static com.norrovio.transaction.WorkScreens.row;
import static com.norrovio.transaction.WorkScreens.showsNoData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.model.CityModel;
import com.bribetor.baselib.util.CityCacheUtils;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.google.android.material.tabs.TabLayout;
import com.norrovio.transaction.R;
import com.norrovio.transaction.activity.WorkDetailActivity;
import com.norrovio.transaction.activity.WorkThemeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WorkFragmentTest extends AppStateReset {

    /**
     * Set from the fragment's view after the commit. matters, count and loadMore read through it.
     */
    private RecyclerView outer;

    private RecyclerView matters() {
        return row(outer, 1).findViewById(R.id.recycler_view);
    }

    private String count() {
        // The count label shows the total in the form "(25条)", and the waits compare it as text.
        return ((TextView) row(outer, 1).findViewById(R.id.zsb_num)).getText().toString();
    }

    private Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void loadMore(Fragment work, int rows) {
        // Row 19 is the last of a first page of 20. The pull of -300 asks for the next page, and
        // rows is the total expected after it.
        row(matters(), 19);
        pull(work.getView().findViewById(R.id.refresh_layout), -300);
        Await.until(() -> matters().getAdapter().getItemCount() == rows);
    }

    @Test
    public void zsbListPagesFollowsTabAndAreaAndOpensScreens() throws Exception {
        StubServer server = StubServer.fresh();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment work = (Fragment) ARouter.getInstance().build("/transaction/fragment").navigation();
        // commitNow attaches the fragment at once, so its view exists for the lookups that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, work).commitNow();
        outer = work.getView().findViewById(R.id.recycler_view);
        TabLayout tabs = work.getView().findViewById(R.id.tab_layout);
        // The first tab lists 20 of its 25 matters.
        Await.until(() -> matters().getAdapter().getItemCount() == 20 && "(25条)".equals(count()));
        // The server answers under its lock: held, the other tab is picked while more is on its way.
        synchronized (server) {
            row(matters(), 19);
            pull(work.getView().findViewById(R.id.refresh_layout), -300);
            // Selecting tab 1 while tab 0's next page is held back empties the list at once. After
            // release, the list must show only tab 1's two matters and not the late page.
            tabs.getTabAt(1).select();
            assertTrue(showsNoData(row(outer, 1)));
        }
        Await.until(() -> matters().getAdapter().getItemCount() == 2 && "(2条)".equals(count()));
        row(matters(), 1).performClick();
        Intent detail = started();
        assertEquals(WorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m-004", detail.getStringExtra("qlsxCode"));

        row(outer, 0).findViewById(R.id.iv_theme).performClick();
        Intent themes = started();
        assertEquals(WorkThemeActivity.class.getName(), themes.getComponent().getClassName());
        // The fragment opens the theme screen with userType 1, whereas the screens' own tests pass
        // 0.
        assertEquals(1, themes.getIntExtra("userType", 0));

        tabs.getTabAt(0).select();
        Await.until(() -> matters().getAdapter().getItemCount() == 20);
        EditText term = row(outer, 1).findViewById(R.id.zsb_et_search);
        term.setText("居民");
        row(outer, 1).findViewById(R.id.zsb_tv_search).performClick();
        // The 居民 search again gives 20 rows, and paging to 25 must leave the term in the box.
        Await.until(() -> matters().getAdapter().getItemCount() == 20);
        loadMore(work, 25);
        assertEquals("居民", term.getText().toString());

        // Setting area code 620100000000 and posting an empty CityModel.DataBean makes the
        // fragment reload. The server has no matters there, so the rows and the count drop to 0.
        CityCacheUtils.setAreaCode("620100000000");
        EventBus.getDefault().post(new CityModel.DataBean());
        Await.until(() -> matters().getAdapter().getItemCount() == 0 && "(0条)".equals(count()));
    }
}
