/*
 * Part of the back end's replacement (see StubServer): accounts: log in, register, passwords, tickets, tokens, SMS codes, identity server, face comparison (baselib and loginmodule http).
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.ok5;
import static stubserver.StubServer.text;
import static stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;
import java.util.UUID;

/**
 * Accounts (table accounts: userType "10" natural person, "20" legal person; pwd in clear, as the
 * server keeps it), the app's access tokens, one-use tickets, user tokens, SMS codes, the
 * subscription module's user records, scan-to-log-in requests and face login against the photo
 * kept with the account (a face that matches raises a level-three account to level four). Login
 * names, passwords and app marks come SM4-encrypted with the app's key.
 */
final class AccountApi {

    /** The key the app encrypts with (SM4Utils: ECB, PKCS7 padding, hex). */
    private static final String SM4_KEY = "YOUR_SM4_KEY_16B";
    private static final Random RANDOM = new Random();

    static void register(StubServer server) {
        server.key("YOUR_ACCESS_TOKEN_KEY", r -> {
            if (r.param("appmark") == null || r.param("appmark").isEmpty()) {
                return fail("appmark不能为空");
            }
            JsonObject token = row("token", "app-" + UUID.randomUUID(), "appmark", r.param("appmark"));
            server.table("accessTokens").add(token);
            return ok(token);
        });
        server.key("YOUR_NATURE_TICKET_KEY", app(server, r -> ticket(server, r, "10")));
        server.key("YOUR_CORP_TICKET_KEY", app(server, r -> ticket(server, r, "20")));
        server.key("YOUR_NATURE_TOKEN_KEY", app(server, r -> userToken(server, r, "10")));
        server.key("YOUR_CORP_TOKEN_KEY", app(server, r -> userToken(server, r, "20")));
        server.key("YOUR_NATURE_INFO_KEY", app(server, r -> infoByToken(server, r, "10")));
        server.key("YOUR_CORP_INFO_KEY", app(server, r -> infoByToken(server, r, "20")));
        server.path("gs/natural/register", app(server, r -> signUp(server, r.json(), "10")));
        server.path("gs/corp/register", app(server, r -> signUp(server, r.json(), "20")));
        server.key("YOUR_SMS_CODE_KEY", app(server, r -> sendCode(server, r)));
        server.key("YOUR_RESET_PWD_KEY", app(server, r -> resetPwd(server, r)));
        server.key("YOUR_DETERMINE_KEY", app(server, r -> determine(server, r)));
        server.path("subscribe/saveOrUpdateUserInfo", r -> {
            JsonObject user = r.json();
            if (text(user, "userId").isEmpty()) {
                return fail("userId不能为空");
            }
            JsonArray subscribers = server.table("subscribers");
            subscribers.remove(first(where(subscribers, s -> text(s, "userId").equals(text(user, "userId")))));
            subscribers.add(user);
            return ok(user);
        });
        server.key("YOUR_USER_BY_NAME_KEY", r -> {
            JsonObject user = first(where(server.table("subscribers"), s -> text(s, "userId").equals(r.param("userId"))));
            return user == null ? fail("用户不存在") : ok(user);
        });
        server.key("YOUR_CERTIFICATES_KEY", r -> certificates(account(server, r.param("loginName"), null)));
        server.path("face/contrast", r -> faceContrast(server, r.json()));
        server.path("gs/app/perLogin", r -> {
            JsonObject login = r.json();
            JsonObject account = account(server, text(login, "loginName"), "10");
            if (account == null || !text(account, "userCertNum").equals(text(login, "cardNumber"))) {
                return fail("身份信息不符");
            }
            JsonObject info = userInfo(account);
            info.addProperty("pwd", sm4(true, text(account, "pwd")));
            return ok(info);
        });
    }

    /** Only with an access token this server gave out. */
    private static StubServer.Handler app(StubServer server, StubServer.Handler handler) {
        return r -> where(server.table("accessTokens"), t -> text(t, "token").equals(r.header("access_token"))).size() == 0
                ? fail("access_token无效") : handler.handle(r);
    }

    /** By login name, or by mobile for a natural person; userType null takes either kind. */
    static JsonObject account(StubServer server, String name, String userType) {
        return first(where(server.table("accounts"), a -> (userType == null || text(a, "userType").equals(userType))
                && (text(a, "loginName").equals(name) || "10".equals(userType) && text(a, "userMobile").equals(name))));
    }

