/*
 * Tests the public case-announcement screen against a StubServer that has three cases dated today
 * added to its bjgsCases table. The test checks the year, today's counts and rates, list rows and
 * statuses, and then the detail screen reached by tapping a row. announced builds each added case
 * with Gson from a lenient single-quoted string, and only the number and the three timestamps vary
 * between cases.
 */
package com.bribetor.mainmodule.home_page.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.row;
import static com.norrovio.transaction.WorkScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityBjgsBinding;
import com.bribetor.mainmodule.databinding.MainActivityBjgsDetailBinding;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BjgsActivityTest extends AppStateReset {

    /**
     * Gson's lenient parsing accepts the unquoted names and single quotes, and an empty resultDate
     * marks a case that is not finished.
     */
    private static JsonObject announced(String projectNo, String accepted, String promised, String finished) {
        return new Gson().fromJson("{projectNo:'" + projectNo + "', taskName:'企业注销登记', orgName:'兰州新区市场监督管理局', applyerName:'钱八',"
                + " handleUserName:'赵六', acceptDate:'" + accepted + "', promiseDate:'" + promised + "', resultDate:'" + finished + "', resultType:'3'}", JsonObject.class);
    }

    @Test
    public void yearsCountsAndNewestCasesOpenTheirDetail() throws Exception {
        String today = LocalDate.now().toString();
        StubServer server = StubServer.fresh();
        // T1 finishes at 09:00, before its 18:00 promise. T2 finishes at 10:00, after its 08:40
        // promise. T3 has no result. That gives 3 accepted and 2 finished today, an end rate of
        // 2/3 = 66.67%, and only T1 in time, so 1/3 = 33.33%.
        server.table("bjgsCases").add(announced("GS-T1", today + " 08:00:00", today + " 18:00:00", today + " 09:00:00"));
        server.table("bjgsCases").add(announced("GS-T2", today + " 08:30:00", today + " 08:40:00", today + " 10:00:00"));
        server.table("bjgsCases").add(announced("GS-T3", today + " 09:30:00", today + " 18:00:00", ""));
        MainActivityBjgsBinding b = binding(Robolectric.buildActivity(BjgsActivity.class).setup().get());
        // The list holds 6 rows, more than the three added, so it also shows cases already in the
        // stub table, such as GS202104010002 at row 4.
        Await.until(() -> b.rvBjgs.getAdapter().getItemCount() == 6 && b.tvAccept.getText().toString().equals("3"));
        assertEquals(String.valueOf(LocalDate.now().getYear()), b.tvYear.getText().toString());
        assertEquals("3", b.tvAcceptToday.getText().toString());
        assertEquals("2", b.tvEndToday.getText().toString());
        assertEquals("66.67%", b.tvEndRate.getText().toString());
        assertEquals("33.33%", b.tvEndTimeLimited.getText().toString());
        // Row 0 carries today's acceptance date, so the added cases come first.
        assertEquals("受理日期：" + today, text(b.rvBjgs, 0, R.id.tv_accept_date));
        assertEquals("已受理", text(b.rvBjgs, 3, R.id.tv_status));

        // Tapping row 4 starts the detail screen with the case's projectNo. The detail screen is
        // then built from that intent and shows the applicant, the item name and the current
        // state.
        row(b.rvBjgs, 4).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("GS202104010002", detail.getStringExtra("projectNo"));
        MainActivityBjgsDetailBinding d = binding(Robolectric.buildActivity(BjgsDetailActivity.class, detail).setup().get());
        Await.until(() -> d.kvSbh.getTvValue().getText().length() > 0);
        assertEquals("兰州新区某科技有限公司", d.tvSqdwSqr.getText().toString());
        assertEquals("企业设立登记", d.kvSxmc.getTvValue().getText().toString());
        assertEquals("办理中", d.tvDqblzt.getText().toString());
    }
}
