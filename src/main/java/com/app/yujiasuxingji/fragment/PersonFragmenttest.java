/*
 * Builds the personal page. onCreateView inflates the layout once and keeps it in the view field,
 * so a later call only refreshes the login-dependent widgets through sate() and does not bind them
 * again. iniUI wires each row to onClick, which dispatches by view id to other activities,
 * sharing, the app market, a chat client, an upgrade check or cache clearing. The username field
 * is read again from EMClient in onCreateView and onResume before sate() uses it. tv_qchc shows
 * the cache size that setBtnCache measures, or the value written after a successful clear.
 */
package com.app.yujiasuxingji.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.app.easeui.utils.EaseUserUtils;
import com.app.yujiasuxingji.DemoHelper;
import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.activity.BizhiActivity;
import com.app.yujiasuxingji.activity.DataBaseActivity;
import com.app.yujiasuxingji.activity.GuanyuActivity;
import com.app.yujiasuxingji.activity.JiesuoActivity;
import com.app.yujiasuxingji.activity.LianjieActivity;
import com.app.yujiasuxingji.activity.PoiAroundSearchActivity;
import com.app.yujiasuxingji.activity.SettingActivity;
import com.app.yujiasuxingji.activity.XieyiActivity;
import com.app.yujiasuxingji.activity.YijianFankuiActivity;
import com.app.yujiasuxingji.modle.OpenModle;
import com.app.yujiasuxingji.ui.PublicChatRoomsActivity;
import com.app.yujiasuxingji.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.mygeneral.dialog.RemindDialogUtil;
import com.brimedor.utils.ToastUtil;
import com.brimedor.utils.Constants;
import com.brimedor.utils.MyProgressDialog;
import com.brimedor.utils.VersionUtils;
import com.brimedor.utils.fielutil.DataCleanManager;
import com.brimedor.utils.fielutil.FileUtils;
import com.brimedor.utils.fielutil.GetFileSizeUtil;
import com.brimedor.utils.htpp.PathInfo;
import com.brimedor.utils.htpp.Upgrade;
import com.brimedor.utils.htpp.UpgradeUtils;

import java.io.File;
import java.util.List;

