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

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class WorkApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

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
            JsonObject matter = matter(server, r.param("rowGuid"));
            return matter == null ? fail("事项不存在") : ok4(matter.get("detail"));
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
        server.key("YOUR_HANDLE_FLOW_KEY", r -> {
            JsonObject matter = matter(server, r.param("rowGuid"));
            if (matter == null) {
                return fail("事项不存在");
            }
            String content = text(matter.getAsJsonObject("detail").getAsJsonObject("basic"), "HandleFlow");
            JsonObject flow = new JsonObject();
            flow.addProperty("CONTENT", content);
            flow.addProperty("TYPE", "1");
            if (matter.has("flowPicture")) {
                JsonObject picture = matter.getAsJsonObject("flowPicture");
                flow.addProperty("TYPE", content.isEmpty() ? "2" : "3");
                flow.addProperty("FILENAME", text(picture, "name"));
                flow.addProperty("FILECONTENT", "data:image/png;base64," + text(picture, "content"));
            }
            return ok4(flow);
        });
        server.key("YOUR_APPLY_INIT_KEY", r -> {
            JsonObject matter = matter(server, r.param("qlsxCode"));
            if (matter == null) {
                return fail("事项不存在");
            }
            if (AccountApi.account(server, r.param("loginName"), null) == null) {
                return fail("请先登录");
            }
            JsonArray materials = new JsonArray();
            for (JsonElement m : matter.getAsJsonObject("detail").getAsJsonArray("material")) {
                JsonObject material = new JsonObject();
                material.addProperty("materialName", text(m.getAsJsonObject(), "MaterialName"));
                material.addProperty("necessity", "是".equals(text(m.getAsJsonObject(), "IsNeed")) ? "1" : "0");
                material.add("upProMaterialAttachs", new JsonArray());
                materials.add(material);
            }
            JsonObject init = new JsonObject();
            init.add("upProMaterials", materials);
            return ok4(init);
        });
        server.key("YOUR_APPLY_SUBMIT_KEY", r -> apply(server, matter(server, r.param("qlsxCode")), AccountApi.account(server, r.param("loginName"), null),
                new Gson().fromJson(r.param("materials"), JsonArray.class)));
        server.key("YOUR_ELEC_MATE_KEY", r -> ok4(where(server.table("elecMates"), f -> text(f, "loginName").equals(r.param("loginName")))));
    }

    private static JsonObject matter(StubServer server, String rowGuid) {
        JsonArray found = where(server.table("matters"), m -> text(m, "rowGuid").equals(rowGuid));
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /**
     * Records an application whose necessary materials are all handed in (attached or at the
     * window): the user's case, its public entry and the accepted case answered by its number.
     */
    private static JsonObject apply(StubServer server, JsonObject matter, JsonObject user, JsonArray materials) {
        if (matter == null || user == null || materials == null) {
            return fail(matter == null ? "事项不存在" : user == null ? "请先登录" : "请提交材料");
        }
        JsonArray materialInfos = new JsonArray();
        for (JsonElement e : materials) {
            JsonObject m = e.getAsJsonObject();
            boolean attached = m.has("upProMaterialAttachs") && m.getAsJsonArray("upProMaterialAttachs").size() > 0;
            boolean atWindow = m.has("windowSubmit") && m.get("windowSubmit").getAsBoolean();
            if ("1".equals(text(m, "necessity")) && !attached && !atWindow) {
                return fail("请提交必要材料：" + text(m, "materialName"));
            }
            JsonObject info = new JsonObject();
            info.addProperty("matename", text(m, "materialName"));
            info.addProperty("taketype", attached ? "2" : "1");
            info.addProperty("necessity", text(m, "necessity"));
            materialInfos.add(info);
        }
        LocalDateTime now = LocalDateTime.now();
        String time = now.format(TIME);
        String projectNo = "P" + now.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%03d", server.table("applyResults").size() + 1);
        JsonObject basic = matter.getAsJsonObject("detail").getAsJsonObject("basic");
        String taskName = text(matter, "taskName");
        String applyer = text(user, "userName");
        String certNum = text(user, "10".equals(text(user, "userType")) ? "userCertNum" : "corpCertNum");

        JsonObject accepted = new JsonObject();
        accepted.addProperty("taskName", taskName);
        accepted.addProperty("taskCode", text(basic, "TaskCode"));
        accepted.addProperty("applyerName", applyer);
        accepted.addProperty("applyProjectName", applyer + taskName);
        accepted.addProperty("projectNo", projectNo);
        JsonObject result = new JsonObject();
        result.addProperty("data", projectNo);
        result.add("upProAccept", accepted);
        server.table("applyResults").add(result);

        JsonObject bjInfo = new JsonObject();
        bjInfo.addProperty("servName", taskName);
        bjInfo.addProperty("applyItemName", applyer + taskName);
        bjInfo.addProperty("caseNo", projectNo);
        bjInfo.addProperty("caseStartDate", time);
        bjInfo.addProperty("applicant", applyer);
        bjInfo.addProperty("applicantPaperNo", certNum);
        JsonObject detail = new JsonObject();
        detail.add("materialInfos", materialInfos);
        detail.add("bjInfos", new JsonArray());
        detail.getAsJsonArray("bjInfos").add(bjInfo);
        JsonObject userCase = new JsonObject();
        userCase.addProperty("applyerPageCode", certNum);
        userCase.addProperty("caseNo", projectNo);
        userCase.addProperty("servname", taskName);
        userCase.addProperty("servcode", text(matter, "rowGuid"));
        userCase.addProperty("projectname", applyer + taskName);
        userCase.addProperty("casestartdatetime", time);
        userCase.addProperty("casestatus", "0");
        userCase.addProperty("CASEAPPLICANT", applyer);
        userCase.addProperty("deptname", text(matter, "deptName"));
        userCase.add("detail", detail);
        server.table("cases").add(userCase);

        JsonObject publicCase = new JsonObject();
        publicCase.addProperty("projectNo", projectNo);
        publicCase.addProperty("taskName", taskName);
        publicCase.addProperty("orgName", text(matter, "deptName"));
        publicCase.addProperty("applyerName", applyer);
        publicCase.addProperty("acceptDate", time);
        publicCase.addProperty("promiseDate", now.plusDays(basic.has("PromiseDay") ? basic.get("PromiseDay").getAsInt() : 0)
                .format(TIME));
        publicCase.addProperty("resultType", "0");
        publicCase.addProperty("projectType", "0");
        server.table("bjgsCases").add(publicCase);
        return ok4(projectNo);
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
