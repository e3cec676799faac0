/*
 * Holds seven nullable day values and a nullable isSign value, all mutable.
 */
package com.jc.xyyd.bean

data class SignResult(
    var day1: Int?,
    var day2: Int?,
    var day3: Int?,
    var day4: Int?,
    var day5: Int?,
    var day6: Int?,
    var day7: Int?,
    var isSign: Int?
)
