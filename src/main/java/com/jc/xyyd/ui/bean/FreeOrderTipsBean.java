/*
 * Holds two text messages about free orders, one on whether a gift can be claimed and one on the
 * remaining order count, with plain getters and setters and no checks.
 */
package com.jc.xyyd.ui.bean;

public class FreeOrderTipsBean {
    /**
     * 是否可领取赠送
     */
    private String freeMessage;

    /**
     * 剩余订单数
     */
    private String surplusMessage;

    public String getFreeMessage() {
        return freeMessage;
    }

    public void setFreeMessage(String freeMessage) {
        this.freeMessage = freeMessage;
    }

    public String getSurplusMessage() {
        return surplusMessage;
    }

    public void setSurplusMessage(String surplusMessage) {
        this.surplusMessage = surplusMessage;
    }
}
