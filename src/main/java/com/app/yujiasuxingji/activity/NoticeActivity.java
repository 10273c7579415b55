/*
 * Opens the parent screen with the developer notice selected.
 */
package com.app.yujiasuxingji.activity;

import android.os.Bundle;

import com.brimedor.utils.Constants;

/**
 * 开发者公告
 */
public class NoticeActivity extends XieyiActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the extra is already on the intent when the parent's
        // creation code runs.
        getIntent().putExtra(Constants.XIEYIKEY, "开发者公告");
        super.onCreate(savedInstanceState);
    }
}
