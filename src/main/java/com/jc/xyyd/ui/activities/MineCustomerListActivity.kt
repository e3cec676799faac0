/*
 * Hosts a MineCustomerFragment for the customer category given by the "customer_type" extra.
 * initUi sets the header title for that category, and initData places the fragment, built with the
 * same value, into frag_container.
 */
package com.jc.xyyd.ui.activities

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.databinding.ActivityMineCustomerListBinding
import com.jc.xyyd.ui.fragments.MineCustomerFragment

class MineCustomerListActivity: YiBaseActivity(R.layout.activity_mine_customer_list) {

    private val vb:ActivityMineCustomerListBinding by viewBinding(CreateMethod.BIND)

    private var customerType = 0
    override fun initUi() {
        // A missing extras bundle or a missing key gives 0, which falls through to the default
        // title.
        customerType = intent.extras?.getInt("customer_type")?:0
        when(customerType){
            1 -> vb.headerBar.setTitle("抢单专区")
            2 -> vb.headerBar.setTitle("推送客户")
            3 -> vb.headerBar.setTitle("高级VIP专区")
            5 -> vb.headerBar.setTitle("电销专区")
            6 -> vb.headerBar.setTitle("网络专区")
            else -> vb.headerBar.setTitle("我的客户")
        }


    }

    override fun initData() {
        supportFragmentManager.beginTransaction().run {
            // replace leaves only this fragment in the container, and commitAllowingStateLoss does
            // not throw if the state has already been saved.
            replace(R.id.frag_container, MineCustomerFragment.newInstance(customerType))
            commitAllowingStateLoss()
        }
    }


}
