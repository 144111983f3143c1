package com.bribetor.baselib.model;

import java.util.List;

/** The cities and areas the user can pick; an area's DataBean is also the "area picked" event. */
public class CityModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String AREA_CODE;
        private String AREA_NAME;
        private String WEBID;

        public String getAREA_CODE() {
            return AREA_CODE;
        }

        public void setAREA_CODE(String AREA_CODE) {
            this.AREA_CODE = AREA_CODE;
        }

        public String getAREA_NAME() {
            return AREA_NAME;
        }

        public void setAREA_NAME(String AREA_NAME) {
            this.AREA_NAME = AREA_NAME;
        }

        public String getWEBID() {
            return WEBID;
        }
    }
}
