/*
 * Holds the parsed reply of the matter-detail query: one basic record plus lists of extension,
 * material, fee and question entries, each element being one of the static nested bean classes.
 * The classes only store values and contain no logic. Reply keys reach the capitalised fields by
 * exact name. MaterialBean also carries three fields outside the sample keys, which keep their
 * defaults after parsing unless the reply has keys of those names. Only MaterialBean and
 * QuestionsBean implement Serializable.
 */
package com.norrovio.transaction.model;

import java.io.Serializable;
import java.util.List;

/**
 * Gson builds this through the implicit no-argument constructor and sets fields directly, so
 * parsing does not go through the setters.
 */
public class WorkDetailModel {

    /**
     * Null when the reply has no basic object, so check getBasic before use.
     */
    private BasicBean basic;
    /**
     * Each list keeps the reply's element order. None defaults to an empty list, so a missing or
     * null key leaves the field null and callers must check before iterating.
     */
    private List<ExtendBean> extend;
    private List<MaterialBean> material;
    private List<FeeBean> fee;
    private List<QuestionsBean> questions;

    public BasicBean getBasic() {
        return basic;
    }

    public void setBasic(BasicBean basic) {
        this.basic = basic;
    }

    /**
     * The getters return the stored list itself, so changes made through a returned list change
     * this model.
     */
    public List<ExtendBean> getExtend() {
        return extend;
    }

    public void setExtend(List<ExtendBean> extend) {
        this.extend = extend;
    }

    public List<MaterialBean> getMaterial() {
        return material;
    }

    public void setMaterial(List<MaterialBean> material) {
        this.material = material;
    }

    public List<FeeBean> getFee() {
        return fee;
    }

