/*
 * Main screen built on MainActivity1's tabs.
 */
package com.app.yujiasuxingji.ui;

import android.os.Bundle;

import com.app.yujiasuxingji.activity.MainActivity1;
import com.app.yujiasuxingji.fragment.PersonFragment;
import com.brimedor.utils.htpp.UpgradeUtils;

/**
 * MainActivity1 的三个标签再加“个人”，启动时静默检查更新
 */
public class MainActivity extends MainActivity1 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so mTabHost is already set up. The personal tab is appended
        // after the existing ones, and then the update check starts.
        mTabHost.addTab(mTabHost.newTabSpec("d").setIndicator(getView(5)), PersonFragment.class, null);
        UpgradeUtils.checkUpgradMain(this);
    }
}
