/*
 * Part of the back end's replacement (see StubServer): the mine tab's systems
 * (com.bribetor.mainmodule.mine.http.Api): electronic certificates and materials, certificate photos
 * and uploads, favourites, feedback, cases, complaints, suggestions and evaluations.
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.ok1;
import static stubserver.StubServer.ok3;
import static stubserver.StubServer.ok4;
import static stubserver.StubServer.ok5;
import static stubserver.StubServer.page;
import static stubserver.StubServer.text;
import static stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class MineApi {

    private static final String THREE_DES_KEY = "YOUR_3DES_KEY";

    static void register(StubServer server) {
        server.path("electronic/certificate/retrieval", r -> certificates(where(server.table("certificates"),
                c -> text(c, "holderCode").equals(r.param("certificateHoderCode")))));
        server.path("electronic/certificate/getCertificateViewByCertificateID", r -> certificates(where(server.table("certificates"),
                c -> text(c, "certificateID").equals(r.param("CertificateID")))));
        server.path("electronic/material/list", r -> where(server.table("materials"),
                m -> text(m, "file_holder").equals(r.param("file_holder"))).toString());
        server.path("electronic/material/mobilePreview", r -> {
            if (where(server.table("materials"), m -> text(m, "file_code").equals(r.param("file_code"))).size() == 0) {
                throw new FileNotFoundException("no file " + r.param("file_code"));
            }
            return "http://" + r.header("Host") + "/electronic/material/file?file_code=" + r.param("file_code");
        });
        server.path("electronic/material/file", r -> {
            JsonArray found = where(server.table("materials"), m -> text(m, "file_code").equals(r.param("file_code")));
            return found.size() == 0 ? fail("文件不存在") : text(found.get(0).getAsJsonObject(), "content");
        });

        server.path("certificate/certDetailList", r -> {
            JsonArray photos = new JsonArray();
            for (JsonElement saved : where(server.table("certPhotos"), p -> text(p, "userId").equals(r.param("userId")) && text(p, "certId").equals(r.param("certId")))) {
                for (String side : new String[]{"frontCard", "backCard"}) {
                    String fileId = text(saved.getAsJsonObject(), side);
                    if (!fileId.isEmpty()) {
                        JsonObject photo = new JsonObject();
                        photo.addProperty("fileUrl", "http://" + r.header("Host") + "/movePortal/file?fileId=" + fileId);
                        photos.add(photo);
                    }
                }
            }
            return ok4(photos);
        });
        server.path("certificate/save", r -> {
            JsonObject saved = r.json();
            if (text(saved, "userId").isEmpty()) {
                return fail("用户ID不能为空");
            }
            if (where(server.table("certKinds"), k -> text(k, "certId").equals(text(saved, "certId"))).size() == 0) {
                return fail("证照类型不存在");
            }
            JsonArray kept = where(server.table("certPhotos"),
                    p -> !(text(p, "userId").equals(text(saved, "userId")) && text(p, "certId").equals(text(saved, "certId"))));
            kept.add(saved);
            server.data().add("certPhotos", kept);
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 0);
            reply.addProperty("msg", "保存成功");
            return reply;
        });
        server.path("movePortal/uploadImg", r -> {
            JsonObject file = new JsonObject();
            file.addProperty("fileId", UUID.randomUUID().toString());
            file.addProperty("content", Base64.getEncoder().encodeToString(filePart(r.body, r.header("Content-Type"))));
            server.table("uploads").add(file);
            JsonObject reply = new JsonObject();
            reply.addProperty("fileId", text(file, "fileId"));
            reply.addProperty("fileUrl", "http://" + r.header("Host") + "/movePortal/file?fileId=" + text(file, "fileId"));
            return reply;
        });
        server.path("movePortal/file", r -> {
            JsonArray found = where(server.table("uploads"), f -> text(f, "fileId").equals(r.param("fileId")));
            return found.size() == 0 ? fail("文件不存在") : Base64.getDecoder().decode(text(found.get(0).getAsJsonObject(), "content"));
        });

        server.path("feed/feedSave", r -> {
            JsonObject feedback = r.json();
            if (text(feedback, "content").isEmpty()) {
                return fail("反馈内容不能为空");
            }
            server.table("feedbacks").add(feedback);
            return ok("反馈成功");
        });
        server.path("collection/matterCollectionPageResult", r -> {
            JsonObject query = r.json();
            JsonArray found = where(server.table("favourites"), f -> text(f, "taskName").contains(text(query, "searchKey")));
            return ok3(page(found, query.get("pageNum").getAsInt(), query.get("pageSize").getAsInt()), found.size());
        });
        server.path("material/details", r -> {
            JsonArray found = where(server.table("cases"), c -> text(c, "caseNo").equals(text(r.json(), "caseNo")));
            return found.size() == 0 ? fail("办件不存在") : ok5(found.get(0).getAsJsonObject().get("detail"));
        });
        server.key("YOUR_COMPLAIN_DETAIL_KEY", r -> byUser(server, r, "complaints", r.intParam("pageid", 1), r.intParam("pagenum", 20)));
        server.key("YOUR_SUGGEST_LIST_KEY", r -> {
            String loginName = user(server, r);
            String pwd = threeDes(r.param("password"));
            if (where(server.table("accounts"), a -> text(a, "loginName").equals(loginName) && text(a, "pwd").equals(pwd)).size() == 0) {
                return fail("用户名或密码错误");
            }
            return byUser(server, r, "suggestions", r.intParam("pageid", 1), r.intParam("pagenum", 20));
        });
        server.key("YOUR_EVALUATE_LIST_KEY", r -> {
            String loginName = user(server, r);
            JsonArray found = where(server.table("evaluations"), e -> text(e, "loginName").equals(loginName));
            return ok1(list(page(found, r.intParam("pageid", 1), r.intParam("pagenum", 20)), found.size()));
        });
        server.key("YOUR_EVALUATE_DETAIL_KEY", r -> {
            JsonArray found = where(server.table("evaluations"), e -> text(e, "doId").equals(r.param("doId")));
            return found.size() == 0 ? fail("评价不存在") : ok1(found.get(0));
        });
        server.key("YOUR_EVALUATE_COMMIT_KEY", r -> {
            String loginName = user(server, r);
            JsonArray found = where(server.table("evaluations"), e -> text(e, "doId").equals(r.param("doId")) && text(e, "loginName").equals(loginName));
            if (found.size() == 0) {
                return fail("评价不存在");
            }
            JsonObject evaluation = found.get(0).getAsJsonObject();
            if ("1".equals(text(evaluation, "evaluated"))) {
                return fail("该办件已评价");
            }
            if (r.param("satisfaction") == null || r.param("satisfaction").isEmpty()) {
                return fail("请选择满意度");
            }
            evaluation.addProperty("satisfaction", r.param("satisfaction"));
            evaluation.addProperty("content", r.param("content") == null ? "" : r.param("content"));
            evaluation.addProperty("evaluated", "1");
            return ok1("评价成功");
        });
    }

    /** The login name of the request: its 3DES login name, else the one its user token (apptoken) was given to. */
    private static String user(StubServer server, StubServer.Request r) throws Exception {
        if (r.param("loginname") != null && !r.param("loginname").isEmpty()) {
            return threeDes(r.param("loginname"));
        }
        JsonArray tokens = where(server.table("userTokens"), t -> text(t, "token").equals(r.param("apptoken")));
        return tokens.size() == 0 ? "" : text(tokens.get(0).getAsJsonObject(), "loginName");
    }

    /** The user's rows of a table with the status given as type ("" for all), one page. */
    private static JsonObject byUser(StubServer server, StubServer.Request r, String table, int pageNo, int pageSize) throws Exception {
        String loginName = user(server, r);
        String status = r.param("type") == null ? "" : r.param("type");
        JsonArray found = where(server.table(table), c -> text(c, "loginName").equals(loginName)
                && (status.isEmpty() || text(c, "status").equals(status)));
        return ok1(list(page(found, pageNo, pageSize), found.size()));
    }

    private static JsonObject list(JsonArray rows, int total) {
        JsonObject list = new JsonObject();
        list.addProperty("total", total);
        list.add("list", rows);
        return list;
    }

    /** Decrypts the app's ThreeDES.encryptThreeDESECB(text, "YOUR_3DES_KEY", false): DESede/ECB, key cut or padded to 24 bytes, Base64. */
    static String threeDes(String cipherText) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(THREE_DES_KEY.getBytes(StandardCharsets.UTF_8), 24), "DESede"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText == null ? "" : cipherText)), StandardCharsets.UTF_8);
    }

    /** The reply of the electronic certificates system: head.status 0, data.dataList. */
    static JsonObject certificates(JsonArray rows) {
        JsonObject head = new JsonObject();
        head.addProperty("status", 0);
        head.addProperty("message", "success");
        JsonObject data = new JsonObject();
        data.add("dataList", rows);
        JsonObject reply = new JsonObject();
        reply.add("head", head);
        reply.add("data", data);
        return reply;
    }

    /** The bytes of the first file in a multipart/form-data body. */
    private static byte[] filePart(byte[] body, String contentType) {
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf("filename=")) + 4;
        int end = text.indexOf("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1), start);
        return Arrays.copyOfRange(body, start, end);
    }
}
