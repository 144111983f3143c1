/*
 * Opens ApplyResultActivity with case number P20261201001 in the data extra and waits for the
 * stub's details of that case. It then checks the greeting, the case title, the bracketed case
 * number and the hidden password row, and that 我的办件 starts WdbjActivity.
 */
package com.bribetor.mainmodule.work;

import static com.norrovio.transaction.WorkScreens.binding;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bribetor.mainmodule.databinding.MainActivityApplyResultBinding;
import com.bribetor.mainmodule.mine.activity.WdbjActivity;
import com.bribetor.mainmodule.work.activity.ApplyResultActivity;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ApplyResultActivityTest extends AppStateReset {

    @Test
    public void showsTheAcceptedCaseAndOpensMyCases() throws Exception {
        StubServer.fresh();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyResultActivity.class).putExtra("data", "P20261201001");
        MainActivityApplyResultBinding b = binding(Robolectric.buildActivity(ApplyResultActivity.class, intent).setup().get());
        // The case details arrive asynchronously, so the test waits for the service name before it
        // asserts the other fields.
        Await.until(() -> "个体工商户设立登记".equals(b.tvServName.getText().toString()));
        assertEquals("尊敬的张三用户:", b.tv1.getText().toString());
        assertEquals("    您好，您申报的[张三个体工商户设立]办件已经申报成功。", b.tv2.getText().toString());
        assertEquals("[P20261201001]", b.tvBjsbh.getText().toString());
        // For this case the row for the search password is hidden.
        assertEquals(View.GONE, b.llSearchPwd.getVisibility());

        b.tvWdbj.performClick();
        Intent cases = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WdbjActivity.class.getName(), cases.getComponent().getClassName());
    }
}
