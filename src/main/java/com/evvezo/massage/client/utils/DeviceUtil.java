/*
 * Static helpers that read the app's own version name and version code through the
 * application-wide context, report or compare the device API level, check whether external storage
 * is mounted, and vibrate the phone once with a fixed pattern. The methods share no state, but the
 * version helpers need BaseApplication.mContext to be set before they are called.
 */
package com.evvezo.massage.client.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.util.Log;

import com.evvezo.massage.client.BaseApplication;

/**
 * 设备信息管理
 */
public class DeviceUtil {
    /**
     * 获取当前的版本型号
     *
     * @return 1.0.0
     */
    public static String getLocalVersionName() {
        // Returned unchanged when the package lookup throws, so callers see "0.0" rather than an
        // exception.
        String versionName = "0.0";
        try {
            PackageInfo packageInfo = BaseApplication.mContext.getPackageManager().
                    getPackageInfo(BaseApplication.mContext.getPackageName(), 0);
            Log.e("DeviceInfoUtil", packageInfo.versionName);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取当前版本号
     */
    public static int getLocalVersionCode() {
        // Stays 0 when the package lookup fails.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = BaseApplication.mContext.getPackageManager().
                    getPackageInfo(BaseApplication.mContext.getPackageName(), 0);
            versionCode= packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取系统版本号
     *
     * @return API version
     */
    public static int getSystemVersion() {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        return currentapiVersion;
    }

    /**
     * 是否支持指定型号
     *
     * @param apiNo
     * @return
     */
    public static boolean isSupport(int apiNo) {
        // True when the running API level is equal to or above apiNo; for example, apiNo 21 on a
        // level 23 device gives true, and 24 gives false.
        if (android.os.Build.VERSION.SDK_INT >= apiNo) {
            return true;
        }
        return false;
    }

    /**
     * 是否存在sdcard
     *
     * @return
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 手机振动效果
     */
    public static void shockPhone(Context context) {
        Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        // Durations are in milliseconds, starting with a wait: two 400 ms buzzes with 100 ms gaps,
        // 1000 ms in all.
        long[] pattern = {100, 400, 100, 400};   // 停止 开启 停止 开启
        vibrator.vibrate(pattern, -1);           // -1 表示不重复
    }
}
