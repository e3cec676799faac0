/*
 * Shows the cities held in CitySelectStore in a four-column popup grid and reports deletions to an
 * OnDelClickListener. loadDialog must run before setData, because initView binds the count label
 * that updateCount dereferences with !!.
 */
package com.jc.xyyd.citypicker

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jc.xyyd.R
import com.lxj.xpopup.impl.PartShadowPopupView

class LocationBottomDialog(context: Context): PartShadowPopupView(context) {
    private var mRecyclerView: RecyclerView? = null
    private var mTxtSelectCount: AppCompatTextView? = null
    private var mTxtCloseAll: AppCompatTextView?  = null
    private val mAdapter by lazy{
        CityMultipleSelectAdapter()
    }


    private var listener: OnDelClickListener? = null

    fun loadDialog(l: OnDelClickListener): LocationBottomDialog {
        listener  = l
        initView()
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_location_select_dailog
    }

    fun setData(){
        mAdapter.setNewData(CitySelectStore.getInstance().cityList)
        updateCount()
    }

    private fun updateCount(){
        mTxtSelectCount!!.text = "已选省市：${mAdapter.itemCount}"
    }

    private fun initView() {
        mTxtSelectCount = findViewById<AppCompatTextView>(R.id.txt_select_count)
        mTxtCloseAll = findViewById<AppCompatTextView>(R.id.txt_close_all)
        mRecyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        mRecyclerView!!.layoutManager = GridLayoutManager(context,4)
        // 点击子项删除该城市并通知监听者
        mAdapter.setOnItemChildClickListener { _, _, position ->
            var item = mAdapter.getItem(position)
            // The item is read before removal because the position no longer refers to it
            // afterwards. The listener receives it with isClear false.
            mAdapter.remove(position)
            updateCount()
            listener?.onDelClick(false,item)
        }
        mRecyclerView!!.adapter = mAdapter
        findViewById<TextView>(R.id.txt_close_all).setOnClickListener{
            // With an empty grid the listener is not told to clear.
            if(mAdapter.itemCount ==0){
                return@setOnClickListener
            }
            // The listener hears about the clear before the adapter is emptied, and receives null
            // instead of an item.
            listener?.onDelClick(true,null)
            mAdapter.setNewData(null)
            updateCount()
        }
    }

}
