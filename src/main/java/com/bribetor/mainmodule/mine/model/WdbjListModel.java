/*
 * Read-only holder for one case row: service code and name, project, applicant, department,
 * acceptor, status and start time.
 */
package com.bribetor.mainmodule.mine.model;

import java.io.Serializable;

/** One of the user's cases as the case list shows it; handed whole to the case detail screen. */
public class WdbjListModel implements Serializable {

    /**
     * No serialVersionUID is declared, so Java computes one from the class's shape. Changing the
     * fields changes that value, and an instance serialized under the old shape will not read
     * back.
     */
    private String servcode;
    private String servname;
    private String projectname;
    private String CASEAPPLICANT;
    private String deptname;
    private String acceptpeople;
    private String casestatus;
    private String casestartdatetime;

    public String getServcode() {
        return servcode;
    }

    public String getServname() {
        return servname;
    }

    public String getProjectname() {
        return projectname;
    }

    public String getCASEAPPLICANT() {
        return CASEAPPLICANT;
    }

    public String getDeptname() {
        return deptname;
    }

    public String getAcceptpeople() {
        return acceptpeople;
    }

    public String getCasestatus() {
        return casestatus;
    }

    public String getCasestartdatetime() {
        return casestartdatetime;
    }
}
