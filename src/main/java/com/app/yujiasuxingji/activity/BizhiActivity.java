/*
 * Shows wallpaper thumbnails in a grid under an ad area configured from OpenModle, and opens
 * BizhiPicActivity for the tapped picture. onCreate sets the layout, reads OpenModle, binds the
 * grid, sets ad visibility and then starts the request to Constants.Bizhi. A successful response
 * replaces the contents of mjordan, which both the adapter and the click handler read, and
 * refreshes the grid. A failure only shows a toast.
 */
package com.app.yujiasuxingji.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.activity.base.BaseActivity2;
import com.app.yujiasuxingji.modle.OpenModle;
import com.app.yujiasuxingji.widget.ModleJordan;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.app.yujiasuxingji.utils.GsonUtil;
import com.brimedor.utils.ToastUtil;
import com.brimedor.utils.AsyncHttpClientUtils;
import com.brimedor.utils.Constants;
import com.brimedor.utils.ImageLoader;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class BizhiActivity extends BaseActivity2 implements View.OnClickListener{
    private myAdapter myAdapter;
    /**
     * Cleared and refilled in place, never reassigned, so the adapter and the click handler always
     * read the same current items.
     */
    List<ModleJordan.ResultBean.AaBean> mjordan=new ArrayList<>();
    ViewGroup bannerContainer;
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
    private View ad_layout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bizhi_activity);
        // OpenModle's values decide the ad area below.
        OpenModle op = OpenModle.getOpen();
        initTitleUI();
        ad_layout = findViewById(R.id.ad_layout);
        ImageView ad_all_img = (ImageView) findViewById(R.id.ad_all_img);
        // The ad image is requested whatever the visibility settings turn out to be.
        ImageLoader.LoaderNetAD(this, op.gethome_pic_mr(), ad_all_img);
        // getHomead() and gethome_gg_fugai() must be non-null because equals is called on them.
        // With "open" and "yes", the layout and the full image are both visible. With "open" and
        // anything else, the layout shows but the image is gone. Any value other than "open" hides
        // the whole layout.
        if (op.getHomead().equals("open")) {
            if (op.gethome_gg_fugai().equals("yes")) {
                ad_all_img.setVisibility(View.VISIBLE);
            } else {
                ad_all_img.setVisibility(View.GONE);
            }
            ad_layout.setVisibility(View.VISIBLE);
        } else {
            ad_layout.setVisibility(View.GONE);
        }

        // Runs after initTitleUI so that myAdapter exists when the response arrives.
        iniData();
    }

    private void iniData() {
        AsyncHttpClientUtils.getInstance().get(Constants.Bizhi, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String str=new String(bytes);
                // Clearing first means each successful load replaces the grid contents instead of
                // appending duplicates.
                mjordan.clear();
                ModleJordan ob = GsonUtil.buildGson().fromJson(str,ModleJordan.class);
                List<ModleJordan.ResultBean.AaBean> jordan=ob.getResult().getAa();
                mjordan.addAll(jordan);
                myAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                ToastUtil.toastShow(BizhiActivity.this,"下载失败");
            }
        });

    }


    private void initTitleUI() {
        TextView title = (TextView) findViewById(R.id.tool_bar_title);
        title.setText("篮球美图");
        GridView gride = (GridView) findViewById(R.id.gride);
        myAdapter = new myAdapter();
        gride.setAdapter(myAdapter);
        // Sends picurl, vip (description) and down (title) for the tapped item, indexing mjordan
        // by grid position.
        gride.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(BizhiActivity.this,BizhiPicActivity.class);
                intent.putExtra("picurl",mjordan.get(position).getPictureUrl());
                intent.putExtra("vip",mjordan.get(position).getDescription());
                intent.putExtra("down",mjordan.get(position).getTitle());
                startActivity(intent);
            }
        });


    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
/**
 * Grid adapter backed by mjordan; getItem and getItemId return fixed placeholders.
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
        // Inflates and caches views in a holder only for new cells; recycled cells reuse the
        // holder from the tag.
        if(convertView==null){
            holder=new viewHolder();
            convertView=getLayoutInflater().inflate(R.layout.bizhi_activity_item,null);
            holder.mImageView= (ImageView) convertView.findViewById(R.id.img_bzhi);
            holder.img_vip= (ImageView) convertView.findViewById(R.id.img_vip);
            holder.tv_vip=(TextView)convertView.findViewById(R.id.tv_vip);
            holder.tv_down=(TextView)convertView.findViewById(R.id.tv_down);
            convertView.setTag(holder);
        }else {
            holder= (viewHolder) convertView.getTag();
        }

        ImageLoader.LoaderSplash(BizhiActivity.this, mjordan.get(position).getPictureUrl(), holder.mImageView);
        // Each bind reloads the thumbnail and sets the title text, so recycled cells show the
        // current item.
        holder.tv_down.setText(mjordan.get(position).getTitle());
            return convertView;
        }

    class viewHolder {
        ImageView mImageView, img_vip;
        TextView tv_vip,tv_down;
    }

}
}
