/*
 * Shows short or long toasts with an application context. The context comes from
 * SharedPreferencesUtils once init has run, and from MyApplication.getInstance() otherwise. show,
 * showShort and showText all behave the same.
 */
package com.tordavel.qingniansupin.utils;

import android.content.Context;
import android.widget.Toast;

import com.tordavel.qingniansupin.MyApplication;

/**
 * Toast工具类，使用Application的Context，需在主线程调用。
 */
public class ToastUtils {

    private static Context context() {
        Context context = SharedPreferencesUtils.getContext();
        // The fallback lets toasts work even before SharedPreferencesUtils.init has been called.
        return context != null ? context : MyApplication.getInstance();
    }

    public static void show(CharSequence text) {
        Toast.makeText(context(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(context(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 较长时间显示的提示
     */
    public static void showMessage(CharSequence text) {
        Toast.makeText(context(), text, Toast.LENGTH_LONG).show();
    }

    public static void showText(CharSequence text) {
        Toast.makeText(context(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showRes(int resId) {
        // resId is a string resource id, which Toast resolves itself.
        Toast.makeText(context(), resId, Toast.LENGTH_SHORT).show();
    }
}
