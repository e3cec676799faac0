package com.jc.xyyd.net.bean

/**
 * Error answer handed to onTransformError: the server's code and message, or a local code for a
 * failure that never reached the server.
 */
class BaseResult(var code: Int, var message: String?)
