/*
 * Shows one customer application's details and runs the actions around it: contacting (buying),
 * unlocking the phone number, calling it and opening a chargeback. loadDetail fetches the record
 * into orderDetail, and updateUI maps it onto the views; each click handler does nothing until
 * orderDetail has arrived. The launching intent supplies lockStatus, applyId, ascriptionId,
 * customerType and refundReason in initUi, and these are sent back in the later requests. A
 * successful unlock sets lockStatus to 1 and reloads the detail, and a ReloadOrderDetailEvent also
 * triggers a reload.
 */
package com.jc.xyyd.ui.activities

import android.text.TextUtils
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.databinding.ActivityCustomerDetailsBinding
import com.jc.xyyd.event.BaseEvent
import com.jc.xyyd.event.ReloadOrderDetailEvent
import com.jc.xyyd.ext.getThis
import com.jc.xyyd.ext.internalStartActivity
import com.jc.xyyd.ext.parse
import com.jc.xyyd.ext.setVisible
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.bean.BaseResult
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.net.callback.MyStringCallBack
import com.jc.xyyd.permissions.OnPermissionCallback
import com.jc.xyyd.permissions.PermissionsUtils
import com.jc.xyyd.tools.AppUtils
import com.jc.xyyd.tools.HideDataUtils
import com.jc.xyyd.ui.bean.OrderDetailBean
import com.jc.xyyd.ui.dialog.BuyResultDialog
import com.jc.xyyd.ui.dialog.MessageDialog
import com.jc.xyyd.ui.dialog.MessageTipsDialog
import com.jc.xyyd.ui.dialog.OnBuyOkCallback
import com.qmuiteam.qmui.kotlin.onClick

