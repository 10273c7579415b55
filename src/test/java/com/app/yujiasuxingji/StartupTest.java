/*
 * Tests where the splash screen routes, based on the served config and on sign-in. setUp starts
 * the content server, sets the stored opena to 100 and signs out. route starts the splash and
 * polls for the next started activity. The stored config is updated from the response; on a failed
 * or incomplete response, the stored opena decides the route.
 */
package com.app.yujiasuxingji;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.yujiasuxingji.activity.MainActivity1;
import com.app.yujiasuxingji.activity.NoticeActivity;
import com.app.yujiasuxingji.modle.OpenModle;
import com.app.yujiasuxingji.ui.LoginActivity;
import com.app.yujiasuxingji.ui.MainActivity;
import com.app.yujiasuxingji.ui.SplashActivity;
import com.hyphenate.chat.EMClient;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** JOBS #1: the splash stores the served config and routes by opena. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * Splash response template. %s fills opena, and the other fields are fixed, so each test
     * varies only opena or, by text replacement, openb.
     */
    private static final String SPLASH = "{\"splashtext\":\"t\",\"splashimage\":\"i\",\"opena\":\"%s\",\"openb\":\"0\","
            + "\"openc\":\"open\",\"opend\":\"0\",\"opene\":\"0\",\"openf\":\"0\",\"openg\":\"0\",\"openh\":\"0\","
            + "\"sharepic\":\"p\",\"sharetext\":\"s\",\"adimg\":\"a\",\"adurl\":\"u\"}";

    @Before
    public void setUp() {
        ContentServer.start();
        OpenModle.getOpen().setOpena("100");
        EMClient.getInstance().logout();
    }

    @After
    public void tearDown() {
        ContentServer.reset();
    }

    /** Starts the launcher screen and returns the screen it routes to. */
    private Class<?> route() throws Exception {
        Support.start(SplashActivity.class, null);
        // The 20 s bound is real time. Each pass advances the looper half a second of simulated
        // time, so the background request has time to finish.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return Class.forName(next.getComponent().getClassName());
            }
            Thread.sleep(20);
        }
        throw new AssertionError("splash routed nowhere");
    }

    @Test
    public void routesByServedOpena() throws Exception {
        assertEquals(MainActivity.class, route());
        // With the default served config, the splash goes to the main screen and stores the served
        // share text.
        assertEquals("我在用瑜伽塑形记练瑜伽，一起来吧！", OpenModle.getOpen().getSharetext());

        ContentServer.put("/splash.json", String.format(SPLASH, "toyyb"));
        // opena toyyb routes to the review screen.
        assertEquals(MainActivity1.class, route());

        ContentServer.put("/splash.json", String.format(SPLASH, "1"));
        // opena 1 sends a signed-out user to the login screen.
        assertEquals(LoginActivity.class, route());

        EMClient.getInstance().login("amy", "pw");
        // Once signed in, the same config goes straight to the main screen.
        assertEquals(MainActivity.class, route());
    }

    @Test
    public void openbOpensNoticeAndIncompleteConfigRoutesAsFailure() throws Exception {
        ContentServer.put("/splash.json", String.format(SPLASH, "100").replace("\"openb\":\"0\"", "\"openb\":\"open\""));
        // openb set to open takes priority and shows the notice screen.
        assertEquals(NoticeActivity.class, route());
        ContentServer.put("/splash.json", "{\"splashtext\":\"t\"}");
        // A response missing the route fields is handled like a failure, so the stored opena of
        // 100 leads to the main screen.
        assertEquals(MainActivity.class, route());
    }

    @Test
    public void failedRequestOpensMainOrReviewScreen() throws Exception {
        ContentServer.put("/splash.json", null);
        // With the request failing, the stored opena decides: 100 leads to the main screen, and
        // toyyb to the review screen.
        assertEquals(MainActivity.class, route());

        OpenModle.getOpen().setOpena("toyyb");
        assertEquals(MainActivity1.class, route());
    }
}
