/*
 * Holds the endpoint addresses and numeric-string request codes for the app's network layer. Three
 * base URLs are the roots: resourceUrl prefixes the upload, unlock, refund and payment-callback
 * paths, pageUrl prefixes the web pages (agreements and the share page), and serviceUrl is exposed
 * as it is. Fixed addresses are compile-time constants built with string templates. Addresses that
 * need a user id are functions that append query parameters.
 */
package com.jc.xyyd.net

object Api {

    /*** 服务的IP ***/
    private const val resourceUrl = "http://203.0.113.1:10020"
    /**
     * Only serviceUrl is public among the three base URLs, so outside code reaches the other two
     * only through the constants and functions below.
     */
    const val serviceUrl = "http://203.0.113.1:10030/service"
    private const val pageUrl = "http://203.0.113.1:10030/pages/webpage"

    /**
     * The codes from here down are bare strings with no host or path, unlike the URL constants
     * mixed among them.
     */
    const val async_userinfo = "60010"
    const val login_pass = "1001" // 密码登录
    const val login_code = "1002" // 验证码登录
    const val find_pass = "1003" // 重置密码
    const val login_onekey = "70011" // 一键登录
    const val get_code = "1005" // 获取验证码
    const val real_auth_get_certifyId = "70012" // 获取认证id
    const val real_auth_result_check = "70013" // 核验认证结果

    const val home_page = "1012" // 每日推荐
    const val customer_detail = "1014" // 客户详情
    const val order_buy = "1015" // 购买
    const val start_sign = "70009" // 开启签约规则
    const val mine_list = "1027" // 我的--列表
    const val user_approve_info = "1028" // 我的--用户认证信息
    const val chargeback_reason = "1074" // 我的--退单原因
    const val chargeback_rejection = "1040" // 我的--拒绝退单
    const val transaction_details = "1063" // 我的--交易明细
    const val get_user_auth = "1069" // 获取认证信息
    const val get_meal_list = "1092" // 渠道套餐查询
    const val ctrl_pay_method = "1088" // 支付方式选择
    const val push_list = "70005" // push录音列表
    const val loan_list = "70001" // 贷款进件
    const val qualifications_list = "70002" // 资质申请
    const val vip_list = "70006" // vip列表
    const val message_list = "1307" // 消息列表
    const val update_cert = "70003" // 多选资质
    const val sign_list = "70010" // 签约列表
    const val recommend_list = "70008" // 更多精品推荐列表
    const val channel_list = "70004" // 渠道套餐列表
    const val check_push_member = "7001" // 判断是否是认证用户
    const val save_hobby = "2024" // 保存用户喜好
    /**
     * This is a full address on resourceUrl, unlike the bare codes around it.
     */
    const val save_user_auth = "$resourceUrl/app/me/newShimingApprove.do" // 新户实名认证
    const val getPushIndividualization = "80001"
    const val savePushIndividualization = "80002"

    /**
     * The arguments are inserted as they are, not URL-encoded, so callers must pass values that
     * are already safe in a query string.
     */
    fun uploadVoice(userId: String, ascriptionId: String) =
        "$resourceUrl/app/me/uploadRecording.do?userId=$userId&ascriptionId=$ascriptionId"

    fun uploadImage(userId: String, ascriptionId: String) =
        "$resourceUrl/app/me/uploadPic.do?userId=$userId&ascriptionId=$ascriptionId"

    fun inviteFriend(userId: String) = "$pageUrl/share/index.html?userId=$userId"

    /**
     * This is the only address here on a fixed host of its own instead of one of the three base
     * URLs.
     */
    fun channelReservation(userId: String) = "http://manage.example/h5/redirect?uid=$userId"

    /*** .do 后台  .jsp 前台 ***/
    const val unlock = "$resourceUrl/app/dialing/setOrderLock.do" // 订单解锁
    // 阿里发单走华富回调地址
    const val alipayHuifu = "$resourceUrl/unionPay/huifuPay_h5"
    // 阿里发单走iNowPay回调地址
    const val alipayIPayNow = "$resourceUrl/unionPay/iNowPay_h5"
    // 阿里走海淘回调地址
    const val alipayThird = "$resourceUrl/unionPay/thirdAliPay"
    // 退单申请
    const val refundOrder = "$resourceUrl/app/order/refundOrderApply.do"
    // 阿里发单走风越众胜回调地址
    const val alipayRoot = "$resourceUrl/app/aliPaySign.do"
    /**
     * This is a bare code like the ones above, not an address.
     */
    const val alipayRootFunc = "1000"

    /**
     * privacy_policy and privacy_platform resolve to the same page.
     */
    const val privacy_policy = "$pageUrl/privacy_platform.jsp" // 隐私协议
    const val privacy_platform = "$pageUrl/privacy_platform.jsp" // 隐私政策
    const val protocol_platform = "$pageUrl/protocol_platform.jsp" // 平台服务协议
    const val protocol_refund = "$pageUrl/protocol_refund.jsp" // 设备交易售后协议
    /**
     * This is the same page as protocol_platform.
     */
    const val service_agreement = "$pageUrl/protocol_platform.jsp" // 用户服务协议

    const val uploadFile = "$resourceUrl/app/uploadImage.do" // 文件上传


}
