/*
 * Runs UpdateService against Robolectric's download manager. The service must enqueue the given
 * URL as an APK download. When the completion broadcast arrives, it must offer the file for
 * install only if the archive's package name and signature match the installed app, and it stops
 * itself in both tests. finishDownload plays the download manager's part, and signInstalledApp
 * gives the installed package a signature to compare with.
 */
package com.tordavel.qingniansupin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.tordavel.qingniansupin.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

    static final String URL = "http://download.example/app/release.apk";

    /** Starts the service as a caller would and returns it after it has asked the download manager. */
    static ServiceController<UpdateService> startUpdate() {
        // as on a device, the public folders (Download, ...) lie in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The server and a launched app are set up before the service is built.
        AppDriver.server();
        new AppDriver(false).start();
        Application app = RuntimeEnvironment.getApplication();
        // Passes the name and URL as the extras app_name and down_url, then runs onStartCommand
        // with flags 0 and start id 1.
        return Robolectric.buildService(UpdateService.class,
                new Intent(app, UpdateService.class).putExtra("app_name", "app").putExtra("down_url", URL)).create().startCommand(0, 1);
    }

    /** What the download manager does when it is done: the file in place and the broadcast. */
    static File finishDownload(String packageName, Signature signature) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The install intent is checked to end with this file name, so the file is written where
        // the service looks for it.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "youngsp_release.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[]{'P', 'K'});
        PackageInfo archive = new PackageInfo();
        archive.packageName = packageName;
        archive.signatures = new Signature[]{signature};
        // Makes getPackageArchiveInfo on this path report the given package name and signature,
        // which the service compares with the installed app.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);
        // Request 0 is the first request enqueued, the service's. Marking it successful lets a
        // status query see a finished download.
        shadowOf(shadowOf(app.getSystemService(DownloadManager.class)).getRequest(0)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        // Runs the main looper so the registered receiver handles the broadcast before the caller
        // checks the result.
        shadowOf(Looper.getMainLooper()).idle();
        return apk;
    }

    static Signature signInstalledApp() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Gives the installed package one known signature and returns it, so a test can give the
        // downloaded archive either this signature or another.
        installed.signatures = new Signature[]{new Signature("0102030405")};
        return installed.signatures[0];
    }

    @Test
    public void downloadsThroughTheDownloadManagerThenOffersTheFinishedApkForInstallAndStops() throws Exception {
        ServiceController<UpdateService> service = startUpdate();
        DownloadManager.Request request = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class)).getRequest(0);
        assertEquals(Uri.parse(URL), shadowOf(request).getUri());
        assertEquals("application/vnd.android.package-archive", shadowOf(request).getMimeType());

        finishDownload(RuntimeEnvironment.getApplication().getPackageName(), signInstalledApp());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("youngsp_release.apk"));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void anApkOfAnotherPackageOrSignedWithAnotherKeyIsNotOffered() throws Exception {
        ServiceController<UpdateService> service = startUpdate();
        Signature ours = signInstalledApp();
        // Each call sends the completion for download id 0 again. The first uses a foreign package
        // name with our signature, the second our package name with another key, and neither may
        // start an activity.
        finishDownload("com.example.other", ours);
        finishDownload(RuntimeEnvironment.getApplication().getPackageName(), new Signature("0a0b0c"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
