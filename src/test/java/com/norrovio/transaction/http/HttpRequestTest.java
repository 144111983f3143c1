package com.norrovio.transaction.http;

import static org.junit.Assert.assertEquals;

import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.norrovio.transaction.model.WorkDetailModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest extends AppStateReset {

    private final List<String> answers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        StubServer.fresh();
    }

    private <T> CallBackLis<T> record() {
        return new CallBackLis<T>() {
            @Override
            public void onSuccess(String code, T data) {
                if (data instanceof List) {
                    for (Object row : (List<?>) data) {
                        answers.add(((WorkListModel) row).getTaskName());
                    }
                }
                answers.add("ok");
            }

            @Override
            public void onFailure(String code, String msg) {
                answers.add("failed: " + msg);
            }
        };
    }

    @Test
    public void themeListIsSearchedAndPagedByTheServer() {
        HttpRequest.getWorkListByTheme(1, "1", "t-kyzk", null, "设立", record());
        Await.until(() -> !answers.isEmpty());
        assertEquals(List.of("个体工商户设立登记", "企业设立登记", "ok"), answers);
    }

    @Test
    public void unknownMatterFailsWithTheServersMessage() {
        HttpRequest.getWorkDetails("no-such-guid", this.<WorkDetailModel>record());
        Await.until(() -> !answers.isEmpty());
        assertEquals(List.of("failed: 事项不存在"), answers);
    }
}
