/*
 * Startup setup: gives the database manager the application context, so it never holds an Activity
 * that may be destroyed.
 */
package com.tordavel.qingniansupin.utils;

import android.content.Context;

import com.tordavel.qingniansupin.database.DatabaseManager;

/**
 * Application启动时的初始化
 */
public class AppInitUtils {

    /**
     * 本地数据库使用Application的Context
     */
    public static void init(Context context) {
        DatabaseManager.getInstance().setContext(context.getApplicationContext());
    }
}
