/*
 * Shows the signed-in user's account page: the phone number, the balance, the verification status
 * and a list of function entries. initUi wires the buttons, the pull-to-refresh and the list, and
 * initData then fills in the phone number and makes the first user-core request. getUserCore keeps
 * its result in userCoreBean, updates the views and writes the balance and verification status
 * back into the stored user. List taps are routed by item title, and incoming events either
 * refresh the data or update the header.
 */
package com.jc.xyyd.ui.fragments

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseFragment
import com.jc.xyyd.base.YiBaseWebActivity
import com.jc.xyyd.config.YdzySky
import com.jc.xyyd.databinding.FragmentPersonBinding
import com.jc.xyyd.event.AuthEvent
import com.jc.xyyd.event.BaseEvent
import com.jc.xyyd.event.UpdateHeadImageEvent
import com.jc.xyyd.ext.internalStartActivity
import com.jc.xyyd.ext.loadUrl
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.bean.BaseResult
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.permissions.OnPermissionCallback
import com.jc.xyyd.permissions.PermissionsUtils
import com.jc.xyyd.tools.AppData
import com.jc.xyyd.tools.HandleSubscriber
import com.jc.xyyd.ui.activities.BalanceActivity
import com.jc.xyyd.ui.activities.ChangePwdActivity
import com.jc.xyyd.ui.activities.ProfileActivity
import com.jc.xyyd.ui.activities.UserAuthActivity
import com.jc.xyyd.ui.activities.WelcomeActivity
import com.jc.xyyd.ui.adapter.MineFuncAdapter
import com.jc.xyyd.ui.bean.UserCoreBean
import com.jc.xyyd.ui.dialog.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.rxjava.rxlife.life

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class PersonFragment : YiBaseFragment(R.layout.fragment_person), BaseQuickAdapter.OnItemClickListener {
    /**
     * CreateMethod.BIND binds to the view already inflated from the layout passed to the base
     * constructor, so vb must not be read before that view exists.
     */
    private val vb: FragmentPersonBinding by viewBinding(CreateMethod.BIND)
    private val mAdapter: MineFuncAdapter by lazy { MineFuncAdapter() }
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { vb.swipeRefreshLayout }
    /**
     * Stays null until the first successful user-core response, so until then a tap on the
     * verification entry does nothing.
     */
    private var userCoreBean: UserCoreBean? = null
    override fun initUi() {
        vb.btnExit.onClick {
            MessageDialog.Builder(context)
                .setTitle("注销")
                .setMessage("是否要注销登录？")
                .setListener { dialog ->
                    dialog.dismiss();exit()
                }
                .show()
        }
        // Passes an empty extras array and false to internalStartActivity, as every other
        // navigation call in this class does.
        vb.btnPay.onClick { context?.let { internalStartActivity(it, BalanceActivity::class.java, emptyArray(), false) } }
        swipeRefreshLayout.setColorSchemeResources(
            R.color.main_primary_color,
            R.color.main_primary_color,
            R.color.main_primary_color
        )
        // A pull refresh passes false, so the callback gets no fragment and the swipe spinner is
        // the only progress indicator.
        swipeRefreshLayout.setOnRefreshListener {
            getUserCore(false)
        }
        vb.recycler.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        mAdapter.setOnItemClickListener(this)
        // Runs after the layout manager is set, so the adapter attaches to a fully configured
        // list.
        mAdapter.bindToRecyclerView(vb.recycler)
    }

    override fun initData() {
        vb.tvPhone.text = getUser()?.phone
        addListeners()
        getUserCore(true)
    }

    private fun addListeners() {
        vb.viewGoUsercenter.onClick {
            context?.let { internalStartActivity(it, ProfileActivity::class.java, emptyArray(), false) }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // A position with no item ends the handler quietly rather than throwing.
        val item = mAdapter.getItem(position) ?: return
        // Branches match the displayed title text exactly, so renaming a title in the adapter
        // makes its tap do nothing.
        when (item.title) {
            "隐私政策" -> {
                YiBaseWebActivity.launcher("隐私协议", "http://203.0.113.10:10030/pages/webpage/privacy_platform.jsp")
            }
            "服务协议" -> {
                YiBaseWebActivity.launcher("用户协议", "http://203.0.113.10:10030/pages/webpage/protocol_platform.jsp")
            }
            "联系我们" -> {
                YiBaseWebActivity.launcher("联系我们", "http://203.0.113.10:10030/pages/webpage/xyyd/mobileContactUs.html")
            }
            "修改密码" -> {
                context?.let { internalStartActivity(it, ChangePwdActivity::class.java, emptyArray(), false) }
            }
            "认证中心" -> {
                val userCoreBean = userCoreBean ?: return
                //仅有未认证的用户可以进行认证
                // Status 2 is the one that only shows the already-verified toast; any other value
                // asks for storage permission and then opens the auth screen.
                if (userCoreBean.isCheck != 2) {
                    PermissionsUtils.externalStorage(requireActivity(), object : OnPermissionCallback {
                        override fun onDenied() {
                            super.onDenied()
                        }

                        override fun onGrant(callPhone: String) {
                            context?.let { internalStartActivity(it, UserAuthActivity::class.java, emptyArray(), false) }
                        }

                    }, viewLifecycleOwner)
                } else {
                    toast("当前用户已认证通过")
                }
            }

            "邀请好友" -> {
                // The !! throws if no user is stored when this entry is tapped.
                YiBaseWebActivity.launcher("邀请好友", Api.inviteFriend(getUser()!!.userId))
            }
            "关闭推送" -> {
                MessageDialog.Builder(context)
                    .setTitle("关闭推送")
                    .setMessage("您是否要清除保留的个人资料，推送信息等，会影响到您正在使用的正常功能。")
                    .setListener { dialog ->
                        dialog.dismiss();closePush()
                    }
                    .show()
            }
        }
    }

    /**
     * Shows the progress state, waits three seconds on the main thread, then reports completion
     * and ends the progress state; life(this) ties the timer to this fragment's lifecycle.
     */
    private fun closePush() {
        toast("正在清除个人信息")
        myStart()
        Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).life(this)
            .subscribe(object : HandleSubscriber<Long>() {
                override fun onNext(result: Long) {
                    super.onNext(result)
                    toast("清除完毕")
                    myFinish()
                }
            })
    }

    /**
     * When loading is true the fragment is handed to the callback. When it is false the swipe
     * spinner is switched on instead. With no stored user, nothing is requested.
     */
    private fun getUserCore(loading: Boolean) {
        getUser() ?: return
        if (!loading) {
            // Posting defers the change until the layout has been handled, so the spinner also
            // appears when this is called right after setup.
            swipeRefreshLayout.post {
                swipeRefreshLayout.isRefreshing = true
            }
        }
        val user = getUser()!!
        val map: Map<String, Any?> = mapOf("userId" to user.userId)
        val req = BaseReq(Api.user_approve_info, map)
        HttpWrapper.commonRequest(
            req,
            object : MyJsonCallBack<UserCoreBean>(UserCoreBean::class.java, if (loading) this else null) {
                // Stops the spinner first, then copies the balance into both the view and the
                // stored user. A null isCheck is stored as authStatus 0 before the user is saved.
                override fun onTransformSuccess(result: UserCoreBean, msg: String) {
                    loadComplete()
                    userCoreBean = result
                    vb.tvAmount.text = result.balance.toString()
                    val user = getUser()
                    user?.balance = result.balance
                    user?.authStatus = userCoreBean!!.isCheck ?: 0
                    vb.tvAuthStatus.text = userCoreBean!!.authInfo()
                    saveUser(user)
                }

                // The error path also ends the spinner, so a failed refresh does not leave it
                // turning.
                override fun onTransformError(baseResult: BaseResult) {
                    super.onTransformError(baseResult)
                    loadComplete()
                }
            },
        )
    }

    /**
     * Only posts a change when the spinner is running. Posting keeps the order with a pending post
     * from getUserCore.
     */
    private fun loadComplete() {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.post {
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * An AuthEvent reloads the user-core data without the fragment-level loading indicator. A
     * head-image update changes the avatar only when a non-empty URL arrives, using icon_alien as
     * the placeholder, and always writes the nickname into tvPhone, replacing the phone number set
     * in initData.
     */
    override fun handleEventCallback(event: BaseEvent) {
        super.handleEventCallback(event)
        if (event is AuthEvent) {
            getUserCore(false)
        } else if (event is UpdateHeadImageEvent) {
            if (!event.imageUrl.isNullOrEmpty()) {
                vb.ivHead.loadUrl(event.imageUrl!!, R.mipmap.icon_alien)
            }
            vb.tvPhone.text = event.nickname
        }
    }

    override fun useEvent(): Boolean {
        return true
    }

    /**
     * Clears both AppData and YdzySky before leaving, so the welcome screen starts with no stored
     * session.
     */
    private fun exit() {
        AppData.instance().clear()
        YdzySky.clear()
        val intent = Intent(
            context,
            WelcomeActivity::class.java
        )
        // The assignment replaces any existing flags. CLEAR_TASK is then added, and it only takes
        // effect together with NEW_TASK: the existing task is cleared, so Back cannot return to
        // this page.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    companion object {
        /**
         * Lets Java callers call newInstance() without going through the Companion object.
         */
        @JvmStatic
        fun newInstance(): PersonFragment {
            return PersonFragment()
        }
    }
}
