/*
 * Lets the user pick a recharge package and a payment channel, then pays through WeChat or Alipay.
 * On start, initData asks the server which channels are enabled and reveals the matching radio
 * buttons, then loads the package list and preselects the first package. Tapping a package in the
 * grid updates the shared amount and setId fields and the price label. pay() sends setId, the
 * user, the channel and the client IP to the backend. A WeChat response goes to the WeChat SDK,
 * while an Alipay order string is run through PayTask and its result shown as a toast.
 */
package com.jc.xyyd.ui.activities

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.google.gson.reflect.TypeToken
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.databinding.ActivityPayBinding
import com.jc.xyyd.ext.getThis
import com.jc.xyyd.ext.internalStartActivity
import com.jc.xyyd.ext.visible
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.net.callback.MyStringCallBack
import com.jc.xyyd.pay.alipay.PayResult
import com.jc.xyyd.pay.wxpay.WXPay
import com.jc.xyyd.pay.wxpay.WXPayReq
import com.jc.xyyd.tools.HandleSubscriber
import com.jc.xyyd.tools.IPUtils
import com.jc.xyyd.tools.RxUtils
import com.jc.xyyd.ui.adapter.BalanceAdapter
import com.jc.xyyd.ui.bean.PayCtrlBean
import com.jc.xyyd.ui.bean.PayMealResultVO
import com.qmuiteam.qmui.kotlin.onClick
import com.rxjava.rxlife.life
import io.reactivex.Observable

class PayActivity : YiBaseActivity(R.layout.activity_pay), OnItemChildClickListener {
    private val vb by viewBinding<ActivityPayBinding>()

    private val mAdapter by lazy {
        BalanceAdapter()
    }
    /**
     * amount and setId describe the current package; both are overwritten by the first package
     * when the list loads and again on each grid tap.
     */
    private var amount = 0
    private var setId = "1" //充值id

    override fun initUi() {
        vb.recyclerPayType.run {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener(this)
    }

    override fun initData() {
        getPayMethod()
        getMealList()
    }

    override fun addListeners() {
        vb.headerBar.rightView.onClick {
            internalStartActivity(TransactionRecordsActivity::class.java, arrayOf(), false)
        }
        vb.buttonPay.onClick {
            pay()
        }
    }

    private fun getPayMethod() {
        val req = BaseReq(Api.ctrl_pay_method)
        // The anonymous TypeToken subclass keeps the generic List<PayCtrlBean> type so the
        // callback can parse a JSON array.
        val type = object : TypeToken<List<PayCtrlBean>>() {}.type

        HttpWrapper.commonRequest(req, object : MyJsonCallBack<List<PayCtrlBean>>(type) {
            override fun onTransformSuccess(result: List<PayCtrlBean>, msg: String) {

                result.forEach {
                    // Only channels with status 1 are shown, and names other than the two matched
                    // are ignored; nothing here hides a button again.
                    if (it.status == 1) {
                        when (it.payName) {
                            "微信" -> vb.rbtPayWechat.visible = true
                            "支付宝" -> vb.rbtPayAlipay.visible = true
                        }
                    }
                }
            }
        })
    }

    private fun getMealList() {
        HttpWrapper.postJson("http://203.0.113.10:8082/ssqd-mobile/mobile/getMealList", object : MyJsonCallBack<PayMealResultVO>(PayMealResultVO::class.java, this) {
            override fun onTransformSuccess(result: PayMealResultVO, msg: String) {
                val recharList = result.recharList

                // With an empty list nothing is preselected, setId keeps its default "1" and the
                // adapter data is left as it was.
                if (recharList.isEmpty()) return
                // Flagging the first package keeps the grid, setId, amount and the price label in
                // agreement from the start.
                recharList[0].itemChecked = true
                setId = recharList[0].rechargeId
                amount = recharList[0].amount
                vb.tvMoneyUnpay.text = recharList[0].amount.toString()
                mAdapter.setNewData(recharList)
            }
        })
    }

    private fun pay() {
        if (mAdapter.selected == null) return toast("请选择充值套餐")
        // WeChat wins when both options are checked
        var payType: Int = if (vb.rbtPayAlipay.isChecked) 2 else 0
        if (vb.rbtPayWechat.isChecked) payType = 1
        // 0 remains only when neither box is checked.
        if (payType == 0) return toast("请选择支付方式")

        // itemIds is always sent empty, and userId is null when getUser() returns no user.
        val map = mapOf(
            "setId" to setId,  //充值id
            "userId" to getUser()?.userId,
            "payType" to payType,
            "itemIds" to arrayOf<Int>(),
            "clientIP" to IPUtils.getIPAddress()
        )
        // Each channel uses its own endpoint. WeChat returns JSON parsed into WXPayReq, and Alipay
        // returns a raw order string.
        when (payType) {
            1 -> {
                HttpWrapper.postJson("http://203.0.113.10:8082/ssqd-mobile/pay/weixinPay", map, object : MyJsonCallBack<WXPayReq>(WXPayReq::class.java, this) {
                    override fun onTransformSuccess(result: WXPayReq, msg: String) {
                        payWithWechat(result)
                    }
                })
            }
            2 -> {
                HttpWrapper.postJson("http://203.0.113.10:8082/ssqd-mobile/pay/aliPay", map, object : MyStringCallBack(this) {
                    override fun onTransformSuccess(result: String, msg: String) {
                        payWithAlipay(result)
                    }
                })
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItem gives null for an invalid position, and the tap is then ignored.
        val item = mAdapter.getItem(position) ?: return
        mAdapter.selectOne(item)
        vb.tvMoneyUnpay.text = item.amount.toString()
        amount = item.amount
        setId = item.rechargeId
    }

    /**
     * Created on the first WeChat payment and bound to this activity.
     */
    private val wxPay by lazy {
        WXPay(getThis())
    }

    private fun payWithWechat(wxPayReq: WXPayReq) {
        wxPay.sendReq(wxPayReq)
    }

    private fun payWithAlipay(orderInfo: String) {
        // payV2 blocks until the Alipay flow finishes, so it runs inside map, and
        // RxUtils.applyOnMain is composed before the result reaches the UI.
        val observable = Observable.just(orderInfo).map {
            // 构造PayTask 对象
            val pay = PayTask(this@PayActivity)
            // 调用支付接口，获取支付结果
            pay.payV2(it, true)
        }.compose(RxUtils.applyOnMain())
        // life(this) ties the subscription to this activity's lifecycle.
        observable.life(this).subscribe(object :HandleSubscriber<Map<String,String>>(){
            override fun onNext(result: Map<String, String>) {
                super.onNext(result)
                PayResult(result).apply {
                    // Only the exact status "9000" shows the success toast, and every other status
                    // shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功")
                    } else toast("支付失败")
                }
            }
        })

    }
}
