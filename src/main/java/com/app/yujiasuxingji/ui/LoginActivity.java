/*
 * Login screen. The button reads both fields, checks them, signs in through EMClient and moves to
 * the main screen on success.
 */
package com.app.yujiasuxingji.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.yujiasuxingji.R;
import com.brimedor.utils.ToastUtil;
import com.hyphenate.chat.EMClient;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class LoginActivity extends SwipeBackActivity implements View.OnClickListener {
    private EditText et_username, et_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        TextView title = (TextView) findViewById(R.id.tool_bar_title);
        title.setText("登录");
        et_username = (EditText) findViewById(R.id.et_username);
        et_password = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String username = et_username.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        // Both values are trimmed first, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            ToastUtil.toastShow(this, "用户名和密码不能为空");
            return;
        }
        // login returns a boolean, and only true opens MainActivity. finish removes the login
        // screen so Back does not return to it. A false result leaves the user on this screen.
        if (EMClient.getInstance().login(username, password)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
