/*
 * Builds each screen on its own with Robolectric and reads the activities it starts through next.
 * The two notice screens only move on once their agree box is checked. The progress query runs
 * against a StubServer, and the detail screen can also be fed a case object directly instead of a
 * number.
 */
package com.bribetor.mainmodule.home_page.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bribetor.mainmodule.databinding.MainActivityBjjdDetailBinding;
import com.bribetor.mainmodule.databinding.MainActivityBjjdcxBinding;
import com.bribetor.mainmodule.databinding.MainActivityComplainNoticeBinding;
import com.bribetor.mainmodule.databinding.MainActivitySuggestionNoticeBinding;
import com.bribetor.mainmodule.databinding.MainActivityWorkGuideBinding;
import com.bribetor.mainmodule.mine.model.WdbjListModel;
import com.bribetor.mainmodule.databinding.MainActivityBjgsDetailBinding;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The home page's integrated services, the work guide and a case handed to the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeIntegratedServicesTest extends AppStateReset {

    /**
     * Takes the next started intent off the queue, or returns null when nothing was started.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void suggestionFormOpensOnlyOnceTheNoticeIsAgreedTo() {
        MainActivitySuggestionNoticeBinding b = binding(Robolectric.buildActivity(SuggestionNoticeActivity.class).setup().get());
        b.tvNext.performClick();
        // Without agreement, the click only shows a toast, and next() being null proves that
        // nothing opened.
        assertEquals("请先阅读并同意须知", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next());
        b.cbAgree.setChecked(true);
        b.tvNext.performClick();
        // Once the box is checked, the started intent carries the suggestion title.
        assertEquals("我要建议", next().getStringExtra("title"));
    }

    @Test
    public void complaintNoticeLeadsToTheComplaintForm() {
        MainActivityComplainNoticeBinding b = binding(Robolectric.buildActivity(ComplainNoticeActivity.class).setup().get());
        b.cbAgree.setChecked(true);
        b.tvNext.performClick();
        // The complaint notice opens a web page at the complaint URL.
        assertEquals("http://gov-portal.example/frontPage/#/complain", next().getStringExtra("url"));
    }

    @Test
    public void progressQueryFindsTheCaseByItsNumber() throws Exception {
        // The server's return value is not kept, because this test only needs the query requests
        // answered.
        StubServer.fresh();
        MainActivityBjjdcxBinding b = binding(Robolectric.buildActivity(BjjdcxActivity.class).setup().get());
        b.tvQuery.performClick();
        // An empty number is rejected on the device, before any request.
        assertEquals("请输入办件申报号", ShadowToast.getTextOfLatestToast());
        b.etProjectNo.setText("GS-NONE");
        b.tvQuery.performClick();
        // The server answers an unknown number with a not-found toast.
        Await.until(() -> "办件不存在".equals(ShadowToast.getTextOfLatestToast()));

        // The padded value still finds the case, so the number is expected to be trimmed before
        // the lookup.
        b.etProjectNo.setText(" GS202103150001 ");
        b.tvQuery.performClick();
        // Waits with peek so that next() can still hand the intent to BjjdDetailActivity.
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MainActivityBjjdDetailBinding d = binding(Robolectric.buildActivity(BjjdDetailActivity.class, next()).setup().get());
        assertEquals("已办结", d.tvStatus.getText().toString());
        assertEquals("个体工商户设立登记", d.kvSxmc.getTvValue().getText().toString());
        assertEquals("2021-03-17 15:00:00", d.kvBjsj.getTvValue().getText().toString());
    }

    @Test
    public void caseHandedOverShowsItsStatusName() {
        // Passes the case as a Serializable model instead of a number, and casestatus '1' is
        // expected to show as accepted.
        WdbjListModel wdbj = new Gson().fromJson("{servcode:'m-001', servname:'个体工商户设立登记', CASEAPPLICANT:'张三', casestatus:'1'}", WdbjListModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BjgsDetailActivity.class).putExtra("wdbjListModel", wdbj);
        MainActivityBjgsDetailBinding d = binding(Robolectric.buildActivity(BjgsDetailActivity.class, intent).setup().get());
        assertEquals("张三", d.tvSqdwSqr.getText().toString());
        assertEquals("已受理", d.tvDqblzt.getText().toString());
    }

    @Test
    public void workGuideTabsNameTheirSide() {
        MainActivityWorkGuideBinding b = binding(Robolectric.buildActivity(WorkGuideActivity.class).setup().get());
        assertEquals(2, b.tabLayout.getTabCount());
        // Selecting the second tab shows a toast naming that side.
        b.tabLayout.getTabAt(1).select();
        assertEquals("法人办事", ShadowToast.getTextOfLatestToast());
    }
}
