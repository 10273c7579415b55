/*
 * Calls the shared helper classes directly, outside any screen: the login request, file-size
 * formatting, MD5, cookie clearing, the short-toast helper, image display and the map error
 * toasts. The login test starts the content server and waits for either callback to fill a
 * one-slot array. The image test depends on call order: displaying before initOptions must leave
 * the view empty, and displaying after it must set a drawable.
 */
package com.app.yujiasuxingji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.yujiasuxingji.utils.ToastUtil;
import com.brimedor.utils.fielutil.FileUtils;
import com.brimedor.utils.htpp.LoginUtils;
import com.brimedor.utils.htpp.UILUtils;
import com.brimedor.utils.htpp.Util;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import contentserver.ContentServer;
import cz.msebera.android.httpclient.Header;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** JOBS #37: the public helpers do what their code says. */
@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    @Test
    public void loginPostsToLoginUrl() {
        ContentServer.start();
        // A one-element array lets the anonymous handler write the answer that the test thread
        // polls for.
        final String[] answer = new String[1];
        LoginUtils.Login(RuntimeEnvironment.getApplication(), new RequestParams("user", "amy"), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                answer[0] = new String(responseBody);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failure also fills the slot, so the wait ends and the compare below reports it
                // instead of timing out.
                answer[0] = "failed";
            }
        });
        Support.waitUntil("login answer", new Support.Condition() {
            public boolean met() {
                return answer[0] != null;
            }
        });
        // trim keeps the compare independent of any whitespace around the served body.
        assertEquals("{\"code\":0,\"msg\":\"ok\"}", answer[0].trim());
    }

    @Test
    public void sizeStepsAndMd5() {
        // Each unit step is checked. 1000 stays in bytes, 2148 bytes shows as 2KB, and 1572864
        // bytes is exactly 1.5MB.
        assertEquals("1000B", FileUtils.size(1000));
        assertEquals("2KB", FileUtils.size(2 * 1024 + 100));
        assertEquals("1.5MB", FileUtils.size(3 * 512 * 1024));
        // The L suffix keeps the product in long; 2 × 1024³ is 2147483648, one past
        // Integer.MAX_VALUE.
        assertEquals("2GB", FileUtils.size(2L * 1024 * 1024 * 1024));
        // This is the standard MD5 digest of "abc", in lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Util.md5("abc"));
        Util.cleanCookies();
        assertTrue(Util.getCookies().isEmpty());
    }

    @Test
    public void shortToastShowsTheNewerText() {
        ToastUtil.showShortToast(RuntimeEnvironment.getApplication(), "第一条");
        // The second call comes before the first toast has been shown.
        ToastUtil.showShortToast(RuntimeEnvironment.getApplication(), "第二条");
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("第二条", ((TextView) toast.getView()).getText().toString());
        // The newest toast must carry the second text and still be live, not cancelled.
        assertFalse(shadowOf(toast).isCancelled());
    }

    @Test
    public void displayImageNeedsInitOptions() {
        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        UILUtils.displayImage("http://cdn.example/pic/yoga.png", image);
        assertNull(image.getDrawable());
        UILUtils.initOptions(RuntimeEnvironment.getApplication());
        UILUtils.displayImage("http://cdn.example/pic/yoga.png", image);
        assertNotNull(image.getDrawable());
    }

    @Test
    public void amapErrorsAreToasted() {
        ToastUtil.showerror(RuntimeEnvironment.getApplication(), 1804);
        Support.waitForToast("未知主机 - UnKnowHostException");
        // A code with no message of its own falls back to the generic error text with the number
        // appended.
        ToastUtil.showerror(RuntimeEnvironment.getApplication(), 4242);
        Support.waitForToast("错误码：4242");
    }
}
