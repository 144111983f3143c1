/*
 * Robolectric tests for the feedback screen as zhangsan: text that is not blank is stored on the
 * stub server with the writer's user id and the screen finishes with a toast, while
 * whitespace-only text is refused and nothing is stored.
 */
package com.bribetor.mainmodule.mine.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bribetor.mainmodule.databinding.MainActivityFeedbackBinding;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends AppStateReset {

    private StubServer server;
    private FeedbackActivity activity;
    private MainActivityFeedbackBinding b;

    /**
     * Each test gets its own login, server, activity and binding.
     */
    @Before
    public void open() throws Exception {
        server = logIn("zhangsan");
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        b = binding(activity);
    }

    @Test
    public void feedbackIsKeptWithItsWriter() {
        b.etContent.setText("建议周末也能预约");
        b.btnCommit.performClick();
        // Sending is asynchronous, so the test waits for the screen to finish before checking the
        // toast and table.
        Await.until(activity::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertEquals("建议周末也能预约", server.table("feedbacks").get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("zhangsan", server.table("feedbacks").get(0).getAsJsonObject().get("userId").getAsString());
    }

    @Test
    public void emptyTextIsRefused() {
        // Three spaces count as empty, so the text is trimmed before it is checked.
        b.etContent.setText("   ");
        b.btnCommit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The feedback table stays empty, showing no request was sent.
        assertEquals(0, server.table("feedbacks").size());
    }
}
