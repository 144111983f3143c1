package com.bribetor.mainmodule.home_page.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.mainmodule.home_page.model.HomeListModel;
import com.bribetor.mainmodule.mine.model.WdbjListModel;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** The home page requests that other screens read: home sections, the user's cases, card details. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest extends AppStateReset {

    private final List<Object> answers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        StubServer.fresh();
    }

    private <T> CallBackLis<T> record() {
        return new CallBackLis<T>() {
            @Override
            public void onSuccess(String code, T data) {
                answers.add(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                answers.add("failed: " + msg);
            }
        };
    }

    private Object answer() {
        Await.until(() -> !answers.isEmpty());
        return answers.remove(0);
    }

    @Test
    public void homeSectionsComeFromTheirTables() {
        HttpRequest.getHomeList(record());
        HomeListModel home = (HomeListModel) answer();
        assertEquals("关于调整住房公积金缴存基数的通知", home.getPolicies().get(0));
        assertEquals(4, home.getApplicationHots().size());
        assertEquals("st-sb", home.getRecommends().get(0).getServiceTypeId());
        assertEquals("小微企业和个体工商户专栏", home.getSpecial().get(1).getTitle());
        assertEquals("我要投诉", home.getMultiples().get(3).getTitle());
        assertTrue(home.getFocus().get(1).getLink().startsWith("{"));
    }

    @Test
    public void casesAreTheApplicantsOwn() {
        HttpRequest.wdbjList(1, "620102199001011234", "1", record());
        List<?> own = (List<?>) answer();
        assertEquals("个体工商户设立登记", ((WdbjListModel) own.get(0)).getServname());
        HttpRequest.wdbjList(1, "000000000000000000", "1", record());
        assertEquals(0, ((List<?>) answer()).size());
    }

    @Test
    public void cardDetailsOfTheHoldersNumber() {
        Map<String, String> query = new HashMap<>();
        query.put("certificateHoderCode", "620102199001011234");
        HttpRequest.certificateInfo(query, record());
        String card = (String) answer();
        assertTrue(card.contains("\"status\":0") && card.contains("\"value\":\"1990\"") && card.contains("张三"));
        query.put("certificateHoderCode", "1");
        HttpRequest.certificateInfo(query, record());
        assertTrue(((String) answer()).contains("未查到证照信息"));
    }
}
