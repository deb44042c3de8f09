/*
 * String constants for server requests: module names in the sections, each followed by numbered
 * interface codes. Each INTFC value is the same digits as its name, so the constant carries the
 * code itself. ACCESS_TOKEN uses the same text as the token key in BaseSharedPreference.
 */
package com.valroto.user.base;

public class HttpCST {

    //================工具模块================================
    public static final String MODULE_UTILS = "Utils";

    /**
     * Codes 1001 to 1013 sit under the Utils module section.
     */
    public static final String INTFC_1001 = "1001";

    public static final String INTFC_1002 = "1002";

    public static final String INTFC_1003 = "1003";

    public static final String INTFC_1004 = "1004";

    public static final String INTFC_1005 = "1005";

    public static final String INTFC_1006 = "1006";

    public static final String INTFC_1007 = "1007";

    public static final String INTFC_1008 = "1008";

    public static final String INTFC_1009 = "1009";

    public static final String INTFC_1010 = "1010";

    public static final String INTFC_1011 = "1011";

    public static final String INTFC_1012 = "1012";

    public static final String INTFC_1013 = "1013";

    //================会员模块================================
    public static final String MODULE_MEMBER = "Member";

    /**
     * Codes 1014 to 1037 sit under the Member module section, the largest group.
     */
    public static final String INTFC_1014 = "1014";

    public static final String INTFC_1015 = "1015";

    public static final String INTFC_1016 = "1016";

    public static final String INTFC_1017 = "1017";

    public static final String INTFC_1018 = "1018";

    public static final String INTFC_1019 = "1019";

    public static final String INTFC_1020 = "1020";

    public static final String INTFC_1021 = "1021";

    public static final String INTFC_1022 = "1022";

    public static final String INTFC_1023 = "1023";

    public static final String INTFC_1024 = "1024";

    public static final String INTFC_1025 = "1025";

    public static final String INTFC_1026 = "1026";

    public static final String INTFC_1027 = "1027";

    public static final String INTFC_1028 = "1028";

    public static final String INTFC_1029 = "1029";

    public static final String INTFC_1030 = "1030";

    public static final String INTFC_1031 = "1031";

    public static final String INTFC_1032 = "1032";

    public static final String INTFC_1033 = "1033";

    public static final String INTFC_1034 = "1034";

    public static final String INTFC_1035 = "1035";

    public static final String INTFC_1036 = "1036";

    public static final String INTFC_1037 = "1037";

    //================收发地址模块================================
    public static final String MODULE_ADDRESS = "Address";

    /**
     * Codes 1038 to 1044 sit under the Address module section.
     */
    public static final String INTFC_1038 = "1038";

    public static final String INTFC_1039 = "1039";

    public static final String INTFC_1040 = "1040";

    public static final String INTFC_1041 = "1041";

    public static final String INTFC_1042 = "1042";

    public static final String INTFC_1043 = "1043";

    public static final String INTFC_1044 = "1044";

    //================订单模块================================
    public static final String MODULE_ORDER = "Order";

    /**
     * Codes 1045 to 1058 sit under the Order module section.
     */
    public static final String INTFC_1045 = "1045";

    public static final String INTFC_1046 = "1046";

    public static final String INTFC_1047 = "1047";

    public static final String INTFC_1048 = "1048";

    public static final String INTFC_1049 = "1049";

    public static final String INTFC_1050 = "1050";

    public static final String INTFC_1051 = "1051";

    public static final String INTFC_1052 = "1052";

    public static final String INTFC_1053 = "1053";

    public static final String INTFC_1054 = "1054";

    public static final String INTFC_1055 = "1055";

    public static final String INTFC_1056 = "1056";

    public static final String INTFC_1057 = "1057";

    public static final String INTFC_1058 = "1058";

    //================公告模块================================
    public static final String MODULE_NOTICE = "Notice";

    /**
     * Notice has a single code, 1059.
     */
    public static final String INTFC_1059 = "1059";

    //================钱包模块================================
    public static final String MODULE_WALLET = "Wallet";

    /**
     * Wallet codes start at 1064, so the numbering jumps from 1059 to 1064 and no constant uses
     * 1060 to 1063. The Shop and Activity sections that follow declare only a module name and no
     * codes.
     */
    public static final String INTFC_1064 = "1064";

    public static final String INTFC_1065 = "1065";

    public static final String INTFC_1066 = "1066";

    //================店铺模块================================
    public static final String MODULE_SHOP = "Shop";

    //================活动模块===============================
    public static final String MODULE_ACTIVITY = "Activity";

    //================接口参数公用================================

    public static final String ACCESS_TOKEN = "access_token";
}
