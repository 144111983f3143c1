/*
 * Drives the service detail screen in Robolectric against a fresh StubServer and checks what it
 * shows and what it starts. Each test opens ServiceDetailActivity with a url, a title and an
 * appId, waits through Await while the main looper delivers the stub's answers, then reads the
 * data-bound views, toasts and started intents. The fields server, detail and b are shared: setUp
 * sets server, and open sets detail and b, so open must run before b is read. The tests cover
 * comment paging, the use count kept by the server, per-user subscription, writing a comment, the
 * guest path to login, and an unknown appId.
 */
package com.bribetor.mainmodule.service;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.logIn;
import static com.norrovio.transaction.WorkScreens.pull;
import static com.norrovio.transaction.WorkScreens.row;
import static com.norrovio.transaction.WorkScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityServiceCommentBinding;
import com.bribetor.mainmodule.databinding.MainActivityServiceDetailBinding;
import com.bribetor.mainmodule.service.activity.ServiceCommentActivity;
import com.bribetor.mainmodule.service.activity.ServiceDetailActivity;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceDetailActivityTest extends AppStateReset {

    private StubServer server;
    private ActivityController<ServiceDetailActivity> detail;
    private MainActivityServiceDetailBinding b;

    @Before
    public void setUp() throws Exception {
        server = StubServer.fresh();
        // Clearing the token makes the screen start as a guest unless a test calls logIn first.
        RetrofitHelper.getInstance().setAccess_token(null);
    }

    private void open(String appId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailActivity.class)
                .putExtra("url", "http://127.0.0.1:8089/app/gjj").putExtra("title", "公积金查询").putExtra("appId", appId);
        // setup() takes the activity through create, start and resume, so its first requests are
        // already sent when open returns.
        detail = Robolectric.buildActivity(ServiceDetailActivity.class, intent).setup();
        // b is the data binding of the content view's first child and is replaced on every call to
        // open.
        b = binding(detail.get());
    }

    /**
     * Each call takes the next intent off the shadow application's queue, so tests must read
     * started screens in the order they were opened.
     */
    private Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsInfoPagesCommentsAndCountsTheUse() {
        open("a-gjj");
        // The first page holds 20 comments; the total shown below is 21, so exactly one comment is
        // left for the next page.
        Await.until(() -> b.recyclerView.getAdapter().getItemCount() == 20);
        assertEquals("21个评论", b.tvCommentCount.getText().toString());
        assertEquals("共有128人在用", b.tvUserCount.getText().toString());
        assertEquals("服务类型：查询服务", b.tvServiceType.getText().toString());
        assertEquals(4f, b.ratingBar.getRating(), 0.01f);
        assertEquals("2026-11-21 10:00", text(b.recyclerView, 0, R.id.tv_time));

        // row lays the list out 8000 px tall so row 19, the last one, is bound; pull then drags
        // 300 px upward on the refresh layout to load more, which raises the count from 20 to 21.
        row(b.recyclerView, 19);
        pull(b.refreshLayout, -300);
        Await.until(() -> b.recyclerView.getAdapter().getItemCount() == 21);

        // Entering the app starts WebActivity with the service url, and the server records the
        // use: the seeded count of 128 must become 129 in the stub's serviceApps table, read back
        // through app().
        b.tvEnterApp.performClick();
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8089/app/gjj", web.getStringExtra("url"));
        Await.until(() -> app("a-gjj").get("useCount").getAsInt() == 129);

        // In this test environment the share action ends with the toast 取消了, which is what the
        // assertion checks.
        b.tvShare.performClick();
        assertEquals("取消了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedInUserSubscribesAndComments() throws InterruptedException {
        logIn("zhangsan");
        open("a-gjj");
        // The layout already reads 订阅: let the service (its id) and then the subscribe-state answer land before tapping.
        Await.until(() -> b.tvUserCount.getText().toString().startsWith("共有"));
        // Waits until OkHttp's dispatcher has no running calls, and the sleep gives their
        // callbacks time to be posted, so a late subscribe-state answer cannot overwrite the state
        // after the tap.
        Await.until(() -> RetrofitHelper.getInstance().getClient().dispatcher().runningCallsCount() == 0);
        Thread.sleep(200);
        Await.until(() -> "订阅".equals(b.subscribeBtn.getText().toString()));
        b.subscribeBtn.performClick();
        Await.until(() -> "已订阅".equals(b.subscribeBtn.getText().toString()));
        // The subscription must reach the stub: its subscribedServices table then holds 2 rows.
        assertEquals(2, server.table("subscribedServices").size());

        b.tvEvaluate.performClick();
        Intent form = started();
        assertEquals(ServiceCommentActivity.class.getName(), form.getComponent().getClassName());
        Activity comment = Robolectric.buildActivity(ServiceCommentActivity.class, form).setup().get();
        MainActivityServiceCommentBinding c = binding(comment);
        // Submitting with no rating is refused with 请评分 and the form stays open.
        c.tvSubmit.performClick();
        assertEquals("请评分", ShadowToast.getTextOfLatestToast());
        // With a rating of 3 and some text the submission goes through, and the comment screen
        // then finishes itself.
        c.ratingBar.setRating(3);
        c.etContent.setText("办理顺利");
        c.tvSubmit.performClick();
        Await.until(comment::isFinishing);

        // Pausing and resuming the detail screen makes it show the new comment. The count goes
        // from 21 to 22, the first page is still 20 rows long, and the new comment is at position
        // 0.
        detail.pause().resume();
        Await.until(() -> "22个评论".equals(b.tvCommentCount.getText().toString()) && b.recyclerView.getAdapter().getItemCount() == 20);
        assertEquals("办理顺利", text(b.recyclerView, 0, R.id.tv_content));
    }

    @Test
    public void subscriptionIsPerUserAndGuestsGoToLogin() {
        logIn("lisi");
        open("a-sb");
        // In the stub's data this logged-in account is already subscribed to a-sb, and that
        // service has one comment.
        Await.until(() -> "已订阅".equals(b.subscribeBtn.getText().toString()));
        Await.until(() -> "1个评论".equals(b.tvCommentCount.getText().toString()));

        // After logging out, the same service shows 订阅 for the guest, and 评价 starts the login
        // screen, named by its class name.
        com.bribetor.baselib.util.LoginCacheUtils.setLogin(false);
        open("a-sb");
        Await.until(() -> "1个评论".equals(b.tvCommentCount.getText().toString()));
        assertEquals("订阅", b.subscribeBtn.getText().toString());
        b.tvEvaluate.performClick();
        assertEquals("com.bribetor.loginmodule.LoginActivity", started().getComponent().getClassName());
    }

    @Test
    public void unknownServiceShowsTheServersMessage() {
        open("a-none");
        // For an appId the server does not know, the server's message is shown as a toast, the
        // count reads 0个评论, and the button never reaches a subscribed state.
        Await.until(() -> "服务不存在".equals(ShadowToast.getTextOfLatestToast()) && "0个评论".equals(b.tvCommentCount.getText().toString()));
        assertFalse(b.subscribeBtn.getText().toString().contains("已"));
    }

    /**
     * Scans the stub's serviceApps rows for a matching appId and returns null when none matches.
     */
    private JsonObject app(String appId) {
        for (com.google.gson.JsonElement a : server.table("serviceApps")) {
            if (a.getAsJsonObject().get("appId").getAsString().equals(appId)) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }
}
