/*
 * Builds the loan-customer screen: a header whose back button finishes the host activity and whose
 * location button opens CitySelectActivity for a result, with a CustomerListFragment created with
 * argument 1 placed in frag_container. The location label is reset from user?.city on each resume,
 * so it shows the current city when the screen returns.
 */
package com.jc.xyyd.ui.fragments

import android.app.Activity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseFragment
import com.jc.xyyd.citypicker.CitySelectActivity
import com.jc.xyyd.databinding.FragmentCustomerLoanBinding
import com.jc.xyyd.ext.internalStartActivityForResult
import com.jc.xyyd.ext.setVisible
import com.qmuiteam.qmui.kotlin.onClick

/**
 *
 * 贷款客户
 */
class LoanCustomerFragment : YiBaseFragment(R.layout.fragment_customer_loan) {

    private val vb by viewBinding<FragmentCustomerLoanBinding>()
    private val mHomeLocation by lazy { vb.headerBar.btnSelLocation }

    override fun onResume() {
        super.onResume()
        // If user is null, the label is set to null.
        mHomeLocation.text = user?.city
    }

    override fun initUi() {
        vb.headerBar.btnBack.onClick {
            (context as? Activity)?.finish()
        }

        mHomeLocation.onClick {
            internalStartActivityForResult(this, requireContext(), CitySelectActivity::class.java, 1001, arrayOf("type" to 0))
        }
        vb.headerBar.btnRight.setVisible(false)
    }

    override fun initData() {
        val fragment = CustomerListFragment.newInstance(1)
        childFragmentManager.beginTransaction()
            .replace(R.id.frag_container, fragment)
            .commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun newInstance(): LoanCustomerFragment {
            return LoanCustomerFragment()
        }
    }
}
