/*
 * Puts the status code into the fragment's arguments through newInstance; initUi then maps that
 * code to a status title and a remark, and the result button finishes the host activity.
 */
package com.jc.xyyd.ui.fragments

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseFragment
import com.jc.xyyd.databinding.FragmentAuthStep3rdBinding
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Step 3 of the authentication: shows the status (0 未认证, 1 认证中, 2 认证通过, 3 认证拒绝).
 */
class UserAuthStep3rdFragment : YiBaseFragment(R.layout.fragment_auth_step_3rd) {
    private val vb: FragmentAuthStep3rdBinding by viewBinding()

    companion object {
        private const val AUTH_STATUS_KEY = "auth_status"

        @JvmStatic
        fun newInstance(authStatus: Int) = UserAuthStep3rdFragment().apply {
            arguments = Bundle().apply {
                putInt(AUTH_STATUS_KEY, authStatus)
            }
        }
    }

    override fun initUi() {
        // A null arguments bundle gives null here, and getInt gives 0 for a missing key, so both
        // cases reach the else branch; an unknown code such as 4 does too.
        val (status, remark) = when (arguments?.getInt(AUTH_STATUS_KEY)) {
            1 -> "认证中" to "资料已提交，请耐心等待审核"
            2 -> "认证通过" to "您已通过身份认证"
            3 -> "认证拒绝" to "资料未通过审核，请修改后重新提交"
            else -> "未认证" to "请先完成身份认证"
        }
        vb.tvAuthStatus.text = status
        vb.tvAuthRemark.text = remark
        // UserAuthActivity closes without asking once the status is 1 or 2.
        vb.tvAuthResult.onClick { requireActivity().finish() }
    }

    override fun initData() {
    }
}
