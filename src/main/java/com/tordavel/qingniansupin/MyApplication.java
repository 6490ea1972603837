/*
 * Application subclass that boots process-wide services and exposes static accessors for login and
 * profile values. onCreate runs its setup in a fixed order. It records the singleton, starts the
 * map SDK and location tracking, then initialises the preferences helper and the HTTP layer. After
 * that it reads the app version and configures the analytics and crash-reporting SDKs, and only
 * then registers activity lifecycle tracking. The static getters and setters delegate to
 * SharedPreferencesUtils under fixed keys, so they work only after onCreate has called its init.
 * location, cachedToken and cachedCompany are static fields held in memory only and are not
 * persisted.
 */
package com.tordavel.qingniansupin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.baidu.mapapi.SDKInitializer;
import com.tencent.mta.track.StatisticsDataAPI;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatCrashCallback;
import com.tencent.stat.StatCrashReporter;
import com.tencent.stat.StatService;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.tordavel.qingniansupin.loaction.LocationHelper;
import com.tordavel.qingniansupin.loaction.LocationInfo;
import com.tordavel.qingniansupin.network.HttpConfig;
import com.tordavel.qingniansupin.utils.AppInitUtils;
import com.tordavel.qingniansupin.utils.SharedPreferencesUtils;

public class MyApplication extends MultiDexApplication {

    /**
     * Null until onCreate runs. It is volatile so that threads other than the main thread see the
     * assignment.
     */
    private static volatile MyApplication instance;

    /**
     * Last value handed to setLocation, null until something sets it. The field is public, so
     * callers can also write it directly without going through the setter.
     */
    public static LocationInfo location;

