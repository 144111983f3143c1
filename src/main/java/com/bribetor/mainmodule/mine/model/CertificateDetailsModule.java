/*
 * Plain data holder for one certificate's details: its number, type, file format, file URL, issue
 * date and issuing unit. Each field is a string with a getter and setter and no checks, so any of
 * them reads as null until it is set.
 */
package com.bribetor.mainmodule.mine.model;

public class CertificateDetailsModule {
    private String certificateNumber;//证书编号
    private String certificateType;//证书类型
    private String fileFormat;//文件格式
    private String fileUrl;//证书文件地址
    /**
     * The issue date is kept as text exactly as it was set; nothing here parses or validates it.
     */
    private String issueDate;//签发时间
    private String issueDept;//签发单位

    public void setIssueDept(String issueDept) {
        this.issueDept = issueDept;
    }
    public String getIssueDept() {
        return issueDept;
    }
    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }
    public String getCertificateNumber() {
        return certificateNumber;
    }
    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
    public String getFileUrl() {
        return fileUrl;
    }
    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }
    public String getIssueDate() {
        return issueDate;
    }
    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }
    public String getFileFormat() {
        return fileFormat;
    }
    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }
    public String getCertificateType() {
        return certificateType;
    }
}
