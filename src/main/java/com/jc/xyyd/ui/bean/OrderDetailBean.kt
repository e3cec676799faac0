/*
 * Holds one loan application order as parsed fields and turns its numeric codes into display text
 * for the order detail screen. Each getter reads a single field and maps it through a fixed table.
 * Unknown codes fall back either to a default label or to the number itself. getProgress maps the
 * requested amount onto a 0 to 100 progress value.
 */
package com.jc.xyyd.ui.bean

import android.text.TextUtils

/**
 * Most numeric flags here are non-null Ints, but several are nullable, so their getters check for
 * null before comparing.
 */
data class OrderDetailBean(
    var applyId: String? = "",
    var address: String? = "",
    var phone: String? = "",
    var addressData: String? = "",
    var age: Int,
    var sex: Int,
    var sexName: String?,
    var amount: Int? = 0,//申请金额
    var amountStatus: Int? = 0,
    var city: String? = "",
    var cityCode: Int,
    var cinsurance: Int,
    var tips: String? = "",
    var province: String? = "",
    var provinceCode: Int,
    var applyTime: String? = "",
    var applyTimeData: String? = "",
    var applyTimeStr: String? = "",
    var carMortgage: Int?, //有车是否可抵押
    var cinsuranceType: Int,//申请人社保缴纳状态，1：一年及以上
    var cinsurancePrice: Int, //申请人社保基数
    var cinsuranceData: String? = "",//资质展示社保时间
    var cinsurancePriceData: String? = "",//资质展示社保基数
    var createTime: String? = "",
    var creditCard: Int,
    var deadline: String? = "",
    var education: Int,
    var haveCar: Int,//汽车信息，汽车
    var haveHouse: Int,//房产信息：房产
    var houseFund: Int, //公积金缴纳状态
    var houseMortgage: Int?,//房产信息：房产是否可以抵押，1：可以
    var idCard: String? = "",
    var localCity: String? = "",
    var localDistrict: String? = "",
    var localProvince: String? = "",
    var lockStatus: Int? = null,
    var lyd: Int,
    var name: String? = "",
    var occupation: Int,
    var payMethods: Int? = null,
    var person: String? = "",
    var property: Int?,
    var price: Int? = null,//佣金
    var salary: Int,
    var sesamePoint: Int? = null,
    var sourceType: String? = "",
    var sourceTypeName: String? = "",
    var status: Int,
    var type: Int,
    var uInsurance: Int,
    var uInsuranceName: String? = "",//社保
    var wld: Int,
    var wldData: String? = "",
    var workPlace: String? = "",
    var iHave: Int?,//不动产
    var thisPrice: Double?,//成交佣金
    var businessLicence: Int?,//经营执照
    var change: String?
) {

    // Maps property codes 0 to 6 to purpose labels; any other value is returned as its own text,
    // so a null property yields the text null.
    fun getPurpose(): String? {
        when (property) {
            0 -> {
                return "消费"
            }
            1 -> {
                return "教育深造"
            }
            2 -> {
                return "购房购车"
            }
            3 -> {
                return "住房装修"
            }
            4 -> {
                return "经营贷"
            }
            5 -> {
                return "旅游"
            }
            6 -> {
                return "其他"
            }
            else -> return property.toString()
        }
    }
    // Only codes 1 and 2 have labels; null and every other code get the same fallback label.
    fun getPayMethodData(): String? {
        when (payMethods) {
            1 -> {
                return "现金流水"
            }
            2 -> {
                return "打卡工资"
            }
            else -> {
                return "未知"
            }
        }
    }
    //工资
    fun getSalaryData(): String? {
        // Code 0 shares the fallback label, codes 1 to 5 are income bands, and unmatched codes are
        // shown as the raw number.
        when (salary) {
            0 -> {
                return "未知"
            }
            1 -> {
                return "3000以下"
            }
            2 -> {
                return "3000-6000"
            }
            3 -> {
                return "6000-20000"
            }
            4 -> {
                return "20000-100000"
            }
            5 -> {
                return "100000以上"
            }
            else ->{
                return salary.toString()
            }
        }
    }
    // Only the value 1 counts as yes here and in the similar yes or no getters below; 0, 2 or any
    // other value reads as no.
    fun getHaveHouseData(): String? {
        if (haveHouse == 1) {
            return "有"
        }
        return "无"
    }
    // A null houseMortgage takes the not-mortgageable branch, the same as 0.
    fun getHouseMortgageData(): String? {
        if (houseMortgage != null && houseMortgage == 1) {
            return "可抵押"
        }
        return "不可抵押"
    }
    fun getHaveCarData(): String? {
        if (haveCar == 1) {
            return "有"
        }
        return "无"
    }
    fun getCarMortgageData(): String? {
        if(carMortgage!=null&&carMortgage==1){
            return "可抵押"
        }
        return "不可抵押"
    }
    // Social insurance and housing fund share one label, shown only for code 1.
    fun getUInsuranceData(): String? {
        if (uInsurance == 1) {
            return "连续6个月及以上"
        }
        return "无"
    }
    fun getHouseFundData(): String? {
        if (houseFund == 1) {
            return "连续6个月及以上"
        }
        return "无"
    }
    fun getCreditCardData(): String? {
        if (creditCard == 1) {
            return "有"
        }
        return "无"
    }
    fun getBusinessLicenceData(): String? {
        return if(businessLicence!=null&&businessLicence==1){
            "有"
        }else{
            "无"
        }
    }
    // Only type 1 has a duration label; every other type shows the none label.
    fun getCInsuranceTypeData(): String? {
        if (cinsuranceType == 1) {
            return "一年及以上"
        }
        return "无"
    }
    // Sesame codes 1 to 3 are rising score thresholds; null and any other code show the none
    // label.
    fun getSesamePointData(): String? {
        when (sesamePoint) {
            1 -> {
                return "600以上"
            }
            2 -> {
                return "650以上"
            }
            3 -> {
                return "700以上"
            }
            else -> {
                return "无"
            }
        }
    }

    // A missing or zero commission falls back to 30; for example, price null gives 30 and price 45
    // gives 45.
    fun getPriceData(): Int {
        return if (price != null && price != 0) {
            price!!
        } else {
            30
        }
    }

    // TextUtils.isEmpty is true for both null and an empty string, so a missing change value
    // returns true.
    fun showA(): Boolean {
        return TextUtils.isEmpty(change)
    }

    /**
     * 根据申请金额判断进度
     */
    fun getProgress(): Int {
        // Without an amount there is no progress.
        if (amount==null) return 0
        // Dividing by 10000.0 keeps the result fractional, so 85000 becomes 8.5 rather than 8.
        val result = amount!! / 10000.0
        // Exact thresholds get their own steps: 8.0 gives 12 and 8.5 gives 25. Between 20 and 30
        // the value climbs linearly, so 250000 gives 75 plus 5, which is 80. From 30.0 upward the
        // result is 100.
        return if (result < 8.0) 10
        else if (result == 8.0)12
        else if (result > 8.0 && result < 10.0)25
        else if (result == 10.0)37
        else if (result > 10.0 && result < 15.0)40
        else if (result == 15.0)50
        else if (result > 15.0 && result < 20.0)70
        else if (result == 20.0)75
        else if (result > 20.0 && result < 30.0) (75 + 10 * ((result - 20.0) / 10)).toInt()
        else 100
    }
}
