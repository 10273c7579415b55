/*
 * Shows a fixed resource page: a toolbar title, four remote images loaded into set slots, and a
 * text block giving a share link with its access code. Tapping the outer link container opens the
 * same address through an ACTION_VIEW intent, and back closes the screen. onCreate calls
 * OpenModle.getOpen() before building the views.
 */
package com.app.yujiasuxingji.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.modle.OpenModle;
import com.brimedor.utils.ImageLoader;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class LianjieActivity extends SwipeBackActivity implements View.OnClickListener{
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lianjie);
		OpenModle.getOpen();
		initUI();
		ImageView ad_defalt = (ImageView) findViewById(R.id.ad_all_img);
	
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void initUI() {
		View banner_container = findViewById(R.id.rl_ziLiao_banner);
		ViewPager viewpager = (ViewPager) findViewById(R.id.vp_ziLiao_banner);
		ImageView ad_defalt = (ImageView) findViewById(R.id.ad_defalt);
		TextView iv_back=(TextView)findViewById(R.id.iv_back);
		
		// Only the outer xiexitv container gets a click listener; the four inner text views are
		// only filled with text.
		findViewById(R.id.xiexitv).setOnClickListener(this);
		TextView xiexitv1=(TextView)findViewById(R.id.xiexitv1);
		TextView xiexitv2=(TextView)findViewById(R.id.xiexitv2);
		TextView xiexitv3=(TextView)findViewById(R.id.xiexitv3);
		TextView xiexitv4=(TextView)findViewById(R.id.xiexitv4);
		ImageView xie4=(ImageView)findViewById(R.id.xie4);
		ImageView xie3=(ImageView)findViewById(R.id.xie3);
		ImageView xie2=(ImageView)findViewById(R.id.xie2);
		ImageView xie1=(ImageView)findViewById(R.id.xie1);
		// Each image address is a fixed string loaded into a fixed view, so no data from elsewhere
		// affects these four slots.
		ImageLoader.LoaderSplash(this, "http://b317.photo.store.qq.com/psb?/V12oQwCw0c2HQt/BhzBcQz2dH5QMeUYuCevTRCp4TBZvXfNp0vurGn8trQ!/b/dD0BAAAAAAAA&bo=8AY3AgAAAAADB.E!&rf=viewer_4", xie3);
		ImageLoader.LoaderSplash(this, "http://b317.photo.store.qq.com/psb?/V12oQwCw0c2HQt/SlUGwinsSKCjgvGAUDxCaN0hbpL.MZ7OUMcTH3ZOE9Y!/b/dD0BAAAAAAAA&bo=aQaAAgAAAAADAMg!&rf=viewer_4", xie2);
		ImageLoader.LoaderSplash(this, "http://b317.photo.store.qq.com/psb?/V13ot6A30t2bTT/cmygY14edN3Xl1LTgpvqPtcPRX.POgFT8PV2i*vOW*Y!/b/dD0BAAAAAAAA&bo=HwPYAQAAAAADB.c!&rf=viewer_4", xie1);
		ImageLoader.LoaderSplash(this, "http://a3.qpic.cn/psb?/V13ot6A30t2bTT/F7Ugk9arrW2Z2W5TmdNAkNLt0rgD*U9QHc9dFiOK3KQ!/b/dD0BAAAAAAAA&bo=gAKKAwAAAAADByk!&rf=viewer_4", xie4);
		iv_back.setVisibility(View.VISIBLE);
		iv_back.setOnClickListener(this);
		
		TextView mTextView = (TextView) findViewById(R.id.tool_bar_title);
		mTextView.setVisibility(View.VISIBLE);
		xiexitv1.setText("点击跳转浏览器保存视频:");
		// The shown address has to match the one parsed in onClick, because the tap handler does
		// not read this text view.
		xiexitv2.setText("http://pan.baidu.com/s/1jIotpum");
		xiexitv3.setText("密码:");
		xiexitv4.setText("6ehu");
		mTextView.setText("篮球教学视频大全");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xiexitv:	
			Uri webViewUri = Uri.parse("http://pan.baidu.com/s/1jIotpum");
			// The action string is the value of Intent.ACTION_VIEW, so the system chooses an app
			// that can open the parsed address.
			Intent intent = new Intent("android.intent.action.VIEW", webViewUri);
			startActivity(intent);
			
			break;
		case R.id.iv_back:
			finish();
			break;
        default:
			break;

		}
	}
}
