/*
 * Checks three text screens. XieyiActivity picks its toolbar title and body from the
 * Constants.XIEYIKEY extra. GuanyuActivity shows the version, and both of its entries open
 * XieyiActivity with the key "GuanyuActivity". NoticeActivity shows the notice text. Each test
 * starts a fresh activity with Support.start and reads TextViews by id.
 */
package com.app.yujiasuxingji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.yujiasuxingji.activity.GuanyuActivity;
import com.app.yujiasuxingji.activity.NoticeActivity;
import com.app.yujiasuxingji.activity.XieyiActivity;
import com.brimedor.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** JOBS #26 texts, #27 about, #21 notice. */
@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {
    private String textOf(String key) {
        // Each call starts its own activity. The title and body are joined with "|" so one
        // assertEquals checks both.
        XieyiActivity activity = Support.start(XieyiActivity.class,
                new Intent().putExtra(Constants.XIEYIKEY, key));
        return ((TextView) activity.findViewById(R.id.tool_bar_title)).getText() + "|"
                + ((TextView) activity.findViewById(R.id.xiexitv)).getText();
    }

    @Test
    public void eachKeyShowsItsText() {
        String disclaimer = RuntimeEnvironment.getApplication().getString(R.string.mianzesm);
        String agreement = RuntimeEnvironment.getApplication().getString(R.string.xieyicontent);
        // "GuanyuActivity" gives the disclaimer, "开发者公告" gives a fixed notice, and a key matching
        // neither, here "other", gives the usage agreement.
        assertEquals("关于我们/免责声明|" + disclaimer, textOf("GuanyuActivity"));
        assertEquals("开发者公告|暂无公告", textOf("开发者公告"));
        assertEquals("App使用协议|" + agreement, textOf("other"));
    }

    @Test
    public void aboutShowsVersionAndOpensDisclaimer() {
        GuanyuActivity activity = Support.start(GuanyuActivity.class, null);
        assertEquals("V 1.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        // Both entries must start the same screen with the same key. nextStarted consumes one
        // intent per pass, so the second pass checks the second start.
        for (int id : new int[]{R.id.more_about, R.id.more_invite}) {
            activity.findViewById(id).performClick();
            Intent next = Support.nextStarted();
            assertEquals(XieyiActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("GuanyuActivity", next.getStringExtra(Constants.XIEYIKEY));
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_back).getVisibility());
        activity.findViewById(R.id.iv_back).performClick();
        // isFinishing turns true once the back button's click calls finish on the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noticeShowsTheDeveloperNotice() {
        NoticeActivity activity = Support.start(NoticeActivity.class, null);
        assertEquals("暂无公告", ((TextView) activity.findViewById(R.id.xiexitv)).getText().toString());
    }
}
