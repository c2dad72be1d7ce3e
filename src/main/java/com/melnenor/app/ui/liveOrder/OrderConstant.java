package com.melnenor.app.ui.liveOrder;

/**
 * 订单模块相关常量类
 */
public class OrderConstant {
}
