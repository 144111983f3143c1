/*
 * Robolectric tests that start the recommendation screen with from, title and serverTypeId extras
 * and wait for its list to fill from a freshly reset stub server. They then click rows and check
 * which screen's intent was started. open resets the server before every launch. next consumes the
 * oldest started intent from the shadow application, so each click is paired with exactly one next
 * call to keep the queue in step.
 */
package com.bribetor.mainmodule.home_page.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.row;
import static com.norrovio.transaction.WorkScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityRecommendBinding;
import com.bribetor.mainmodule.service.activity.ServiceDetailActivity;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.norrovio.transaction.activity.WorkDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest extends AppStateReset {

    private static MainActivityRecommendBinding open(String from, String title, String serviceTypeId) throws Exception {
        // Resetting the stub server here gives each launch the same seeded data, even though open
        // is static and no @Before hook exists.
        StubServer.fresh();
        Context app = RuntimeEnvironment.getApplication();
        // The type id goes under the key serverTypeId, which is not the parameter's own name.
        Intent intent = new Intent(app, RecommendActivity.class).putExtra("from", from).putExtra("title", title).putExtra("serverTypeId", serviceTypeId);
        // setup drives the activity through create, start and resume, so the returned binding's
        // views exist, but the list still fills later.
        return binding(Robolectric.buildActivity(RecommendActivity.class, intent).setup().get());
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void recommendedAppsOfTheTypeOpenTheirServicePage() throws Exception {
        MainActivityRecommendBinding b = open("recommend", "社保服务", "st-sb");
        assertEquals("欢迎使用社保服务业务", b.tvWelcome.getText().toString());
        // Rows arrive asynchronously, so row 1 is read only after all three are present.
        Await.until(() -> b.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals("社保卡申领", text(b.recyclerView, 1, R.id.tv_name));
        // This click goes to the service page, whose url extra comes from the clicked row.
        row(b.recyclerView, 1).performClick();
        Intent service = next();
        assertEquals(ServiceDetailActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("http://app.example/sbkbl", service.getStringExtra("url"));
    }

    @Test
    public void listedSpecialAppsOpenTheirMatterOthersTheirServicePage() throws Exception {
        MainActivityRecommendBinding b = open("special", "工程建设项目审批", "st-gcjs");
        // With from set to special the background block is gone, while the recommend case shows a
        // welcome line built from the title.
        assertEquals(View.GONE, b.rlBg.getVisibility());
        Await.until(() -> b.recyclerView.getAdapter().getItemCount() == 3);
        row(b.recyclerView, 1).performClick();
        // Row 1 is a listed special app, so it opens the matter screen with its matter code and
        // deal set to "0".
        Intent matter = next();
        assertEquals(WorkDetailActivity.class.getName(), matter.getComponent().getClassName());
        assertEquals("40aa47f579024f16ac9647338f26a538", matter.getStringExtra("qlsxCode"));
        assertEquals("0", matter.getStringExtra("deal"));
        // Row 2 is not listed and falls back to its service page, identified only by appId.
        row(b.recyclerView, 2).performClick();
        assertEquals("gcjszn", next().getStringExtra("appId"));
    }
}
