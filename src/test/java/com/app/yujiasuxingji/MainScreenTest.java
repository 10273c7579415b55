/*
 * Exercises the two main-screen activities: the review variant's tab switching and double-Back
 * exit, and the full variant's update dialog and profile tab. Each test starts the content server,
 * and tearDown resets it so a route put by one test does not carry into the next. The exit check
 * installs a temporary security manager that turns System.exit into an exception, and a finally
 * block removes it again.
 */
package com.app.yujiasuxingji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.KeyEvent;
import android.widget.TextView;

import com.app.yujiasuxingji.activity.MainActivity1;
import com.app.yujiasuxingji.fragment.BasketFragment;
import com.app.yujiasuxingji.fragment.HomeFragment1;
import com.app.yujiasuxingji.fragment.PersonFragment;
import com.app.yujiasuxingji.fragment.StarFragment;
import com.app.yujiasuxingji.ui.MainActivity;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

/** JOBS #2 review main screen, #3 main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @After
    public void tearDown() {
        ContentServer.reset();
    }

    /**
     * Switches to the tab with the given tag, then checks that the fragment registered under that
     * same tag has the expected class. If no fragment is found, findFragmentByTag returns null and
     * the test fails.
     */
    private static void assertTab(MainActivity1 main, String tag, Class<?> fragment) {
        Support.tab(main, tag);
        assertEquals(fragment, main.getSupportFragmentManager().findFragmentByTag(tag).getClass());
    }

    @Test
    public void reviewScreenTabsAndBackTwiceExits() {
        ContentServer.start();
        MainActivity1 main = Support.start(MainActivity1.class, null);
        assertTab(main, "b", BasketFragment.class);
        assertTab(main, "c", StarFragment.class);
        assertTab(main, "a", HomeFragment1.class);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first Back is consumed and only arms the exit, so the activity must still be running
        // afterwards.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(main.isFinishing());
        // The second press calls System.exit: stop it before it ends the test JVM.
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check is allowed, so installing this manager changes nothing
            // but exit.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            // Reached only if onKeyDown returned without calling System.exit.
            fail("the second Back did not exit");
        } catch (SecurityException expected) {
            // The activity is already finishing when the exit call is blocked, so finish runs
            // before the exit.
            assertTrue(main.isFinishing());
        } finally {
            // Removing the manager even when the test fails keeps it from affecting later tests.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void mainScreenAddsProfileTabAndChecksForUpdates() {
        ContentServer.start();
        // The feature text in this served update document is what the alert below must show.
        ContentServer.put("/update.json", "{\"qrcode\":\"q\",\"qrurl\":\"u\",\"ioson\":10,\"feature\":\"新版本\","
                + "\"sharetext\":\"s\",\"sharelink\":\"l\",\"gg\":\"g\",\"vo\":2,\"filelen\":1}");
        MainActivity main = Support.start(MainActivity.class, null);
        assertEquals("新版本", ((TextView) Support.waitForAlert().findViewById(android.R.id.message)).getText().toString());
        assertTab(main, "b", BasketFragment.class);
        assertTab(main, "d", PersonFragment.class);
    }
}
