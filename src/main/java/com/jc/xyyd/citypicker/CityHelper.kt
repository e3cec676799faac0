/*
 * Loads a province, city and county tree from a bundled asset text file into the shared provinces
 * list and resolves names to numeric keys. init() must finish its parse before saveCityInfo or
 * getCity can do anything, because both go through getAreaKeys, which returns null while the list
 * is unloaded. Both callers turn the keys into codes the same way, then apply two overrides:
 * matching province and city names copy the province code, and a city named 县 or 市辖区 takes the
 * province's name and code.
 */
package com.jc.xyyd.citypicker

import android.text.TextUtils
import com.blankj.ALog
import com.google.gson.reflect.TypeToken
import com.jc.xyyd.base.YiBaseApplication
import com.jc.xyyd.bean.Province
import com.jc.xyyd.tools.AppData
import com.jc.xyyd.tools.GsonTools
import com.jc.xyyd.tools.HandleSubscriber
import com.jc.xyyd.tools.RxUtils
import com.jc.xyyd.ui.bean.SelectResultBean
import io.reactivex.Observable
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class CityHelper {
    companion object{

        @Volatile
        private var INSTANCE:CityHelper? = null //单例对象
        /**
         * Shared by all instances; stays null until init() finishes its async parse, and
         * getAreaKeys treats null or empty as not loaded.
         */
        var provinces: ArrayList<Province>? = null //列表

        //静态方法
        @JvmStatic
        fun newInstance():CityHelper?{
            if(INSTANCE==null){ //双重锁校验保证懒汉式单例
                synchronized(CityHelper::class.java){
                    if(INSTANCE == null){
                        INSTANCE = CityHelper()
                    }
                }
            }
            return INSTANCE
        }

        private fun readJson():String{
            val buff = StringBuilder()
            try {
                val inputStream = YiBaseApplication.instance.assets.open(ASSETS_FILE_NAME)
                // useLines closes the reader and drops line breaks, so lines are joined with no
                // separator. On IOException, whatever was read so far is returned, possibly
                // nothing.
                BufferedReader(InputStreamReader(inputStream)).useLines { lines->
                    lines.forEach {
                        buff.append(it)
                    }
                }
            }catch (e: IOException){
                ALog.e("异常信息",e)
            }
            return buff.toString()
        }

        //文件名
        private const val ASSETS_FILE_NAME = "area.txt"
    }


    //构造方法私有
    private constructor()

        //初始化
    fun init(){
        // The value 1 only starts the chain. The file is read inside map, passed through
        // RxUtils.applyOnMain, and the parsed list replaces the shared provinces in onNext.
        Observable.just(1).map { readJson() }.compose(RxUtils.applyOnMain()).subscribe(object: HandleSubscriber<String>(){
            override fun onNext(result: String) {
                super.onNext(result)
                provinces = GsonTools.fromJson<ArrayList<Province>>(result,object :TypeToken<ArrayList<Province>>(){}.type)
            }
        })
    }

    fun saveCityInfo(province: String?,city: String,county: String?){
        var keys = getAreaKeys(province, city, county)?:return
        var user = AppData.instance().getUser()?:return
        user.province = province
        user.city = city
        // Key 0 is the province and key 1 the city. A third county key is ignored, and with no
        // keys neither code changes.
        when(keys.size){
            1 -> {
                user.provinceCode = keys[0].toString()
            }

            2,3 -> {
                user.provinceCode = keys[0].toString()
                user.cityCode = keys[1].toString()
            }

        }
        if(TextUtils.equals(user.province,user.city)){
            user.cityCode = user.provinceCode
        }
        // This runs after the name comparison, so for city 市辖区 the user ends with the province
        // name as city and cityCode equal to provinceCode.
        if(city=="县"|| city=="市辖区"){
            user.city = user.province
            user.cityCode = user.provinceCode
        }
        AppData.instance().saveUser(user)
    }

    /**
     * Returns null when data is unloaded or the province name has no match. With only a province
     * match, the map has no cityCode unless an override below sets one.
     */
    fun getCity(province: String?,city: String,county: String?)= getAreaKeys(province, city, county)?.takeIf { it.isNotEmpty() }?.let{
        var citys = mutableMapOf<String,String>()
        citys["province"] = province!!
        citys["city"] = city
        when(it.size){
            1 -> {
                citys["provinceCode"] = it[0].toString()
            }

            2,3 -> {
                citys["provinceCode"] = it[0].toString()
                citys["cityCode"] = it[1].toString()
            }

        }
        if(TextUtils.equals(province,city)){
            citys["cityCode"] = citys["provinceCode"]!!
        }
        if(city=="县" || city=="市辖区"){
            citys["city"] = citys["province"]!!
            citys["cityCode"] = citys["provinceCode"]!!
        }
        SelectResultBean(citys["province"], citys["provinceCode"], citys["city"], citys["cityCode"])
    }

    /**
     * Matches names level by level and stops at the first miss. A known province with an unknown
     * city gives [provinceKey], and an unknown province gives an empty list.
     */
    private fun getAreaKeys(provinceName: String?,city: String,area: String?): ArrayList<Int>?{
        if(provinces.isNullOrEmpty()){
            return null
        }
        var keys = ArrayList<Int>()
        var province = provinces?.firstOrNull {
            it.value == provinceName
        }
        if(province == null){
            return keys
        }
        keys.add(province.key)
        var citys = province.citys
        var cityBean = citys.firstOrNull {
            it.value == city
        }
        if(cityBean==null){
            return keys
        }
        keys.add(cityBean.key)
        var areas = cityBean.countys
        var areaBean = areas.firstOrNull {
            it.value == area
        }
        if(areaBean == null){
            return keys
        }
        keys.add(areaBean.key)
        return keys

    }

    fun getProvinces(): ArrayList<Province>{
        // When unloaded, each call returns a new empty list that is not stored in provinces.
        return if(provinces.isNullOrEmpty()){
            ArrayList<Province>()
        }else{
            provinces!!
        }
    }

}
