/*
 * Mutable option with a fixed id and label, plus flags the adapter toggles and reads.
 */
package com.jc.xyyd.ui.adapter

class SelectItemBean(val itemId:Int,val itemText:String) {
    var itemCheckState:Boolean = false//是否选中
    var itemLocking:Boolean = false//是否锁定状态
}
