/*
 * Helper that downloads an image URL into app-specific storage on a background thread and reports
 * the result as a toast.
 */
package com.app.yujiasuxingji.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import com.brimedor.utils.SharedPreUtils;
import com.brimedor.utils.htpp.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class MyUtitl {

    /**
     * 在子线程把 url 的图片保存到应用的图片目录，结果通过 handler 提示，成功时记下保存时间
     */
    public static void SaveImag(final Handler handler, final Context context, final String url, ImageView imageView) {
        // The download runs on a new thread, and only the final toast goes back through the
        // handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                try {
                    String ext = MimeTypeMap.getFileExtensionFromUrl(url);
                    // Files go to the app's external pictures folder, named by the MD5 of the URL
                    // plus its extension, or "jpg" when the URL shows none. ".../a.png" becomes
                    // "<md5>.png", and saving the same URL again overwrites the same file.
                    File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            Util.md5(url) + "." + (ext.isEmpty() ? "jpg" : ext));
                    InputStream in = new URL(url).openStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int len;
                    // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    out.close();
                    in.close();
                    // This line is reached only after a full copy, so the stored time marks the
                    // last successful save.
                    SharedPreUtils.putLong("currentTimeMillis", System.currentTimeMillis());
                    message = "图片已保存到" + file.getPath();
                } catch (Exception e) {
                    message = "图片保存失败";
                }
                final String text = message;
                // The toast is posted through the caller's handler, which must belong to a thread
                // with a looper, normally the main one.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }
}
