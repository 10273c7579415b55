/*
 * Shows a list of images from a remote JSON feed and opens BizhiPicActivity for the tapped one.
 * onCreate inflates the layout, and initTitleUI binds the list to an adapter over mjordan. iniData
 * then requests Constants.ad; on success the parsed items replace the contents of mjordan and the
 * list is refreshed. The base-class hooks are empty, so all setup happens in onCreate, and a
 * progress dialog covers the request on both outcomes.
 */
package com.app.yujiasuxingji.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.activity.base.BaseActivity2;
import com.app.yujiasuxingji.widget.ModleJordan;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.app.yujiasuxingji.utils.GsonUtil;
import com.brimedor.utils.ToastUtil;
import com.brimedor.utils.AsyncHttpClientUtils;
import com.brimedor.utils.Constants;
import com.brimedor.utils.ImageLoader;
import com.brimedor.utils.MyProgressDialog;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class AdActivity extends BaseActivity2 implements View.OnClickListener {
    private myAdapter myAdapter;
    /**
     * Shared by the adapter and the click handler. It is cleared and refilled in place, never
     * reassigned, so both always see the current items.
     */
    List<ModleJordan.ResultBean.AaBean> mjordan = new ArrayList<>();

    /**
     * Launcher that needs no extras, because the screen loads its own data.
     */
    public static void starActivity(Context context) {
        Intent intent = new Intent(context, AdActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initLoadData() {

    }

    ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_activity);
        // initTitleUI must run before iniData so that myAdapter is non-null when the response
        // handler calls notifyDataSetChanged.
        initTitleUI();
        iniData();
    }

    private void iniData() {
        MyProgressDialog.dialogShow(this);
        AsyncHttpClientUtils.getInstance().get(Constants.ad, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // new String(bytes) decodes with the platform default charset.
                String str = new String(bytes);
                Log.e("下载失败", str);
                MyProgressDialog.dialogHide();
                // Clearing before addAll makes each successful response replace the list rather
                // than append to it.
                mjordan.clear();
                ModleJordan ob = GsonUtil.buildGson().fromJson(str, ModleJordan.class);
                // Takes the result.aa array from the parsed ModleJordan; these rows become the
                // list items.
                List<ModleJordan.ResultBean.AaBean> jordan = ob.getResult().getAa();
                mjordan.addAll(jordan);
                myAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                ToastUtil.toastShow(AdActivity.this, "下载失败");
                MyProgressDialog.dialogHide();
            }
        });

    }


    private void initTitleUI() {
        TextView title = (TextView) findViewById(R.id.tool_bar_title);
        title.setText("篮球美图");
        ListView gride = (ListView) findViewById(R.id.gride);
        myAdapter = new myAdapter();
        gride.setAdapter(myAdapter);
        // position indexes mjordan directly, which lines up with getView because no header views
        // are added to this list.
        gride.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(AdActivity.this, BizhiPicActivity.class);
                // Passes the picture URL, description and title under the keys picurl, vip and
                // down, which BizhiPicActivity reads back from the intent.
                intent.putExtra("picurl", mjordan.get(position).getPictureUrl());
                intent.putExtra("vip", mjordan.get(position).getDescription());
                intent.putExtra("down", mjordan.get(position).getTitle());
                startActivity(intent);
            }
        });


    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Serves rows straight from mjordan; getItem and getItemId return fixed placeholders, and the
     * click handler reads mjordan itself.
     */
    class myAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mjordan.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            viewHolder holder;
            // A row view is inflated only when none is recycled; otherwise the holder stored in
            // its tag is reused, so findViewById runs once per row view.
            if (convertView == null) {
                holder = new viewHolder();
                convertView = getLayoutInflater().inflate(R.layout.ad_imag_item, null);
                holder.mImageView = (ImageView) convertView.findViewById(R.id.ad_defalt);
                holder.tv_vip = (TextView) convertView.findViewById(R.id.tv_vip);
                convertView.setTag(holder);
            } else {
                holder = (viewHolder) convertView.getTag();
            }

            // The image is loaded again on every bind, so a recycled row shows the picture for its
            // new position.
            ImageLoader.LoaderSplash(AdActivity.this, mjordan.get(position).getPictureUrl(), holder.mImageView);
            return convertView;
        }

        class viewHolder {
            ImageView mImageView;
            TextView tv_vip;
        }
    }

}
