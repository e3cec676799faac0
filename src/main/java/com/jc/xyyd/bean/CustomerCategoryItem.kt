/*
 * Describes a customer category by id, name, source and an integer icon.
 */
package com.jc.xyyd.bean

data class CustomerCategoryItem(val id:Int, val name:String,val source:Int,val icon:Int)
