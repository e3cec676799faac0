/*
 * Empty marker type implemented by the AuthReqImpl and BaseReq request bodies.
 */
package com.jc.xyyd.net.bean

interface IBaseReq
{
}
