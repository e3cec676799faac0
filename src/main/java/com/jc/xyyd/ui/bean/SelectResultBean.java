/*
 * Carries a chosen province and city, each with its region code, and implements Parcelable so it
 * can be passed between Android components. writeToParcel writes the four strings in a fixed
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.jc.xyyd.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选择城市 返回
 */
public class SelectResultBean implements Parcelable {

    /**
     * 省
     */
    private String province;

    /**
     * 省级区划编码代号
     */
    private String provinceCode;

    /**
     * 市
     */
    private String city;

    /**
     * 城区区划编码代号
     */
    private String cityCode;

    public SelectResultBean() {
    }

    /**
     * The province and its code stay null when only a city is given; they go through the parcel as
     * null and come back as null.
     */
    public SelectResultBean(String city, String cityCode) {
        this.city = city;
        this.cityCode = cityCode;
    }

    public SelectResultBean(String province, String provinceCode, String city, String cityCode) {
        this.province = province;
        this.provinceCode = provinceCode;
        this.city = city;
        this.cityCode = cityCode;
    }

    /**
     * The reads must keep the write order in writeToParcel: province, provinceCode, city,
     * cityCode. Changing one side only would silently put each value into the wrong field.
     */
    protected SelectResultBean(Parcel in) {
        province = in.readString();
        provinceCode = in.readString();
        city = in.readString();
        cityCode = in.readString();
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(province);
        dest.writeString(provinceCode);
        dest.writeString(city);
        dest.writeString(cityCode);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<SelectResultBean> CREATOR = new Creator<SelectResultBean>() {
        @Override
        public SelectResultBean createFromParcel(Parcel in) {
            return new SelectResultBean(in);
        }

        @Override
        public SelectResultBean[] newArray(int size) {
            return new SelectResultBean[size];
        }
    };
}
