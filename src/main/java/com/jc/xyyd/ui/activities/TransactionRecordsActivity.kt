/*
 * Shows one TransactionRecordsFragment under two segment buttons that switch it between recharge
 * and consume records. The fragment is created with the recharge type and is placed in the
 * container once, in initData. After that, the buttons call refresh on that same instance instead
 * of replacing it.
 */
package com.jc.xyyd.ui.activities

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.databinding.ActivityTransactionRecordsBinding
import com.jc.xyyd.ui.fragments.TransactionRecordsFragment

/**
 * @description 交易记录
 */
class TransactionRecordsActivity : YiBaseActivity(R.layout.activity_transaction_records) {
    private val vb: ActivityTransactionRecordsBinding by viewBinding(CreateMethod.BIND)
    private val fragment = TransactionRecordsFragment.newInstance(TransactionRecordsFragment.TYPE_RECHARGE)

    override fun initData() {
        supportFragmentManager.beginTransaction().run {
            replace(R.id.trans_records_fragment_container, fragment)
            // commitAllowingStateLoss commits even when state has already been saved, but the
            // transaction is lost if the activity is then restored from that state.
            commitAllowingStateLoss()
        }
    }

    override fun initUi() {
        vb.segmentLeftButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (isChecked) {
                    fragment.refresh(TransactionRecordsFragment.TYPE_RECHARGE)
                }
            }
        }
        vb.segmentRightButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (isChecked) {
                    fragment.refresh(TransactionRecordsFragment.TYPE_CONSUME)
                }
            }
        }
    }
}
