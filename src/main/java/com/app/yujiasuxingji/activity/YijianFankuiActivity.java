/*
 * Collects a feedback title and body and hands them to an email app through the system chooser.
 * onCreate finds the two input fields and the post button. onClick routes the button to send,
 * which reads both fields at the moment of the tap.
 */
package com.app.yujiasuxingji.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.yujiasuxingji.R;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * 意见反馈
 */
public class YijianFankuiActivity extends SwipeBackActivity implements View.OnClickListener {

    /**
     * Feedback subject; send also appends it to the chooser's title.
     */
    private EditText edt_fatie_title1;
    private EditText edt_fatie_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yijian_fankui);

        TextView tv_title=(TextView) findViewById(R.id.tool_bar_title);
        tv_title.setText("意见反馈");

        edt_fatie_title1 = (EditText) findViewById(R.id.edt_fatie_title1);
        edt_fatie_content = (EditText) findViewById(R.id.edt_fatie_content);

        findViewById(R.id.btn_fatie_Post).setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_fatie_Post:
                send();
                break;

        }
    }

    /**
     * Builds an ACTION_SEND intent with a fixed recipient, the title field as subject and the
     * content field as body, then lets the user pick the app. An empty field is sent as an empty
     * string.
     */
    public void send() {


        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, edt_fatie_title1.getText().toString());
        emailIntent.putExtra(Intent.EXTRA_TEXT, edt_fatie_content.getText().toString());//正文
        startActivity(Intent.createChooser(emailIntent, "发送邮件" + edt_fatie_title1.getText().toString()));
    }
}
