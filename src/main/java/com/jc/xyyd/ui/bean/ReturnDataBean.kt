/*
 * Holds one refund reason, its status code and optional text.
 */
package com.jc.xyyd.ui.bean

data class ReturnDataBean(
    //退款文案
     var reasonId:String,
     var status:Int,//是否勾选：0否1是,2：文本输入状态3：选择文本
     var text:String? = ""

) {
    /**
     * Declared in the body, so equals ignores it.
     */
    var itemCheckState:Boolean = false
}
