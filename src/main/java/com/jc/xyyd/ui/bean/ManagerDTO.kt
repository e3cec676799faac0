package com.jc.xyyd.ui.bean

/**
 * One page of myApplyList.
 */
data class ManagerDTO(
    val list: List<ManagerBean>?
)
