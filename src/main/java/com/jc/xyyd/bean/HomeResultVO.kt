/*
 * Holds the home screen's banner and menu lists; both stay null until assigned.
 */
package com.jc.xyyd.bean

class HomeResultVO {
    var banner: MutableList<BannerBean>? = null
    var menus: MutableList<HomeBean>? = null
}
