/*
 * Checks WorkDetailActivity, the guide for one matter keyed by qlsxCode, against a fresh
 * StubServer for each test. The tests cover reaching it through the ARouter path
 * "/transaction/detail", its fields for a known matter, the toast for an unknown one, and its
 * handle-flow button leading into WorkHandleFlowActivity. open builds the activity from an intent
 * and returns its binding. The tests wait on shown text because the fields fill only after the
 * server answers.
 */
package com.norrovio.transaction.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.mainmodule.databinding.MainActivityWorkHandleFlowBinding;
import com.bribetor.mainmodule.work.activity.WorkHandleFlowActivity;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.norrovio.transaction.databinding.TransactionActivityWorkDetailBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WorkDetailActivityTest extends AppStateReset {

    @Before
    public void startServer() throws Exception {
        StubServer.fresh();
    }

    private static TransactionActivityWorkDetailBinding open(Intent intent) {
        return binding(Robolectric.buildActivity(WorkDetailActivity.class, intent).setup().get());
    }

    @Test
    public void routeFromSearchShowsTheMattersGuide() {
        // The route must resolve to WorkDetailActivity carrying the three extras. The test then
        // builds the screen from the very intent ARouter started.
        ARouter.getInstance().build("/transaction/detail").withString("qlsxCode", "m-001").withString("deal", "1")
                .withString("taskName", "个体工商户设立登记").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorkDetailActivity.class.getName(), intent.getComponent().getClassName());

        TransactionActivityWorkDetailBinding b = open(intent);
        // The test polls only the kvCnqx value and reads the other fields right after it, so they
        // must be filled by the same answer.
        Await.until(() -> b.kvCnqx.getTvValue().getText().length() > 0);
        assertEquals("3个工作日", b.kvCnqx.getTvValue().getText().toString());
        assertEquals("兰州新区市场监督管理局", b.tvOrg.getText().toString());
        assertEquals("办理地点：兰州新区政务服务中心", b.tvBldd.getText().toString());
        assertEquals("否", b.kvSfsf.getTvValue().getText().toString());
        // For m-001 the online-processing button shows and the fee-standard text stays hidden,
        // matching the "否" fee value.
        assertEquals(View.VISIBLE, b.tvOnlineProcessing.getVisibility());
        assertEquals(View.GONE, b.tvSfbz.getVisibility());
    }

    @Test
    public void unknownMatterSaysSo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity.class).putExtra("qlsxCode", "m-999");
        TransactionActivityWorkDetailBinding b = open(intent);
        // The toast is the only sign that the lookup failed. The test waits for any toast, then
        // checks its text and that online processing stays hidden.
        Await.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("事项不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, b.tvOnlineProcessing.getVisibility());
    }

    @Test
    public void handleFlowIsSavedFromTheServerThenShown() {
        TransactionActivityWorkDetailBinding b = open(new Intent(RuntimeEnvironment.getApplication(), WorkDetailActivity.class)
                .putExtra("qlsxCode", "m-001").putExtra("taskName", "个体工商户设立登记"));
        b.atvHandleFlow.performClick();
        // The flow screen starts only after a server call. peekNextStartedActivity polls without
        // removing the intent, and getNextStartedActivity then takes it.
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent flow = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorkHandleFlowActivity.class.getName(), flow.getComponent().getClassName());
        // The flow screen is built from the started intent. Its image becomes visible only once
        // loaded, and the width of 40 pixels ties the shown bitmap to the server's image.
        MainActivityWorkHandleFlowBinding shown = binding(Robolectric.buildActivity(WorkHandleFlowActivity.class, flow).setup().get());
        Await.until(() -> shown.imageView.getVisibility() == View.VISIBLE);
        assertEquals("网上申报-窗口受理-审核-办结", shown.textView.getText().toString());
        assertEquals(40, ((BitmapDrawable) shown.imageView.getDrawable()).getBitmap().getWidth());
    }
}
