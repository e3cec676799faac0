package com.jc.xyyd.config;

/**
 * @description 请求码管理 类
 */

public class RequestCodes {

    /**
     * 请求音频
     */
    public static final int AUDIO_REQUEST_CODE = 10401;
}
