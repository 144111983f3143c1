package com.bribetor.baselib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.encrypt.utils.SM4Utils;
import com.bribetor.testing.ARouterReset;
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

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest extends ARouterReset {

    private final List<String> answers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        StubServer.fresh();
        RetrofitHelper.getInstance().setAccess_token(null);
    }

    private String next(java.util.function.Consumer<CallBackLis<String>> request) {
        int before = answers.size();
        request.accept(new CallBackLis<String>() {
            @Override
            public void onSuccess(String code, String data) {
                answers.add(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                answers.add("failed: " + msg);
            }
        });
        Await.until(() -> answers.size() > before);
        return answers.get(before);
    }

    private static Map<String, Object> credentials(String name, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginName", SM4Utils.sm4EncryptECB(name, "YOUR_SM4_KEY_16B"));
        map.put("pwd", SM4Utils.sm4EncryptECB(pwd, "YOUR_SM4_KEY_16B"));
        map.put("appmark", SM4Utils.sm4EncryptECB("APP_MARK_PLACEHOLDER", "YOUR_SM4_KEY_16B"));
        return map;
    }

    @Test
    public void ticketsNeedTheAccessTokenAndTheRightKindAndServeOneToken() {
        assertEquals("failed: access_token无效", next(lis -> HttpRequest.genGsNatureTicket(credentials("zhangsan", "Zs123456"), lis)));

        String token = next(lis -> HttpRequest.getAccessToken("APP_MARK_PLACEHOLDER", lis));
        assertEquals(token, RetrofitHelper.getInstance().getAccess_token());
        assertEquals("failed: 用户名或密码错误", next(lis -> HttpRequest.genGsCorpTicket(credentials("zhangsan", "Zs123456"), lis)));

        String ticket = next(lis -> HttpRequest.genGsNatureTicket(credentials("zhangsan", "Zs123456"), lis));
        assertTrue(next(lis -> HttpRequest.getGsNaturalTokenWithTicket(ticket, lis)).startsWith("user-"));
        assertEquals("failed: ticket无效或已使用", next(lis -> HttpRequest.getGsNaturalTokenWithTicket(ticket, lis)));
    }
}
