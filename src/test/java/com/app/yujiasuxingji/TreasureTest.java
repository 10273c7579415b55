/*
 * Checks the treasure screen and the links screen. Tapping bbimg on XunbaoActivity must start
 * LianjieActivity. On LianjieActivity, tapping xiexitv must open the link shown in xiexitv2 with
 * an ACTION_VIEW intent, and iv_back must finish the activity.
 */
package com.app.yujiasuxingji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.app.yujiasuxingji.activity.LianjieActivity;
import com.app.yujiasuxingji.activity.XunbaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JOBS #28 treasure, #29 video links. */
@RunWith(RobolectricTestRunner.class)
public class TreasureTest {
    @Test
    public void treasureOpensVideoLinks() {
        XunbaoActivity activity = Support.start(XunbaoActivity.class, null);
        activity.findViewById(R.id.bbimg).performClick();
        assertEquals(LianjieActivity.class.getName(), Support.nextStarted().getComponent().getClassName());
    }

    @Test
    public void linksOpenTheBrowserAndBackCloses() {
        LianjieActivity activity = Support.start(LianjieActivity.class, null);
        // The link shown here must equal the intent's data checked below.
        assertEquals("http://pan.baidu.com/s/1jIotpum", ((TextView) activity.findViewById(R.id.xiexitv2)).getText().toString());
        activity.findViewById(R.id.xiexitv).performClick();
        // Robolectric records the started intent without opening a browser, so it can be read back
        // here.
        Intent browser = Support.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://pan.baidu.com/s/1jIotpum", browser.getDataString());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
