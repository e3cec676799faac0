/*
 * Holds a channel's id, name and status; toString returns only the name for display.
 */
package com.jc.xyyd.bean

data class ChannelModel(val id:Int,val name:String,val status:Int){
    override fun toString(): String {
        return name
    }
}
