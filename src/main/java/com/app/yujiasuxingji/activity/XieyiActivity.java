/*
 * Shows one of three fixed texts under a matching title, chosen by the key passed in the starting
 * intent, with a back button that closes the screen.
 */
package com.app.yujiasuxingji.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.yujiasuxingji.R;
import com.brimedor.utils.Constants;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class XieyiActivity extends SwipeBackActivity implements View.OnClickListener {
    ViewGroup bannerContainer;
    private String xieyikey;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initUI runs, because initUI picks the text and title from this key.
        xieyikey = getIntent().getStringExtra(Constants.XIEYIKEY);
        setContentView(R.layout.activity_xieyi);
        initUI();
    }

    private void initUI() {
        TextView back=(TextView)findViewById(R.id.iv_back);
        TextView xiexitv=(TextView)findViewById(R.id.xiexitv);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        TextView title=(TextView)findViewById(R.id.tool_bar_title);
        title.setVisibility(View.VISIBLE);
        // The key "GuanyuActivity" gives the about/disclaimer text, "开发者公告" gives a fixed
        // no-announcement message, and any other key gives the app usage agreement.
        if (xieyikey.equals("GuanyuActivity")){
            xiexitv.setText(R.string.mianzesm);
            title.setText("关于我们/免责声明");
        }else if (xieyikey.equals("开发者公告")){
            title.setText("开发者公告");
            xiexitv.setText("暂无公告");
        }else {
            xiexitv.setText(R.string.xieyicontent);
            title.setText("App使用协议");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back button only finishes this screen and returns to whatever started it.
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
