/*
 * Plain data holder for one entry in a certificate list: number, ID, issue date, area code, type
 * and owning unit, each a string with its own getter and setter. Unlike the details holder, it
 * carries an ID and an area code but no file URL or file format. Nothing is validated, and unset
 * fields read as null.
 */
package com.bribetor.mainmodule.mine.model;

public class CertificateListModule {
    private String certificateNumber;  //证书编号
    /**
     * The ID is stored separately from the certificate number, and nothing here links or checks
     * the two.
     */
    private String certificateID;  //证书ID
    private String issueDate;  //签发时间
    private String certificateAreaCode;  //区域码
    private String certificateType;  //证书类型
    private String issueDept;  //所属单位

    public String getIssueDept() {
        return issueDept;
    }
    public void setIssueDept(String issueDept) {
        this.issueDept = issueDept;
    }
    public String getCertificateNumber() {
        return certificateNumber;
    }
    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }
    public String getCertificateID() {
        return certificateID;
    }
    public void setCertificateID(String certificateID) {
        this.certificateID = certificateID;
    }
    public String getIssueDate() {
        return issueDate;
    }
    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }
    public String getCertificateAreaCode() {
        return certificateAreaCode;
    }
    public void setCertificateAreaCode(String certificateAreaCode) {
        this.certificateAreaCode = certificateAreaCode;
    }
    public String getCertificateType() {
        return certificateType;
    }
    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

}
