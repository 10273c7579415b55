/*
 * Shows one push message passed in the intent and lets the user share it. onCreate reads the
 * NewsModel extra and fills the title, time and text views, and onClick handles the back and share
 * buttons, both of which were made visible in onCreate.
 */
package com.app.jpush;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.yujiasuxingji.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import cn.sharesdk.onekeyshare.OnekeyShare;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * 推送消息详情，可分享
 */
public class ShareJPushActivity extends SwipeBackActivity implements View.OnClickListener {
    private NewsModel newsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_jpush);
        // The caller must put a NewsModel under "newsModel"; the view setup below and the share
        // button both read from it.
        newsModel = (NewsModel) getIntent().getSerializableExtra("newsModel");
        TextView title = (TextView) findViewById(R.id.tool_bar_title);
        title.setText("消息详情");
        TextView iv_back = (TextView) findViewById(R.id.iv_back);
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        TextView tv_share = (TextView) findViewById(R.id.tv_share);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(newsModel.getTitle());
        ((TextView) findViewById(R.id.tv_time)).setText(
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(newsModel.getTime())));
        ((TextView) findViewById(R.id.tv_alert)).setText(newsModel.getAlert());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                // The share sheet uses the message title as its title and the alert as its body,
                // so it shares exactly what this screen shows.
                OnekeyShare oks = new OnekeyShare();
                oks.disableSSOWhenAuthorize();
                oks.setTitle(newsModel.getTitle());
                oks.setText(newsModel.getAlert());
                oks.show(this);
                break;
        }
    }
}
