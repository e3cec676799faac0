/*
 * Hosts three bottom tabs over one container. The home fragment is put in at start, and the other
 * two are created only the first time their tab is chosen. A tab switch runs one transaction that
 * hides the other tabs' fragments and adds or shows the chosen one, so existing instances are
 * reused instead of recreated. currentIndex drives both that transaction and the selected state of
 * each tab's icon and label. A new intent jumps to tab 1, and back must be pressed twice within
 * two seconds to end the process.
 */
package com.jc.xyyd.ui.activities

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.config.YdzySky
import com.jc.xyyd.databinding.ActivityMainBinding
import com.jc.xyyd.tools.AppData
import com.jc.xyyd.tools.LocationUtils
import com.jc.xyyd.ui.fragments.HomeFragment
import com.jc.xyyd.ui.fragments.MineCustomerCategoryFragment
import com.jc.xyyd.ui.fragments.PersonFragment
import com.qmuiteam.qmui.kotlin.onClick
import kotlin.system.exitProcess

class MainActivity : YiBaseActivity(R.layout.activity_main) {

    private val vb: ActivityMainBinding by viewBinding()

    /**
     * Selected tab index, from 0 to 2; it starts at 0 to match the home fragment set in initUi.
     */
    private var currentIndex = 0
    /**
     * Set by onNewIntent and read only when the tab-1 fragment is first created, where it is
     * passed to newInstance.
     */
    private var relaunch = false

    /**
     * It starts at 0, so the first back press always shows the toast.
     */
    private var exitTime: Long = 0 //防重复两击现在关闭app

    private var homeFragment: HomeFragment? = null

    private var mineCustomerFragment: MineCustomerCategoryFragment? = null

    private var personalFragment: PersonFragment? = null

    override fun initUi() {
        LocationUtils.core().init(context)
        AppData.instance().saveAuth(null)
        setDefaultFragment()
        changeAllSelected()
    }

    private fun setDefaultFragment() {
        homeFragment = HomeFragment.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        // replace clears whatever the container already holds; homeFragment keeps the instance so
        // later switches show it rather than adding another.
        transaction.replace(R.id.main_container, homeFragment!!)
        transaction.commitAllowingStateLoss()
    }

    override fun initData() {
        vb.vHome.onClick { changeNav(0) }
        vb.vMine.onClick { changeNav(1) }
        vb.vSelf.onClick { changeNav(2) }
    }

    fun changeNav(index: Int) {
        // Reselecting the current tab does nothing, so no empty transaction is committed.
        if (currentIndex == index)
            return

        currentIndex = index
        setTabSelection()
    }

    private fun setTabSelection() {
        changeAllSelected()

        //开启一个Fragment事务
        val transaction = supportFragmentManager.beginTransaction()
        //先隐藏掉所有的Fragment
        when (currentIndex) {
            0 -> {
                // The named transaction parameter follows the vararg; either fragment passed here
                // may still be null.
                hideFragments(mineCustomerFragment,personalFragment, transaction = transaction)
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance()
                    transaction.add(R.id.main_container, homeFragment!!)
                } else {
                    transaction.show(homeFragment!!)
                }
            }
            1 -> {
                hideFragments(homeFragment, personalFragment,transaction = transaction)
                if (mineCustomerFragment == null) {
                    mineCustomerFragment = MineCustomerCategoryFragment.newInstance(relaunch)
                    transaction.add(R.id.main_container, mineCustomerFragment!!)
                } else {
                    transaction.show(mineCustomerFragment!!)
                }
            }
            2 -> {
                hideFragments(homeFragment, mineCustomerFragment,transaction = transaction)
                if (personalFragment == null) {
                    personalFragment = PersonFragment.newInstance()
                    transaction.add(R.id.main_container, personalFragment!!)
                } else {
                    transaction.show(personalFragment!!)
                }
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, at the cost that it may be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    private fun hideFragments(vararg list: Fragment?, transaction: FragmentTransaction) {
        list.forEach {
            // Tabs never visited have no fragment yet, so they are skipped.
            if (it != null) {
                transaction.hide(it)
            }
        }
    }

    private fun changeAllSelected() {
        vb.ivHome.isSelected = currentIndex == 0
        vb.tvHome.isSelected = currentIndex == 0
        vb.ivMine.isSelected = currentIndex == 1
        vb.tvMine.isSelected = currentIndex == 1
        vb.ivSelf.isSelected = currentIndex == 2
        vb.tvSelf.isSelected = currentIndex == 2
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        relaunch = true
        // If tab 1 is already current, changeNav returns early and relaunch does not reach the
        // existing fragment.
        changeNav(1)
    }

    override fun onBackPressed() {
        //间隔小于两秒则退出应用
        if (System.currentTimeMillis() - exitTime > 2000) {
            toast(R.string.one_again)
            exitTime = System.currentTimeMillis()
        } else {
            // YdzySky is cleared before the normal back handling; exitProcess(0) then ends the
            // whole process, not just this activity.
            YdzySky.clear()
            super.onBackPressed()
            exitProcess(0)
        }
    }
}
