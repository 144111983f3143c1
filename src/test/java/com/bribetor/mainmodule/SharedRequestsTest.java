package com.bribetor.mainmodule;

import static org.junit.Assert.assertEquals;

import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.mainmodule.subscribe_matter.model.SubscribedMatter;
import com.bribetor.mainmodule.subscribe_service.model.Subscribed;
import com.bribetor.mainmodule.work.model.SubmitResultModel;
import com.bribetor.mainmodule.work.model.ThemeModel;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The requests other screens build on: subscriptions per user, themes, apply results, comment rules. */
@RunWith(RobolectricTestRunner.class)
public class SharedRequestsTest extends AppStateReset {

    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StubServer.fresh();
    }

    private <T> CallBackLis<T> lis(java.util.function.Function<T, String> show) {
        return new CallBackLis<T>() {
            @Override
            public void onSuccess(String code, T result) {
                answers.add(show.apply(result));
            }

            @Override
            public void onFailure(String code, String msg) {
                answers.add(msg);
            }
        };
    }

    private <T> HttpCall.Callback<T> callback(java.util.function.Function<T, String> show) {
        return new HttpCall.Callback<T>() {
            @Override
            public void onSuccess(T model) {
                answers.add(show.apply(model));
            }

            @Override
            public void onFailed(String msg) {
                answers.add(msg);
            }
        };
    }

    private void await(int n) {
        Await.until(() -> answers.size() == n);
    }

    @Test
    public void subscriptionsAreThoseOfTheUser() {
        HttpCall.Callback<ResponseModel4<String>> saved = callback(m -> "saved " + m.getData());
        com.bribetor.mainmodule.subscribe_service.http.HttpRequest.saveSubscribeService("s-001", "lisi", saved);
        await(1);
        com.bribetor.mainmodule.subscribe_service.http.HttpRequest.getSubscribeServiceList(1, 2, "lisi",
                this.<ResponseModel3<List<Subscribed>>>callback(m -> m.getCount() + " " + m.getData().get(0).getAppName()));
        await(2);
        com.bribetor.mainmodule.subscribe_service.http.HttpRequest.getSubscribeServiceByID("s-001", "zhangsan", callback(m -> "subscribed"));
        await(3);
        com.bribetor.mainmodule.subscribe_matter.http.HttpRequest.getSubscribeMatterList(1, 4, "zhangsan",
                this.<ResponseModel3<List<SubscribedMatter>>>callback(m -> m.getCount() + " " + m.getData().get(0).getTitle()));
        await(4);
        assertEquals("[saved s-001, 2 公积金查询, 未订阅, 1 社会救助]", answers.toString());
    }

    @Test
    public void themesApplyResultsAndCommentRules() {
        com.bribetor.mainmodule.work.http.HttpRequest.getThemeList("2", this.<List<ThemeModel>>lis(t -> t.size() + " " + t.get(0).getName()));
        await(1);
        com.bribetor.mainmodule.work.http.HttpRequest.applyResult("P20261201001", this.<SubmitResultModel>lis(r -> r.getUpProAccept().getApplyerName()));
        await(2);
        com.bribetor.mainmodule.work.http.HttpRequest.applyResult("P0", this.<SubmitResultModel>lis(r -> "found"));
        await(3);
        com.bribetor.mainmodule.service.http.HttpRequest.saveComment("a-gjj", "zhangsan", 0, "好", lis(r -> "saved"));
        await(4);
        com.bribetor.mainmodule.service.http.HttpRequest.saveComment("a-gjj", "nobody", 5, "好", lis(r -> "saved"));
        await(5);
        assertEquals("[1 开办企业, 张三, 申报记录不存在, 请评分并填写评价内容, 请先登录]", answers.toString());
    }
}
