/*
 * Part of the back end's replacement (see StubServer): the identity server the newer register
 * steps and face log in talk to (com.bribetor.loginmodule.new_register.http.Api): app tokens, SMS
 * codes, and new natural-person accounts. Its tokens are app access tokens and its accounts are
 * the accounts of the app's other requests (tables accessTokens and accounts, see AccountApi).
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok5;
import static stubserver.StubServer.text;
import static stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

final class IdentityApi {

    private static final long RESEND_MILLIS = 30_000;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer server) {
        server.path("identity/oauth/token", r -> {
            if (where(server.table("identityApps"), a -> text(a, "appId").equals(r.param("appId"))
                    && text(a, "appSecret").equals(r.param("appSecret"))).size() == 0) {
                return fail("应用不存在或密钥错误");
            }
            JsonObject token = new JsonObject();
            token.addProperty("token", "app-" + UUID.randomUUID());
            token.addProperty("appmark", r.param("appId"));
            server.table("accessTokens").add(token);
            return ok5(token);
        });
        server.path("identity/sms/send", r -> {
            String phone = r.param("phone");
            if (!validToken(server, r.param("token"))) {
                return fail("access token 无效");
            }
            if (phone == null || !phone.matches("1\\d{10}")) {
                return fail("手机号格式不正确");
            }
            if (mobileTaken(server, phone)) {
                return fail("该手机号已注册");
            }
            JsonArray codes = server.table("identitySmsCodes");
            JsonArray sent = where(codes, c -> text(c, "phone").equals(phone));
            long now = System.currentTimeMillis();
            if (sent.size() > 0 && now - sent.get(0).getAsJsonObject().get("sentAt").getAsLong() < RESEND_MILLIS) {
                return fail("验证码发送过于频繁，请稍后再试");
            }
            sent.forEach(codes::remove);
            JsonObject code = new JsonObject();
            code.addProperty("phone", phone);
            code.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
            code.addProperty("sentAt", now);
            codes.add(code);
            StubServer.log("SMS to " + phone + ": 验证码 " + text(code, "code"));
            return ok5(null);
        });
        server.path("identity/user/register", r -> {
            String phone = r.param("phone");
            String username = r.param("username");
            if (!validToken(server, r.param("token"))) {
                return fail("access token 无效");
            }
            JsonArray codes = where(server.table("identitySmsCodes"),
                    c -> text(c, "phone").equals(phone) && text(c, "code").equals(r.param("code")));
            if (codes.size() == 0) {
                return fail("验证码错误");
            }
            JsonArray accounts = server.table("accounts");
            if (where(accounts, a -> text(a, "loginName").equalsIgnoreCase(username)).size() > 0) {
                return fail("用户名已存在");
            }
            if (mobileTaken(server, phone)) {
                return fail("该手机号已注册");
            }
            server.table("identitySmsCodes").remove(codes.get(0));
            JsonObject account = new JsonObject();
            account.addProperty("loginName", username);
            account.addProperty("pwd", r.param("pwd"));
            account.addProperty("userType", "10");
            account.addProperty("userMobile", phone);
            AccountApi.level(server, account, "RC01");
            account.addProperty("isReal", "0");
            accounts.add(account);
            JsonObject reply = new JsonObject();
            reply.addProperty("username", username);
            reply.addProperty("phone", phone);
            return ok5(reply);
        });
    }

    private static boolean mobileTaken(StubServer server, String phone) {
        return where(server.table("accounts"), a -> text(a, "userType").equals("10") && text(a, "userMobile").equals(phone)).size() > 0;
    }

    private static boolean validToken(StubServer server, String token) {
        return token != null && where(server.table("accessTokens"), t -> text(t, "token").equals(token)).size() > 0;
    }
}
