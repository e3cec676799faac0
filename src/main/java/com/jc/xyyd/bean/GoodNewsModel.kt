/*
 * Carries one news item's title, description and logo URL, each nullable.
 */
package com.jc.xyyd.bean

data class GoodNewsModel(val title: String?, val description: String?, val logoUrl: String?) {
}
