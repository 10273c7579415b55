/*
 * Starts the app's launcher activity against the content server and prints its view dump. It then
 * waits up to 15 seconds of wall time for that activity to start another one, starts it, and dumps
 * it too. The launcher class is read from the package manager's launch intent, so whichever
 * activity the manifest marks as launcher is used.
 */
package com.app.yujiasuxingji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.yujiasuxingji.fragment.HomeFragment1;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a user would (the launcher activity, with the content server up) and prints
 * what each screen shows: `mvn -q test -Dtest=StartApp`. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ContentServer.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Support.start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        System.out.println("== " + splash.getClass().getSimpleName() + "\n" + Support.dump(splash));
        Intent next = null;
        // The 15 s bound is real time. Each pass advances the main looper by 500 ms of simulated
        // time and sleeps briefly, so background requests can finish.
        long end = System.currentTimeMillis() + 15000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        Activity main = Support.start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        final Activity shown = main;
        Support.waitUntil("the screen's content", new Support.Condition() {
            public boolean met() {
                // More than 12 texts is taken as the sign that the screen's loaded content is
                // showing.
                return Support.texts(shown).size() > 12;
            }
        });
        System.out.println("== " + main.getClass().getSimpleName() + "\n" + Support.dump(main));
    }
}
