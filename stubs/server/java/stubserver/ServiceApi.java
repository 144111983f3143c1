/*
 * Part of the back end's replacement (see StubServer): services (applications) with their basic
 * info, comments, use counts and subscriptions, the themes and subscribed matters the mine tab
 * lists, and apply results (com.bribetor.mainmodule service, subscribe_service, subscribe_matter
 * and work http).
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.isEmpty;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.ok3;
import static stubserver.StubServer.ok4;
import static stubserver.StubServer.page;
import static stubserver.StubServer.text;
import static stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

final class ServiceApi {

    static void register(StubServer server) {
        server.key("YOUR_ALL_SERVICE_KEY", r -> {
            Map<String, JsonArray> byType = new LinkedHashMap<>();
            for (JsonElement app : server.table("serviceApps")) {
                byType.computeIfAbsent(text(app.getAsJsonObject(), "serviceType"), t -> new JsonArray()).add(app);
            }
            JsonArray groups = new JsonArray();
            byType.forEach((type, apps) -> {
                JsonObject group = new JsonObject();
                group.addProperty("serviceType", type);
                group.add("apps", apps);
                groups.add(group);
            });
            return ok(groups);
        });
        server.key("YOUR_APP_BASIC_INFO_KEY", r -> {
            JsonObject app = app(server, r.param("appId"));
            if (app == null) {
                return fail("服务不存在");
            }
            JsonObject info = app.deepCopy();
            JsonArray comments = comments(server, r.param("appId"));
            if (comments.size() > 0) {
                float sum = 0;
                for (JsonElement c : comments) {
                    sum += c.getAsJsonObject().get("score").getAsInt();
                }
                info.addProperty("score", sum / comments.size());
            }
            return ok(info);
        });
        server.key("YOUR_COMMENT_PAGE_KEY", r -> {
            JsonArray comments = comments(server, r.param("appId"));
            JsonArray newestFirst = new JsonArray();
            for (int i = comments.size() - 1; i >= 0; i--) {
                newestFirst.add(comments.get(i));
            }
            return ok3(page(newestFirst, r.intParam("pageNum", 1), r.intParam("pageSize", 20)), comments.size());
        });
        server.key("YOUR_COMMENT_SAVE_KEY", r -> {
            int score = r.intParam("score", 0);
            JsonArray users = where(server.table("accounts"), a -> text(a, "loginName").equals(r.param("loginName")));
            if (app(server, r.param("appId")) == null || users.size() == 0) {
                return fail("请先登录");
            }
            if (score < 1 || score > 5 || isEmpty(r.param("content"))) {
                return fail("请评分并填写评价内容");
            }
            JsonObject row = new JsonObject();
            row.addProperty("appId", r.param("appId"));
            row.addProperty("loginName", r.param("loginName"));
            row.addProperty("userName", text(users.get(0).getAsJsonObject(), "userName"));
            row.addProperty("score", score);
            row.addProperty("content", r.param("content"));
            row.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            server.table("serviceComments").add(row);
            return ok(row);
        });
        server.key("YOUR_USE_COUNT_KEY", r -> {
            JsonObject app = app(server, r.param("appId"));
            if (app == null) {
                return fail("服务不存在");
            }
            app.addProperty("useCount", app.get("useCount").getAsInt() + 1);
            return ok(app.get("useCount"));
        });
        server.key("YOUR_SUBSCRIBE_SERVICE_GET_KEY", r ->
                subscription(server, r).size() == 0 ? fail("未订阅") : ok4(r.param("id")));
        server.key("YOUR_SUBSCRIBE_SERVICE_SAVE_KEY", r -> {
            if (isEmpty(r.param("subscriber")) || isEmpty(r.param("id"))) {
                return fail("请先登录");
            }
            if (where(server.table("serviceApps"), a -> text(a, "id").equals(r.param("id"))).size() == 0) {
                return fail("服务不存在");
            }
            if (subscription(server, r).size() == 0) {
                JsonObject row = new JsonObject();
                row.addProperty("subscriber", r.param("subscriber"));
                row.addProperty("id", r.param("id"));
                server.table("subscribedServices").add(row);
            }
            return ok4(r.param("id"));
        });
        server.key("YOUR_SUBSCRIBE_SERVICE_LIST_KEY", r -> {
            JsonArray apps = new JsonArray();
            for (JsonElement s : where(server.table("subscribedServices"), s -> text(s, "subscriber").equals(r.param("subscriber")))) {
                apps.addAll(where(server.table("serviceApps"), a -> text(a, "id").equals(text(s.getAsJsonObject(), "id"))));
            }
            return ok3(page(apps, r.intParam("pageNum", 1), r.intParam("pageSize", 20)), apps.size());
        });
        server.key("YOUR_SUBSCRIBE_MATTER_LIST_KEY", r -> {
            JsonArray found = where(server.table("subscribedMatters"), s -> text(s, "loginName").equals(r.param("loginName")));
            return ok3(page(found, r.intParam("pageNum", 1), r.intParam("pageSize", 20)), found.size());
        });
        server.key("YOUR_MAIN_THEME_LIST_KEY", r -> {
            String type = "2".equals(r.param("type")) ? "fr" : "gr";
            return ok4(where(server.table("themes"), t -> text(t, "types").contains(type)));
        });
        server.key("YOUR_APPLY_RESULT_KEY", r -> {
            JsonArray found = where(server.table("applyResults"), a -> text(a, "data").equals(r.param("data")));
            return found.size() == 0 ? fail("申报记录不存在") : ok4(found.get(0));
        });
    }

    private static JsonObject app(StubServer server, String appId) {
        JsonArray found = where(server.table("serviceApps"), a -> text(a, "appId").equals(appId));
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** The comments of a service, oldest first. */
    private static JsonArray comments(StubServer server, String appId) {
        return where(server.table("serviceComments"), c -> text(c, "appId").equals(appId));
    }

    /** The subscriber's subscription to the service of the given id, if any. */
    private static JsonArray subscription(StubServer server, StubServer.Request r) {
        return where(server.table("subscribedServices"),
                s -> text(s, "subscriber").equals(r.param("subscriber")) && text(s, "id").equals(r.param("id")));
    }
}
