/*
 * Looks up the installed package "com.brirara.apiservice" through the PackageManager, logs its
 * version code and returns it, falling back to 0 when that package is not installed.
 */
package com.brirara.apiservice.limited.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Android包一些信息的工具类
 * */

public class PackageTool {


    /**获取uSDK服务的版本号*/
    public static int getUSDKVersionCode(Context context){
        // Stays 0 if the lookup throws, so callers cannot tell a missing package from version 0.
        int versionCode = 0;
        PackageManager pm = context.getPackageManager();
        try {
            // Flags 0 requests only basic package data, which is enough for versionCode.
            PackageInfo info = pm.getPackageInfo("com.brirara.apiservice", 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Log.d("PackageTool", "/// getUSDKVersionCode | USDK service versionCode = " +versionCode);
        return versionCode;
    }
}
