/*
 * Holds the route path strings, grouped by module, that pages and services use as keys to reach
 * targets in other modules. Each value is a two-segment path whose first segment names a group.
 * Some groups differ from the heading they sit under, such as /user and /update under main and
 * /esscmodule under verification. A target must declare exactly the same string, spelling included
 * (for example sumbit), for a constant to reach it.
 */
package com.bribetor.baselib.config;

/**
 * Every member is a static final String set from a literal, so it is a compile-time constant that
 * callers inline when they compile. Changing a path therefore takes effect only in modules that
 * are rebuilt.
 */
public class ARouterPath {

    //============================login路由=================================================
    //登录页面
    public final static String LOGIN_LOGIN = "/login/login";
    //登录服务
    public final static String LOGIN_SERVICE = "/login/service";


    //===========================main路由===================================================
    //首页
    public final static String MAIN_PAGE = "/main/main";
    //认证等级
    public final static String USER_AUTH_LEVEL = "/user/authLevel";
    //升级页面
    public final static String UPDATE_ACTIVITY  = "/update/activity";
    //事务受理页面
    public final static String MAIN_TRANSACTION_SUBMIT = "/main/transaction_submit";
    //我的事项
    public final static String USER_MY_MATTERS = "/user/myMatters";

    //============================verificationModule路由======================================
    //活体检测
    public final static String ALIVE_DETECTION = "/detection/detection";
    /**
     * Its group is /esscmodule rather than the /detection group used by the other entry under this
     * heading.
     */
    public final static String ESSC_BACK = "/esscmodule/essc";

    //============================TransactionModule路由=======================================
    //办事列表
    public final static String TRANSACTION_FRAGMENT = "/transaction/fragment";
    //办事提交
    public final static String TRANSACTION_SUMBIT = "/transaction/sumbit";
    //资料清单
    public final static String TRANSACTION_MATTER_LIST = "/transaction/matterList";
    //办事详情
    public final static String TRANSACTION_DETAIL = "/transaction/detail";
    //工作中心经办办理流程
    public final static String MAIN_TRANSACTION_WORK_HANDLE_FLOW ="/main/transaction_work_handle_flow";

    //============================PolicyModule路由=======================================
    //政务公开消息
    public final static String POLICY_LIST = "/policy/fragment";
    //政务公开消息列表
    public final static String POLICY_LIST_ACTIVITY = "/policy/listActivity";
    //============================FileScanModule路由=======================================
    //文件扫描页面
    public final static String FILESCAN_ACTIVITY = "/filescan/launcher";

    //============================LiveModule路由===========================================
    //人脸验证
    public final static String LIVE_FACE_BACK = "/livemodule/face";
    //入口页面
    public final static String LIVE_GJJ = "/livemodule/launcher";
    //个人信息确认
    public final static String LIVE_GR_MSG = "/livemodule/grmsg";


}
