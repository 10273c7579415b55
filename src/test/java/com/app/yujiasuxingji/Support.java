/*
 * Test helpers that drive Robolectric's main looper from the test thread and read what a screen
 * shows. waitUntil is the core: it idles the main looper, checks a condition, and sleeps 20 ms
 * between passes until the condition holds or 10 s pass. The waitFor helpers build their
 * conditions on it from the screen texts, the latest toast or the shown dialogs. start runs an
 * activity through Robolectric's setup, nextStarted pops the next recorded start, and tab switches
 * a FragmentTabHost. texts and dump share one recursive walk of the decor view, which fills either
 * a list or a line dump.
 */
package com.app.yujiasuxingji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Shared helpers of the tests: waiting on the main looper, reading screens. */
public final class Support {
    /**
     * A check that waitUntil polls on the test thread right after each idle of the main looper, so
     * it should read state without blocking.
     */
    public interface Condition {
        boolean met();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitUntil(String what, Condition condition) {
        // The deadline is fixed before the first pass. Because the condition is checked before the
        // deadline, it gets one last look after 10 s, and a condition already true on the first
        // pass returns without sleeping.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idle runs only the tasks queued on the main looper so far. Work that a background
            // thread posts later shows up only on a later pass, which is why the loop repeats.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.met()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The pause gives background threads time to post their results before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of ending the wait quietly.
                throw new AssertionError(e);
            }
        }
    }

    public static void waitForText(final Activity activity, final String text) {
        waitUntil(text, new Condition() {
            public boolean met() {
                // List.contains uses equals, so this matches a shown TextView whose whole text is
                // exactly this string; a substring does not match.
                return texts(activity).contains(text);
            }
        });
    }

    public static void waitForToast(final String text) {
        waitUntil("toast " + text, new Condition() {
            public boolean met() {
                // Only the most recent toast counts, so a matching toast that a later one replaced
                // is missed. Writing text.equals first turns a null latest toast (none shown yet)
                // into false.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The support AlertDialog that is showing, or null. */
    public static AlertDialog shownAlert() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only the support library's AlertDialog passes; dialogs of other types, including the
            // platform android.app.AlertDialog, are skipped. The first match in list order that is
            // still showing wins.
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    public static AlertDialog waitForAlert() {
        waitUntil("a dialog", new Condition() {
            public boolean met() {
                return shownAlert() != null;
            }
        });
        // The dialog is looked up again after the wait, so this returns the first showing match at
        // that moment.
        return shownAlert();
    }

    /** The next activity the app started; fails if there is none. */
    public static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call consumes one start.
        // Two calls need two starts.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started");
        }
        return intent;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // A null intent becomes an empty Intent, so getIntent() in the activity is non-null and
        // has no extras. setup drives create, start, resume and visible. The controller is
        // dropped, so these helpers never pause or destroy the activity.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent == null ? new Intent() : intent);
        return controller.setup().get();
    }

    /** Switches the main screen to the tab with that tag and returns the tab fragment's view. */
    public static View tab(FragmentActivity main, String tag) {
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tag);
        // The fragment transaction committed by the tab switch runs on the main looper. Without
        // this idle, findFragmentByTag can still return null, and getView would then throw
        // NullPointerException, as it also does for an unknown tag.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** The texts of the shown TextViews of the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        // A null builder selects list mode in collect.
        collect(activity.getWindow().getDecorView(), out, null);
        return out;
    }

    /** One line per shown TextView: its id name and text. */
    public static String dump(Activity activity) {
        StringBuilder sb = new StringBuilder();
        // A null list selects dump mode in collect.
        collect(activity.getWindow().getDecorView(), null, sb);
        return sb.toString();
    }

    /**
     * Walks the tree depth-first, each view before its children in child-index order. A non-null
     * out takes precedence; otherwise sb must be non-null for any non-empty text.
     */
    private static void collect(View view, List<String> out, StringBuilder sb) {
        // A view that is INVISIBLE or GONE returns before its children, so a hidden container
        // hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Subclasses such as Button and EditText are TextViews and are collected too.
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            if (out != null) {
                // The list keeps empty texts; the dump skips them.
                out.add(text);
            } else if (!text.isEmpty()) {
                // A view without an id prints "[]". Otherwise getResourceEntryName gives the bare
                // name, for example "  [xiexitv] 暂无公告". An id set in code with no resource entry
                // makes that call throw.
                String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
                // Newlines become spaces so each view stays on one dump line.
                sb.append("  [").append(id).append("] ").append(text.replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out, sb);
            }
        }
    }
}
