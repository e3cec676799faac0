/*
 * Marker interface for the app's event types; it declares no members.
 */
package com.jc.xyyd.event

interface BaseEvent
