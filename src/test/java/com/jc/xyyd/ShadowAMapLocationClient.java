package com.jc.xyyd;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * AMap's location client for every test (AppRun): it keeps the listener the app gives it and
 * reaches no location service; a test answers as AMap would.
 */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
    private static AMapLocationListener listener;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener l) {
        listener = l;
    }

    @Implementation
    protected void startLocation() {
    }

    @Implementation
    protected void stopLocation() {
    }

    @Implementation
    protected void onDestroy() {
    }

    /** The user has allowed the app to locate the device. */
    public static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** AMap's answer: a fix in this place. */
    public static void answer(String province, String city, String district) {
        AMapLocation location = new AMapLocation("lbs");
        location.setProvince(province);
        location.setCity(city);
        location.setDistrict(district);
        listener.onLocationChanged(location);
        AppRun.idle();
    }
}