    public void setFee(List<FeeBean> fee) {
        this.fee = fee;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public static class BasicBean {
        /**
         * TaskHandleItem : xxxxxxxxxxxx
         * CatalogCode : 390090134
         * TaskCode : 6259110185406555
         * TaskVersion : 2
         * TaskName : 建设工程档案竣工档案验收
         * DeptCode : 639048100
         * DeptName : 保密局
         * TaskType : AS
         * TransactTime : 太阳升起的时候
         * TransactAddr : 六盘水市中级人民法院立案大厅
         * PromiseDay : 5
         * LimitSceneNum : 5
         * IsFee : 是
         * LinkWay : hel
         * LinkAddr : hel
         * UseLevel : 一级
         * ByLaw : 档案法规
         * ProjectType : 行政审批
         * IsSingleLogin : 是
         * AcceptCondition : 没有为什么
         * HandleFlow : 先当事人递交情况说明；然后公安机关会相应核实；最后进行民意测验。
         * SuperviseWay : 请移步信访办投诉
         * Cd_batch : 2016101255
         * DataSource : 气象局
         * ServerType : 单一窗口服务关系标识（暂）
         * AnticipateDay : 0
         * AppIsSingleLogin : 否
         */

        private String TaskHandleItem;
        private String CatalogCode;
        /**
         * Codes are strings, so a 16-digit value like the sample TaskCode, well beyond int's limit
         * of about 2.1 billion, survives intact along with any leading zeros.
         */
        private String TaskCode;
        /**
         * TaskVersion, PromiseDay, LimitSceneNum and AnticipateDay are ints. A missing key leaves
         * 0, indistinguishable from a real 0, and a non-numeric string makes Gson fail the whole
         * parse with a JsonSyntaxException.
         */
        private int TaskVersion;
        private String TaskName;
        private String DeptCode;
        private String DeptName;
        private String TaskType;
        private String TransactTime;
        private String TransactAddr;
        private int PromiseDay;
        private int LimitSceneNum;
        /**
         * Yes/no values such as IsFee, IsSingleLogin and AppIsSingleLogin are kept as the reply's
         * text, not as booleans, so callers compare strings.
         */
        private String IsFee;
        private String LinkWay;
        private String LinkAddr;
        private String UseLevel;
        private String ByLaw;
        private String ProjectType;
        private String IsSingleLogin;
        private String AcceptCondition;
        private String HandleFlow;
        private String SuperviseWay;
        /**
         * The underscore is matched literally against the reply key, and getCd_batch and
         * setCd_batch keep it in their names.
         */
        private String Cd_batch;
        private String DataSource;
        private String ServerType;
        private int AnticipateDay;
        private String AppIsSingleLogin;

        public String getTaskHandleItem() {
            return TaskHandleItem;
        }

        public void setTaskHandleItem(String taskHandleItem) {
            // The parameter differs from the field only in letter case, so this bare assignment
            // reaches the field. Giving the parameter the field's exact name would make it a
            // self-assignment that leaves the field unchanged. The same holds for every setter of
            // a capitalised field in this file.
            TaskHandleItem = taskHandleItem;
        }

        public String getCd_batch() {
            return Cd_batch;
        }

        public void setCd_batch(String cd_batch) {
            Cd_batch = cd_batch;
        }

        public String getDataSource() {
            return DataSource;
        }

        public void setDataSource(String dataSource) {
            DataSource = dataSource;
        }

        public String getServerType() {
            return ServerType;
        }

        public void setServerType(String serverType) {
            ServerType = serverType;
        }

        public String getTransactTime() {
            return TransactTime;
        }

        public void setTransactTime(String transactTime) {
            TransactTime = transactTime;
        }

        public int getAnticipateDay() {
            return AnticipateDay;
        }

        public void setAnticipateDay(int anticipateDay) {
            AnticipateDay = anticipateDay;
        }

        public String getTaskCode() {
            return TaskCode;
        }

        public void setTaskCode(String taskCode) {
            TaskCode = taskCode;
        }

        public String getHandleFlow() {
            return HandleFlow;
        }

        public void setHandleFlow(String handleFlow) {
            HandleFlow = handleFlow;
        }

        public String getLinkAddr() {
            return LinkAddr;
        }

        public void setLinkAddr(String linkAddr) {
            LinkAddr = linkAddr;
        }

        public int getTaskVersion() {
            return TaskVersion;
        }

        public void setTaskVersion(int taskVersion) {
            TaskVersion = taskVersion;
        }

        public String getTaskType() {
            return TaskType;
        }

        public void setTaskType(String taskType) {
            TaskType = taskType;
        }

        public String getIsSingleLogin() {
            return IsSingleLogin;
        }

        public void setIsSingleLogin(String isSingleLogin) {
            IsSingleLogin = isSingleLogin;
        }

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String deptName) {
            DeptName = deptName;
        }

        public String getCatalogCode() {
            return CatalogCode;
        }

        public void setCatalogCode(String catalogCode) {
            CatalogCode = catalogCode;
        }

        public String getIsFee() {
            return IsFee;
        }

        public void setIsFee(String isFee) {
            IsFee = isFee;
        }

        public int getPromiseDay() {
            return PromiseDay;
        }

        public void setPromiseDay(int promiseDay) {
            PromiseDay = promiseDay;
        }

        public String getTransactAddr() {
            return TransactAddr;
        }

        public void setTransactAddr(String transactAddr) {
            TransactAddr = transactAddr;
        }

        public String getAppIsSingleLogin() {
            return AppIsSingleLogin;
        }

        public void setAppIsSingleLogin(String appIsSingleLogin) {
            AppIsSingleLogin = appIsSingleLogin;
        }

        public int getLimitSceneNum() {
            return LimitSceneNum;
        }

        public void setLimitSceneNum(int limitSceneNum) {
            LimitSceneNum = limitSceneNum;
        }

        public String getByLaw() {
            return ByLaw;
        }

        public void setByLaw(String byLaw) {
            ByLaw = byLaw;
        }

        public String getLinkWay() {
            return LinkWay;
        }

        public void setLinkWay(String linkWay) {
            LinkWay = linkWay;
        }

        public String getDeptCode() {
            return DeptCode;
        }

        public void setDeptCode(String deptCode) {
            DeptCode = deptCode;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String taskName) {
            TaskName = taskName;
        }

        public String getUseLevel() {
            return UseLevel;
        }

        public void setUseLevel(String useLevel) {
            UseLevel = useLevel;
        }

        public String getProjectType() {
            return ProjectType;
        }

        public void setProjectType(String projectType) {
            ProjectType = projectType;
        }

        public String getSuperviseWay() {
            return SuperviseWay;
        }

        public void setSuperviseWay(String superviseWay) {
            SuperviseWay = superviseWay;
        }

        public String getAcceptCondition() {
            return AcceptCondition;
        }

        public void setAcceptCondition(String acceptCondition) {
            AcceptCondition = acceptCondition;
        }
    }

    public static class ExtendBean {
        /**
         * TaskHandleItem : JKI20180312002
         * OnlineHandleUrl : cfjslrjsl.usk ldfj l
         * IsOnline : 是
         */

        private String TaskHandleItem;
        /**
         * OnlineHandleUrl is returned exactly as the reply sent it, with no checking here, and
         * IsOnline is text rather than a boolean.
         */
        private String OnlineHandleUrl;
        private String IsOnline;

        public String getTaskHandleItem() {
            return TaskHandleItem;
        }

        public void setTaskHandleItem(String taskHandleItem) {
            TaskHandleItem = taskHandleItem;
        }

        public String getOnlineHandleUrl() {
            return OnlineHandleUrl;
        }

        public void setOnlineHandleUrl(String onlineHandleUrl) {
            OnlineHandleUrl = onlineHandleUrl;
        }

        public String getIsOnline() {
            return IsOnline;
        }

        public void setIsOnline(String isOnline) {
            IsOnline = isOnline;
        }
    }

