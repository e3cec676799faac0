/*
 * Runs the account recharge screen. It shows the stored balance, asks the server which payment
 * channels are enabled and reveals only those radio buttons, then loads recharge packages into a
 * two-column grid with the first package preselected. Tapping a package updates setId, which
 * sendPay combines with the checked channel to post an order request. Each channel's response then
 * goes to its own SDK or to the browser. initData must run initIPayNowSdk before any quick-pay
 * call, because the plugin and its loading dialog stay null until then and every use of them is a
 * null-safe call that would silently do nothing.
 */
package com.jc.xyyd.ui.activities

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.alipay.sdk.app.PayTask
import com.blankj.ALog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.ipaynow.plugin.api.IpaynowPlugin
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult
import com.ipaynow.plugin.view.IpaynowLoading
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.databinding.ActivityBalanceBinding
import com.jc.xyyd.ext.getThis
import com.jc.xyyd.ext.setVisible
import com.jc.xyyd.ext.startActivity
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.NetProgressListener
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.net.callback.MyStringCallBack
import com.jc.xyyd.pay.alipay.PayResult
import com.jc.xyyd.pay.wxpay.WXPay
import com.jc.xyyd.pay.wxpay.WXPayReq
import com.jc.xyyd.tools.AppData
import com.jc.xyyd.tools.HandleSubscriber
import com.jc.xyyd.tools.IPUtils
import com.jc.xyyd.tools.RxUtils
import com.jc.xyyd.ui.adapter.BalanceAdapter
import com.jc.xyyd.ui.bean.PayCtrlBean
import com.jc.xyyd.ui.bean.PayMealResultVO
import com.qmuiteam.qmui.kotlin.onClick
import com.rxjava.rxlife.life

import io.reactivex.Observable

/**
 * Serves as the package grid's child-click listener, registered in initUi, and as the quick-pay
 * plugin's result receiver, registered in startPayForIPayNow.
 */
