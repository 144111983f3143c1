/*
 * Read-only description of one photographable certificate kind: its id, display name, type and the
 * isTwoSide flag, exposed through getters only.
 */
package com.bribetor.mainmodule.mine.model;

/** A kind of certificate that can be photographed (certList). */
public class CertificateListModel {
    private String certId;
    private String certName;
    private String certType;
    private String isTwoSide;

    public String getCertId() {
        return certId;
    }

    public String getCertName() {
        return certName;
    }

    public String getCertType() {
        return certType;
    }

    public String getIsTwoSide() {
        return isTwoSide;
    }
}
