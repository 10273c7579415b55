/*
 * Drives the member-unlock screen through its refusals and its picture save in one sequence, with
 * the content server started first so the explanation text can load. An empty code and then a
 * six-digit code must each produce their own toast while the activity stays open. Then two quick
 * clicks on the payment picture must first save it and then be turned away with a wait message.
 */
package com.app.yujiasuxingji;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.yujiasuxingji.activity.JiesuoActivity;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** JOBS #34: member unlock refuses every code; the payment picture saves once a minute. */
@RunWith(RobolectricTestRunner.class)
public class JiesuoTest {
    @Test
    public void unlockRefusedAndPictureSavedOncePerMinute() {
        ContentServer.start();
        JiesuoActivity activity = Support.start(JiesuoActivity.class, null);
        assertTrue(activity.findViewById(R.id.vip).getVisibility() == View.VISIBLE);
        final TextView vipText = (TextView) activity.findViewById(R.id.tv_zhifu);
        // The explanation text loads asynchronously, so the test polls until it begins with its
        // expected opening.
        Support.waitUntil("vip text", new Support.Condition() {
            public boolean met() {
                return vipText.getText().toString().startsWith("开通会员说明");
            }
        });

        activity.findViewById(R.id.sure).performClick();
        Support.waitForToast("会员解锁码不能为空！");
        ((EditText) activity.findViewById(R.id.ed_jiesuo)).setText("123456");
        activity.findViewById(R.id.sure).performClick();
        Support.waitForToast("解锁失败,请重试！");
        // A refused code leaves the screen open rather than finishing it.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.img_zhifu).performClick();
        Support.waitUntil("saved toast", new Support.Condition() {
            public boolean met() {
                return ShadowToast.getTextOfLatestToast().startsWith("图片已保存到");
            }
        });
        activity.findViewById(R.id.img_zhifu).performClick();
        // The check follows the second click directly, so the refusal toast has to be shown during
        // the click itself, with no wait.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("秒後在試！！！"));
    }
}
