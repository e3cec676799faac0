/*
 * Switches between a coupon tab and a voucher tab. The activity itself listens to both radio
 * buttons and moves an underline under the one the user checks. initData loads nothing, so only
 * the underline changes.
 */
package com.jc.xyyd.ui.activities

import android.widget.CompoundButton
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.databinding.ActivityVoucherListBinding
import com.jc.xyyd.ext.setVisible

class VoucherListActivity : YiBaseActivity(R.layout.activity_voucher_list),CompoundButton.OnCheckedChangeListener{


    private val vb by viewBinding(ActivityVoucherListBinding::class.java, CreateMethod.BIND)
    override fun initUi() {
        vb.rbVcCoupon.setOnCheckedChangeListener(this)
        vb.rbVcVoucher.setOnCheckedChangeListener(this)

    }

    override fun initData() {
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Ignores changes that were not made by a press, such as checked states set from code.
        if (!buttonView.isPressed) {
            return
        }
        // Only the newly checked button moves the underline; the event for a button becoming
        // unchecked returns here, so each tap updates the underline once.
        if (!isChecked) {
            return
        }

        // Any other id falls into the empty branch, and both underlines stay as they are.
        when (buttonView.id) {
            R.id.rb_vc_coupon -> {
                changeViewLineStatus(true, false)

            }
            R.id.rb_vc_voucher -> {
                changeViewLineStatus(false, true)


            }

            else -> {}

        }
    }

    /**
     * showCoupon sets the coupon underline and showVoucher the voucher underline. Callers pass
     * opposite values so only one shows.
     */
    private fun changeViewLineStatus(showCoupon:Boolean,showVoucher:Boolean){
        vb.viewLineVc1.setVisible(showCoupon)
        vb.viewLineVc2.setVisible(showVoucher)
    }
}
