// Stand-in for Aliyun face verification's ZIMResponse: the outcome of a check (code 1000 = passed).
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public String msg;
}
