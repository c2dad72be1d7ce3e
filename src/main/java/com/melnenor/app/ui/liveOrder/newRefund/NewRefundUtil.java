/*
 * Maps a numeric after-sale status to its Chinese display label.
 */
package com.melnenor.app.ui.liveOrder.newRefund;

public class NewRefundUtil {

    /**
     * Every case, including default, overwrites the initial label. Codes 0 to 8 each have their
     * own text, and 8 gives the refund-success label. Any other value, such as -1 or 9, falls to
     * the closed-or-rejected label.
     */
    public static String getStatusDesc(int status) {
        String statusDesc = "未申请";
        switch (status) {
            case 0:
                statusDesc = "未申请";
                break;
            case 1:
                statusDesc = "待卖家处理";
                break;
            case 2:
                statusDesc = "拒绝/待买家修改";
                break;
            case 3:
                statusDesc = "待买家发货";
                break;
            case 4:
                statusDesc = "待卖家收货";
                break;
            case 5:
                statusDesc = "申请平台介入";
                break;
            case 6:
                statusDesc = "买家提供证明";
                break;
            case 7:
                statusDesc = "卖家提供证明";
                break;
            case 8:
                statusDesc = "退款成功";
                break;
            default:
                statusDesc = "售后关闭/拒绝";
                break;

        }
        return statusDesc;
    }
}
