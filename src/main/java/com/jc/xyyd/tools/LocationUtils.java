/*
 * Process-wide holder for one AMap location client. init records privacy consent,
 * startLocalService builds a client with single high-accuracy options and starts it with the
 * caller's listener, and stopLocalService tears it down. Call init before startLocalService so the
 * privacy state is set when the client is built.
 */
package com.jc.xyyd.tools;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jc.xyyd.base.YiBaseApplication;

public class LocationUtils {

    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption = null;

    private static class LocationHolder {
        /**
         * Initializing the holder class makes the singleton lazy and thread-safe without locking.
         */
        private static final LocationUtils INSTANCE = new LocationUtils();
    }

    public static LocationUtils core() {
        return LocationHolder.INSTANCE;
    }

    /**
     * 高德地图初始化
     */
    public void init(Context context) {
        //更新高德隐私政策的展示与同意状态
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
    }

    /**
     * 启动定位服务
     */
    public void startLocalService(AMapLocationListener listener) {
        try {
            // The client is built on the application context. If the constructor throws,
            // mLocationClient keeps its previous value, so a null check follows.
            mLocationClient = new AMapLocationClient(YiBaseApplication.instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != mLocationClient) {
            mLocationOption = getDefaultOption();
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // 设置定位监听
            mLocationClient.setLocationListener(listener);
            //启动定位，需要定位权限
            mLocationClient.startLocation();
        }
    }

    /**
     * 停止定位服务
     */
    public void stopLocalService() {
        // 销毁定位客户端，停止定位的资源，同时会销毁定位监听接口
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            //停止定位
            mLocationClient.stopLocation();

            // Clearing both fields lets the next startLocalService build a fresh client, and makes
            // a second stop call do nothing.
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    private AMapLocationClientOption getDefaultOption() {
        // Requests one fresh fix instead of periodic updates.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //可选，设置定位间隔。默认为2秒
        mOption.setInterval(10000);
        //可选，设置是否单次定位。默认是false
        mOption.setOnceLocation(true);
        //可选，设置是否等待设备wifi刷新，如果设置为true,会自动变为单次定位，持续定位时不要使用
        mOption.setOnceLocationLatest(true);
        return mOption;
    }

}