public class PersonFragmenttest extends Fragment implements View.OnClickListener {
    private View view;
    private CircleImageView iv_fragment_mine_head;
    private TextView mine_tv_login;
    private TextView tv_qchc;
    private TextView tv_vip;
    /**
     * Supplies the share text and picture for share(); it is fetched again from
     * OpenModle.getOpen() on every onCreateView.
     */
    private OpenModle open;
    /**
     * Holds the last string returned by DataCleanManager.getFileSize, which is shown in tv_qchc as
     * it is.
     */
    private String size;
    /**
     * Holds the current chat user id, or null when no one is logged in. sate() reads it, so it is
     * refreshed just before each sate() call.
     */
    String username;
    LayoutInflater inflater;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.inflater = inflater;
        open = OpenModle.getOpen();
        username = EMClient.getInstance().getCurrentUser();
        // The hierarchy stays in the view field across calls, so a returning fragment gets the
        // same views back; only the first call runs iniUI, and later calls only reapply the login
        // state.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_person, container, false);
            iniUI();
            iniTitle();
        } else {
            sate();
        }

        return view;
    }

    private void iniTitle() {

    }

    private void iniUI() {
        iv_fragment_mine_head = (CircleImageView) view.findViewById(R.id.iv_fragment_mine_head);
        mine_tv_login = (TextView) view.findViewById(R.id.mine_tv_login);
        mine_tv_login.setText("-登录/注册-");
        tv_qchc = (TextView) view.findViewById(R.id.tv_qchc);
        TextView tv_jcgx = (TextView) view.findViewById(R.id.tv_jcgx);
        tv_vip = (TextView) view.findViewById(R.id.tv_vip);
        // The version label is filled once, when the layout is inflated, from the installed
        // package's version name.
        tv_jcgx.setText("当前版本" + VersionUtils.getCurrVersionName(getActivity()));

        view.findViewById(R.id.tv_share).setOnClickListener(this);
        view.findViewById(R.id.favo).setOnClickListener(this);
        view.findViewById(R.id.qq).setOnClickListener(this);
        view.findViewById(R.id.his_massage).setOnClickListener(this);
        view.findViewById(R.id.jiesuo).setOnClickListener(this);
        view.findViewById(R.id.tv_send).setOnClickListener(this);
        view.findViewById(R.id.jcgx).setOnClickListener(this);
        view.findViewById(R.id.qchc).setOnClickListener(this);
        view.findViewById(R.id.gy).setOnClickListener(this);
        view.findViewById(R.id.tv_bizhi).setOnClickListener(this);
        view.findViewById(R.id.fujinqiuc).setOnClickListener(this);
        view.findViewById(R.id.liaotiandating).setVisibility(View.GONE);
        iv_fragment_mine_head.setOnClickListener(this);
        view.findViewById(R.id.gg_massage).setOnClickListener(this);
        view.findViewById(R.id.xunbao).setOnClickListener(this);
        view.findViewById(R.id.tv_fragment_mine_security_setting).setOnClickListener(this);
        // The cache size is computed here. After clearing, the label is set straight to "0.0MB",
        // and measured again only when clearing failed.
        setBtnCache();
        sate();
    }

    /**
     * Applies the login state. tv_vip is visible only while DemoHelper reports a login. The label
     * shows the user id or the login prompt, and the avatar view is given the current EMClient
     * user id, which is null when logged out.
     */
    private void sate() {
        if (!DemoHelper.getInstance().isLoggedIn()) {
            tv_vip.setVisibility(View.GONE);
        } else {
            tv_vip.setVisibility(View.VISIBLE);
        }

        // When username is null, the label shows the login/register prompt.
        if (username != null) {
            // Both branches write getCurrentUser() into the label, so the label follows the chat
            // client even if username was read earlier.
            if (username.equals(EMClient.getInstance().getCurrentUser())) {
                String currentUser = EMClient.getInstance().getCurrentUser();
                Log.e("currentUser", currentUser);
                mine_tv_login.setText(currentUser);
            } else {
                String currentUser = EMClient.getInstance().getCurrentUser();
                Log.e("currentUser22", "username  " + currentUser);
                mine_tv_login.setText(currentUser);
            }
        } else {
            mine_tv_login.setText("-登录/注册-");
        }
        //头像
        EaseUserUtils.setUserAvatar(getActivity(),EMClient.getInstance().getCurrentUser(), iv_fragment_mine_head);
    }
    @Override
    public void onResume() {
        Log.e("PersonFragmentonResume","PersonFragmentonResume");
        // Read again on every resume because the login may have changed in another screen while
        // this fragment was paused. onCreateView does not run again when the kept view is reused.
        username = EMClient.getInstance().getCurrentUser();
        sate();
        super.onResume();
    }
    @Override
    public void onClick(View v) {
        // Each id handled here must also be given this listener in iniUI; otherwise its case is
        // never reached.
        switch (v.getId()) {
            case R.id.tv_fragment_mine_security_setting:
                // Settings opens only when logged in; otherwise a toast is shown and nothing else
                // happens.
                if (!DemoHelper.getInstance().isLoggedIn()) {
                    ToastUtil.toastShow(getActivity(), "您还未登录");
                } else {
                    Intent intent = new Intent(getActivity(), SettingActivity.class);
                    startActivity(intent.putExtra("startkey", "Setting"));
                }
                break;
            case R.id.iv_fragment_mine_head:
                if (!DemoHelper.getInstance().isLoggedIn()) {//未登录
                }
                break;
            case R.id.liaotiandating:
                startActivity(new Intent(getActivity(), PublicChatRoomsActivity.class));
                break;
            case R.id.fujinqiuc:
                startActivity(new Intent(getActivity(), PoiAroundSearchActivity.class));
                break;
            case R.id.his_massage:
                startActivity(new Intent(getActivity(), DataBaseActivity.class));
                break;
            case R.id.gg_massage:
                Intent intent=new Intent(getActivity(), XieyiActivity.class);
                // XieyiActivity receives the page title under Constants.XIEYIKEY.
                intent.putExtra(Constants.XIEYIKEY,"开发者公告");
                startActivity(intent);
                break;
            case R.id.xunbao:
                startActivity(new Intent(getActivity(), LianjieActivity.class));
                break;
            case R.id.tv_share:
                share();
                break;
            case R.id.tv_send:
                startActivity(new Intent(getActivity(), YijianFankuiActivity.class));
                break;
            case R.id.tv_bizhi:
                startActivity(new Intent(getActivity(), BizhiActivity.class));
                break;
            case R.id.qq:
                qq();
                break;
            case R.id.jiesuo:
                startActivity(new Intent(getActivity(), JiesuoActivity.class));
                break;
            case R.id.favo:
                giveFavor();
                break;
            case R.id.jcgx:
                // The progress dialog is opened here and is not closed anywhere in this file, so
                // closing it is left to the flow that checkUpgrade starts.
                MyProgressDialog.dialogShow(getActivity());
                Upgrade.getInstanst().setSeting(true);
                UpgradeUtils.checkUpgrade(getActivity());
                break;
            case R.id.qchc:
                clearCache();
                break;
            case R.id.gy:
                startActivity(new Intent(getActivity(), GuanyuActivity.class));
                break;
            default:
                break;
        }

    }

    /**
     * Fills a OnekeyShare so that the title, comment and site text come from OpenModle, while
     * every link field points to the fixed address in sharetext. The open field is assigned in
     * onCreateView, before any click can arrive here.
     */
    private void share() {
        String sharetext = "http://app.xiaomi.com/detail/464409";
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("《篮球教学大师》下载");
        oks.setTitleUrl(sharetext);
        oks.setText(open.getSharetext());
        oks.setImageUrl(open.getSharepic());
        oks.setUrl(sharetext);
        oks.setComment(open.getSharetext());
        oks.setSite(open.getSharetext());
        oks.setSiteUrl(sharetext);
        // 启动分享GUI
        oks.show(getActivity());
    }


    private void giveFavor() {
        try {
            // A market: URI lets an installed store show this package's page. When no app handles
            // it, the start call throws ActivityNotFoundException, which is caught below and
            // turned into a toast.
            Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityForResult(intent, 1002);
        } catch (ActivityNotFoundException e) {
            ToastUtil.toastShow(getActivity(), "無法打開應用市場");
            e.printStackTrace();
        }
    }

    private void qq() {
        // The chat intent is sent only after the scan finds the client package; otherwise the user
        // gets a toast.
        boolean available = isQQClientAvailable(getActivity());
        if (available) {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            Toast.makeText(getActivity(), "您未安装QQ或者是QQ不可用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Scans every installed package for an exact match on the client's package name. It returns
     * false for a null list or when nothing matches, and true at the first match.
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Asks for confirmation first. Cancel only closes the dialog. Yes closes it, shows progress
     * and, 1000 ms later, clears Glide's caches and the app's cache folders.
     */
    private void clearCache() {
        RemindDialogUtil.showRemindDialog(getActivity(), "确定清除缓存吗？", new RemindDialogUtil.DialogCallBack() {
            @Override
            public void clickYes() {
                RemindDialogUtil.hideRemindDialog();
                MyProgressDialog.dialogShow(getActivity());
                // Kept for the delayed work, which still runs if the fragment is detached by then.
                final Activity activity = getActivity();
                // new Handler() binds to the looper of the calling thread, here the main thread,
                // so the delayed runnable, its toasts and its label update run on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Glide requires clearDiskCache to run off the main thread and clearMemory
                        // to run on it. The disk clear therefore gets its own thread, and nothing
                        // waits for it to finish.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.get(activity).clearDiskCache();
                            }
                        }).start();
                        Glide.get(activity).clearMemory();
                        // The steps run in order. The first exception skips all remaining steps,
                        // shows the failure toast instead and measures the cache again.
                        try {
                            FileUtils.delFilesFromPath(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
                            DataCleanManager.cleanInternalCache(activity);
                            File cacheDir = activity.getApplication().getCacheDir();
                            GetFileSizeUtil.deleteCache(cacheDir);
                            DataCleanManager.cleanExternalCache(activity);
                            DataCleanManager.cleanFiles(activity);
                            DataCleanManager.cleanCustomCache(PathInfo.getRootPath());
                            // Rebuilds the folder tree under PathInfo's root after the cleaning
                            // steps above, so that code using those paths later finds its folders.
                            PathInfo.createAllPath();
                            Toast.makeText(activity, "清除緩存成功", Toast.LENGTH_SHORT).show();
                            tv_qchc.setText("0.0MB");
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(activity, "缓存清除失败", Toast.LENGTH_SHORT).show();
                            setBtnCache();
                        } finally {
                            // The progress dialog is hidden whether the cleaning finished or
                            // threw.
                            MyProgressDialog.dialogHide();
                        }
                    }
                },1000);
            }

            @Override
            public void clickCancel() {
                RemindDialogUtil.hideRemindDialog();
            }
        });
    }

    /**
     * Measures the cache with DataCleanManager.getFileSize and shows the result. Any exception is
     * only printed, which leaves the previous label and size unchanged.
     */
    private void setBtnCache() {
        try {
            size = DataCleanManager.getFileSize(getActivity());
            tv_qchc.setText(size + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
