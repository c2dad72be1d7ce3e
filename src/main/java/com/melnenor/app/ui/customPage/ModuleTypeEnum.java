/*
 * Enumerates page module kinds, each pairing a string name with an integer code. Names are not
 * unique: SHOP_HOME and SHOP_HOME1 share "shop_home", and GOODS through GOODS5 share "goods", so
 * only the code tells those constants apart.
 */
package com.melnenor.app.ui.customPage;

public enum ModuleTypeEnum
{


    MARGIN("MARGIN",0),
    FOCUS("focus",1),
    FREE_FOCUS("free_focus",2),
    PIC("pic",3),
    EYE_SLIDE("eye_slide",4),
    EYE("eye",5),
    DOU_QUAN("douquan",6),
    CUSTOM_LINK("custom_link",7),
    HTML("html_module",8),
    TOOLS("tools",10),

    EMPTY_BOTTOM("empty_bottom",400),
    SHOP_HOME("shop_home",200),
    SHOP_HOME1("shop_home",201),
    GOODS_TOP("goods_top",310),

    TENCENT_AD("tencent_ad",100),
    GOODS("goods",300),
    GOODS1("goods",301),
    GOODS2("goods",302),
    GOODS3("goods",303),
    GOODS4("goods",304),
    GOODS5("goods",305),

    HOME_HEAD_EMPTY_TOP("home_head_empty_top",1000),
    HOME_HEAD_TAB("home_head_tab",1001),


    CUSTOM_TEST("custom_test",1111)
    ;

    private String name;
    private int code;


    /**
     * Both values are set here only; with private fields and no setters, each constant's name and
     * code stay fixed.
     */
    ModuleTypeEnum(String name, int code)
    {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }
    public int getCode() {
        return code;
    }
}
