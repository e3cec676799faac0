/*
 * Holds a user's identity-verification data: name, ID number, region, organisation, and the names
 * and local paths of ID-card and work-credential images. It also holds the progress fields steps
 * and isCheck. The object can be passed between Android components as a Parcelable, printed as
 * JSON through GsonTools, or flattened by toMap into a String-keyed map.
 */
package com.jc.xyyd.net.request.mine

import android.os.Parcel
import android.os.Parcelable
import com.jc.xyyd.tools.GsonTools

open class AuthResp : Parcelable {
    var name: String? = ""
    var userName: String? = ""

    //身份证号码
    var idNumber: String? = ""
    var city: String? = ""
    var cityCode: String? = ""
    var province: String? = ""
    var provinceCode: String? = ""

    //版型
    var orgType: String? = ""
    var orgName: String? = ""

    //身份证正面
    var sfzzmImg: String? = ""
    var sfzzmImgPath: String? = ""

    //身份证反面
    var sfzfmImg: String? = ""
    var sfzfmImgPath: String? = ""

    //身份证手持证明
    var sfzscImg: String? = ""
    var sfzscImgPath: String? = ""

    //机动攀证明-工牌
    var zzzmGpImg: String? = ""
    var zzzmGpImgPath: String? = ""

    //机动攀证明-名牌
    var zzzmMpImg: String? = ""
    var zzzmMpImgPath: String? = ""

    //是否有人脸识别：0无，1有
    var isFace: Int = 0

    var steps: Int = 0
    var userId: String? = null
    var phone: String? = null
    var isCheck: Int = 0

    //拒绝原因
    var isRefuseList: List<Int>? = null

    /**
     * Starts a record with only steps, userId and phone set. The other String fields keep their
     * empty-string defaults, isFace and isCheck stay 0, and isRefuseList stays null.
     */
    constructor(steps: Int, userId: String?, phone: String?) {
        this.steps = steps
        this.userId = userId
        this.phone = phone
    }

    /**
     * Serializes the object with GsonTools, so logging an instance prints JSON.
     */
    override fun toString(): String {
        return GsonTools.toJson(this)
    }

    /**
     * Builds a mutable map of fifteen entries, leaving out userName, the *Path fields, the Int
     * fields and isRefuseList. Null values stay as null entries rather than being dropped.
     */
    fun toMap(): Map<*, *> {
        return mutableMapOf(
            "city" to city,
            "cityCode" to cityCode,
            "idNumber" to idNumber,
            "name" to name,
            "orgName" to orgName,
            "orgType" to orgType,
            "phone" to phone,
            "province" to province,
            "provinceCode" to provinceCode,
            "sfzfmImg" to sfzfmImg,
            "sfzscImg" to sfzscImg,
            "sfzzmImg" to sfzzmImg,
            "userId" to userId,
            "zzzmGpImg" to zzzmGpImg,
            "zzzmMpImg" to zzzmMpImg
        )
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later field. isRefuseList is not read and stays null.
     */
    constructor(parcel: Parcel) {
        steps = parcel.readInt()
        isCheck = parcel.readInt()
        userId = parcel.readString()
        phone = parcel.readString()

        name = parcel.readString()
        userName = parcel.readString()
        idNumber = parcel.readString()
        city = parcel.readString()
        cityCode = parcel.readString()
        province = parcel.readString()
        provinceCode = parcel.readString()
        orgType = parcel.readString()
        orgName = parcel.readString()
        sfzzmImg = parcel.readString()
        sfzzmImgPath = parcel.readString()
        sfzfmImg = parcel.readString()
        sfzfmImgPath = parcel.readString()
        sfzscImg = parcel.readString()
        sfzscImgPath = parcel.readString()
        zzzmGpImg = parcel.readString()
        zzzmGpImgPath = parcel.readString()
        zzzmMpImg = parcel.readString()
        zzzmMpImgPath = parcel.readString()
        isFace = parcel.readInt()
    }

    /**
     * The layout is two Ints, then nineteen nullable Strings, then isFace. A field added here must
     * be read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(steps)
        parcel.writeInt(isCheck)
        parcel.writeString(userId)
        parcel.writeString(phone)

        parcel.writeString(name)
        parcel.writeString(userName)
        parcel.writeString(idNumber)
        parcel.writeString(city)
        parcel.writeString(cityCode)
        parcel.writeString(province)
        parcel.writeString(provinceCode)
        parcel.writeString(orgType)
        parcel.writeString(orgName)
        parcel.writeString(sfzzmImg)
        parcel.writeString(sfzzmImgPath)
        parcel.writeString(sfzfmImg)
        parcel.writeString(sfzfmImgPath)
        parcel.writeString(sfzscImg)
        parcel.writeString(sfzscImgPath)
        parcel.writeString(zzzmGpImg)
        parcel.writeString(zzzmGpImgPath)
        parcel.writeString(zzzmMpImg)
        parcel.writeString(zzzmMpImgPath)
        parcel.writeInt(isFace)
    }

    override fun describeContents(): Int {
        // 0 means no file descriptors are written.
        return 0
    }

    /**
     * Because it is named CREATOR, the companion is the static field the Parcelable framework
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AuthResp> {
        override fun createFromParcel(parcel: Parcel): AuthResp {
            return AuthResp(parcel)
        }

        override fun newArray(size: Int): Array<AuthResp?> {
            return arrayOfNulls(size)
        }
    }

}
