/*
 * Shows the stored message records from a local SQLite table as a list, newest first by personid,
 * and lets the user open, mark, share or delete them. query() rebuilds newsList from the table and
 * notifies NewsAdapter, which draws rows straight from that same list. Delete, pull-to-refresh and
 * returning from an opened item all end in query(), so the list and the table stay in step.
 * Tapping an item sends it to one of three screens by marker text in its alert, and sets its click
 * flag to 2, which hides the row's badge after the next reload.
 */
package com.app.yujiasuxingji.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.app.jpush.MyUtitls;
import com.app.jpush.NewsModel;
import com.app.jpush.ShareJPushActivity;
import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.ui.BasketNewsWebActivity;
import com.app.yujiasuxingji.ui.BasketWebActivity;
import com.app.yujiasuxingji.view.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.brimedor.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class DataBaseActivity extends SwipeBackActivity {
	private ListView mListView;
	private SQLiteDatabase mDB;
	private NewsAdapter mAdapter;
	/**
	 * ListView positions index straight into this list, so it and the adapter have to change
	 * together, as query() does by clearing, refilling and then notifying.
	 */
	ArrayList<NewsModel> newsList = new ArrayList<NewsModel>();
	private SwipeRefreshLayout swipeRefreshLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_data_base);
		// The null checks here and in the handlers below let the screen show an empty list when no
		// database handle is obtained.
		mDB = MyUtitls.GetDataSQL(this);
		initTitleUI();
		// initUI has to run before query(), because query() ends with
		// mAdapter.notifyDataSetChanged() and initUI is what creates mAdapter.
		initUI();
		if (mDB != null) {
			query();
		}
		
	}
	public void onClickBack(View view){
		finish();
	}
	/**
	 * Clears newsList and refills it from every row of the table in descending personid order,
	 * reading each column by name into a NewsModel. It then closes the cursor and notifies the
	 * adapter. On an empty table moveToFirst returns false, the loop body never runs and the list
	 * shows no rows.
	 */
	private void query() {
		newsList.clear();
		Cursor cursor = mDB.query(Constants.TabName, null, null, null, null,
				null, "personid desc");
		boolean result = cursor.moveToFirst();
		while (result) {
			String title = cursor.getString(cursor
					.getColumnIndex(Constants.TAB_Title));
			String alert = cursor.getString(cursor
					.getColumnIndex(Constants.TAB_Alert));
			long time = cursor.getLong(cursor.getColumnIndex(Constants.TAB_Time));
			long notifactionId = cursor.getLong(cursor
					.getColumnIndex(Constants.TAB_NotifactionId));
			int isclick = cursor.getInt(cursor
					.getColumnIndex(Constants.TAB_IsClick));

			NewsModel newsModel = new NewsModel(title, time, notifactionId, alert,
					isclick);
			newsList.add(newsModel);
			result = cursor.moveToNext();
		}
		cursor.close();
		mAdapter.notifyDataSetChanged();
	}
	@Override
	protected void onResume() {
		// Paired with the onPause call so the analytics session covers the time this screen is in
		// the foreground.
		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}
	/**
	 * Issues one delete per entry in newsList, matching on notification id. It removes the rows
	 * that were loaded at the last query(), not the whole table, so rows stored since then stay.
	 * It finishes with query() to reload the shortened list.
	 */
	private void delete() {
		for (int i = 0; i < newsList.size(); i++) {
			mDB.delete(Constants.TabName, Constants.TAB_NotifactionId + "=?",
					new String[] { newsList.get(i).getNotifactionId() + "" });
		}
		Toast.makeText(this, "刪除完成~", Toast.LENGTH_SHORT).show();
		query();
	}

	/**
	 * Sets the click flag to 2 on the row with this notification id, which is the value
	 * NewsAdapter checks to hide the badge. The list only reflects the change after the next
	 * query().
	 */
	private void upDate(long id) {
		ContentValues cValue = new ContentValues();
		cValue.put(Constants.TAB_IsClick, 2);
		mDB.update(Constants.TabName, cValue, Constants.TAB_NotifactionId + "=?",
				new String[] { id + "" });
	}

	private void initUI() {
		mListView = (ListView) findViewById(R.id.list_xiaoxi);
		mAdapter = new NewsAdapter();
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The position maps directly into newsList because the adapter's count and rows
				// both come from that list.
				NewsModel mMessageModel = newsList.get(position);
				String url = mMessageModel.getAlert();
				// The alert text doubles as a route. Text after the video marker goes to the video
				// web screen, text after the news marker goes to the news web screen with a fixed
				// title, and any other alert opens the share screen with the whole model. For
				// example, an alert of the form A + news marker + B passes B as the "web" extra.
				if (url.contains("查看视频详情")) {
					Intent intent = new Intent(DataBaseActivity.this, BasketWebActivity.class);
					intent.putExtra("web", url.split("查看视频详情")[1]);
					startActivityForResult(intent, 0);
				} else if (url.contains("查看新闻详情")) {
					Intent intent = new Intent(DataBaseActivity.this, BasketNewsWebActivity.class);
					intent.putExtra("web", url.split("查看新闻详情")[1]);
					intent.putExtra("title", "详情");
					startActivityForResult(intent, 0);
				}else {
					Intent intent = new Intent(DataBaseActivity.this, ShareJPushActivity.class);
					intent.putExtra("newsModel", mMessageModel);
					startActivityForResult(intent, 0);
				}
				// The row is marked right after launching, so when onActivityResult runs query()
				// the row already carries flag 2 and its badge disappears.
				if (mDB != null) {
					upDate(mMessageModel.getNotifactionId());
				}
			}
		});
		
		
		swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			public void onRefresh() {
				// Holds the reload back 2000 ms so the refresh spinner stays visible, then stops
				// the spinner whether or not a reload happened.
				new Handler().postDelayed(new Runnable() {
					public void run() {
						if (mDB != null) {
							query();
						}
						swipeRefreshLayout.setRefreshing(false);
					}
				}, 2000);

			}
		});
		
		
		//长按分享
		mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Only alerts with a video or news marker are shared, using the text after the
				// marker as the link. Returning true consumes the long press; other items return
				// false and leave it unconsumed.
				NewsModel mMessageModel = newsList.get(position);
				String url = mMessageModel.getAlert();
				if (url.contains("查看视频详情")) {
					String[] urls=url.split("查看视频详情");
					share("《篮球教学大师》",urls[1]);
					return true;
				} else if (url.contains("查看新闻详情")) {
					String[] urls=url.split("查看新闻详情");
					share("《篮球教学大师》",urls[1]);
					return true;
				}
				return false;
			}
		});
	}
	/**
	 * Builds a one-key share sheet in which the same url is used as the title link, the share link
	 * and the site link, adds fixed text and a fixed image, and shows it over this activity.
	 */
	private void share(String title,String url){
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		// title标题
		oks.setTitle(title);
		// titleUrl是标题的网络链接
		oks.setTitleUrl(url);
		// text是分享文本
		oks.setText("本应用、完全免费 不需要积累积分就能看篮球教学视频，意在帮助篮球爱好者学习篮球，提高篮球技术！");
		// imageUrl是分享图片的网络地址
		oks.setImageUrl("http://a1.qpic.cn/psb?/V13ot6A331075z/FZQ2*1eK*45Ez9X4MxluGp5ggPAJ4ALXd91RXAz5EDU!/b/dDwBAAAAAAAA&bo=LAEsAQAAAAADByI!&rf=viewer_4");	
		// url是分享链接
		oks.setUrl(url);
		// comment是我对这条分享的评论
		oks.setComment("本应用完全免费，不需要积累积分就能看篮球教学视频，意在帮助篮球爱好者学习篮球，提高篮球技术！");
		// site是分享此内容的网站名称
		oks.setSite("本应用完全免费，不需要积累积分就能看篮球教学视频，意在帮助篮球爱好者学习篮球，提高篮球技术！");
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl(url);
		// 启动分享GUI
		oks.show(this);
	}

	
	 /**
	  * Fills the toolbar title and turns the second toolbar text into a delete-all button and the
	  * back text into a close button. Delete is skipped when there is no database handle.
	  */
	 private void initTitleUI(){
	    	TextView tv_title_1=(TextView)findViewById(R.id.tool_bar_title);
	    	TextView tv_title_2=(TextView)findViewById(R.id.tv_share1);
	        TextView iv_back=(TextView)findViewById(R.id.iv_back);
	    	tv_title_1.setText("消息中心");
	    	tv_title_2.setVisibility(View.VISIBLE);
	    	tv_title_2.setText("全部刪除");
	    	tv_title_2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {				
						if (mDB != null) {
							delete();
						}
				}
			});
	    	iv_back.setVisibility(View.VISIBLE);
	    	iv_back.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {				
					finish();
				}
			});
	    }
	/**
	 * Formats epoch milliseconds as a local date-time with seconds; for example, 0 in a UTC time
	 * zone gives 1970-01-01 00:00:00.
	 */
	String getTime(long time) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date d1 = new Date(time);
		return format.format(d1);
	}

	/**
	 * Draws each NewsModel in newsList into a row, so the number of rows always equals
	 * newsList.size().
	 */
	class NewsAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return newsList.size();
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
			// Inflates a row only when no recycled view is passed in; on both paths the child
			// views are then looked up through BaseViewHolder.get.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(
						R.layout.item_news_layout, parent, false);
			}
			NewsModel mMessageModel = newsList.get(position);
			TextView tv_title = BaseViewHolder.get(convertView, R.id.tv_title);
			TextView tv_time = BaseViewHolder.get(convertView, R.id.tv_time);
			TextView tv_alert = BaseViewHolder.get(convertView, R.id.tv_alert);
			TextView tv_icon = BaseViewHolder.get(convertView,
					R.id.icon_shoppingcart_count);
			// 2 is the value upDate writes; any other flag value shows the unread badge.
			if (mMessageModel.getIsclick() == 2) {
				tv_icon.setVisibility(View.GONE);
			} else {
				tv_icon.setVisibility(View.VISIBLE);
			}
			tv_title.setText(mMessageModel.getTitle());
			tv_time.setText(getTime(mMessageModel.getTime()));
			tv_alert.setText(mMessageModel.getAlert());
			return convertView;
		}

	}
	ViewGroup bannerContainer;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		query();
	}

}
