/*
 * Shows an auto-push switch and the rules for which orders are pushed: cities, age bands, income
 * types and certificate items. initData loads the saved settings with request code 80001 and ticks
 * the matching boxes. Confirm sends them back with code 80002 after a dialog. The selected cities
 * live in the CitySelectStore singleton, which this fragment and CitySelectActivity both read and
 * write. initUi must run before loadData, because loadData walks ageList, which initUi fills.
 */
package com.jc.xyyd.ui.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseFragment
import com.jc.xyyd.bean.PatrickDTO
import com.jc.xyyd.citypicker.CitySelectActivity
import com.jc.xyyd.citypicker.CitySelectStore
import com.jc.xyyd.databinding.FragmentPatrickBinding
import com.jc.xyyd.ext.internalStartActivity
import com.jc.xyyd.ext.internalStartActivityForResult
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.bean.BaseResult
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.net.callback.MyStringCallBack
import com.jc.xyyd.ui.activities.BalanceActivity
import com.jc.xyyd.ui.activities.PayActivity
import com.jc.xyyd.ui.activities.UserAuthActivity
import com.jc.xyyd.ui.adapter.PdConditionAdapter
import com.jc.xyyd.ui.bean.SelectResultBean
import com.jc.xyyd.ui.dialog.BuyResultDialog
import com.jc.xyyd.ui.dialog.MessageDialog
import com.jc.xyyd.ui.dialog.MessageTipsDialog
import com.jc.xyyd.ui.dialog.OnBuyOkCallback
import com.qmuiteam.qmui.kotlin.onClick

class PatrickFragment : YiBaseFragment(R.layout.fragment_patrick), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    companion object {
        fun newInstance(): PatrickFragment
            = PatrickFragment()

