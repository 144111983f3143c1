package com.bribetor.mainmodule;

/** Display names of the case system's codes. */
public class Utils {

    /** A case's status code as the case lists show it. */
    public static String getStatusNameByCode(String code) {
        if (code == null) {
            return "";
        }
        switch (code) {
            case "0":
                return "待受理";
            case "1":
                return "已受理";
            case "2":
                return "办理中";
            case "3":
                return "已办结";
            case "4":
                return "不予受理";
            case "5":
                return "已退件";
            default:
                return code;
        }
    }

    /** The same codes in the GanNan and WuWei wording, where a case is either in hand or finished. */
    public static String getWdbjStatusToGanNan(String code) {
        if (code == null) {
            return "";
        }
        switch (code) {
            case "0":
                return "待受理";
            case "1":
            case "2":
                return "办理中";
            case "3":
                return "已办结";
            case "4":
            case "5":
                return "未通过";
            default:
                return code;
        }
    }

    /** How a case material is handed in. */
    public static String getWdbjMaterialChannel(String takeType) {
        if ("1".equals(takeType)) {
            return "窗口提交";
        } else if ("2".equals(takeType)) {
            return "网上提交";
        } else if ("3".equals(takeType)) {
            return "邮寄提交";
        }
        return "其他";
    }

    /** Whether a case material is required. */
    public static String getWdbjMaterialNecessity(String necessity) {
        return "1".equals(necessity) ? "必要" : "非必要";
    }
}
