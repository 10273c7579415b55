/*
 * Swipe-back screen that shows either ContactListFragment or SettingsFragment in R.id.framelayout,
 * chosen by the "startkey" intent extra. Both fragments are constructed, but only the chosen one
 * is committed.
 */
package com.app.yujiasuxingji.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.ui.ContactListFragment;
import com.app.yujiasuxingji.ui.SettingsFragment;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class SettingActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        String startkey = getIntent().getStringExtra("startkey");
         SettingsFragment settingsFragment = new SettingsFragment();
        ContactListFragment contactlistfragment = new ContactListFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // Only the exact value "Conversation" selects the contact list; any other value shows
        // settings, and equals is called on the extra, so it must be present.
        if (startkey.equals("Conversation")){
            fragmentTransaction.replace(R.id.framelayout, contactlistfragment);
        } else {
            fragmentTransaction.replace(R.id.framelayout, settingsFragment);
        }
        fragmentTransaction.commit();
    }
}
