/*
 * Translates a twelve-digit area code string into its department ID string by exact lookup in one
 * fixed switch table, keeping no state between calls. The build flavor is checked before the
 * lookup: when BuildConfig.FLAVOR equals "LanZhouXinQu", the incoming code is replaced, so in that
 * flavor every call yields the same department ID. A code with no case in the table yields an
 * empty string rather than null, so callers must test for emptiness before using the result.
 */
package com.bribetor.mainmodule;

import android.text.TextUtils;

/**
 * 市州区域编码跟处理部门编码对应
 */

public class AreaToDeptId {


    /**
     * Returns the department ID for CODE. Matching is exact, case-sensitive String equality, so a
     * shortened form such as "620100" or a code with surrounding spaces falls to the default
     * branch and returns an empty string. A null CODE throws NullPointerException at the switch,
     * except when the flavor override has already replaced it.
     */
    public static String getDeptId(String CODE) {
        // 兰州新区版本固定使用兰州新区的区域编码
        if (TextUtils.equals(BuildConfig.FLAVOR,"LanZhouXinQu")) {
            // Reassigning the parameter, rather than returning early, routes the override through
            // the same switch, so it returns "001002015027" from the 620124000000 case. With
            // FLAVOR set to "LanZhouXinQu" in BuildConfig, whatever the caller passed, even null,
            // is discarded.
            CODE = "620124000000";
        }
        // Starting from the empty string means any code without a case returns "" instead of null,
        // so TextUtils.isEmpty on the result is enough to detect an unknown area.
        String DEPTID = "";
        // Department IDs vary in length: 620000000000 gives 9 characters, 620100000000 gives 15
        // ("001002001001069") and 620104000000 gives 12 ("001002001004"), so callers must not
        // assume a fixed length. Apart from 620000000000 and 620124000000, codes sharing their
        // first four digits map to IDs sharing their first nine, such as 6203... to 001002003....
        switch (CODE) {
            // The only entry whose ID starts with "001001"; every other entry starts with
            // "001002".
            case "620000000000":
                DEPTID = "001001050";
                break;
            case "620100000000":
                DEPTID = "001002001001069";
                break;
            case "620102000000":
                DEPTID = "001002001002069";
                break;
            case "620103000000":
                DEPTID = "001002001003063";
                break;
            case "620104000000":
                DEPTID = "001002001004";
                break;
            case "620105000000":
                DEPTID = "001002001005067";
                break;
            case "620111000000":
                DEPTID = "001002001006051";
                break;
            case "620121000000":
                DEPTID = "001002001007";
                break;
            case "620122000000":
                DEPTID = "001002001008";
                break;
            case "620123000000":
                DEPTID = "001002001009072";
                break;
            // Target of the flavor override. Its ID begins "001002015" rather than "001002001"
            // like the other 6201 codes, so it cannot be derived from its neighbours when editing
            // the table.
            case "620124000000":
                DEPTID = "001002015027";
                break;
            case "620300000000":
                DEPTID = "001002003001049";
                break;
            case "620302000000":
                DEPTID = "001002003002";
                break;
            case "620321000000":
                DEPTID = "001002003003060";
                break;
            case "620900000000":
                DEPTID = "001002009001043";
                break;
            case "620902000000":
                DEPTID = "001002009002";
                break;
            // Within a group the trailing digits do not follow code order: 620921000000 gets 003,
            // 620922000000 gets 005 and 620981000000 gets 004, so a new entry must be copied
            // exactly rather than computed.
            case "620921000000":
                DEPTID = "001002009003";
                break;
            case "620922000000":
                DEPTID = "001002009005";
                break;
            case "620923000000":
                DEPTID = "001002009007";
                break;
            case "620924000000":
                DEPTID = "001002009008";
                break;
            case "620981000000":
                DEPTID = "001002009004";
                break;
            case "620982000000":
                DEPTID = "001002009006";
                break;
            case "620700000000":
                DEPTID = "001002007001038";
                break;
            case "620702000000":
                DEPTID = "001002007002";
                break;
            case "620721000000":
                DEPTID = "001002007007";
                break;
            case "620722000000":
                DEPTID = "001002007006";
                break;
            case "620723000000":
                DEPTID = "001002007003";
                break;
            case "620724000000":
                DEPTID = "001002007004";
                break;
            case "620725000000":
                DEPTID = "001002007005";
                break;
            case "620600000000":
                DEPTID = "001002006001063";
                break;
            case "620602000000":
                DEPTID = "001002006002";
                break;
            case "620621000000":
                DEPTID = "001002006003";
                break;
            case "620622000000":
                DEPTID = "001002006004";
                break;
            case "620623000000":
                DEPTID = "001002006005";
                break;
            case "620400000000":
                DEPTID = "001002004001048";
                break;
            case "620402000000":
                DEPTID = "001002004002";
                break;
            case "620403000000":
                DEPTID = "001002004003";
                break;
            case "620421000000":
                DEPTID = "001002004004";
                break;
            case "620422000000":
                DEPTID = "001002004005";
                break;
            case "620423000000":
                DEPTID = "001002004006";
                break;
            case "620500000000":
                DEPTID = "001002005001066";
                break;
            case "620502000000":
                DEPTID = "001002005002";
                break;
            case "620503000000":
                DEPTID = "001002005003032";
                break;
            case "620521000000":
                DEPTID = "001002005007043";
                break;
            case "620522000000":
                DEPTID = "001002005006";
                break;
            case "620523000000":
                DEPTID = "001002005005066";
                break;
            case "620524000000":
                DEPTID = "001002005004045";
                break;
            case "620525000000":
                DEPTID = "001002005008072";
                break;
            case "620800000000":
                DEPTID = "001002008001046";
                break;
            // 620802000000 gets suffix "009" although no lower code in its group follows
            // 620800000000, another entry that cannot be inferred from the area code alone.
            case "620802000000":
                DEPTID = "001002008009";
                break;
            case "620821000000":
                DEPTID = "001002008003";
                break;
            case "620822000000":
                DEPTID = "001002008006034";
                break;
            case "620823000000":
                DEPTID = "001002008007";
                break;
            case "620824000000":
                DEPTID = "001002008004";
                break;
            case "620825000000":
                DEPTID = "001002008008062";
                break;
            case "620826000000":
                DEPTID = "001002008005";
                break;
            case "621000000000":
                DEPTID = "001002010001141";
                break;
            case "621002000000":
                DEPTID = "001002010002074";
                break;
            case "621021000000":
                DEPTID = "001002010003";
                break;
            case "621022000000":
                DEPTID = "001002010006107";
                break;
            case "621023000000":
                DEPTID = "001002010005";
                break;
            case "621024000000":
                DEPTID = "001002010008073";
                break;
            case "621025000000":
                DEPTID = "001002010009050";
                break;
            case "621026000000":
                DEPTID = "001002010004004";
                break;
            case "621027000000":
                DEPTID = "001002010007";
                break;
            case "621100000000":
                DEPTID = "001002011001037";
                break;
            case "621102000000":
                DEPTID = "001002011002";
                break;
            case "621121000000":
                DEPTID = "001002011003045";
                break;
            case "621122000000":
                DEPTID = "001002011004028";
                break;
            case "621123000000":
                DEPTID = "001002011005";
                break;
            case "621124000000":
                DEPTID = "001002011006";
                break;
            case "621125000000":
                DEPTID = "001002011007";
                break;
            case "621126000000":
                DEPTID = "001002011008029";
                break;
            case "621200000000":
                DEPTID = "001002012001052";
                break;
            case "621202000000":
                DEPTID = "001002012002076";
                break;
            // Here too the suffixes are out of code order: 621221000000 gets 008 while
            // 621222000000 gets 004.
            case "621221000000":
                DEPTID = "001002012008";
                break;
            case "621222000000":
                DEPTID = "001002012004";
                break;
            case "621223000000":
                DEPTID = "001002012003";
                break;
            case "621224000000":
                DEPTID = "001002012005";
                break;
            case "621225000000":
                DEPTID = "001002012006";
                break;
            case "621226000000":
                DEPTID = "001002012007";
                break;
            case "621227000000":
                DEPTID = "001002012009";
                break;
            case "621228000000":
                DEPTID = "001002012010";
                break;
            // 623000000000 is listed before 622900000000; case order has no effect on the result
            // because every label is distinct, and a repeated label would be rejected at compile
            // time, so duplicates cannot slip in unnoticed.
            case "623000000000":
                DEPTID = "001002014001049";
                break;
            case "623001000000":
                DEPTID = "001002014002";
                break;
            case "623021000000":
                DEPTID = "001002014005";
                break;
            case "623022000000":
                DEPTID = "001002014004";
                break;
            case "623023000000":
                DEPTID = "001002014009";
                break;
            case "623024000000":
                DEPTID = "001002014008";
                break;
            case "623025000000":
                DEPTID = "001002014007";
                break;
            case "623026000000":
                DEPTID = "001002014006";
                break;
            case "623027000000":
                DEPTID = "001002014003";
                break;
            case "622900000000":
                DEPTID = "001002013001056";
                break;
            case "622901000000":
                DEPTID = "001002013002";
                break;
            case "622921000000":
                DEPTID = "001002013003";
                break;
            case "622922000000":
                DEPTID = "001002013009";
                break;
            case "622923000000":
                DEPTID = "001002013004068";
                break;
            case "622924000000":
                DEPTID = "001002013007";
                break;
            case "622925000000":
                DEPTID = "001002013006";
                break;
            case "622926000000":
                DEPTID = "001002013005";
                break;
            case "622927000000":
                DEPTID = "001002013008";
                break;
            // Any unmatched code, including the empty string or a well-formed code not listed
            // here, ends up here and leaves DEPTID unchanged.
            default:
                break;
        }
        // Never null when this line is reached: either a table entry or the initial empty string.
        return DEPTID;
    }
}