        //加载抢单开关
        private const val CODE_LOAD_DATA = "80001"
        //修改配置
        private const val CODE_PUSH_RULE = "80002"
    }

    private val vb: FragmentPatrickBinding by viewBinding()
    private val mSwitch by lazy{ vb.switchAutoReceiveOrder }

    //接单规则
    private val mAdapter by lazy { PdConditionAdapter() }
    /**
     * Filled in initUi; each box's tag holds its age code as a string. loadData matches the tag
     * against result.ageList, and updatePushRule parses it with toInt, so every tag must be
     * numeric.
     */
    private val ageList = ArrayList<CheckBox>()
    private val cbIncomeA by lazy { vb.cbIncomeA }
    private val cbIncomeB by lazy { vb.cbIncomeB }


    override fun initUi() {

        //年龄接单筛选
        ageList.add(vb.cbAgeA)
        ageList.add(vb.cbAgeB)
        ageList.add(vb.cbAgeC)
        ageList.add(vb.cbAgeD)

        //抢单开关
        mSwitch.setOnCheckedChangeListener(this)

        // The city picker opens only while the switch is on; the request code 1001 is the one
        // onActivityResult checks.
        vb.tvSelCity.onClick {
            if(mSwitch.isChecked) {
                //城市选择
                internalStartActivityForResult(this@PatrickFragment, requireContext(), CitySelectActivity::class.java, 1001, arrayOf("type" to 1, "isMultiple" to true))
            }
        }

        vb.btnReset.setOnClickListener(this)
        vb.btnConfirm.setOnClickListener(this)

        vb.recycler.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Certificate items are laid out three per row.
            layoutManager = GridLayoutManager(context, 3)
            mAdapter.bindToRecyclerView(this)
        }

        //年龄全选
        vb.cbAgeAll.setOnCheckedChangeListener { compoundButton, isChecked ->
            ageList.forEach {
                // Ticking "all" sets every age box. Unticking a single box does not clear the
                // "all" box.
                it.isChecked = isChecked
            }
        }
        //收入筛选全选
        vb.cbIncomeAll.setOnCheckedChangeListener { compoundButton, isChecked ->
            cbIncomeA.isChecked = isChecked
            cbIncomeB.isChecked = isChecked
        }
        //证件选择全选
        vb.cbCertAll.setOnCheckedChangeListener { compoundButton, isChecked ->
            val data = mAdapter.data
            data.forEach {
                it.itemCheckState = isChecked
            }
            mAdapter.replaceData(data)
        }
    }

    override fun initData() {
        // With no logged-in user nothing is loaded; loadData dereferences user with !!, so this
        // guard comes first.
        if (user == null) {
            return
        }
        loadData()
    }


    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.btn_reset -> {
                reset()
            }
            R.id.btn_confirm -> {
                MessageDialog.Builder(context)
                    .setTitle("修改推送资质")
                    .setMessage("确定要修改推送资质吗?")
                    .setListener { dialog->
                        dialog.dismiss()
                        // The settings are sent only after the user confirms; reset alone changes
                        // just the screen and the city store.
                        updatePushRule()
                    }.show()
            }
        }
    }

    private fun reset() {
        // Clears the shared city store as well as the label, so a later confirm sends an empty
        // city map.
        CitySelectStore.getInstance().clear()
        vb.tvSelCity.rightText = ""

        vb.cbAgeAll.isChecked = false
        ageList.forEach {
            it.isChecked = false
        }

        vb.cbIncomeAll.isChecked = false
        cbIncomeA.isChecked = false
        cbIncomeB.isChecked = false

        vb.cbCertAll.isChecked = false
        val data = mAdapter.data
        data.forEach {
            it.itemCheckState = false
        }
        mAdapter.replaceData(data)
    }

    //加载数据
    private fun loadData() {
        val reqData = mapOf("userId" to user!!.userId)
        HttpWrapper.commonRequest(BaseReq(CODE_LOAD_DATA, reqData), object : MyJsonCallBack<PatrickDTO>(PatrickDTO::class.java, this) {
            override fun onTransformSuccess(result: PatrickDTO, msg: String) {
                // The store is emptied first so cities from the server do not stack on top of
                // earlier picks.
                CitySelectStore.getInstance().clear()

                //抢单开关
                mSwitch.isChecked = result.open()
                //推送城市
                val citys = result.citys
                if(citys!=null) {
                    val cityNames = ArrayList<String>()
                    // Each pair adds a name to the label and a SelectResultBean to the store;
                    // cities A and B give the label "A,B".
                    for((city, cityCode) in citys) {
                        cityNames.add(city)
                        CitySelectStore.getInstance().addCity(SelectResultBean(city, cityCode))
                    }
                    vb.tvSelCity.rightText = cityNames.joinToString(",")
                }

                // Boxes are only ever ticked here, never unticked, so a box missing from
                // result.ageList keeps its current state.
                ageList.forEach {
                    val age = it.tag.toString()
                    if(result.ageList.contains(age))
                        it.isChecked = true
                }

                // Income code "1" maps to cbIncomeA and "2" to cbIncomeB, the same codes
                // updatePushRule sends as the integers 1 and 2.
                if(result.incomeMethodList.contains("1")) {
                    cbIncomeA.isChecked = true
                }
                if(result.incomeMethodList.contains("2")) {
                    cbIncomeB.isChecked = true
                }
                mAdapter.data.forEach {
                    // itemId is compared as a string against selItems.
                    if(result.selItems.contains(it.itemId.toString())) {
                        it.itemCheckState = true
                    }
                }
                // The items were changed in place, so the whole list is redrawn.
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    //修改配置
    private fun updatePushRule() {
        //保存用户选择的城市
        val cityList = ArrayList<SelectResultBean>()
        // The store's cities are copied into a LinkedHashMap keyed by city name, keeping the
        // store's order; if a name appears twice, its last code wins.
        CitySelectStore.getInstance().cityList.forEach {
            cityList.add(it)
        }
        var citys = LinkedHashMap<String, String>()
        cityList.forEach {
            citys[it.city] = it.cityCode
        }

        //保存证件选择
        val certList = mAdapter.getSelected()

        //保存年龄选择
        val ageList = ArrayList<Int>()
        // this.ageList is the field holding the checkboxes; the local ageList collects their
        // codes, so a ticked box tagged "2" adds 2.
        this.ageList.forEach {
            if(it.isChecked)
                ageList.add(it.tag.toString().toInt())
        }

        //保存收入选择
        val incomeList = ArrayList<Int>()
        if(cbIncomeA.isChecked)
            incomeList.add(1)
        if(cbIncomeB.isChecked)
            incomeList.add(2)

        // buttonSwitch is 1 when the switch is on and 0 when it is off; items is sent as an array.
        val param = mapOf(
            "userId" to user!!.userId,
            "buttonSwitch" to if(mSwitch.isChecked) 1 else 0,
            "citys" to citys,
            "age" to ageList,
            "income" to incomeList,
            "items" to certList.toTypedArray()
        )
        HttpWrapper.commonRequest(BaseReq(CODE_PUSH_RULE, param), object : MyStringCallBack(this) {
            override fun onTransformSuccess(result: String, msg: String) {
                toast(msg)
            }

            // Some server error codes get their own dialog: 201 leads to UserAuthActivity, 202 to
            // PayActivity, 203 to BalanceActivity, and 204 shows a plain tip. Any other code falls
            // back to the base callback.
            override fun onTransformError(baseResult: BaseResult) {
                val msg = baseResult.message?:"error"
                when(baseResult.code) {
                    201 -> {
                        BuyResultDialog(requireContext(), object : OnBuyOkCallback {
                            override fun okCallback(successful: Boolean) {
                                // The fragment may already be detached when the dialog button is
                                // pressed; in that case nothing is started.
                                this@PatrickFragment.context?.let {
                                    internalStartActivity(it, UserAuthActivity::class.java, arrayOf(), false)
                                }
                            }
                        }, false, msg,"去认证", "保存失败").show()
                    }

                    202 -> {
                        BuyResultDialog(requireContext(), object : OnBuyOkCallback {
                            override fun okCallback(successful: Boolean) {
                                this@PatrickFragment.context?.let {
                                    internalStartActivity(it, PayActivity::class.java, arrayOf(), false)
                                }
                            }

                        }, false, msg,"去充值", "保存失败").show()
                    }

                    203 -> {
                        BuyResultDialog(requireContext(), object : OnBuyOkCallback {
                            override fun okCallback(successful: Boolean) {
                                this@PatrickFragment.context?.let {
                                    internalStartActivity(it, BalanceActivity::class.java, arrayOf(), false)
                                }
                            }

                        }, false, msg,"去充值", "保存失败").show()
                    }

                    204 -> {
                        MessageTipsDialog(requireContext(), null, false, msg).show()
                    }

                    else -> {
                        super.onTransformError(baseResult)
                    }
                }
            }
        })
    }

    //抢单开关发生改变的回调..
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only user taps get past this check; switch changes made in code, such as in loadData,
        // return here.
        if(!buttonView.isPressed)
            return

        if(isChecked)
            toast("开始自动推单")
        else
            toast("关闭自动推单")
        open(isChecked)
    }

    /**
     * Turns every filter checkbox on or off together with the switch.
     */
    private fun open(enabled: Boolean) {
        vb.cbAgeAll.setEnabled(enabled)
        ageList.forEach {
            it.isEnabled = enabled
        }

        vb.cbIncomeAll.setEnabled(enabled)
        cbIncomeA.setEnabled(enabled)
        cbIncomeB.setEnabled(enabled)

        vb.cbCertAll.setEnabled(enabled)
        val data = mAdapter.data
        data.forEach {
            // Condition items are locked when the switch is off (enabled is false) and unlocked when it
            // is on.
            it.itemLocking = !enabled
        }
        mAdapter.replaceData(data)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed picker leaves the label unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // The picker has already written the chosen cities into CitySelectStore, so the label is
        // rebuilt from the store rather than from the Intent.
        if(requestCode==1001) {
            val list = ArrayList<String>()
            CitySelectStore.getInstance().cityList.forEach {
                list.add(it.city)
            }
            vb.tvSelCity.rightText = list.joinToString(",")
        }
    }

}
