/*
 * Wraps one shared Gson instance so every JSON conversion in the app uses the same settings; each
 * method delegates straight to it and is callable as a static from Java.
 */
package com.jc.xyyd.tools

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.stream.JsonReader

import java.lang.reflect.Type

/**
 * 封装Gson方法
 */
object GsonTools {
    /**
     * serializeNulls makes toJson write null properties as explicit JSON nulls rather than
     * omitting them.
     */
    private val gson: Gson = GsonBuilder().serializeNulls().create()

    @JvmStatic
    fun toJson(any: Any): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String, classOfT: Class<T>): T = gson.fromJson(json, classOfT)

    @JvmStatic
    fun <T> fromJson(json: JsonElement, classOfT: Class<T>): T = gson.fromJson(json, classOfT)

    /**
     * Type overloads describe generic targets such as lists, which a Class alone cannot.
     */
    @JvmStatic
    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: JsonElement, type: Type): T = gson.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: JsonReader, type: Type): T = gson.fromJson(json, type)
}