    private static Object ticket(StubServer server, StubServer.Request r, String userType) throws Exception {
        JsonObject account = account(server, sm4(false, r.param("loginName")), userType);
        if (account == null || !text(account, "pwd").equals(sm4(false, r.param("pwd")))) {
            return fail("用户名或密码错误");
        }
        JsonObject ticket = row("ticket", "ticket-" + UUID.randomUUID(), "loginName", text(account, "loginName"));
        ticket.addProperty("userType", userType);
        server.table("tickets").add(ticket);
        return ok(text(ticket, "ticket"));
    }

    /** A ticket is good for one token. */
    private static Object userToken(StubServer server, StubServer.Request r, String userType) {
        JsonObject ticket = first(where(server.table("tickets"),
                t -> text(t, "ticket").equals(r.param("ticket")) && text(t, "userType").equals(userType)));
        if (ticket == null) {
            return fail("ticket无效或已使用");
        }
        server.table("tickets").remove(ticket);
        JsonObject token = row("token", "user-" + UUID.randomUUID(), "loginName", text(ticket, "loginName"));
        token.addProperty("userType", userType);
        server.table("userTokens").add(token);
        return ok(text(token, "token"));
    }

    private static JsonObject userOfToken(StubServer server, String token, String userType) {
        JsonObject row = first(where(server.table("userTokens"), t -> text(t, "token").equals(token)
                && (userType == null || text(t, "userType").equals(userType))));
        return row == null ? null : account(server, text(row, "loginName"), text(row, "userType"));
    }

    private static Object infoByToken(StubServer server, StubServer.Request r, String userType) {
        JsonObject account = userOfToken(server, r.param("token"), userType);
        return account == null ? fail("token无效") : ok(userInfo(account));
    }

    /** The account as UserInfoModel reads it, without its password and photo. */
    private static JsonObject userInfo(JsonObject account) {
        JsonObject info = account.deepCopy();
        info.remove("pwd");
        info.remove("photo");
        return info;
    }

    private static JsonObject signUp(StubServer server, JsonObject form, String userType) {
        String loginName = text(form, "loginname");
        if (loginName.isEmpty() || text(form, "pwd").isEmpty()) {
            return fail("用户名和密码不能为空");
        }
        if (where(server.table("accounts"), a -> text(a, "loginName").equals(loginName)).size() > 0) {
            return fail("用户名已存在");
        }
        JsonObject account = row("loginName", loginName, "pwd", text(form, "pwd"));
        account.addProperty("userType", userType);
        account.addProperty("userMobile", text(form, "mobile"));
        account.addProperty("userNation", text(form, "nation"));
        level(server, account, "RC01");
        if ("10".equals(userType)) {
            account.addProperty("userName", text(form, "name"));
            account.addProperty("userCertNum", text(form, "papersnumber"));
            account.addProperty("certEffDate", text(form, "certEffDate"));
            account.addProperty("certExpDate", text(form, "certExpDate"));
        } else {
            account.addProperty("userName", text(form, "name"));
            account.addProperty("realName", text(form, "realname"));
            account.addProperty("userCertNum", text(form, "cardnumber"));
            account.addProperty("corpCertNum", text(form, "uniscId"));
            account.addProperty("legalType", text(form, "type"));
            account.addProperty("legalCertEffDate", text(form, "legalCertEffDate"));
            account.addProperty("legalCertExpDate", text(form, "legalCertExpDate"));
        }
        server.table("accounts").add(account);
        return done("注册成功");
    }

