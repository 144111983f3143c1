/*
 * Part of the back end's replacement (see StubServer): the home page (com.bribetor.mainmodule.home_page.http.Api):
 * its sections, search, apps by service type, handled-case announcements, the user's cases and card details.
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.isEmpty;
import static stubserver.StubServer.ok4;
import static stubserver.StubServer.page;
import static stubserver.StubServer.text;
import static stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeApi {

    static void register(StubServer server) {
        server.key("YOUR_HOME_LIST_KEY", r -> {
            JsonObject home = new JsonObject();
            home.add("focus", server.table("homeFocus"));
            home.add("recommends", where(server.table("serviceTypes"), t -> text(t, "kind").equals("recommend")));
            home.add("special", where(server.table("serviceTypes"), t -> text(t, "kind").equals("special")));
            JsonArray policies = new JsonArray();
            for (JsonElement policy : newestFirst(server.table("policies"), "publishDate")) {
                policies.add(text(policy.getAsJsonObject(), "title"));
            }
            home.add("policies", policies);
            home.add("multiples", server.table("integratedServices"));
            home.add("applicationHots", where(server.table("applications"), a -> a.has("hot") && a.get("hot").getAsBoolean()));
            return ok4(home);
        });
        server.key("YOUR_POLICY_LIST_KEY", r -> ok4(newestFirst(server.table("policies"), "publishDate")));
        server.key("YOUR_SEARCH_KEY", r -> {
            String keyword = r.param("keyword");
            if (keyword == null || keyword.trim().isEmpty()) {
                return fail("请输入搜索内容");
            }
            JsonObject found = new JsonObject();
            found.add("application", where(server.table("applications"), a -> text(a, "appName").contains(keyword)));
            JsonArray matters = new JsonArray();
            for (JsonElement m : where(server.table("matters"), m -> text(m, "taskName").contains(keyword))) {
                JsonObject matter = m.getAsJsonObject().deepCopy();
                matter.remove("detail");
                matters.add(matter);
            }
            found.add("matter", matters);
            found.add("policy", where(newestFirst(server.table("policies"), "publishDate"), p -> text(p, "title").contains(keyword)));
            return ok4(found);
        });
        server.key("YOUR_RECOMMEND_APP_KEY", r -> ok4(where(server.table("applications"),
                a -> text(a, "serviceTypeId").equals(r.param("serviceTypeId"))
                        && (isEmpty(r.param("serviceType")) || text(a, "serviceType").equals(r.param("serviceType"))))));
        server.key("YOUR_BJGS_STATI_KEY", r -> ok4(list(stati(server.table("bjgsCases"), LocalDate.now()))));
        server.key("YOUR_BJGS_LIST_KEY", r -> ok4(list(page(newestFirst(server.table("bjgsCases"), "acceptDate"),
                r.intParam("pageNo", 1), r.intParam("pageSize", 20)))));
        server.key("YOUR_BJGS_DETAIL_KEY", r -> {
            JsonArray found = where(server.table("bjgsCases"), c -> text(c, "projectNo").equals(r.param("projectNo")));
            if (found.size() == 0) {
                return fail("办件不存在");
            }
            JsonObject c = found.get(0).getAsJsonObject();
            JsonObject detail = new JsonObject();
            for (String field : new String[]{"projectNo", "taskName", "orgName", "applyerName", "handleUserName", "acceptDate", "resultDate", "projectType"}) {
                detail.addProperty(Character.toUpperCase(field.charAt(0)) + field.substring(1), text(c, field));
            }
            return ok4(list(single(detail)));
        });
        server.key("YOUR_MY_CASES_KEY", r -> {
            JsonArray cases = new JsonArray();
            for (JsonElement c : where(server.table("cases"), c -> text(c, "applyerPageCode").equals(r.param("userInfoId")))) {
                JsonObject row = c.getAsJsonObject().deepCopy();
                row.remove("detail");
                cases.add(row);
            }
            return ok4(page(cases, r.intParam("pageNum", 1), r.intParam("pageSize", 20)));
        });
        server.path("electronic/certificate/info", r -> cardInfo(server, r.param("certificateHoderCode")));
    }

    /** The case counts of the year and the day of today; on time = finished by its promised date. */
    private static JsonObject stati(JsonArray cases, LocalDate today) {
        String year = String.valueOf(today.getYear());
        String day = today.toString();
        int yearSl = 0, yearBj = 0, yearXsBj = 0, daySl = 0, dayBj = 0;
        for (JsonElement e : cases) {
            JsonObject c = e.getAsJsonObject();
            String accepted = text(c, "acceptDate");
            String finished = text(c, "resultDate");
            if (accepted.startsWith(year)) {
                yearSl++;
            }
            if (accepted.startsWith(day)) {
                daySl++;
            }
            if (finished.startsWith(year)) {
                yearBj++;
                if (finished.compareTo(text(c, "promiseDate")) <= 0) {
                    yearXsBj++;
                }
            }
            if (finished.startsWith(day)) {
                dayBj++;
            }
        }
        JsonObject stati = new JsonObject();
        stati.addProperty("nowYear", today.getYear());
        stati.addProperty("yearSlNum", yearSl);
        stati.addProperty("yearBjNum", yearBj);
        stati.addProperty("yearXsBjNum", yearXsBj);
        stati.addProperty("daySlNum", daySl);
        stati.addProperty("dayBjNum", dayBj);
        return stati;
    }

    /** The certificate system's reply (MineApi.certificates) for the ID card of the account with that number: data.dataList[0].surface; head.status 1 when there is none. */
    private static JsonObject cardInfo(StubServer server, String certNum) {
        JsonArray found = where(server.table("accounts"), a -> text(a, "userCertNum").equals(certNum));
        JsonArray cards = new JsonArray();
        if (found.size() > 0) {
            JsonObject a = found.get(0).getAsJsonObject();
            JsonArray surface = new JsonArray();
            String[][] fields = {{"姓名", text(a, "userName")}, {"性别", text(a, "userSex")}, {"民族", text(a, "userNation")},
                    {"住址", text(a, "address")}, {"公民身份证号", certNum}, {"出生年", certNum.substring(6, 10)},
                    {"出生月", certNum.substring(10, 12)}, {"出生日", certNum.substring(12, 14)}, {"图像", text(a, "photo")}};
            for (String[] field : fields) {
                JsonObject item = new JsonObject();
                item.addProperty("name", field[0]);
                item.addProperty("value", field[1]);
                surface.add(item);
            }
            JsonObject card = new JsonObject();
            card.add("surface", surface);
            cards.add(card);
        }
        JsonObject reply = MineApi.certificates(cards);
        if (found.size() == 0) {
            reply.getAsJsonObject("head").addProperty("status", 1);
            reply.getAsJsonObject("head").addProperty("message", "未查到证照信息");
        }
        return reply;
    }

    private static JsonArray newestFirst(JsonArray rows, String dateField) {
        List<JsonElement> sorted = new ArrayList<>();
        rows.forEach(sorted::add);
        sorted.sort(Comparator.comparing((JsonElement e) -> text(e.getAsJsonObject(), dateField)).reversed());
        JsonArray result = new JsonArray();
        sorted.forEach(result::add);
        return result;
    }

    private static JsonArray single(JsonElement row) {
        JsonArray rows = new JsonArray();
        rows.add(row);
        return rows;
    }

    /** The {list: [...]} shape of the announcement answers. */
    private static JsonObject list(Object rows) {
        JsonObject reply = new JsonObject();
        reply.add("list", rows instanceof JsonArray ? (JsonArray) rows : single((JsonElement) rows));
        return reply;
    }
}
