package com.jc.xyyd.bean

/**
 * One entry of assets/area.txt: a province with its cities, each city with its districts. key is
 * the area code, value the name.
 */
class Province {
    var key: Int = 0
    var value: String = ""
    var citys: List<CitysBean> = emptyList()

    class CitysBean {
        var key: Int = 0
        var value: String = ""
        var countys: List<CountysBean> = emptyList()

        class CountysBean {
            var key: Int = 0
            var value: String = ""
        }
    }
}
