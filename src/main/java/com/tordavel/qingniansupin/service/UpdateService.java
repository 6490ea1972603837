/*
 * Downloads an APK through the system DownloadManager and opens the installer when the download is
 * done. onStartCommand reads the "down_url" extra and calls startDownload, which enqueues the
 * request, keeps its id in downloadId and registers DownloadCompleteReceiver. The receiver ignores
 * completions for other ids. For its own id, it reads the status and local path, checks that the
 * file's package name and signatures match this installed app, and only then opens the installer
 * via openApk. It stops the service after handling its own download, and onDestroy unregisters the
 * receiver.
 */
package com.tordavel.qingniansupin.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.tordavel.qingniansupin.utils.LogUtils;

import java.io.File;
import java.util.Arrays;

public class UpdateService extends Service {
    private String appName;
    private String downloadUrl;
    DownloadManager downloadManager;
    /**
     * Id returned by enqueue for the current download; starts at -1, which is also the default the
     * receiver gets when the broadcast carries no id.
     */
    private long downloadId = -1;

    /**
     * 开始下载
     */
    private void startDownload() {
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // Drops a receiver left from an earlier start command before making a new one, so a second
        // download never leaves two receivers registered.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        receiver = new DownloadCompleteReceiver();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        // 设置允许使用的网络类型，这里是移动网络和wifi都可以  
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // Sets the APK MIME type so the notification and the Downloads app treat the file as an
        // installable package.
        request.setMimeType("application/vnd.android.package-archive");
        // 下载过程中通知栏显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setVisibleInDownloadsUi(true);
        // 设置下载文件保存的路径和文件名
        File file=Environment.getExternalStoragePublicDirectory("youngsp_download");
        if(!file.exists()||!file.isDirectory()) {
            file.mkdirs();
        }
        // DownloadManager may pick a different name if this one exists, so DownloadCompleteReceiver
        // reads the stored path back from DownloadManager.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "youngsp_release.apk");
        // The id kept here is what DownloadCompleteReceiver compares against, so a later enqueue
        // replaces which download the receiver reacts to.
        downloadId = downloadManager.enqueue(request);
        // 注册广播接收者，监听下载状态  
        registerReceiver(receiver, new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    DownloadCompleteReceiver receiver;

    /**
     * Registered only for ACTION_DOWNLOAD_COMPLETE, but that broadcast fires for every app's
     * downloads, hence the id check below.
     */
    class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                long id = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Completions of other downloads, including earlier ones from this service, are
                // ignored and leave the service running.
                if (id != downloadId) {
                    return;
                }
                String fileName = null;
                Cursor c = downloadManager.query(new DownloadManager.Query().setFilterById(id));
                if (c != null) {
                    try {
                        // fileName stays null when no row is found, the status is not
                        // STATUS_SUCCESSFUL, or no local URI was recorded; the null case then goes
                        // to the log branch below.
                        if (c.moveToFirst() && c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
                                == DownloadManager.STATUS_SUCCESSFUL) {
                            String localUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                            if (localUri != null) {
                                fileName = Uri.parse(localUri).getPath();
                            }
                        }
                    } finally {
                        // The finally block closes the cursor even if reading a column throws.
                        c.close();
                    }
                }
                // Installation starts only when a path was found and the archive matches this
                // app's package and signatures; in every other case the mismatch is only logged.
                if (fileName != null && isSignedLikeInstalledApp(fileName)) {
                    openApk(fileName);
                } else {
                    LogUtils.info("apk package or signature mismatch---" + fileName);
                }
                // Stops the service after its own download completes, whether or not installation
                // was started.
                stopSelf();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent occurs when the system restarts the service after its process was killed.
        // The default return value from super is START_STICKY, which permits such restarts. There
        // is no URL to use then, so the service stops only that start.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        appName = intent.getStringExtra("app_name");
        downloadUrl = intent.getStringExtra("down_url");
        startDownload();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // 注销下载广播  
        if(receiver!=null)
            unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Returns true only if the APK parses, declares this app's package name, has at least one
     * signature, and its signature array equals the installed app's element by element and in
     * order. For example, archive [A] against installed [A] gives true, while [A, B] against [A]
     * gives false because the lengths differ. The non-empty check keeps two empty arrays from
     * counting as a match. An unknown package name yields false.
     */
    private boolean isSignedLikeInstalledApp(String fileName) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(fileName, PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && installed.signatures != null
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void openApk(String fileName) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 24) {
            File file = new File(fileName);
            LogUtils.debug("fileName---"+fileName);
            Uri apkuri = FileProvider.getUriForFile(this, "com.tordavel.qingniansupin.provider", file);
            intent.setAction("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Grants the installer temporary read access to the content URI; without it, the
            // installer cannot open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkuri, "application/vnd.android.package-archive");
            startActivity(intent);
        } else {
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setDataAndType(Uri.fromFile(new File(fileName)),
                    "application/vnd.android.package-archive");
            // NEW_TASK is needed because the activity is started from a Service context, not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
