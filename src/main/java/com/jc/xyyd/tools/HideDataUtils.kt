/*
 * Masks phone numbers for display; null or empty input yields "".
 */
package com.jc.xyyd.tools

object HideDataUtils {
    fun hidePhoneNo(phone: String?): String {
        if(phone.isNullOrEmpty()) return ""
        if(phone.length < 7) return phone
        // "1234567" becomes "123********", always eight asterisks.
        return "${phone.substring(0..2)}********"
    }

}
