/*
 * Keeps the logged-in user, the auth response and a first-login flag in MMKV's default instance,
 * reached through one lazily built singleton. The user and auth data are stored as Parcelables
 * under fixed keys, and a read of a missing key gives null.
 */
package com.jc.xyyd.tools

import com.jc.xyyd.bean.UserBean
import com.jc.xyyd.net.request.mine.AuthResp
import com.tencent.mmkv.MMKV

class AppData private constructor() {
    private val mmkv: MMKV by lazy {
        // The default instance is looked up on first use, so MMKV must be initialized before then;
        // a null result throws at the !!.
        MMKV.defaultMMKV()!!
    }

    fun saveUser(user: UserBean) {
        mmkv.encode("defaultLoginUser", user)
    }

    fun getUser(): UserBean? = mmkv.decodeParcelable("defaultLoginUser", UserBean::class.java)

    fun getUserId() = getUser()?.userId

    fun saveAuth(resp: AuthResp?) {
        mmkv.encode("auth_data", resp)
    }

    fun getAuth(): AuthResp? = mmkv.decodeParcelable("auth_data", AuthResp::class.java)

    /**
     * Reads false until signFirstLogin has stored true.
     */
    fun isFirstLoginDone(): Boolean = mmkv.decodeBool("first_login_sign")

    fun signFirstLogin() {
        mmkv.encode("first_login_sign", true)
    }

    fun clear() {
        // clearAll wipes every key in the default instance, the first-login flag included, not
        // just user data.
        mmkv.clearAll()
    }

    companion object {
        private val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AppData() }

        @JvmStatic
        fun instance(): AppData = instance
    }
}
