/*
 * Checks location providers and coarse location permission, and reports coordinates as strings
 * through LocationCallBack. startLocationUpdates first delivers a cached last known position,
 * network before GPS, then requests one fresh fix on the main looper, so the callback can run
 * twice or not at all. All methods share one LocationManager created lazily from the first context
 * passed in. openLocationSettings opens location settings, or general settings when that page is
 * missing.
 */
package com.veldemex.livechat.app.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class LocationUtil {
    /**
     * Set by getLocationManager; null until the first call that needs it.
     */
    private static LocationManager locationManager;

    /**
     * 是否开启了GPS或网络定位
     */
    public static boolean checkLocationEnable(Activity activity) {
        // True when either provider is switched on; permission is a separate check in
        // checkLocationPermission.
        boolean isGPS = getLocationManager(activity).
                isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNET = getLocationManager(activity).
                isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isGPS || isNET;
    }


    /**
     * 检查定位权限
     */
    public static boolean checkLocationPermission(Activity context) {
        // Only coarse location is checked, which is why the GPS calls below catch
        // SecurityException.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private static LocationManager getLocationManager(Context context) {
        if (locationManager == null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        return locationManager;
    }

    public static void startLocationUpdates(Activity activity, LocationCallBack locationCallBack) {
        // Without permission the method returns silently and the callback never runs.
        if (!checkLocationPermission(activity)) {
            return;
        }

        //开启定位后，可通过getLastKnownLocation的方式获取一次定位
        Location netLocation = getLocationManager(activity).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // A cached network fix is reported at once; GPS is consulted only when the network
        // provider has none.
        if (netLocation != null) {
            double latitude = netLocation.getLatitude();// 纬度
            double longitude = netLocation.getLongitude();// 经度
            Log.e("定位", "获取到NETWORK_PROVIDER定位latitude=" + latitude + "--longitude=" + longitude);
            locationCallBack.onSuccess(String.valueOf(latitude), String.valueOf(longitude));
        } else {
            Location gpsLocation = null;
            try {
                gpsLocation = getLocationManager(activity).getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (SecurityException e) {
                // Before Android 12 the GPS provider needs fine location, which this app does not hold.
            }
            if (gpsLocation != null) {
                double latitude = gpsLocation.getLatitude();// 纬度
                double longitude = gpsLocation.getLongitude();// 经度
                Log.e("定位", "GPS_PROVIDER=" + latitude + "--longitude=" + longitude);
                locationCallBack.onSuccess(String.valueOf(latitude), String.valueOf(longitude));
            }
        }
        // Both a cached fix above and this listener call onSuccess, so callers may receive a
        // second, newer position.
        LocationListener locationListener = new LocationListener() {
            // 收到新的定位时触发此函数
            @Override
            public void onLocationChanged(Location location) {
                double latitude = location.getLatitude(); // 纬度
                double longitude = location.getLongitude(); // 经度
                Log.e("定位", "locationListener=" + latitude + "--longitude=" + longitude);
                locationCallBack.onSuccess(String.valueOf(latitude), String.valueOf(longitude));
            }
        };

        // requestSingleUpdate delivers one fix and stops, so no listener needs removing; network
        // is tried first, GPS only when network is off, and nothing is requested when neither is
        // enabled. The field is used directly because the condition's getLocationManager call has
        // already set it.
        if (getLocationManager(activity).isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, Looper.getMainLooper());
        } else if (getLocationManager(activity).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            try {
                locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, Looper.getMainLooper());
            } catch (SecurityException e) {
                // Before Android 12 the GPS provider needs fine location, which this app does not hold.
            }
        }
    }

    //跳转定位设置
    public static void openLocationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // No location settings activity found, show the general settings instead.
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }


    public interface LocationCallBack {
        void onSuccess(String latitude, String longitude);
    }

}
