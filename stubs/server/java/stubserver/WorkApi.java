/*
 * Part of the back end's replacement (see StubServer): the matters system of the work tab
 * (com.norrovio.transaction.http.Api).
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.isEmpty;
import static stubserver.StubServer.ok4;
import static stubserver.StubServer.page;
import static stubserver.StubServer.text;
import static stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class WorkApi {

    static void register(StubServer server) {
        server.key("YOUR_THEME_LIST_KEY", r -> pageOf(r, where(server.table("matters"),
                m -> text(m, "themeId").equals(r.param("id")) && named(m, r.param("TaskName")))));
        server.key("YOUR_DEPT_WORK_LIST_KEY", r -> pageOf(r, where(server.table("matters"),
                m -> text(m, "deptCode").equals(r.param("deptCode")) && named(m, r.param("TaskName")))));
        server.key("YOUR_ZSB_KEY", r -> pageOf(r, zsb(server, r)));
        server.path("queryItem/getZsbCount", r -> ok4(zsb(server, r).size()));
        server.key("YOUR_PHONE_HANDLE_KEY", r -> pageOf(r, where(server.table("matters"),
                m -> text(m, "appIsSingleLogin").equals("1") && text(m, "areaCode").equals(r.param("DataSource")))));
        server.key("YOUR_DEPT_LIST_KEY", r -> {
            JsonObject depts = new JsonObject();
            depts.add("list", where(server.table("depts"), d -> text(d, "parentDeptCode").equals(r.param("parentDeptCode"))));
            return ok4(depts);
        });
        server.key("YOUR_WORK_DETAIL_KEY", r -> {
            JsonArray found = where(server.table("matters"), m -> text(m, "rowGuid").equals(r.param("rowGuid")));
            return found.size() == 0 ? fail("事项不存在") : ok4(found.get(0).getAsJsonObject().get("detail"));
        });
        server.key("YOUR_AREA_LIST_KEY", r -> ok4(server.table("areas")));
        server.path("queryItem/getArea", r -> ok4(server.table("areas")));
        server.key("YOUR_THEME_CATEGORY_KEY", r -> {
            JsonObject themes = new JsonObject();
            themes.add("list", where(server.table("themes"),
                    t -> text(t, "types").contains(String.valueOf(r.param("type"))) && (isEmpty(r.param("name")) || text(t, "name").contains(r.param("name")))));
            return ok4(themes);
        });
        server.key("YOUR_SUBSCRIBE_MATTER_GET_KEY", r -> {
            JsonArray found = subscription(server, r);
            return ok4(found.size() == 0 ? null : found.get(0));
        });
        server.key("YOUR_SUBSCRIBE_MATTER_SAVE_KEY", r -> {
            if (isEmpty(r.param("loginName")) || isEmpty(r.param("themeId"))) {
                return fail("请先登录");
            }
            JsonArray found = subscription(server, r);
            if (found.size() > 0) {
                return ok4(found.get(0));
            }
            JsonObject row = new JsonObject();
            row.addProperty("loginName", r.param("loginName"));
            row.addProperty("themeId", r.param("themeId"));
            row.addProperty("title", r.param("title"));
            server.table("subscribedMatters").add(row);
            return ok4(row);
        });
        server.key("YOUR_ELEC_MATE_KEY", r -> ok4(where(server.table("elecMates"), f -> text(f, "loginName").equals(r.param("loginName")))));
    }

    /** The user's (loginName) subscription to the matters of a theme (themeId), if any. */
    private static JsonArray subscription(StubServer server, StubServer.Request r) {
        return where(server.table("subscribedMatters"),
                s -> text(s, "loginName").equals(r.param("loginName")) && text(s, "themeId").equals(r.param("themeId")));
    }

    /** The 掌上办 matters of the area (deptCode) for the user type ("10" person, "20" legal person). */
    private static JsonArray zsb(StubServer server, StubServer.Request r) {
        return where(server.table("matters"), m -> m.has("zsb") && m.get("zsb").getAsBoolean()
                && text(m, "areaCode").equals(r.param("deptCode")) && text(m, "userTypes").contains(r.param("userType")));
    }

    private static boolean named(JsonObject matter, String taskName) {
        return taskName == null || text(matter, "taskName").contains(taskName);
    }

    private static JsonObject pageOf(StubServer.Request r, JsonArray rows) {
        return ok4(page(rows, r.intParam("pageNum", 1), r.intParam("pageSize", 20)));
    }
}
