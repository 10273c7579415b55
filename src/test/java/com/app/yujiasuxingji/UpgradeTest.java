/*
 * Drives the update check behind the jcgx view on MainActivity's "d" tab against ContentServer.
 * setUp starts the server; start returns at once when it is already running. tearDown clears the
 * per-test overrides. With no override, the served reply must bring up a dialog whose positive
 * button queues exactly one DownloadManager request. An override with SAME_VERSION must give the
 * up-to-date toast, and a 404 must give the failure toast.
 */
package com.app.yujiasuxingji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.app.yujiasuxingji.ui.MainActivity;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JOBS #35: 个人 → 检查更新. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    /**
     * A reply that the test expects the app to answer with the toast 已是最新版本！ and no dialog.
     */
    private static final String SAME_VERSION = "{\"qrcode\":\"q\",\"qrurl\":\"u\",\"ioson\":0,\"feature\":\"f\","
            + "\"sharetext\":\"s\",\"sharelink\":\"l\",\"gg\":\"g\",\"vo\":1,\"filelen\":1}";
    private MainActivity main;
    private View person;

    @Before
    public void setUp() {
        ContentServer.start();
        main = Support.start(MainActivity.class, null);
        // Keeps the tab fragment's view; the jcgx button is looked up in it.
        person = Support.tab(main, "d");
    }

    @After
    public void tearDown() {
        // Only the overrides are cleared, so one test's replies cannot reach the next test, while
        // the server keeps running.
        ContentServer.reset();
    }

    @Test
    public void newerVersionOffersDownload() {
        person.findViewById(R.id.jcgx).performClick();
        // Polls instead of checking right after the click, because the dialog appears only after
        // the check completes.
        AlertDialog dialog = Support.waitForAlert();
        assertEquals("1.新增课程\n2.修复问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper before the shadow DownloadManager's
        // requests are counted.
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager manager = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals("http://cdn.example/app/yujiasuxingji.apk",
                shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
    }

    @Test
    public void sameVersionAndFailureAreToasted() {
        ContentServer.put("/update.json", SAME_VERSION);
        person.findViewById(R.id.jcgx).performClick();
        Support.waitForToast("已是最新版本！");
        // A null body makes the server answer 404 for this path. The second click must then give
        // the failure toast.
        ContentServer.put("/update.json", null);
        person.findViewById(R.id.jcgx).performClick();
        Support.waitForToast("版本獲取失敗！");
        // Neither reply may leave a dialog showing.
        assertNull(Support.shownAlert());
    }
}