class CustomerDetailActivity : YiBaseActivity(R.layout.activity_customer_details),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * BIND attaches the binding to the view already inflated from the layout passed to
     * YiBaseActivity, instead of inflating a second copy.
     */
    private val vb by viewBinding<ActivityCustomerDetailsBinding>(CreateMethod.BIND)
    /**
     * Zero means the phone is still locked: the number is masked, the call button offers unlocking
     * and the chargeback button is refused. Any other value shows the full number and the call
     * label.
     */
    var lockStatus = 0
    /**
     * Stays null until the first successful load, and updateUI and every click handler return
     * early while it is null.
     */
    var orderDetail: OrderDetailBean? = null
    private val refreshLayout: SwipeRefreshLayout by lazy { vb.swipeRefreshLayout }
    /**
     * An identifier read from the intent, or an empty string when the extra is missing; it is sent
     * with the detail, unlock and purchase requests.
     */
    private var applyId = ""
    private var ascriptionId = ""
    /**
     * Defaults to 2 when the intent lacks it; it is sent as "type" when buying and is forwarded to
     * ChargebackActivity.
     */
    private var customerType = 2
    /**
     * When this is non-empty, updateUI hides the bottom buttons and shows the reason text instead.
     */
    private var refundReason = ""
    /**
     * Both colours are resolved once, when the activity is constructed, and are used only as the
     * call button background.
     */
    private val colorUnable = parse(R.color.color_button_unable)
    private val colorEnable = parse(R.color.color_button_enable)

    /**
     * Refetches the detail so that changes made on other screens show up here.
     */
    override fun handleEventCallback(event: BaseEvent) {
        super.handleEventCallback(event)
        if (event is ReloadOrderDetailEvent) {
            loadDetail()
        }
    }

    override fun initUi() {
        lockStatus = intent.getIntExtra("lockStatus", 0)
        applyId = intent.getStringExtra("applyId") ?: ""
        ascriptionId = intent.getStringExtra("ascriptionId") ?: ""
        refundReason = intent.getStringExtra("refundReason") ?: ""
        customerType = intent.getIntExtra("customerType", 2)
        // Passing the same colour three times keeps the refresh spinner a single colour.
        refreshLayout.setColorSchemeResources(
            R.color.main_primary_color,
            R.color.main_primary_color,
            R.color.main_primary_color
        )
        // Pull-to-refresh goes straight to loadDetail; onRefresh does the same and is what the
        // unlock success path calls.
        refreshLayout.setOnRefreshListener { loadDetail() }
    }

    /**
     * The first load; until it answers, the views keep their layout defaults.
     */
    override fun initData() {
        loadDetail()
    }

    override fun addListeners() {
        // Asks for confirmation before startBuy sends the purchase request.
        vb.buttonBuy.onClick {
            orderDetail ?: return@onClick
            MessageDialog.Builder(getThis())
                .setTitle("联系Ta")
                .setMessage("确定要立即联系Ta吗?")
                .setListener {
                    it.dismiss()
                    startBuy()
                }.show()
        }

        // unlockPhone decides between the purchase tip, the unlock prompt and placing the call.
        vb.ivCall.onClick {
            orderDetail ?: return@onClick
            unlockPhone()
        }

        vb.buttonReturn.onClick {
            orderDetail ?: return@onClick
            // A chargeback is only allowed once the number has been unlocked.
            if (lockStatus == 0) {
                toast("请先解锁手机号码")
                return@onClick
            }
            internalStartActivity(
                this, ChargebackActivity::class.java, arrayOf(
                    "applyId" to applyId,
                    "ascriptionId" to ascriptionId,
                    "customerType" to customerType
                ), false
            )
        }
    }


    /**
     * 刷新回调
     */
    override fun onRefresh() {
        loadDetail()
    }

    /**
     * Fills every text field from orderDetail first, then sets the buttons and phone state by
     * status. showA() picks which of the two layout groups is visible and whether the real name or
     * the fixed company label is shown.
     */
    fun updateUI() {
        orderDetail ?: return
        vb.cslChange0.setVisible(orderDetail!!.showA())
        vb.cslChange1.setVisible(!orderDetail!!.showA())
        val name = if (orderDetail!!.showA()) {
            orderDetail!!.name
        } else {
            "投资公司"
        }
        vb.tvName.text = name
        vb.tvPrice.text = "价格：%s".format(orderDetail!!.thisPrice)
        vb.tvCity.text = orderDetail!!.city
        vb.noChargebackTip.text = orderDetail!!.tips ?: ""
        vb.tvDate.text = orderDetail!!.applyTimeStr
        orderDetail!!.amount?.let {
            // The amount is shown in units of ten thousand, so 50000 becomes 5.0 and displays as
            // "5.0万".
            vb.tvAmount.text = "%s万".format(it.toDouble() / 10000)
        }
        vb.tvDeadline.text = "${orderDetail!!.deadline}月".format()
        vb.tvApplyTime.text = "${orderDetail!!.applyTime}"
        vb.tvAge.text = "${orderDetail!!.age}岁".format()
        vb.tvPaymethod.text = orderDetail!!.getPayMethodData()
        vb.tvSalary.text = orderDetail!!.getSalaryData()
        vb.tvSourceType.text = orderDetail!!.sourceTypeName
        vb.tvHouse.text = orderDetail!!.getHaveHouseData()
        vb.tvHouseMortgaged.text = orderDetail!!.getHouseMortgageData()
        vb.tvHaveCar.text = orderDetail!!.getHaveCarData()
        vb.tvCarMortgaged.text = orderDetail!!.getCarMortgageData()
        vb.tvUInsurance.text = orderDetail!!.getUInsuranceData()
        vb.tvHaveFund.text = orderDetail!!.getHouseFundData()
        vb.tvCreditCard.text = orderDetail!!.getCreditCardData()
        vb.tvSesamePoint.text = orderDetail!!.getSesamePointData()
        vb.tvBusinessLicence.text = orderDetail!!.getBusinessLicenceData()
        vb.tvCInsurance.text = orderDetail!!.getCInsuranceTypeData()
        vb.tvChannelSource.text = "用户主动发布"

        // Statuses 2 and 4 get identical handling: the buy button shows, the call button is hidden
        // and disabled, and the phone is fully masked. The early return skips the phone,
        // lock-label and refund-reason code below.
        when (orderDetail!!.status) {
            2 -> {
                vb.buttonBuy.setVisible(true)
                vb.buttonReturn.setVisible(false)
                vb.ivCall.isEnabled = false
                vb.ivCall.setVisible(false)
                vb.ivCall.setBackgroundColor(colorUnable)
                vb.tvPhone.text = "***********"
                vb.tvPhone.setVisible(orderDetail!!.showA())
                return
            }
            4 -> {
                vb.buttonBuy.setVisible(true)
                vb.buttonReturn.setVisible(false)
                vb.ivCall.isEnabled = false
                vb.ivCall.setVisible(false)
                vb.ivCall.setBackgroundColor(colorUnable)
                vb.tvPhone.text = "***********"
                vb.tvPhone.setVisible(orderDetail!!.showA())
                return
            }
            // Status 3 swaps the buy button for the return (chargeback) button and leaves calling
            // enabled.
            3 -> {
                vb.buttonBuy.setVisible(false)
                vb.buttonReturn.setVisible(true)
                vb.ivCall.isEnabled = true
            }
            else -> {
                //其它状态正常显示
                vb.buttonBuy.setVisible(false)
                vb.buttonReturn.setVisible(false)
                vb.ivCall.isEnabled = true
            }
        }
        // Only statuses other than 2 and 4 reach this point.
        vb.ivCall.setBackgroundColor(colorEnable)
        // An empty phone is fully masked whatever the lock state, and unlockPhone also refuses to
        // act on it.
        if (TextUtils.isEmpty(orderDetail!!.phone)) {
            vb.tvPhone.text = "***********"
        } else {
            val phone = orderDetail!!.phone!!
            // While the number is locked, only the form from HideDataUtils.hidePhoneNo is shown.
            vb.tvPhone.text = if (lockStatus == 0) HideDataUtils.hidePhoneNo(phone) else phone
        }
        vb.tvPhone.setVisible(orderDetail!!.showA())
        // The call button's visibility is only set in the unlocked branch; while locked it keeps
        // whatever visibility it already had.
        if (lockStatus == 0) {
            vb.ivCall.text = "点击解锁"
        } else {
            vb.ivCall.text = "点击拨打"
            vb.ivCall.setVisible(orderDetail!!.showA())
        }
        if (refundReason.isNotEmpty()) {
            vb.bottomButtonLayout.setVisible(false)
            vb.tvRefundReason.setVisible(true)
            vb.tvRefundReason.text = "退单拒绝原因：%s".format(refundReason)
        } else {
            vb.bottomButtonLayout.setVisible(true)
            vb.tvRefundReason.setVisible(false)
        }
    }

    /**
     * 加载详情
     */
    private fun loadDetail() {
        // userId is null when no user is present, and it is sent that way.
        val map = mapOf(
            "userId" to user?.userId,
            "applyId" to applyId
        )
        // MyJsonCallBack parses the response into an OrderDetailBean before onTransformSuccess
        // receives it.
        HttpWrapper.commonRequest(BaseReq(Api.customer_detail, map), object :
            MyJsonCallBack<OrderDetailBean>(OrderDetailBean::class.java, this) {
            override fun onTransformSuccess(result: OrderDetailBean, msg: String) {
                // Posting the stop request to the layout's queue ends the spinner even when a
                // refresh was started without a pull.
                refreshLayout.post { refreshLayout.isRefreshing = false }
                vb.customerDetailView.setVisible(true)
                vb.emptyView.cltEmptyView.setVisible(false)
                orderDetail = result
                updateUI()
            }

            // The base handling runs first; the detail view is then replaced by the empty view
            // carrying the server's message.
            override fun onTransformError(baseResult: BaseResult) {
                super.onTransformError(baseResult)
                refreshLayout.post { refreshLayout.isRefreshing = false }
                vb.customerDetailView.setVisible(false)
                vb.emptyView.cltEmptyView.setVisible(true)
                vb.emptyView.tv1.text = baseResult.message
            }
        })
    }

    /**
     * Statuses 2 and 4 only get a tip to buy first. An empty phone returns silently. A locked
     * number goes through confirmation to unlockPhoneCommit, and an unlocked one goes to
     * applyCall.
     */
    private fun unlockPhone() {
        if (orderDetail == null) return
        when (orderDetail!!.status) {
            2, 4 -> {
                MessageTipsDialog(getContext(), null, false, "请购买后联系").show()
                return
            }
        }
        // This check is what lets applyCall treat the phone as non-null.
        if (orderDetail!!.phone.isNullOrEmpty()) return
        if (lockStatus == 0) {
            MessageDialog.Builder(getThis())
                .setTitle("解锁电话")
                .setCancel("我再想想")
                .setConfirm("立即解锁")
                .setMessage("确定要解锁电话号码?")
                .setListener {
                    it.dismiss()
                    unlockPhoneCommit()
                }.show()
        } else {
            applyCall()
        }
    }

    /**
     * 解锁电话
     */
    private fun unlockPhoneCommit() {
        if (orderDetail == null) return

        val map = mapOf(
            "applyId" to applyId,
            "ascriptionId" to ascriptionId,
            "userId" to user?.userId
        )
        // This request goes through baseCommonRequest with its own full endpoint rather than an
        // Api constant.
        HttpWrapper.baseCommonRequest(
            "http://203.0.113.10:10020/app/dialing/setOrderLock.do",
            BaseReq(1000, map),
            object : MyStringCallBack(this) {
                // lockStatus becomes 1 only inside the dialog's callback, so the screen keeps the
                // locked state until that callback runs and the reload follows.
                override fun onTransformSuccess(result: String, msg: String) {
                    MessageTipsDialog(getContext(), object : OnBuyOkCallback {
                        override fun okCallback(successful: Boolean) {
                            lockStatus = 1
                            //直接刷新详情
                            onRefresh()
                        }

                    }, true, msg).show()
                }

            })

    }

    /**
     * 申请拨打电话
     */
    private fun applyCall() {
        if (orderDetail == null) return

        // The non-null assertion relies on unlockPhone having already returned for an empty phone.
        val phoneNo = orderDetail!!.phone!!
        // PermissionsUtils handles the call permission; onGrant receives the number to dial and
        // shows a reminder before dialing.
        PermissionsUtils.applyCall(
            this,
            phoneNo,
            object : OnPermissionCallback {
                override fun onGrant(callPhone: String) {
                    MessageDialog.Builder(getThis())
                        .setTitle("提示")
                        .setCancel("我再想想")
                        .setConfirm("立即拨打")
                        .setMessage("拨打电话，请注意保存通话录音文件或通话记录截图；退单需上传凭证")
                        .setListener {
                            it.dismiss()
                            // Dials the number handed back by onGrant, not the one read from
                            // orderDetail.
                            AppUtils.call(getContext(), callPhone)
                        }.show()
                }
            },
            this
        )
    }

    /**
     * 点击立即联系按钮
     */
    private fun startBuy() {
        // repOrder comes from iHave and is sent as null if the detail has not loaded.
        val map =
            mapOf(
                "applyId" to applyId,
                "repOrder" to orderDetail?.iHave,
                "userId" to user?.userId,
                "type" to customerType
            )
        HttpWrapper.commonRequest(BaseReq(Api.order_buy, map), object :
            MyStringCallBack(this) {

            // On success, the first callback closes this screen and the second opens MainActivity.
            override fun onTransformSuccess(result: String, msg: String) {
                BuyResultDialog(
                    getThis(),
                    object : OnBuyOkCallback {
                        override fun okCallback(successful: Boolean) {
                            finish()
                        }
                    },
                    true,
                    msg,
                    "我再看看",
                    null,
                    object : OnBuyOkCallback {
                        override fun okCallback(successful: Boolean) {
                            internalStartActivity(
                                this@CustomerDetailActivity,
                                MainActivity::class.java,
                                arrayOf(),
                                false
                            )
                        }
                    }
                ).show()
            }

            override fun onTransformError(baseResult: BaseResult) {
                // When the server sends no message, the fallback "error" text is shown.
                val msg = baseResult.message ?: "error"
                // Codes 201 to 203 each open a dialog whose action leads to a different screen:
                // 201 to UserAuthActivity, 202 to PayActivity and 203 to BalanceActivity. Code 204
                // shows a plain tip. Other codes fall back to the base error handling, which these
                // four codes skip.
                when (baseResult.code) {
                    201 -> {
                        BuyResultDialog(
                            getThis(),
                            object : OnBuyOkCallback {
                                override fun okCallback(successful: Boolean) {
                                    internalStartActivity(
                                        this@CustomerDetailActivity,
                                        UserAuthActivity::class.java,
                                        arrayOf(),
                                        false
                                    )
                                }
                            },
                            false,
                            msg,
                            "去认证"
                        ).show()
                    }
                    202 -> {
                        BuyResultDialog(
                            getThis(),
                            object : OnBuyOkCallback {
                                override fun okCallback(successful: Boolean) {
                                    internalStartActivity(
                                        this@CustomerDetailActivity,
                                        PayActivity::class.java,
                                        arrayOf(),
                                        false
                                    )
                                }
                            },
                            false,
                            msg,
                            "去充值"
                        ).show()
                    }
                    203 -> {
                        BuyResultDialog(
                            getThis(),
                            object : OnBuyOkCallback {
                                override fun okCallback(successful: Boolean) {
                                    internalStartActivity(
                                        this@CustomerDetailActivity,
                                        BalanceActivity::class.java,
                                        arrayOf(),
                                        false
                                    )
                                }
                            },
                            false,
                            msg,
                            "去充值"
                        ).show()
                    }
                    204 -> {
                        MessageTipsDialog(getContext(), null, false, msg).show()
                    }
                    else -> {
                        super.onTransformError(baseResult)
                    }
                }
            }
        })
    }

    /**
     * Returning true opts this screen in to the event delivery that handleEventCallback relies on.
     */
    override fun useEvent(): Boolean {
        return true
    }
}
