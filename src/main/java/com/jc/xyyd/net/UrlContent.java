/*
 * Collects the server endpoint URLs as string constants for the request helpers. Nearly every
 * constant is BASE_URL followed by a path, so one prefix sets the host, port and context path for
 * all of them. Most paths sit under /mobile; login, sending SMS codes and password changes use
 * /app, and payments use /pay.
 */
package com.jc.xyyd.net;

/**
 * Because these fields are compile-time constant strings, Java inlines them into the classes that
 * use them, so changing a value needs those classes recompiled too. MY_PUSH_RULE is written out in
 * full rather than built from BASE_URL. It currently matches BASE_URL plus
 * /mobile/user/getMyPushInfo, but it will not follow a change to BASE_URL.
 */
public class UrlContent {
    //接口前缀
    private final static String BASE_URL = "http://203.0.113.20:8082/ssqd-mobile";
    //首页
    public final static String HOME = BASE_URL + "/mobile/home";
    //轮播图
    public final static String BANNER = BASE_URL + "/mobile/banner/list";
    //登录
    public final static String LOGIN = BASE_URL + "/app/login";
    //获取验证码
    public final static String SEND_SMS = BASE_URL + "/app/sendSms";
    //用户核心信息
    public final static String GET_USER_CORE = BASE_URL + "/mobile/user/getUserCore";
    //用户基本信息
    public final static String USER_BASIC_INFO = BASE_URL + "/mobile/user/getUserModel";
    //套餐列表
    public final static String GET_MEAL_LIST = BASE_URL + "/mobile/getMealList";
    /**
     * The two payment endpoints, one per payment channel, share the /pay prefix instead of
     * /mobile. Which one is called depends on the payment method the user picks.
     */
    public final static String ALIPAY_PAY = BASE_URL + "/pay/aliPay";
    /**
     * The WeChat payment endpoint sits under the same /pay prefix as the Alipay one above.
     */
    public final static String WECHAT_PAY = BASE_URL + "/pay/weixinPay";

    //微信公众号
    public final static String WX_OFFICIAL = BASE_URL + "/mobile/system/wxOfficial";
    //系统消息
    public final static String SYSTEM_MESSAGE = BASE_URL + "/mobile/system/systemMessage";
    //推送规则列表
    public final static String PUSH_RULE = BASE_URL + "/mobile/system/pushRuleList";
    //更新推送规则
    public final static String UPDATE_PUSH_RULE = BASE_URL + "/mobile/system/updatePushRule";
    //退款原因
    public final static String REFUND_REASON = BASE_URL + "/mobile/refundReasons";
    //提交退款资料
    public final static String APPLY_RETURN_ORDER = BASE_URL + "/mobile/returnOrder";
    //用户消息
    public final static String USER_MESSAGE = BASE_URL + "/mobile/message/list";
    //常见问题
    public final static String COMMON_PROBLEM = BASE_URL + "/mobile/system/commonProblem";
    //提交问题
    public final static String SUBMIT_PROBLEM = BASE_URL + "/mobile/system/submitProblem";
    //上传图片
    public final static String UPLOAD_IMAGE = BASE_URL + "/mobile/user/upLoadFile";
    //修改用户资料
    public final static String EDIT_USER_INFO = BASE_URL + "/mobile/system/setHead";
    //账户信息
    public final static String GET_USER_ACCOUNT = BASE_URL + "/mobile/system/userAccount";
    //购买申请
    public final static String BUY_APPLY = BASE_URL + "/mobile/buyApply";
    //获取我的优惠券列表
    public final static String MY_COUPONS = BASE_URL + "/mobile/myCouponList";
    //解锁手机号
    public final static String UNLOCK_PHONE = BASE_URL + "/mobile/unlockPhone";
    //我的申请列表
    public final static String MY_APPLY_LIST = BASE_URL + "/mobile/myApplyList";
    //订单详情
    public final static String ORDER_DETAIL = BASE_URL + "/mobile/apply/info";
    //免单提示
    public final static String FREE_ORDER_TIPS = BASE_URL + "/mobile/freeOrderTips";
    //提交认证资料
    public final static String COMMIT_AUTH_DATA = BASE_URL + "/mobile/user/authData";
    //是否支持在线支付
    public final static String PAY_METHOD_CONTROL = BASE_URL + "/mobile/system/payControl";
    //修改密码
    public final static String CHANGE_PASSWORD = BASE_URL + "/app/updatePassword";

    //我的推送规则
    public final static String MY_PUSH_RULE = "http://203.0.113.20:8082/ssqd-mobile/mobile/user/getMyPushInfo";
}
