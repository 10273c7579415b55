/*
 * Lets the user unlock the member view by typing a code. The code is compared with a constant and,
 * on a match, stored in shared preferences, which initUI reads on later visits to show the
 * unlocked panel instead of the entry panel. At start the screen fetches a JSON payload from the
 * Vip endpoint behind a progress dialog, fills a text and two images from it, and keeps vipimage
 * for the payment-image tap. That tap is limited to once per minute, using a timestamp read from
 * preferences, before it hands off to MyUtitl.SaveImag.
 */
package com.app.yujiasuxingji.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.utils.MyUtitl;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brimedor.utils.ToastUtil;
import com.brimedor.utils.AsyncHttpClientUtils;
import com.brimedor.utils.Constants;
import com.brimedor.utils.ImageLoader;
import com.brimedor.utils.MyProgressDialog;
import com.brimedor.utils.SharedPreUtils;

import cz.msebera.android.httpclient.Header;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class JiesuoActivity extends SwipeBackActivity implements View.OnClickListener {
    private EditText mEditText;
    private String jiesuoma,jiesuoma1;
    private View vip,viped;
    private ImageView img_zhifu,bdy;
    private TextView tv_zhifu,text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiesuo);
        jiesuoma1 = SharedPreUtils.getString(Constants.JIESUOMA);
        initUI();
        iniTitle();
        iniDta();
    }
    private void iniDta() {
        MyProgressDialog.dialogShow(this);

        AsyncHttpClientUtils.getInstance().get(Constants.Vip, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // The bytes are decoded with the platform default charset and parsed as one JSON
                // object. A missing key throws JSONException, which is printed, and the views
                // after that key stay unfilled.
                final String jsonString = new String(bytes);
                MyProgressDialog.dialogHide();
                Log.e("viphui元", jsonString);
                try {
                    JSONObject jsonArray = new JSONObject(jsonString);
                    String viptext = jsonArray.getString("viptext");
                    vipimage = jsonArray.getString("vipimage");
                    String baiduyunpic = jsonArray.getString("baiduyunpic");
                    ImageLoader.LoaderSplash(JiesuoActivity.this, vipimage, img_zhifu);
                    ImageLoader.LoaderSplash(JiesuoActivity.this, baiduyunpic, bdy);
                    tv_zhifu.setText(viptext);
                    // The hint text is only shown when a non-empty image address arrived.
                    if (!vipimage.isEmpty()){
                        text.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // On failure only the dialog is hidden, so vipimage stays unset and the views keep
                // their layout defaults.
                MyProgressDialog.dialogHide();
            }
        });
    }



    private void iniTitle() {
        TextView textView = (TextView)findViewById(R.id.tool_bar_title);
        textView.setText("会员解锁码");
        textView.setVisibility(View.VISIBLE);
    }
    String vipimage;
    private void initUI() {
        vip = findViewById(R.id.vip);
        viped = findViewById(R.id.viped);
        // A stored code equal to JIESUOMAID shows the unlocked panel; any other stored value shows
        // the entry panel.
        if (jiesuoma1.equals(Constants.JIESUOMAID)){
            viped.setVisibility(View.VISIBLE);
            vip.setVisibility(View.GONE);
        }else {
            viped.setVisibility(View.GONE);
            vip.setVisibility(View.VISIBLE);
        }
        mEditText = (EditText) findViewById(R.id.ed_jiesuo);
        img_zhifu = (ImageView) findViewById(R.id.img_zhifu);
        bdy = (ImageView) findViewById(R.id.bdy);
        tv_zhifu = (TextView) findViewById(R.id.tv_zhifu);
        text = (TextView) findViewById(R.id.text);
        img_zhifu.setOnClickListener(this);
        findViewById(R.id.sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure:
                jiesuoma = mEditText.getText().toString();
                // This is an exact, case-sensitive match. On success the code is saved so the next
                // visit shows the unlocked panel, and then the screen closes. Empty input and
                // wrong input get different toasts.
                if (jiesuoma.equals(Constants.JIESUOMAID)) {

                    ToastUtil.toastShow(this,"解锁成功");
                    SharedPreUtils.putString(Constants.JIESUOMA,jiesuoma);

                    finish();
                } else {
                    if (jiesuoma.isEmpty()){
                        ToastUtil.toastShow(this,"会员解锁码不能为空！");
                    }else {
                        ToastUtil.toastShow(this,"解锁失败,请重试！");
                    }

                }
                break;

            case R.id.img_zhifu:
                long currentTimeMillis = System.currentTimeMillis ();
                long l = SharedPreUtils.getLong ("currentTimeMillis");
                long now = currentTimeMillis - l;
                // Example: if the stored time was 15 s ago, now is 15000, and the toast shows 60 -
                // 15000/1000 = 45 seconds. Once 60000 ms or more have passed, SaveImag runs
                // instead.
                if (now < 60L * 1000) {
                    Toast.makeText (this, "請" + (60L - now / 1000) + "秒後在試！！！", Toast.LENGTH_SHORT).show ();
                } else {
                    MyUtitl.SaveImag (handler, this, vipimage, img_zhifu);
                }
                break;
        }
    }

    /**
     * Created as a field, so it is bound to the thread that constructs the activity, which is the
     * main thread; it is handed to MyUtitl.SaveImag.
     */
    Handler handler = new Handler();
}
