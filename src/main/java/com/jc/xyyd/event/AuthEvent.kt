package com.jc.xyyd.event

/**
 * @descption 授权相关
 */
class AuthEvent : BaseEvent
