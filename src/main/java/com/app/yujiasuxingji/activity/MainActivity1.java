/*
 * Hosts a three-tab screen in a FragmentTabHost, with a fragment class and an indicator view from
 * getView for each tab, and reselects a tab from the saved state's "tab" key on recreation. It
 * also handles a double back press to exit, sets the static ishome flag when the user leaves the
 * screen, and reports resume and pause to the MobclickAgent analytics library.
 */
package com.app.yujiasuxingji.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.fragment.BasketFragment;
import com.app.yujiasuxingji.fragment.HomeFragment1;
import com.app.yujiasuxingji.fragment.StarFragment;
import com.app.yujiasuxingji.modle.OpenModle;
import com.umeng.analytics.MobclickAgent;

public class MainActivity1 extends AppCompatActivity {
    /**
     * Time in milliseconds of the last back press that did not exit; starting at zero makes the
     * first press only arm the exit window.
     */
    private long exitTime = 0;
    /**
     * Public and static so other classes can read it; it is set true in onUserLeaveHint and
     * nothing in this class resets it.
     */
    public static boolean ishome = false;
    protected FragmentTabHost mTabHost;
    private OpenModle open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        open = OpenModle.getOpen();
        mTabHost =(FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must run before any addTab; each tab's fragment is placed into the container with
        // id realtabcontent.
        mTabHost.setup(this,getSupportFragmentManager(), R.id.realtabcontent);
        // Tags "a", "b" and "c" are the values the restore step below matches against.
        mTabHost.addTab(mTabHost.newTabSpec("a").setIndicator(getView(1)),
                HomeFragment1.class,null);
        mTabHost.addTab(mTabHost.newTabSpec("b").setIndicator(getView(2)),
                BasketFragment.class,null);
        mTabHost.addTab(mTabHost.newTabSpec("c").setIndicator(getView(3)),
                StarFragment.class,null);
        if (savedInstanceState != null) {
            // An unknown or absent tag leaves the tab host on its default tab.
            mTabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }
    }

    @Override
    public void onUserLeaveHint() {
        ishome=true;
        super.onUserLeaveHint();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode== KeyEvent.KEYCODE_BACK&& event.getAction()== KeyEvent.ACTION_DOWN){
            // Example: a press at t=10000 stores exitTime; a second at 11500 gives a gap of 1500,
            // which is not over 2000, so the activity finishes and the process exits; a second at
            // 12500 gives 2500 and restarts the window instead.
            if ((System.currentTimeMillis()-exitTime)> 2000) {
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // Returning true consumes every back key-down, so the default back handling never runs
            // here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Inflates a new indicator each call and sets its icon and label from i; onCreate only passes
     * 1 to 3, and any value outside 1 to 5 returns the layout unchanged.
     */
    protected View getView(int i) {
        View view = getLayoutInflater().inflate(R.layout.home_tabs_layout,null);
        ImageView imgTab = (ImageView) view.findViewById(R.id.img_tabs_home);
        TextView tvTab = (TextView) view.findViewById(R.id.tv_tabs_home);

        switch (i) {
            case 1:
                imgTab.setImageResource(R.drawable.home_seletor);
                tvTab.setText("首页");
                break;
            case 2:
                imgTab.setImageResource(R.drawable.ketang_seletor);
                tvTab.setText("课堂");
                break;
            case 3:
                imgTab.setImageResource(R.drawable.qiuxing_seletor);
                tvTab.setText("球星");
                break;
            case 4:
                imgTab.setImageResource(R.drawable.sport_seletor);
                tvTab.setText("运动");
                break;
            case 5:
                imgTab.setImageResource(R.drawable.person_seletor);
                tvTab.setText("个人");
                break;
        }
        return view;
    }
    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }
}
