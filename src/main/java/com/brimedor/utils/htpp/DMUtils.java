/*
 * Downloads an update package with the system DownloadManager into the app's external Downloads
 * folder, then finds and installs it. ApkPath looks there for the file named
 * Constants.DownloadAPPName, and VersionComparison reads the version code from that archive.
 * startActivityTO hands a file path to the package installer through a FileProvider URI. Download
 * must be given that same name, or the later lookups never find the file.
 */
package com.brimedor.utils.htpp;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.brimedor.utils.Constants;

import java.io.File;

/**
 * 用系统 DownloadManager 下载安装包并安装
 */
public class DMUtils {

    public static void Download(Context context, String url, String name) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(name);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // This is the same app-specific directory that ApkPath checks, and the notification stays
        // up after the download completes.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once while the system service downloads, so the file exists only
        // after the download finishes.
        manager.enqueue(request);
    }

    // 已下载的安装包路径，没有时为 ""
    public static String ApkPath(Context context) {
        File apk = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), Constants.DownloadAPPName);
        return apk.exists() ? apk.getPath() : "";
    }

    // 已下载安装包的版本号，没有时为 0
    public static int VersionComparison(Context context) {
        String path = ApkPath(context);
        // A missing file skips parsing, and getPackageArchiveInfo gives null for a file it cannot
        // parse as a package; both cases give 0.
        PackageInfo info = path.isEmpty() ? null : context.getPackageManager().getPackageArchiveInfo(path, 0);
        return info == null ? 0 : info.versionCode;
    }

    public static void startActivityTO(Context context, String path) {
        // The authority is the package name plus ".fileprovider", and it must match a provider
        // declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK allows starting from a non-Activity context, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
