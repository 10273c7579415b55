/*
 * Asks the server for the latest release details, stores them in the shared Upgrade instance and,
 * when the server's vo is higher than the installed version, shows a dialog that opens or
 * downloads the new package. checkUpgrade(Context) and checkUpgradMain(Context) both fetch
 * Constants.upData and differ only in their parsing step, where checkUpgrade1 also requires ioson
 * to equal 10 before prompting. The context given to either entry point is kept in a static field
 * for the asynchronous callbacks, so it must still be able to show toasts and an AlertDialog when
 * the reply arrives. Upgrade.isSeting chooses between a check that reports with toasts and a quiet
 * one that saves the qrcode value.
 */
package com.brimedor.utils.htpp;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brimedor.utils.AsyncHttpClientUtils;
import com.brimedor.utils.Constants;
import com.brimedor.utils.MyProgressDialog;
import com.brimedor.utils.SharedPreUtils;
import com.brimedor.utils.VersionUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeUtils {

    /**
     * Computed once when the class loads, from the external storage directory at that moment.
     */
    public static final String APK_UPGRADE = Environment
            .getExternalStorageDirectory() + "/LQZY/upgrade.apk";

    private static Notification mNotifi;
    private static NotificationManager mNotifiMgr;
    private static RemoteViews mNotifiviews;
    /**
     * Replaced on every entry call; the dialog and toasts use the most recent context.
     */
    private static Context mContext;
    private static Upgrade upgrade;

    public static void checkUpgrade(Context context) {
        upgrade = Upgrade.getInstanst();
        // SharedPreUtils is initialised before the request so that the success path can store the
        // qrcode value.
        SharedPreUtils.init(context);
        mContext = context;
        AsyncHttpClientUtils.getInstance().get(Constants.upData, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The progress dialog is hidden in both outcomes, so a caller may show it before
                // starting the check.
                MyProgressDialog.dialogHide();
                // Decoded with the platform default charset.
                String result = new String(responseBody);
                Log.e("检查更新",result);
                checkUpgrade(result);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failed request is reported only when isSeting is true; a quiet check fails
                // silently.
                if (upgrade.isSeting()) {
                    Toast.makeText(mContext, "版本獲取失敗！", Toast.LENGTH_SHORT).show();
                }
                MyProgressDialog.dialogHide();
            }
        });
    }

    private static void checkUpgrade(String result) {
        upgrade = Upgrade.getInstanst();
        try {
            // Every key is read before setUpgrade runs, so a missing or mistyped key throws
            // JSONException and leaves the shared Upgrade with its previous values.
            JSONObject jsonObject = new JSONObject(result);
            String qrcode = jsonObject.getString("qrcode");
            String qrurl = jsonObject.getString("qrurl");
            int version = jsonObject.getInt("ioson");
            String feature = jsonObject.getString("feature");
            String sharetext = jsonObject.getString("sharetext");
            String sharelink = jsonObject.getString("sharelink");
            String gg = jsonObject.getString("gg");
            int vo = jsonObject.getInt("vo");
            int filelen = jsonObject.getInt("filelen");
            upgrade.setUpgrade(qrcode, qrurl, version, feature, filelen, sharetext, sharelink, vo, gg);
            // A quiet check records qrcode under "qrcode1"; a check with isSeting true does not.
            if (!upgrade.isSeting()) {
                SharedPreUtils.putString("qrcode1", qrcode);
            }
        }  catch (JSONException e) {
            e.printStackTrace();
            if (upgrade.isSeting()) {
                Toast.makeText(mContext, "版本獲取失敗！", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        int currVersion = VersionUtils.getCurrVersion(mContext);  //代表当前版本号
        // Example: server vo 12 with installed version 11 shows the dialog; vo 11 with installed
        // 11 falls through and toasts only when isSeting is true.
        if (upgrade.getVo() > currVersion) {
            new AlertDialog.Builder(mContext)
                    .setTitle("目前已有98.3%的用户选择了更新")
                    .setMessage(upgrade.getFeature())
                    .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int whichButton) {
                            // When DMUtils.VersionComparison returns the server's vo, the path
                            // from DMUtils.ApkPath is opened if it is non-empty; any other value
                            // starts a download from qrurl under Constants.DownloadAPPName.
                            int verCode = DMUtils.VersionComparison(mContext);
                            if (verCode == upgrade.getVo()) {
                                String path = DMUtils.ApkPath(mContext);
                                if (!TextUtils.isEmpty(path))
                                    DMUtils.startActivityTO(mContext, path);
                            } else {
                                DMUtils.Download(mContext, upgrade.getQrurl(), Constants.DownloadAPPName);
                            }
                            Log.e("安装包网址", upgrade.getQrurl());
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            if (upgrade.isSeting()) {
                Toast.makeText(mContext, "已是最新版本！", Toast.LENGTH_SHORT).show();
           }
        }
    }

    /**
     * Same request and error handling as checkUpgrade(Context), but the reply goes to
     * checkUpgrade1.
     */
    public static void checkUpgradMain(Context context) {
        upgrade = Upgrade.getInstanst();
        SharedPreUtils.init(context);
        mContext = context;
        AsyncHttpClientUtils.getInstance().get(Constants.upData, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                MyProgressDialog.dialogHide();
                String result = new String(responseBody);
                Log.e("检查更新",result);
                checkUpgrade1(result);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (upgrade.isSeting()) {
                    Toast.makeText(mContext, "版本獲取失敗！", Toast.LENGTH_SHORT).show();
                }
                MyProgressDialog.dialogHide();
            }
        });
    }

    private static void checkUpgrade1(String result) {
        upgrade = Upgrade.getInstanst();
        try {
            JSONObject jsonObject = new JSONObject(result);
            String qrcode = jsonObject.getString("qrcode");
            String qrurl = jsonObject.getString("qrurl");
            int version = jsonObject.getInt("ioson");
            String feature = jsonObject.getString("feature");
            String sharetext = jsonObject.getString("sharetext");
            String sharelink = jsonObject.getString("sharelink");
            String gg = jsonObject.getString("gg");
            int vo = jsonObject.getInt("vo");
            int filelen = jsonObject.getInt("filelen");
            upgrade.setUpgrade(qrcode, qrurl, version, feature, filelen, sharetext, sharelink, vo, gg);
            if (!upgrade.isSeting()) {
                SharedPreUtils.putString("qrcode1", qrcode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (upgrade.isSeting()) {
                Toast.makeText(mContext, "版本獲取失敗！", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        int currVersion = VersionUtils.getCurrVersion(mContext);  //代表当前版本号
        // Unlike checkUpgrade, ioson must also equal 10: server vo 12, installed 11 and ioson 9
        // show no dialog and, with isSeting true, toast that the app is current.
        if (upgrade.getVo() > currVersion && upgrade.getIoson() == 10) {
            new AlertDialog.Builder(mContext)
                    .setTitle("目前已有98.3%的用户选择更新")
                    .setMessage(upgrade.getFeature())
                    .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int whichButton) {
                            int verCode = DMUtils.VersionComparison(mContext);
                            if (verCode == upgrade.getVo()) {
                                String path = DMUtils.ApkPath(mContext);
                                if (!TextUtils.isEmpty(path))
                                    DMUtils.startActivityTO(mContext, path);
                            } else {
                                DMUtils.Download(mContext, upgrade.getQrurl(), Constants.DownloadAPPName);
                            }
                            Log.e("安装包网址", upgrade.getQrurl());
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            if (upgrade.isSeting()) {
                Toast.makeText(mContext, "已是最新版本！", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
