/*
 * Read-only holder for one case's evaluation: service name, case number, acceptance time, the
 * evaluated flag, and the satisfaction value and text.
 */
package com.bribetor.mainmodule.mine.model;

/** One case's evaluation; satisfaction and content are empty until evaluated ("1"). */
public class EvaluateDetailModel {

    private String servName;
    private String caseNo;
    private String acceptTime;
    /**
     * A string flag, not a boolean, so compare it as text.
     */
    private String evaluated;
    private String satisfaction;
    private String content;

    public String getServName() {
        return servName;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getEvaluated() {
        return evaluated;
    }

    public String getSatisfaction() {
        return satisfaction;
    }

    public String getContent() {
        return content;
    }
}
