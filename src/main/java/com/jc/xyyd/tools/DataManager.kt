/*
 * Holds fixed option lists as KPair pairs, a map from link icon keys to drawable resources, and
 * two helpers that show a list in a QMUI bottom sheet or a multi-check dialog. Both helpers show
 * each item through its toString(), so the text depends on the item type. Choices come back as
 * positions, which callers map back into the list they passed in.
 */
package com.jc.xyyd.tools

import android.content.Context
import com.jc.xyyd.R
import com.jc.xyyd.bean.KPair
import com.jc.xyyd.ui.dialog.OnMultiCheckableListener
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView

object DataManager {

    /**
     * Returns a new list on each call, while the vals below are single mutable lists shared by
     * every caller, so a change by one caller is seen by all.
     */
    fun getGenderData() = mutableListOf(
            KPair("", "默认"),
            KPair("1", "女"),
            KPair("2", "男"))

    val timeData = mutableListOf(
            KPair(15, "默认"),
            KPair(1, "一天内"),
            KPair(3, "三天内"),
            KPair(5, "一周内"),
            KPair(7, "一周以上"))

    val statData = mutableListOf(
            KPair(1, "已购买"),
            KPair(2, "退单中"),
            KPair(3, "已退单"))

    /**
     * A key that is not in this map gives null on lookup, so callers need their own fallback.
     */
    val homeLinkIcons = mutableMapOf<String, Int>().apply {
        this["icon-push"] = R.mipmap.icon_hot_1
        this["icon-phone"] = R.mipmap.icon_hot_2
        this["icon-share"] = R.mipmap.icon_hot_3
        this["icon-vip"] = R.mipmap.icon_hot_8
        this["icon-work"] = R.mipmap.icon_hot_5
        this["icon-network"] = R.mipmap.icon_hot_6
        this["icon-service"] = R.mipmap.icon_hot_7
        this["icon-grab"] = R.mipmap.icon_hot_9
        this["icon-appointment"]= R.mipmap.icon_hot_10
    }


    fun <T> showSimpleBottomSheetList(
        context: Context, title: String = "请选择", list: List<T>,
        listener: QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener
    ) {
        // run yields the value of its last call, setOnSheetItemClickListener, which must return
        // the builder itself, since items are added to it below.
        val builder = QMUIBottomSheet.BottomListSheetBuilder(context).run {
            setGravityCenter(true)
            setSkinManager(QMUISkinManager.defaultInstance(context))
            setTitle(title)
            setAddCancelBtn(true)
            setAllowDrag(false)
            setNeedRightMark(false)
            setOnSheetItemClickListener(listener)
        }
        for (item in list) {
            // Items are added in list order, so the position the click listener gets is the index
            // into list.
            builder.addItem(item.toString())
        }
        builder.build().show()
    }


    fun <T> showMultiCheckableDialog(
        context: Context, list: List<T>,
        listener: OnMultiCheckableListener, checkItems: IntArray = intArrayOf()
    ) {
        val builder =
            QMUIDialog.MultiCheckableDialogBuilder(context).addAction("取消") { dialog, _ ->
            dialog?.dismiss()
        }
        // Items are pre-checked only when indexes are passed; the default empty array leaves all
        // unchecked.
        if (checkItems.isNotEmpty()) builder.setCheckedItems(checkItems)
        // Unlike the cancel action, this action does not dismiss the dialog; the listener is
        // handed the dialog with the checked indexes.
        builder.addAction("确定") { dialog, _ ->
            listener.onMultiCheckable(dialog, builder.checkedItemIndexes)
        }
        for (item in list) {
            // The lambda's context parameter shadows the outer one, and each row is a check item
            // labelled with item.toString().
            builder.addItem({ context ->
                QMUIDialogMenuItemView.CheckItemView(context, true, item.toString())
            }, null)
        }
        builder.create().show()
    }

}
