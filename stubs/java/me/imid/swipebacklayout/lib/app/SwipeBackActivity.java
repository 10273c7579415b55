// Stand-in for the SwipeBackLayout library's base activity: a plain AppCompat activity, without
// the swipe-to-close gesture.
package me.imid.swipebacklayout.lib.app;

import android.support.v7.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity {
}
