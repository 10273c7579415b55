/*
 * Shows the treasure-hunt screen with a title bar and one image that opens LianjieActivity when
 * tapped. The three BaseActivity2 hooks are left empty, so all setup happens in onCreate. The
 * image's click listener is set twice, and the one set last decides what a tap does.
 */
package com.app.yujiasuxingji.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.activity.base.BaseActivity2;
import com.brimedor.utils.ToastUtil;

/**
 * 寻宝
 */

public class XunbaoActivity extends BaseActivity2 implements View.OnClickListener {

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initLoadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xunbao_activity);
        initTitleUI();
        // Runs after initTitleUI, so this listener replaces the toast listener set there, and a
        // tap on the image reaches onClick below.
        findViewById(R.id.bbimg).setOnClickListener(this);
    }

    private void initTitleUI() {
        TextView bar_title=(TextView)findViewById(R.id.tool_bar_title);
        bar_title.setText("寻宝");
        findViewById(R.id.bbimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.toastShow(XunbaoActivity.this,"寻宝");
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The image tap starts LianjieActivity with no extras.
            case R.id.bbimg:
                startActivity(new Intent(XunbaoActivity.this,LianjieActivity.class));
                break;
        }
    }
}
