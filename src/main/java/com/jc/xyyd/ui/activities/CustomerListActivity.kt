/*
 * Hosts a customer list whose variant comes from the customer_type extra. initUi sets customerType
 * and initData builds a CustomerListFragment with it, so initUi has to run first. initUi also
 * fills the city label from the current user and adjusts the header for the push variant. The city
 * label opens a city picker for result under request code 1001, and onActivityResult rewrites the
 * label from the reply. The right-hand button opens a different settings screen depending on the
 * type.
 */
package com.jc.xyyd.ui.activities

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.citypicker.CitySelectActivity
import com.jc.xyyd.databinding.ActivityCustomerListBinding
import com.jc.xyyd.ext.internalStartActivity
import com.jc.xyyd.ext.internalStartActivityForResult
import com.jc.xyyd.ext.setVisible
import com.jc.xyyd.ui.fragments.CustomerListFragment
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 处理客户相关的Activity界面
 */
class CustomerListActivity : YiBaseActivity(R.layout.activity_customer_list) {
    private val vb:ActivityCustomerListBinding by viewBinding()

    private val mHomeLocation: TextView by lazy { vb.btnSelLocation }
    private val mHomeHobbySel: ImageView by lazy { vb.btnRight }

    private var customerType = 0

    override fun initUi() {
        // Missing extras or a missing key both give 0.
        customerType = intent.extras?.getInt("customer_type") ?: 0
        //设置显示所在的城市
        mHomeLocation.text = userOrEmpty?.city
        //城市选择
        mHomeLocation.onClick {
            internalStartActivityForResult(
                CitySelectActivity::class.java,
                1001, arrayOf("type" to 0)
            )
        }
        //返回处理
        vb.mLeftIv.onClick {
            finish()
        }
        // Type 2 is the push area: the city label is hidden, the right button is shown and the
        // title changes.
        if(customerType == 2){
            mHomeLocation.setVisible(false)
            mHomeHobbySel.setVisible(true)
            vb.tvTitle.text = "推送专区"
        }
        //我的业务
        mHomeHobbySel.onClick {
            // Only types 2 and 3 react to this button; any other type ignores the click.
            when(customerType){
                //设置推送规则
                2-> internalStartActivity(SetPushingRuleActivity::class.java, arrayOf(), false)
                //业务爱好
                3-> internalStartActivity(HobbySetActivity::class.java, arrayOf(), false)
            }
        }

    }

    override fun initData() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frag_container,CustomerListFragment.newInstance(customerType))
            .commitAllowingStateLoss()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks keep the current label.
        if (resultCode != RESULT_OK) return
        if (requestCode == 1001) {
            val wholeCountry = data?.getStringExtra("quanguo") ?:""
            // An absent or empty quanguo extra means a single city was picked, so the label goes
            // back to the user's own city; any non-empty value shows the whole-country label.
            if (wholeCountry.isEmpty()){
                //显示所在的城市
                mHomeLocation.text = userOrEmpty?.city
            }else{
                mHomeLocation.text = "全国"
            }

        }
    }

}
