/*
 * Picks http()'s branch: GET builds a query string, and anything else posts.
 */
package com.jc.xyyd.net

enum class HttpMethod {
    GET, POST
}
