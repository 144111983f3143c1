/*
 * Gathers the home page's sections into six lists. Each getter hands back the stored list itself,
 * not a copy, so a caller's changes show up in this model. Five sections use nested types; the
 * news lines are bare strings. Hot apps share HotBean with the search results.
 */
package com.bribetor.mainmodule.home_page.model;

import java.util.List;

/** The home page's sections: banner, recommended and special service types, news lines, integrated services, hot apps. */
public class HomeListModel {

    private List<FocusBean> focus;
    private List<RecommendBean> recommends;
    private List<SpecialBean> special;
    /**
     * News lines are plain titles with no id or date, unlike the MessageModel items a search
     * returns.
     */
    private List<String> policies;
    private List<MultipleBean> multiples;
    private List<HotBean> applicationHots;

    public List<FocusBean> getFocus() {
        return focus;
    }

    public List<RecommendBean> getRecommends() {
        return recommends;
    }

    public List<SpecialBean> getSpecial() {
        return special;
    }

    public List<String> getPolicies() {
        return policies;
    }

    public List<MultipleBean> getMultiples() {
        return multiples;
    }

    public List<HotBean> getApplicationHots() {
        return applicationHots;
    }

    /** A banner slide: a web address, or a JSON object {url, appName, appId} of a service. */
    public static class FocusBean {
        private String title;
        private String link;
        private String imgUrl;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    /**
     * A recommended tile, tied to a service type through serviceTypeId, which is kept as a string.
     */
    public static class RecommendBean {
        private String title;
        private String serviceTypeId;
        private String imgUrl;

        public String getTitle() {
            return title;
        }

        public String getServiceTypeId() {
            return serviceTypeId;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    /**
     * Like RecommendBean it carries a serviceTypeId as a string, and it adds an id of its own and
     * a describe text.
     */
    public static class SpecialBean {
        private String id;
        private String title;
        private String describe;
        private String imgUrl;
        private String serviceTypeId;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getServiceTypeId() {
            return serviceTypeId;
        }
    }

    /**
     * An integrated-service entry holds only a title and an image, with no link or id.
     */
    public static class MultipleBean {
        private String title;
        private String imgUrl;

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    /**
     * Its url, appName and appId are what SearchAppView passes to ServiceDetailActivity.
     * SearchModel.ApplicationBean extends it without adding fields, so both kinds fit the same
     * adapter code.
     */
    public static class HotBean {
        private String appId;
        private String appName;
        private String url;
        private String logo;

        public String getAppId() {
            return appId;
        }

        public String getAppName() {
            return appName;
        }

        public String getUrl() {
            return url;
        }

        public String getLogo() {
            return logo;
        }
    }
}
