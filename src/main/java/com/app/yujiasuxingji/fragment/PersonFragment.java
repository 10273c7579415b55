/*
 * Builds the personal tab: the layout is inflated once and kept in a field, so later onCreateView
 * calls reuse it and only refresh the header. Every tappable row sends its clicks to the single
 * onClick switch. Depending on the row, it opens another activity, shows a share sheet, opens the
 * market or a chat client, starts an upgrade check, or clears caches. The user name is reread from
 * EMClient on each onResume before sate redraws the label and avatar. clearCache and setBtnCache
 * both write the cache-size label, so iniUI has to look it up before either one runs.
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
import com.app.yujiasuxingji.Constant;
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
import com.app.yujiasuxingji.ui.ChatActivity;
import com.app.yujiasuxingji.ui.LoginActivity;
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

public class PersonFragment extends Fragment implements View.OnClickListener {
    /**
     * Survives across onCreateView calls, which is what lets the inflate-and-wire step run only
     * once per fragment instance.
     */
    private View view;
    LayoutInflater inflater;
    /**
     * Last string returned by DataCleanManager.getFileSize; only setBtnCache writes it.
     */
    private String size;
    private TextView tv_qchc;
    /**
     * Singleton fetched in onCreateView; share reads its URL, text and picture, so a share needs
     * onCreateView to have run first.
     */
    private OpenModle open;
    /**
     * Compared and tested for null in sate; null makes the header show the login prompt instead of
     * a name.
     */
    String username;
    TextView tv_vip;
    private CircleImageView iv_fragment_mine_head;
    private TextView mine_tv_login;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        open = OpenModle.getOpen();
        username = EMClient.getInstance().getCurrentUser();
        // On the first call the layout is inflated and every listener is attached. On later calls
        // the listeners set then are still in place, so only sate is needed to bring the header up
        // to date.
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
        tv_vip = (TextView) view.findViewById(R.id.tv_vip);
        // Default prompt; sate at the end of iniUI replaces it when a user name is present.
        mine_tv_login.setText("-登录/注册-");
        tv_qchc = (TextView) view.findViewById(R.id.tv_qchc);
        TextView tv_jcgx = (TextView) view.findViewById(R.id.tv_jcgx);
        // The version label is filled once here, from VersionUtils, and is not refreshed in sate.
        tv_jcgx.setText("当前版本" + VersionUtils.getCurrVersionName(getActivity()));
        view.findViewById(R.id.tv_share).setOnClickListener(this);
        view.findViewById(R.id.favo).setOnClickListener(this);
        view.findViewById(R.id.qq).setOnClickListener(this);
        view.findViewById(R.id.his_massage).setOnClickListener(this);
        view.findViewById(R.id.tv_send).setOnClickListener(this);
        view.findViewById(R.id.jiesuo).setOnClickListener(this);
        view.findViewById(R.id.jcgx).setOnClickListener(this);
        view.findViewById(R.id.qchc).setOnClickListener(this);
        view.findViewById(R.id.gy).setOnClickListener(this);
        view.findViewById(R.id.fujinqiuc).setOnClickListener(this);
        view.findViewById(R.id.liaotiandating).setOnClickListener(this);
        view.findViewById(R.id.tv_bizhi).setOnClickListener(this);
        view.findViewById(R.id.gg_massage).setOnClickListener(this);
        view.findViewById(R.id.xunbao).setOnClickListener(this);
        iv_fragment_mine_head.setOnClickListener(this);
        view.findViewById(R.id.tv_fragment_mine_security_setting).setOnClickListener(this);
        // Needs tv_qchc, which is found above; calling it before that lookup would dereference a
        // null field.
        setBtnCache();

        // Runs last so that mine_tv_login and the avatar view are already assigned when it writes
        // to them.
        sate();
    }

    private void sate() {
        // With a user name the label shows the current user; both branches do, so the comparison
        // changes only the log tag. Without one it shows the login prompt.
        if (username != null) {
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
        // The avatar is refreshed on every call, whichever branch set the label above.
        EaseUserUtils.setUserAvatar(getActivity(), EMClient.getInstance().getCurrentUser(), iv_fragment_mine_head);
    }

    @Override
    public void onResume() {
        Log.e("PersonFragmentonResume", "PersonFragmentonResume");
        // Reread here because the user can log in through LoginActivity and come back; without it
        // the header would keep the name captured in onCreateView.
        username = EMClient.getInstance().getCurrentUser();
        sate();
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // The settings and chat-room rows toast and return when nobody is logged in. The head
        // image opens login only when logged out and does nothing otherwise. Every other row works
        // without a login check.
        switch (v.getId()) {
            case R.id.tv_fragment_mine_security_setting:
                if (!DemoHelper.getInstance().isLoggedIn()) {
                    ToastUtil.toastShow(getActivity(), "您还未登录");
                    return;
                }
                startActivity(new Intent(getActivity(), SettingActivity.class).putExtra("startkey", "Setting"));

                break;
            case R.id.iv_fragment_mine_head:
                if (!DemoHelper.getInstance().isLoggedIn()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.liaotiandating:
                if (!DemoHelper.getInstance().isLoggedIn()) {
                    ToastUtil.toastShow(getActivity(), "您还未登录");
                    return;
                }
                // Opens ChatActivity in chat-room mode; the fixed room id travels under
                // EXTRA_USER_ID.
                startActivity(new Intent(getActivity(), ChatActivity.class).putExtra(Constant.EXTRA_CHAT_TYPE, Constant.CHATTYPE_CHATROOM).putExtra(Constant.EXTRA_USER_ID, "33496123899911"));


                break;
            case R.id.fujinqiuc:
                startActivity(new Intent(getActivity(), PoiAroundSearchActivity.class));


                break;
            case R.id.his_massage:
                startActivity(new Intent(getActivity(), DataBaseActivity.class));
                break;

            case R.id.gg_massage:
                // XieyiActivity serves several texts; the value under XIEYIKEY picks which one it
                // shows.
                Intent intent = new Intent(getActivity(), XieyiActivity.class);
                intent.putExtra(Constants.XIEYIKEY, "开发者公告");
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
                MyProgressDialog.dialogShow(getActivity());
                // The flag on the Upgrade singleton is set before checkUpgrade, so it is already
                // in place when the check runs. This case shows the progress dialog but never
                // hides it.
                Upgrade.getInstanst().setSeting(true);
                UpgradeUtils.checkUpgrade(getActivity());
                break;
            case R.id.qchc:
                clearCache();
                break;
            case R.id.gy:
                startActivity(new Intent(getActivity(), GuanyuActivity.class));
                break;
        }
    }

    //分享
    private void share() {
        // Despite its name, this holds the share URL; it feeds the title URL, URL and site URL,
        // while getSharetext feeds the text, comment and site fields.
        String sharetext = open.getShareurl();
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("《健身大师》下载");
        oks.setTitleUrl(sharetext);
        oks.setText(open.getSharetext());
        oks.setImageUrl(open.getSharepic());
        oks.setUrl(sharetext);
        oks.setComment(open.getSharetext());
        oks.setSite(open.getSharetext());
        oks.setSiteUrl(sharetext);
        // Opens the share UI on the host activity, using the fields set above.
        oks.show(getActivity());
    }

    //好评
    private void giveFavor() {
        try {
            // A market: URI built from this app's own package name. If no installed app handles
            // it, ActivityNotFoundException is caught below and a toast is shown instead.
            Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Request code 1002; this class does not override onActivityResult, so whatever result
            // comes back is not read here.
            startActivityForResult(intent, 1002);
        } catch (ActivityNotFoundException e) {
            ToastUtil.toastShow(getActivity(), "無法打開應用市場");
            e.printStackTrace();
        }
    }

    private void qq() {
        // The installed-package check runs first, so the chat URI is only launched when the
        // client's package is present.
        boolean available = isQQClientAvailable(getActivity());
        if (available) {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=12345678";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            Toast.makeText(getActivity(), "您未安装QQ或者是QQ不可用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断qq是否可用
     */
    public static boolean isQQClientAvailable(Context context) {
        // Scans every installed package with flags 0 and compares exact package names. It returns
        // true on the first match, and false when the list is null or nothing matches.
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
     * 清除缓存
     */
    private void clearCache() {
        // Only the yes branch does any cleanup; cancel just closes the dialog.
        RemindDialogUtil.showRemindDialog(getActivity(), "确定清除缓存吗？", new RemindDialogUtil.DialogCallBack() {
            @Override
            public void clickYes() {
                RemindDialogUtil.hideRemindDialog();
                // The progress dialog shown here is hidden in the finally block below, whether the
                // cleanup finishes or throws.
                MyProgressDialog.dialogShow(getActivity());
                // Kept for the delayed work, which still runs if the fragment is detached by then.
                final Activity activity = getActivity();

                // new Handler() binds to the looper of the calling thread, so the cleanup runnable
                // runs on that thread 1000 ms later.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        // Glide requires clearDiskCache to run off the main thread and clearMemory
                        // to run on it, which is why only the disk clear gets its own thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.get(activity).clearDiskCache();
                            }
                        }).start();
                        Glide.get(activity).clearMemory();
                        try {
                            // Deletes the app's Downloads folder under external files, the
                            // internal cache, the application cache dir, the external cache, the
                            // files dir and the PathInfo root, in that order. The first failure
                            // skips the rest and goes to the catch.
                            FileUtils.delFilesFromPath(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
                            DataCleanManager.cleanInternalCache(activity);
                            File cacheDir = activity.getApplication().getCacheDir();
                            GetFileSizeUtil.deleteCache(cacheDir);
                            DataCleanManager.cleanExternalCache(activity);
                            DataCleanManager.cleanFiles(activity);
                            DataCleanManager.cleanCustomCache(PathInfo.getRootPath());
                            // Runs after every delete above, so nothing it creates is removed by
                            // those steps.
                            PathInfo.createAllPath();
                            Toast.makeText(activity, "清除緩存成功", Toast.LENGTH_SHORT).show();
                            // A fixed zero is shown rather than a fresh measurement. Note that the
                            // disk-cache thread may still be running at this point.
                            tv_qchc.setText("0.0MB");
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(activity, "缓存清除失败", Toast.LENGTH_SHORT).show();
                            // After a failure the size is measured again, so the label reflects
                            // whatever was left behind.
                            setBtnCache();
                        } finally {
                            MyProgressDialog.dialogHide();
                        }
                    }
                }, 1000);


            }

            // Only hides the dialog; no cache or label state changes.
            public void clickCancel() {
                RemindDialogUtil.hideRemindDialog();
            }
        });
    }

    /**
     * 显示缓存
     */
    private void setBtnCache() {
        // If getFileSize throws, the label keeps the size it showed before.
        try {
            size = DataCleanManager.getFileSize(getActivity());
            // Concatenating with an empty string turns a null result into the text "null" instead
            // of throwing.
            tv_qchc.setText(size + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
