/*
 * A container screen whose only work is placing a new LoanCustomerFragment into vip_container when
 * its UI is set up.
 */
package com.jc.xyyd.ui.activities

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.databinding.ActivityJuniorVipBinding
import com.jc.xyyd.ui.fragments.LoanCustomerFragment

class JuniorVipListActivity : YiBaseActivity(R.layout.activity_junior_vip) {

    private val vb: ActivityJuniorVipBinding by viewBinding(CreateMethod.BIND)

    override fun initData() {
    }

    override fun initUi() {
        // commitAllowingStateLoss lets the replace go ahead even after state has been saved, at
        // the cost of the change possibly not being restored.
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.vip_container, LoanCustomerFragment.newInstance())
            .commitAllowingStateLoss()
    }

}
