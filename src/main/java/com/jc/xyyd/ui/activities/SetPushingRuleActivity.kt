/*
 * Screen that shows PatrickFragment inside push_container, with the back icon closing the
 * activity.
 */
package com.jc.xyyd.ui.activities

import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.databinding.ActivitySetPushingRuleBinding
import com.jc.xyyd.ui.fragments.PatrickFragment
import com.qmuiteam.qmui.kotlin.onClick

class SetPushingRuleActivity :  YiBaseActivity(R.layout.activity_set_pushing_rule) {
    private val vb: ActivitySetPushingRuleBinding by viewBinding()
    override fun initUi() {
        vb.mLeftIv.onClick {
            finish()
        }
        // commitAllowingStateLoss lets the replace run even after state was saved, though the
        // transaction may then be lost on restore.
        supportFragmentManager.beginTransaction().run {
            replace(R.id.push_container,PatrickFragment.newInstance())
            commitAllowingStateLoss()
        }
    }

    override fun initData() {
    }
}
