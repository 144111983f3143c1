/*
 * Tests the case-detail screen opened with a case_no extra. Materials load into a RecyclerView
 * that the extend bar folds away, and the application details fill an ExpandableListView. An empty
 * number closes the screen, and an unknown one reports a load failure. One test swaps the RxJava
 * io scheduler for a TestScheduler so the answer arrives only after the screen has stopped;
 * resetSchedulers restores the plugins after every test so the swap never leaks.
 */
package com.bribetor.mainmodule.mine.activity;

import static com.norrovio.transaction.WorkScreens.logIn;
import static com.norrovio.transaction.WorkScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.mainmodule.R;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class WdbjDetailActivityTest extends AppStateReset {

    @Before
    public void startServer() throws Exception {
        logIn("zhangsan");
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    /**
     * Only case_no is put on the intent; buildActivity is given the activity class separately.
     */
    private static WdbjDetailActivity open(String caseNo) {
        Intent intent = new Intent().putExtra("case_no", caseNo);
        return Robolectric.buildActivity(WdbjDetailActivity.class, intent).setup().get();
    }

    @Test
    public void caseShowsItsMaterialsAndApplication() {
        WdbjDetailActivity activity = open("BJ2021040100001");
        RecyclerView materials = activity.findViewById(R.id.material_info_view).findViewById(R.id.recycler_view);
        // Loading is asynchronous, so the test waits for both materials before reading them.
        Await.until(() -> materials.getAdapter().getItemCount() == 2);
        // The titles come back joined by |, so splitting and taking index 0 gives the first
        // material.
        assertEquals("1.身份证明", texts(materials, R.id.title_view).split("\\|")[0]);
        TextView option = activity.findViewById(R.id.option_text);
        // The materials start shown with the fold label; one tap on the extend bar hides the list
        // and flips the label.
        assertEquals("收起", option.getText().toString());
        activity.findViewById(R.id.extend_bar).performClick();
        assertEquals("展开", option.getText().toString());
        assertEquals(View.GONE, materials.getVisibility());

        ExpandableListView application = activity.findViewById(R.id.sqxx_expand_list);
        // Measuring and laying out at 480 by 4000 pixels makes the list create its rows, so
        // findViewById can reach the value fields.
        application.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        application.layout(0, 0, 480, 4000);
        assertEquals("BJ2021040100001", ((TextView) application.findViewById(R.id.tv_value_3)).getText().toString());
        assertEquals("张三", ((TextView) application.findViewById(R.id.tv_value_5)).getText().toString());
    }

    @Test
    public void answerAfterTheScreenStoppedIsShown() {
        TestScheduler io = new TestScheduler();
        // Every request for the io scheduler now gets this TestScheduler, so queued work runs only
        // at triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        WdbjDetailActivity activity = Robolectric.buildActivity(WdbjDetailActivity.class,
                new Intent().putExtra("case_no", "BJ2021040100001")).setup().pause().stop().get();
        // Releases the queued work; the answer then reaches the stopped screen's views.
        io.triggerActions();
        RecyclerView materials = activity.findViewById(R.id.material_info_view).findViewById(R.id.recycler_view);
        Await.until(() -> materials.getAdapter().getItemCount() == 2);
    }

    @Test
    public void emptyCaseNumberCloses() {
        WdbjDetailActivity activity = open("");
        assertEquals("无法获取办件详情...", ShadowToast.getTextOfLatestToast());
        // An empty number ends with a toast and the screen finishing itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownCaseShowsNoMaterials() {
        WdbjDetailActivity activity = open("BJ0000");
        Await.until(() -> "加载数据失败...".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed load, the option label shows 无 instead of the fold or unfold text.
        assertEquals("无", ((TextView) activity.findViewById(R.id.option_text)).getText().toString());
    }
}
