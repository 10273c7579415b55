/*
 * Checks the personal tab's clear-cache flow. A file written into the cache directory makes the
 * shown size non-zero. Confirming the dialog must empty the directory and set the label to 0.0MB
 * once a little over a second of looper time has passed. A second round confirms and then destroys
 * the activity before that delay ends, and the cache must still be emptied.
 */
package com.app.yujiasuxingji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.app.yujiasuxingji.ui.MainActivity;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** JOBS #36: 个人 → 清除缓存 asks, then empties the caches and shows 0.0MB. */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheTest {
    @Test
    public void confirmEmptiesCaches() throws Exception {
        ContentServer.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        File cached = new File(main.getCacheDir(), "old.bin");
        FileOutputStream out = new FileOutputStream(cached);
        // These bytes make the measured cache size non-zero, so the label must not read 0.0MB
        // before clearing.
        out.write(new byte[3 * 1024]);
        out.close();
        // Tag "d" selects the personal tab, which holds the clear-cache row and its size label.
        View person = Support.tab(main, "d");
        TextView size = (TextView) person.findViewById(R.id.tv_qchc);
        assertNotEquals("0.0MB", size.getText().toString());

        // Clicking the row opens the confirmation dialog, and the next step presses its positive
        // button.
        person.findViewById(R.id.qchc).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Clearing starts only after about a second, so the looper is advanced 1100 ms before the
        // label and directory are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("0.0MB", size.getText().toString());
        assertEquals(0, main.getCacheDir().listFiles().length);

        // Leaving within the second before clearing starts still clears.
        new FileOutputStream(cached).close();
        // The file was recreated empty above, so the cache directory has content again for the
        // second round.
        person.findViewById(R.id.qchc).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is torn down while the delayed clear is still pending, and the clear must
        // still take place.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(0, main.getCacheDir().listFiles().length);
    }
}
