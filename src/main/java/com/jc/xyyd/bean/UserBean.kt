package com.jc.xyyd.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The logged-in user, as the server returns it and as AppData keeps it in MMKV. The province and
 * city fields are also set on the client, from the city picker and the location fix.
 */
class UserBean() : Parcelable {
    var userId: String = ""
    var phone: String? = null
    var name: String? = null
    var headimg: String? = null
    var province: String? = null
    var provinceCode: String? = null
    var city: String? = null
    var cityCode: String? = null
    var balance: Double = 0.0

    //认证状态：0未认证，1认证中，2认证通过，3认证拒绝
    var authStatus: Int = 0

    /**
     * The read order must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this() {
        userId = parcel.readString() ?: ""
        phone = parcel.readString()
        name = parcel.readString()
        headimg = parcel.readString()
        province = parcel.readString()
        provinceCode = parcel.readString()
        city = parcel.readString()
        cityCode = parcel.readString()
        balance = parcel.readDouble()
        authStatus = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(phone)
        parcel.writeString(name)
        parcel.writeString(headimg)
        parcel.writeString(province)
        parcel.writeString(provinceCode)
        parcel.writeString(city)
        parcel.writeString(cityCode)
        parcel.writeDouble(balance)
        parcel.writeInt(authStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            return UserBean(parcel)
        }

        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }
    }
}
