/*
 * Checks that the feedback screen turns the typed subject and body into a mail share: after the
 * send button is clicked, the next started intent must be a chooser whose wrapped intent carries
 * both texts as extras.
 */
package com.app.yujiasuxingji;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.app.yujiasuxingji.activity.YijianFankuiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JOBS #30: feedback goes to a mail chooser with the typed subject and text. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Test
    public void sendOpensMailChooser() {
        YijianFankuiActivity activity = Support.start(YijianFankuiActivity.class, null);
        ((EditText) activity.findViewById(R.id.edt_fatie_title1)).setText("建议");
        ((EditText) activity.findViewById(R.id.edt_fatie_content)).setText("多一些课程");
        // The click alone has to start the chooser, since no wait or dialog step sits between it
        // and the checks below.
        activity.findViewById(R.id.btn_fatie_Post).performClick();
        Intent chooser = Support.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent is wrapped inside the chooser under EXTRA_INTENT, so the subject and
        // text are read from it and not from the chooser itself.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("建议", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("多一些课程", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