    /**
     * No serialVersionUID is declared, so Java derives a default one from the class shape. That
     * default changes whenever a field is added or removed, which makes copies serialized earlier
     * unreadable.
     */
    public static class MaterialBean implements Serializable {
        /**
         * MaterialName : 四大皆空好受蛊惑
         * MaterialType : 扩展
         * PageFormat : B5:A3:A4
         * FillExplain : 必须填写
         * PageNum : 3
         * OrderNum : 1
         * SourceExplain : 很没有来源
         * ExampleGuid : E31F3852B8B04257AEF63AE76BB8776C
         * IsNeed : 是
         * MaterialFormat : 电子文件
         * FormGuid : E31F3852B8B04257AEF63AE76BB8776C
         */


        /***************为了方便使用新增的参数**************************************************/
        private boolean check;
        /**
         * check stays false and fileModels stays null after parsing unless set. Serializing a bean
         * with a non-null fileModels succeeds only if the list and every FileModel in it are
         * serializable.
         */
        private List<FileModel> fileModels;
        /***************为了方便使用新增的参数**************************************************/

        private String MaterialName;
        private String MaterialType;
        private String PageFormat;
        private String FillExplain;
        /**
         * PageNum and OrderNum read as 0 when the reply omits them.
         */
        private int PageNum;
        private int OrderNum;
        private String SourceExplain;
        private String ExampleGuid;
        /**
         * IsNeed holds text, so deciding whether a material is required means comparing strings.
         */
        private String IsNeed;
        private String MaterialFormat;
        private String FormGuid;


        /**
         * Like check, windowSubmit is not among the sample keys, so it stays false after parsing
         * unless the reply carries a key of that exact name.
         */
        private boolean windowSubmit;

        public boolean isWindowSubmit() {
            return windowSubmit;
        }

        public void setWindowSubmit(boolean windowSubmit) {
            this.windowSubmit = windowSubmit;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<FileModel> getFileModels() {
            return fileModels;
        }

        public void setFileModels(List<FileModel> fileModels) {
            this.fileModels = fileModels;
        }

        public String getMaterialType() {
            return MaterialType;
        }

        public void setMaterialType(String materialType) {
            MaterialType = materialType;
        }

        public String getPageFormat() {
            return PageFormat;
        }

        public void setPageFormat(String pageFormat) {
            PageFormat = pageFormat;
        }

        public String getFillExplain() {
            return FillExplain;
        }

        public void setFillExplain(String fillExplain) {
            FillExplain = fillExplain;
        }

        public int getPageNum() {
            return PageNum;
        }

        public void setPageNum(int pageNum) {
            PageNum = pageNum;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(int orderNum) {
            OrderNum = orderNum;
        }

        public String getSourceExplain() {
            return SourceExplain;
        }

        public void setSourceExplain(String sourceExplain) {
            SourceExplain = sourceExplain;
        }

        public String getExampleGuid() {
            return ExampleGuid;
        }

        public void setExampleGuid(String exampleGuid) {
            ExampleGuid = exampleGuid;
        }

        public String getIsNeed() {
            return IsNeed;
        }

        public void setIsNeed(String isNeed) {
            IsNeed = isNeed;
        }

        public String getMaterialName() {
            return MaterialName;
        }

        public void setMaterialName(String materialName) {
            MaterialName = materialName;
        }

        public String getMaterialFormat() {
            return MaterialFormat;
        }

        public void setMaterialFormat(String materialFormat) {
            MaterialFormat = materialFormat;
        }

        public String getFormGuid() {
            return FormGuid;
        }

        public void setFormGuid(String formGuid) {
            FormGuid = formGuid;
        }
    }

    /**
     * Does not implement Serializable, unlike MaterialBean and QuestionsBean, so a fee entry
     * cannot go through Java serialization as it stands.
     */
    public static class FeeBean {
        /**
         * FeeName : 舒服舒服
         * ByLaw : 法律依据
         * FeeStand : 收费标准
         * IsDesc : 是
         */

        private String FeeName;
        /**
         * Read from each fee entry and kept separate from BasicBean's field of the same name.
         */
        private String ByLaw;
        private String FeeStand;
        private String IsDesc;

        public String getFeeName() {
            return FeeName;
        }

        public void setFeeName(String feeName) {
            FeeName = feeName;
        }

        public String getByLaw() {
            return ByLaw;
        }

        public void setByLaw(String byLaw) {
            ByLaw = byLaw;
        }

        public String getFeeStand() {
            return FeeStand;
        }

        public void setFeeStand(String feeStand) {
            FeeStand = feeStand;
        }

        public String getIsDesc() {
            return IsDesc;
        }

        public void setIsDesc(String isDesc) {
            IsDesc = isDesc;
        }
    }

    /**
     * Uses the default serialVersionUID, like MaterialBean; all three fields are plain values, so
     * serializing it needs nothing more.
     */
    public static class QuestionsBean implements Serializable {
        /**
         * Answer : dddd
         * Question : dfgh
         * OrderNum : 1
         */

        private String Answer;
        private String Question;
        /**
         * Reads as 0 when the reply omits OrderNum. Nothing in this file sorts entries by it, so
         * the list order is the reply's order.
         */
        private int OrderNum;

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String answer) {
            Answer = answer;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(int orderNum) {
            OrderNum = orderNum;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String question) {
            Question = question;
        }
    }
}
