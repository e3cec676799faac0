/*
 * Only hosts PatrickFragment: initUi puts a new instance into patrick_container and commits with
 * state loss allowed, and initData does nothing.
 */
package com.jc.xyyd.ui.activities

import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.ui.fragments.PatrickFragment

class PatrickActivity : YiBaseActivity(R.layout.activity_patrick) {

    override fun initUi() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.patrick_container, PatrickFragment.newInstance())
        transaction.commitAllowingStateLoss()
    }

    override fun initData() {

    }
}
