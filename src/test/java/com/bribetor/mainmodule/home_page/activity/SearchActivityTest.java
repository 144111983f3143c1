/*
 * Robolectric tests for the search screen. An empty query is refused with a toast. A real query is
 * saved at the front of the history_search preference, a JSON array, and fills the pages of the
 * result pager, and rows on those pages start their matching screens. page finds a result page by
 * its view class rather than its position, and next consumes started intents in start order. A
 * second test seeds the history before launch, reruns a search from a tag, and then clears the
 * history through a confirming dialog.
 */
package com.bribetor.mainmodule.home_page.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.row;
import static com.norrovio.transaction.WorkScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.util.Preferences;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivitySearchBinding;
import com.bribetor.mainmodule.home_page.view.SearchAllView;
import com.bribetor.mainmodule.home_page.view.SearchAppView;
import com.bribetor.mainmodule.home_page.view.SearchMessageView;
import com.bribetor.mainmodule.home_page.view.SearchWorkView;
import com.bribetor.mainmodule.service.activity.ServiceDetailActivity;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.norrovio.transaction.activity.WorkDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends AppStateReset {

    /** The list of the result page of that class. */
    private static RecyclerView page(MainActivitySearchBinding b, Class<? extends View> type) {
        // Measuring the pager at a fixed 480 by 800 lets it create its page views before they are
        // searched; each call re-measures, so the helper also works after a new search.
        b.vpSearchResult.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        for (int i = 0; i < b.vpSearchResult.getChildCount(); i++) {
            View child = b.vpSearchResult.getChildAt(i);
            if (type.isInstance(child)) {
                // Each page view is taken to hold a container whose first child is the list, two
                // levels down; a change in the page layout breaks these casts.
                return (RecyclerView) ((ViewGroup) ((ViewGroup) child).getChildAt(0)).getChildAt(0);
            }
        }
        // The class name that was looked for becomes the failure message.
        throw new AssertionError(type.getSimpleName());
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void queryFillsThePagesWhoseRowsOpenTheirScreens() throws Exception {
        StubServer.fresh();
        MainActivitySearchBinding b = binding(Robolectric.buildActivity(SearchActivity.class).setup().get());
        b.tvSearch.performClick();
        // Clicking search with the box still empty only shows the prompt toast and starts no
        // search.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        b.etSearchContent.setText("驾驶");
        b.tvSearch.performClick();
        assertEquals(View.VISIBLE, b.vpSearchResult.getVisibility());
        // The first query is stored as a one-element JSON array; a later query goes in front, as
        // the check after the second search shows.
        assertEquals("[\"驾驶\"]", Preferences.getString("history_search"));
        RecyclerView apps = page(b, SearchAppView.class);
        // Only the app page is awaited. The other pages are read directly after it, so they are
        // expected to be filled by then.
        Await.until(() -> apps.getAdapter().getItemCount() == 1);
        assertEquals(3, page(b, SearchAllView.class).getAdapter().getItemCount());
        // The all page has three rows; its row 2 carries the section title shown here.
        assertEquals("资讯", text(page(b, SearchAllView.class), 2, R.id.tv_title));
        assertEquals(2, page(b, SearchWorkView.class).getAdapter().getItemCount());

        // Each click below is paired with one next call, because next removes the intent it
        // returns.
        row(apps, 0).performClick();
        Intent service = next();
        assertEquals(ServiceDetailActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("jszcx", service.getStringExtra("appId"));
        row(page(b, SearchWorkView.class), 1).performClick();
        Intent matter = next();
        assertEquals(WorkDetailActivity.class.getName(), matter.getComponent().getClassName());
        assertEquals("机动车驾驶证补证", matter.getStringExtra("taskName"));
        row(page(b, SearchMessageView.class), 0).performClick();
        // The message row opens a url that ends in the row's id.
        assertEquals("http://gov-portal.example/frontPage/#/listDetails?id=p-003", next().getStringExtra("url"));

        b.etSearchContent.setText("社保");
        b.tvSearch.performClick();
        // The newer query is put first, pushing the older one back: [社保, 驾驶].
        assertEquals("[\"社保\",\"驾驶\"]", Preferences.getString("history_search"));
        Await.until(() -> page(b, SearchAppView.class).getAdapter().getItemCount() == 2);
        // The first row of the all page holds a nested list. After a second search that list still
        // has exactly one item decoration, so a repeated search must not stack them.
        assertEquals(1, ((RecyclerView) row(page(b, SearchAllView.class), 0).findViewById(R.id.recycler_view)).getItemDecorationCount());
    }

    @Test
    public void historyTagSearchesAgainAndIsClearedAfterConfirming() throws Exception {
        StubServer.fresh();
        // The history is seeded before launch, so the screen builds one tag per stored entry, two
        // here.
        Preferences.saveString("history_search", "[\"税务\",\"社保\"]");
        MainActivitySearchBinding b = binding(Robolectric.buildActivity(SearchActivity.class).setup().get());
        assertEquals(2, b.flowLayoutHistory.getChildCount());
        // Clicking the second tag fills the box, searches again, and moves that entry to the front
        // of the stored list.
        b.flowLayoutHistory.getChildAt(1).performClick();
        assertEquals("社保", b.etSearchContent.getText().toString());
        assertEquals("[\"社保\",\"税务\"]", Preferences.getString("history_search"));
        Await.until(() -> page(b, SearchAppView.class).getAdapter().getItemCount() == 2);

        b.ivDeleteHistory.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the work started by the dialog button finish before the
        // views and the preference are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, b.rlHistory.getVisibility());
        assertEquals(0, b.flowLayoutHistory.getChildCount());
        // The "[]" default makes this pass whether the key is emptied or removed.
        assertEquals("[]", Preferences.getString("history_search", "[]"));
    }
}
