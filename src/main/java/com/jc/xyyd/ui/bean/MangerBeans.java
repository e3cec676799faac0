package com.jc.xyyd.ui.bean;

/**
 * 获取管理人实体
 */
public class MangerBeans {
}
