/*
 * Holds one page of cases as ListBean rows that EvaluationAdapter turns into list items.
 */
package com.bribetor.mainmodule.mine.model;

import java.util.List;

/** A page of the user's cases to evaluate. */
public class EvaluateListModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Carried with each row but not shown by EvaluationAdapter.
         */
        private String doId;
        private String servName;
        /**
         * Kept as the raw string received; EvaluationAdapter shows it unformatted.
         */
        private String acceptTime;
        private String evaluated;

        public String getDoId() {
            return doId;
        }

        public String getServName() {
            return servName;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        /** "1" once evaluated. */
        public String getEvaluated() {
            return evaluated;
        }
    }
}
