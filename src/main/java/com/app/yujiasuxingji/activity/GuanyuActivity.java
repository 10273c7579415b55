/*
 * Shows an about screen with a toolbar title and the app's current version name, and sends three
 * taps through one click handler. The about row and the invite row both open XieyiActivity with
 * the same extra value, and back closes the screen.
 */
package com.app.yujiasuxingji.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.activity.base.BaseActivity2;
import com.brimedor.utils.Constants;
import com.brimedor.utils.VersionUtils;

public class GuanyuActivity extends BaseActivity2 implements View.OnClickListener{
		ViewGroup bannerContainer;

	/**
	 * The three base-class hooks are left empty; all setup happens directly in onCreate after
	 * setContentView.
	 */
	@Override
	protected void initVariables() {}
	@Override
	protected void initViews(Bundle savedInstanceState) {}
	@Override
	protected void initLoadData() {}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guanyu1);
		initTitleUI();
		TextView mTextView = (TextView) findViewById(R.id.tv_version);
		// For example, a version name of 1.2 is shown as "V 1.2".
		mTextView.setText("V " + VersionUtils.
				getCurrVersionName(this));
		findViewById(R.id.more_about).setOnClickListener(this);
		findViewById(R.id.more_invite).setOnClickListener(this);
		findViewById(R.id.iv_back).setOnClickListener(this);
		
	}
	
	
	 private void initTitleUI(){
	    	TextView tv_title_1=(TextView)findViewById(R.id.tool_bar_title);
	    	tv_title_1.setText("关于");
	    }
	    

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.more_about:
			Intent it = new Intent(this, XieyiActivity.class);
			it.putExtra(Constants.XIEYIKEY, "GuanyuActivity");
			startActivity(it);

			break;
			
		case R.id.more_invite:
			Intent it1 = new Intent(this, XieyiActivity.class);
			it1.putExtra(Constants.XIEYIKEY, "GuanyuActivity");
			startActivity(it1);
			break;
			
        case R.id.iv_back:
			finish();
			break;
		default:
			break;
		}

	}
}
