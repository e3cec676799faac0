/*
 * Event type implementing BaseEvent that carries no data.
 */
package com.jc.xyyd.event

class ReloadOrderDetailEvent : BaseEvent
