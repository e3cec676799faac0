/*
 * System message record whose createTime is formatted for display through DateKit.datetime.
 */
package com.jc.xyyd.bean

import com.jc.xyyd.tools.DateKit

//系统消息
data class SystemBean(
    var title:String = "",
    var content:String = "",
    var createTime:Long
){
    fun getCreateTimeData(): String = DateKit.datetime(createTime)
}