    {
        // This instance initializer runs when the Application object is constructed, before
        // attachBaseContext and onCreate, so the share platform keys are registered before any
        // other startup code.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    //缓存Token
    public static String cachedToken="";
    //缓存Companyid
    public static String cachedCompany="";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Must run here rather than in onCreate, because classes held in secondary dex files have
        // to be loadable before onCreate touches them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before HttpConfig.init, which hands getInstance() to OkGo; moving this line
        // later would initialise OkGo with null.
        instance = this;

        SDKInitializer.initialize(this.getApplicationContext());

        LocationHelper.getInstance().start();

        // sharedPreferences工具类
        SharedPreferencesUtils.init(this.getApplicationContext());
        // Runs after SharedPreferencesUtils.init, because request callbacks read the stored token
        // through the preferences helper when they add common parameters.
        HttpConfig.init();
        //获取版本名及版本号
        try {
            //获取packagemanager的实例
            PackageManager packageManager = this.getApplicationContext().getPackageManager();
            // Flag 0 requests no extra package data, since only the version fields are read. On
            // NameNotFoundException the field initialisers' defaults, code 0 and an empty name,
            // stay in place.
            PackageInfo packInfo = packageManager.getPackageInfo(MyApplication.this.getPackageName(), 0);
            versionCode = packInfo.versionCode;
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        //友盟
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","Umeng", UMConfigure.DEVICE_TYPE_PHONE,"");
        //数据统计----腾讯分析
        StatisticsDataAPI.instance(this);
        StatService.setContext(this);
        StatConfig.setTLinkStatus(true);
        com.tencent.stat.hybrid.StatHybridHandler.init(this);

        // 配置腾讯统计
        configureStats(BuildConfig.DEBUG);

        StatService.registerActivityLifecycleCallbacks(this);
        AppInitUtils.init(this);
    }

    /**
     * Debug builds enable SDK debug output, turn off smart reporting, send events instantly and
     * unordered, keep up to 30 events in memory and flush to the database every 10000 ms. Release
     * builds disable debug output and turn on automatic exception capture while also sending
     * instantly. Both paths then enable Java and native crash reporting.
     */
    private void configureStats(boolean isDebug) {

        if (isDebug) {
            StatConfig.setDebugEnable(true);
            StatConfig.setEnableSmartReporting(false);
            // 设置发送策略
            StatConfig.setStatSendStrategy(StatReportStrategy.INSTANT);
            StatConfig.setReportEventsByOrder(false);
            StatConfig.setNumEventsCachedInMemory(30);
            StatConfig.setFlushDBSpaceMS(10000L);
        } else {
            StatConfig.setDebugEnable(false);
            StatConfig.setAutoExceptionCaught(true);
            // 设置发送策略
            StatConfig.setStatSendStrategy(StatReportStrategy.INSTANT);
        }

        StatCrashReporter.getStatCrashReporter(getApplicationContext()).setJavaCrashHandlerStatus(true);
        StatCrashReporter.getStatCrashReporter(getApplicationContext()).setJniNativeCrashStatus(true);
        // crash回调
        StatCrashReporter.getStatCrashReporter(getApplicationContext()).addCrashCallback(new StatCrashCallback() {
            @Override
            public void onJavaCrash(Thread thread, Throwable ex) {
                Log.d("Test",
                        "Java crash happened, thread: " + thread + ",Throwable:" + ex.toString());
            }
        });
    }
    public static void setLocation(LocationInfo loc) {
        location = loc;
    }

    public static LocationInfo getLocation() {
        return location;
    }

    /**
     * 是否自动登录
     *
     * @param isAutoLogin
     */
    public static void setAutoLogin(boolean isAutoLogin) {
        SharedPreferencesUtils.getInstance().putBoolean("user_auto_login", isAutoLogin);
    }


    public static boolean isAutoLogin() {
        return SharedPreferencesUtils.getInstance().getBoolean("user_auto_login");
    }


    /**
     * 设置是否是第一次打开引导页面
     */
    public static void setFirstIn(boolean isFirstIn) {
        SharedPreferencesUtils.getInstance().putBoolean("isFirstIn", isFirstIn);//第一次打开app
    }

    public static boolean isFirstIn() {
        return SharedPreferencesUtils.getInstance().getBoolean("isFirstIn");
    }

    /**
     * Each accessor from here down reads or writes a single key through
     * SharedPreferencesUtils.getInstance(). A getter for a key that was never written returns
     * whatever default that helper uses.
     */
    public static String getRequestToken() {
        return SharedPreferencesUtils.getInstance().getString("request_token");
    }

    public static void setRequestToken(String token) {
        SharedPreferencesUtils.getInstance().putString("request_token", token);
    }

    public static int getIdentity() {
        return SharedPreferencesUtils.getInstance().getInt("identity");
    }

    public static void setIdentity(int identity) {
        SharedPreferencesUtils.getInstance().putInt("identity", identity);
    }

    public static String getCompanyType() {
        return SharedPreferencesUtils.getInstance().getString("company_type");
    }

    public static void setCompanyType(String companyType) {
        SharedPreferencesUtils.getInstance().putString("company_type", companyType);
    }

    public static String getCompanyId() {
        return SharedPreferencesUtils.getInstance().getString("company_id");
    }

    public static void setCompanyId(String companyId) {
        SharedPreferencesUtils.getInstance().putString("company_id", companyId);
    }


    public static String getUserName() {
        return SharedPreferencesUtils.getInstance().getString("user_name");
    }

    public static void setUserName(String userName) {
        SharedPreferencesUtils.getInstance().putString("user_name", userName);
    }

    public static int getSetPayPwdFlag() {
        return SharedPreferencesUtils.getInstance().getInt("isSetpaypwd");
    }

    public static String getUserPwd() {
        return SharedPreferencesUtils.getInstance().getString("user_pwd");
    }

    public static void setUserPwd(String userPwd) {
        SharedPreferencesUtils.getInstance().putString("user_pwd", userPwd);
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * 版本号
     */
    public static int versionCode = 0;
    /**
     * 版本名
     */
    public static String versionName = "";
}