class BalanceActivity : YiBaseActivity(R.layout.activity_balance), BaseQuickAdapter.OnItemChildClickListener,
    ReceivePayResult {
    private val vb: ActivityBalanceBinding by viewBinding(CreateMethod.BIND)
    private val mAdapter by lazy { BalanceAdapter() }

    /** 支付信息 */
    var setId = "1" // 套餐Id
    /**
     * setId and amount start as placeholders. The first package in getMealList and every grid tap
     * overwrite them, and only setId is put into the order request.
     */
    var amount = 0 // 套餐金额
    private var mIpaynowplugin: IpaynowPlugin? = null
    private var mLoadingDialog: IpaynowLoading? = null

    override fun initUi() {
        // Shows the cached balance straight away, and getMealList later replaces it with the
        // server value. With no cached user, Kotlin's nullable toString shows the text "null".
        vb.tvBalance.text = getUser()?.balance.toString()
        vb.headerBar.rightView.onClick {
            startActivity<TransactionRecordsActivity>()
        }
        vb.recyclerPayType.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
        }
        // Item child clicks land in onItemChildClick, which keeps the selection, the displayed
        // price and setId in step.
        mAdapter.setOnItemChildClickListener(this)
        vb.btnPay.onClick {
            sendPay()
        }

        vb.tvRechargeAgreement.onClick {
            CustomWebViewActivity.launcher("充值协议", "http://mobile.app.example/pages/webpage/rechargeProtocol.jsp")
        }
    }

    override fun initData() {
        initIPayNowSdk()
        getPayMethod()
        getMealList()
    }

    /** 初始化交互式快捷支付sdk */
    private fun initIPayNowSdk() {
        // The returned plugin instance is kept so startPayForIPayNow and onDestroy can reach it
        // later.
        mIpaynowplugin = IpaynowPlugin.getInstance().init(this)
        mIpaynowplugin?.unCkeckEnvironment() // 取消环境检查
        // The plugin's default loading dialog is reused both for the order-request progress and as
        // the plugin's custom loading during payment.
        mLoadingDialog = mIpaynowplugin?.defaultLoading
    }

    fun showIPayNowLoading() {
        mLoadingDialog?.apply {
            setLoadingMsg("正在生成订单")
            show()
        }
    }

    fun disIPayNowLoading() {
        mLoadingDialog?.dismiss()
    }

    private fun getPayMethod() {
        val req = BaseReq(Api.ctrl_pay_method)
        val type = object : TypeToken<List<PayCtrlBean>>() {}.type
        HttpWrapper.commonRequest(req, object :
            MyJsonCallBack<List<PayCtrlBean>>(type) {
            override fun onTransformSuccess(result: List<PayCtrlBean>, msg: String) {
                for (bean in result) {
                    // Only channels with status 1 are shown. Every payment radio button stays in
                    // its layout state unless a matching enabled entry arrives.
                    if (bean.status != 1) continue
                    when (bean.payName) {
                        "微信" -> {
                            vb.rbtPayWechat.setVisible(true)
                        }
                        "支付宝" -> {
                            // For example, an enabled entry with payName "支付宝" and method 1
                            // reveals only rbtPayAlipayThird. A method value outside 0..2 reveals
                            // no Alipay button.
                            when (bean.method) {
                                0 -> { // 聚合支付
                                    vb.rbtPayAlipay.setVisible(true)
                                }
                                1 -> { // 开源第三方
                                    vb.rbtPayAlipayThird.setVisible(true)
                                }
                                2 -> { // 交互式快捷支付
                                    vb.rbtPayIpayNow.setVisible(true)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /** 获取套餐信息 */
    private fun getMealList() {
        val paramMap = mutableMapOf<String, Any>()
        paramMap["type"] = "1"
        // Requires a logged-in user, because the !! throws if getUser() returns null.
        paramMap["userId"] = getUser()!!.userId
        val req = BaseReq(Api.get_meal_list, paramMap)
        HttpWrapper.commonRequest(
            req,
            object : MyJsonCallBack<PayMealResultVO>(PayMealResultVO::class.java, this) {
                override fun onTransformSuccess(result: PayMealResultVO, msg: String) {
                    // With no cached user the whole response is dropped, including the package
                    // list.
                    val user = getUser() ?: return
                    user.balance = result.balance
                    AppData.instance().saveUser(user)
                    vb.tvBalance.text = result.balance.toString() //账户额度

                    val list = result.recharList
                    // An empty package list leaves the grid empty and setId at its last value,
                    // though the balance has already been refreshed.
                    if (list.isEmpty()) return
                    val first = list.first()
                    // Preselects the first package. If the server returns a first entry with
                    // rechargeId "5" and amount 30, then setId becomes "5" and the unpaid total
                    // shows 30.
                    first.itemChecked = true
                    setId = first.rechargeId
                    amount = first.amount
                    vb.tvMoneyUnpay.text = first.amount.toString()
                    mAdapter.setNewData(list)
                }
            })
    }

    private fun sendPay() {
        val user = getUser() ?: return
        // Any missing prerequisite shows a toast and aborts before a request is built.
        if (mAdapter.selected == null) return toast("请选择充值套餐")
        // Checks run in this fixed order, so the first checked button wins. Codes 1 to 4 map to
        // WeChat, aggregated Alipay, third-party Alipay and quick pay.
        val payType = when {
            vb.rbtPayWechat.isChecked -> {
                1
            }
            vb.rbtPayAlipay.isChecked -> {
                2
            }
            vb.rbtPayAlipayThird.isChecked -> {
                3
            }
            vb.rbtPayIpayNow.isChecked -> {
                4
            }
            else -> {
                0
            }
        }
        if (payType == 0) return toast("请选择支付方式")
        if (!vb.rechargeAgreementCheckbox.isChecked) return toast("请阅读并同意充值协议")

        val paramMap = mutableMapOf<String, Any>()
        paramMap["setId"] = setId
        paramMap["userId"] = user.userId
        paramMap["orderName"] = "会员充值" //商品名称
        // The server-side payType defaults to 2 for every channel. Only the WeChat branch
        // overrides it with 1.
        paramMap["payType"] = 2 //支付類型

        when (payType) {
            1 -> { // 微信
                paramMap["payType"] = 1 //支付類型
                paramMap["serviceType"] = "0" //业务类型 0会员充值
                paramMap["items"] = arrayOf<Int>() //商品列表

                // Each branch adds the device IP itself, under the key clientIp or clientIP
                // depending on the branch.
                paramMap["clientIp"] = IPUtils.getIPAddress()
                HttpWrapper.postJson("http://203.0.113.2:8082/ssqd-mobile/pay/weixinPay", paramMap,
                    object : MyJsonCallBack<WXPayReq>(WXPayReq::class.java, this) {
                        override fun onTransformSuccess(result: WXPayReq, msg: String) {
                            // The WeChat order parameters parsed from the response go straight to
                            // payWithWechat.
                            payWithWechat(result)
                        }
                    })
            }
            2 -> { //聚合 - 支付宝
                paramMap["serviceType"] = "0" //业务类型
                paramMap["items"] = arrayOf<Int>() //商品参数
                paramMap["clientIp"] = IPUtils.getIPAddress()
                HttpWrapper.baseCommonRequest("http://203.0.113.1:10020/app/aliPaySign.do", BaseReq(Api.alipayRootFunc, paramMap),
                    object : MyStringCallBack(this@BalanceActivity) {
                        override fun onTransformSuccess(result: String, msg: String) {
                            // The raw string response is used as the Alipay order info.
                            payWithAlipay(result)
                        }
                    })
            }
            // Both third-party channels post the same parameters and differ only in endpoint.
            // These branches send itemId and clientIP instead of items and clientIp.
            4, 3 -> { // 第三方
                val url = if (payType == 4) {
                    "http://203.0.113.1:10020/unionPay/huifuPay_h5"
                } else {
                    "http://203.0.113.1:10020/unionPay/iNowPay_h5"
                } //第三方

                paramMap["itemId"] = arrayOf<Int>()
                paramMap["clientIP"] = IPUtils.getIPAddress()

                HttpWrapper.postJson(url, paramMap,
                    object : MyStringCallBack(this@BalanceActivity) {
                        override fun onTransformSuccess(result: String, msg: String) {
                            //result->打开浏览器的地址
                            try {
                                val intent = Intent(Intent.ACTION_VIEW)
                                val content_url = Uri.parse(result)
                                // The returned address opens in an external app. The catch covers
                                // both an unparsable result and a device with no app able to view
                                // it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.data = content_url
                                startActivity(intent)
                            } catch (e: Exception) {
                                ALog.e("支付信息有误")
                                toast("支付信息有误")
                            }

                        }
                    })
            }
            else -> {

                val listener = object : NetProgressListener {
                    override fun myStart() {
                        showIPayNowLoading()
                    }

                    override fun myFinish() {
                        disIPayNowLoading()
                    }
                }
                // 快捷支付app支付
                paramMap["name"] = "会员充值"
                paramMap["itemId"] = arrayOf<Int>() //商品参数
                paramMap["clientIP"] = IPUtils.getIPAddress()
                HttpWrapper.postJson("http://203.0.113.1:10020/unionPay/thirdAliPay", paramMap, object : MyStringCallBack(listener) {
                    override fun onTransformSuccess(result: String, msg: String) {
                        startPayForIPayNow(result)
                    }
                })
            }
        }

    }

    /** 快捷支付APP支付 */
    fun startPayForIPayNow(payResult: String) {
        // Each step is a null-safe call, so nothing happens if initIPayNowSdk has not run. The
        // outcome arrives later in onIpaynowTransResult.
        mIpaynowplugin?.setMiniProgramEnv(0)
            ?.setCustomLoading(mLoadingDialog) // 自定义loading dialog
            ?.setCallResultReceiver(this) // 设置支付结果回调对象
            ?.pay(payResult) // 发起支付
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Returns early when the adapter has no item at that position.
        val item = mAdapter.getItem(position) ?: return
        mAdapter.selectOne(item)
        vb.tvMoneyUnpay.text = item.amount.toString()
        amount = item.amount
        setId = item.rechargeId
    }

    /** 支付宝支付 */
    fun payWithAlipay(orderInfo: String?) {
        // payV2 blocks until the Alipay flow finishes, so it runs inside map, and its result map
        // is delivered through RxUtils.applyOnMain.
        val observable = Observable.just(orderInfo)
            .map { PayTask(this).payV2(it, true) }
            .compose(RxUtils.applyOnMain())

        // rxlife binds the subscription to this activity's lifecycle, so no result is handled
        // after the screen is torn down.
        observable.life(this).subscribe(object : HandleSubscriber<Map<String, String>>() {
            override fun onNext(result: Map<String, String>) {
                super.onNext(result)
                val payResult = PayResult(result)
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    toast("支付成功")
                } else {
                    // Any status other than "9000", including a user cancel, is shown as failure.
                    toast("支付失败")
                }
            }
        })
    }

    /** 微信支付 */
    private var wxPay: WXPay? = null
    fun payWithWechat(wxPayReq: WXPayReq?) {
        // Creates the WXPay helper on first use and reuses it for later payments from this screen.
        if (wxPay == null) wxPay = WXPay(getThis())
        wxPay!!.sendReq(wxPayReq)
    }

    /**
     * 处理快捷支付回调结果。
     *
     * @param responseParams 返回结果参数
     * (respCode:返回码, respMsg:返回消息，errorCode:错误码, traderOrder: 交易订单信息)
     */
    override fun onIpaynowTransResult(responseParams: ResponseParams?) {
        // A null result is ignored with no message.
        if (null == responseParams) return
        val respCode: String = responseParams.respCode
        val errorCode: String = responseParams.errorCode
        val respMsg: String = responseParams.respMsg

        val sb = StringBuilder()
        // For example, respCode "01" with errorCode "E1" and respMsg "timeout" shows the failure
        // line, then "错误码:E1原因:timeout". An unknown code shows the raw respCode and respMsg.
        when (respCode) {
            "00" -> {
                sb.append("交易状态:成功")
            }
            "02" -> {
                sb.append("交易状态:取消")
            }
            "01" -> {
                sb.append("交易状态:失败")
                    .append("\n")
                    .append("错误码:")
                    .append(errorCode)
                    .append("原因:")
                    .append(respMsg)
            }
            "03" -> {
                sb.append("交易状态:未知")
                    .append("\n")
                    .append("原因:")
                    .append(respMsg)
            }
            else -> {
                sb.append("respCode=").append(respCode)
                    .append("\n").append("respMsg=")
                    .append(respMsg)
            }
        }
        toast(sb.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the plugin release its hold on this activity once the screen is destroyed.
        mIpaynowplugin?.onActivityDestroy()
    }
}
