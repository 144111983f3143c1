/*
 * Robolectric tests for the evaluation list and detail screens, run as zhangsan against the stub
 * server that logIn returns, kept so submitted records can be read back. The list shows each
 * case's status, and clicking a row starts the detail with the case's doId. detail builds that
 * screen from any intent and waits until its title has loaded. An open case shows the form and
 * stores the chosen satisfaction, an empty choice is refused, and an evaluated case hides the form
 * and shows its evaluation.
 */
package com.bribetor.mainmodule.mine.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.logIn;
import static com.norrovio.transaction.WorkScreens.row;
import static com.norrovio.transaction.WorkScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityEvaluationBinding;
import com.bribetor.mainmodule.databinding.MainActivityEvaluationDetailBinding;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EvaluationActivityTest extends AppStateReset {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // logIn returns the stub server it set up, so tests can inspect its tables.
        server = logIn("zhangsan");
    }

    private static MainActivityEvaluationDetailBinding detail(Intent intent) {
        MainActivityEvaluationDetailBinding b = binding(Robolectric.buildActivity(EvaluationDetailActivity.class, intent).setup().get());
        // The title is set only when the case has loaded, so a non-empty title marks the screen as
        // ready.
        Await.until(() -> b.tvTitle.length() > 0);
        return b;
    }

    @Test
    public void caseIsEvaluatedFromTheList() {
        MainActivityEvaluationBinding list = binding(Robolectric.buildActivity(EvaluationActivity.class).setup().get());
        // texts joins the status of each row with a bar, in row order.
        assertEquals("待评价|已评价", texts(list.recyclerView, R.id.tv_status));
        row(list.recyclerView, 0).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("e-001", intent.getStringExtra("doId"));

        MainActivityEvaluationDetailBinding b = detail(intent);
        assertEquals("个体工商户设立登记", b.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, b.llCommit.getVisibility());
        b.rgSatisfaction.check(R.id.rb_satisfied);
        b.etContent.setText("一次办好");
        b.btnCommit.performClick();
        // Submitting is asynchronous, so the test waits for the success toast before reading the
        // table.
        Await.until(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first stored evaluation carries the label of the checked satisfied button.
        assertEquals("满意", server.table("evaluations").get(0).getAsJsonObject().get("satisfaction").getAsString());
    }

    @Test
    public void satisfactionMustBeChosen() {
        MainActivityEvaluationDetailBinding b = detail(new Intent().putExtra("doId", "e-001"));
        b.btnCommit.performClick();
        // With no satisfaction checked the toast is shown at once, before any request is sent.
        assertEquals("请选择满意度", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void evaluatedCaseShowsItsEvaluationAndNoForm() {
        MainActivityEvaluationDetailBinding b = detail(new Intent().putExtra("doId", "e-002"));
        assertEquals(View.GONE, b.llCommit.getVisibility());
        assertTrue(b.tvInfo.getText().toString().endsWith("满意度：满意\n评价内容：办理很快"));
    }
}
