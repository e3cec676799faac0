package com.jc.xyyd.ui.bean

/*
* 用于显示用户自己打开的 某条通知
* */
data class UserNoticeBean(
    var name:String? = "",
    var createtime:String?  = "",
    )