    private static Object sendCode(StubServer server, StubServer.Request r) {
        String mobile = r.param("mobile");
        if (where(server.table("accounts"), a -> text(a, "userMobile").equals(mobile)
                && text(a, "userType").equals(r.param("userType"))).size() == 0) {
            return fail("该手机号未注册");
        }
        JsonObject sms = row("mobile", mobile, "code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        sms.addProperty("userType", r.param("userType"));
        sms.addProperty("token", "sms-" + UUID.randomUUID());
        server.table("smsCodes").add(sms);
        StubServer.log("SMS to " + mobile + ": verification code " + text(sms, "code"));
        return ok(row("token", text(sms, "token"), "mobile", mobile));
    }

    /** The code sent to the mobile with that token resets the password of the account of that mobile (and login name for a legal person), once. */
    private static Object resetPwd(StubServer server, StubServer.Request r) {
        String userType = r.param("userType");
        JsonObject sms = first(where(server.table("smsCodes"), s -> text(s, "token").equals(r.param("tokenNO"))
                && text(s, "mobile").equals(r.param("mobile")) && text(s, "userType").equals(userType)));
        if (sms == null) {
            return fail("请先获取验证码");
        }
        if (!text(sms, "code").equals(r.param("verifyCodeRandom"))) {
            return fail("验证码错误");
        }
        JsonObject account = first(where(server.table("accounts"), a -> text(a, "userMobile").equals(r.param("mobile"))
                && text(a, "userType").equals(userType) && ("10".equals(userType) || text(a, "loginName").equals(r.param("loginName")))));
        if (account == null) {
            return fail("用户不存在");
        }
        account.addProperty("pwd", r.param("newPwd"));
        server.table("smsCodes").remove(sms);
        return ok(null);
    }

    /** The logged-in user (its token) confirms the log-in request shown as a QR code, of the same user type. */
    private static JsonObject determine(StubServer server, StubServer.Request r) {
        JsonObject account = userOfToken(server, r.param("userToken"), null);
        JsonObject request = first(where(server.table("qrLogins"), q -> text(q, "token").equals(r.param("token"))));
        if (account == null) {
            return fail("用户token无效");
        }
        if (request == null || !text(request, "loginName").isEmpty()) {
            return fail("二维码已失效");
        }
        if (!text(request, "userType").equals(text(account, "userType"))) {
            return fail("用户类型不符");
        }
        request.addProperty("loginName", text(account, "loginName"));
        return done("扫码登录成功");
    }

    /** 4: a photo is kept, face login can go on; 3: an authentication to complete (its id); 2: none yet. */
    private static JsonObject certificates(JsonObject account) {
        JsonObject reply = new JsonObject();
        if (account == null) {
            reply.addProperty("code", 1);
            reply.addProperty("msg", "用户不存在");
        } else if (!text(account, "photo").isEmpty()) {
            reply.addProperty("code", 4);
        } else if (!text(account, "certificationId").isEmpty()) {
            reply.addProperty("code", 3);
            reply.add("data", row("id", text(account, "certificationId"), "loginName", text(account, "loginName")));
        } else {
            reply.addProperty("code", 2);
        }
        return reply;
    }

    private static JsonObject faceContrast(StubServer server, JsonObject form) throws Exception {
        JsonObject account = account(server, text(form, "userId"), null);
        if (account == null || text(account, "photo").isEmpty()) {
            return fail("未找到该用户的人脸照片");
        }
        JsonObject reply = new JsonObject();
        boolean same = text(account, "photo").equals(text(form, "source_img").replaceAll("\\s", ""));
        reply.addProperty("result", same);
        if (same) {
            if ("RC03".equals(text(account, "realLvl"))) {
                level(server, account, "RC04");
            }
            reply.add("userCenter", row("idNumber", sm4(true, text(account, "userCertNum")), "userId", text(account, "loginName")));
        }
        return ok(reply);
    }

    /** Sets the account's level (realLvl) with its name (realLvlName, from table realLvls). */
    static void level(StubServer server, JsonObject account, String realLvl) {
        account.addProperty("realLvl", realLvl);
        account.addProperty("realLvlName", text(first(where(server.table("realLvls"), l -> text(l, "realLvl").equals(realLvl))), "realLvlName"));
    }

    static String sm4(boolean encrypt, String text) throws Exception {
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
        cipher.init(encrypt, new KeyParameter(SM4_KEY.getBytes(StandardCharsets.UTF_8)));
        byte[] input = encrypt ? text.getBytes(StandardCharsets.UTF_8) : Hex.decode(text);
        byte[] output = new byte[cipher.getOutputSize(input.length)];
        int length = cipher.processBytes(input, 0, input.length, output, 0);
        length += cipher.doFinal(output, length);
        output = Arrays.copyOf(output, length);
        return encrypt ? Hex.toHexString(output) : new String(output, StandardCharsets.UTF_8);
    }

    /** ok5 with the message the app shows. */
    private static JsonObject done(String message) {
        JsonObject reply = ok5(null);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject row(String field, String value, String field2, String value2) {
        JsonObject row = new JsonObject();
        row.addProperty(field, value);
        row.addProperty(field2, value2);
        return row;
    }

    private static JsonObject first(JsonArray rows) {
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }
}
