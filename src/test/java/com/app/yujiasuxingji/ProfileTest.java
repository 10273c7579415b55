/*
 * Tests the profile tab of the main screen and a standalone variant fragment: which screen each
 * entry opens, and how the tab behaves signed out versus signed in. setUp starts the content
 * server and signs out of the chat client, so each test begins signed out. Sign-in state is
 * changed through the chat client. After each login or logout, the tests pause and resume the host
 * before reading the tab again.
 */
package com.app.yujiasuxingji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.app.yujiasuxingji.activity.BizhiActivity;
import com.app.yujiasuxingji.activity.DataBaseActivity;
import com.app.yujiasuxingji.activity.GuanyuActivity;
import com.app.yujiasuxingji.activity.JiesuoActivity;
import com.app.yujiasuxingji.activity.LianjieActivity;
import com.app.yujiasuxingji.activity.PoiAroundSearchActivity;
import com.app.yujiasuxingji.activity.SettingActivity;
import com.app.yujiasuxingji.activity.XieyiActivity;
import com.app.yujiasuxingji.activity.YijianFankuiActivity;
import com.app.yujiasuxingji.fragment.PersonFragmenttest;
import com.app.yujiasuxingji.ui.ChatActivity;
import com.app.yujiasuxingji.ui.LoginActivity;
import com.app.yujiasuxingji.ui.MainActivity;
import com.app.yujiasuxingji.ui.PublicChatRoomsActivity;
import com.brimedor.utils.Constants;
import com.hyphenate.chat.EMClient;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** JOBS #14 profile tab, #15 profile variant. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Before
    public void setUp() {
        ContentServer.start();
        EMClient.getInstance().logout();
    }

    /**
     * Clicks the entry and returns the class name of the next started activity.
     */
    private static String opened(View person, int id) {
        person.findViewById(id).performClick();
        return Support.nextStarted().getComponent().getClassName();
    }

    private static void assertNothingStarted() {
        // Reads the application's started-activity queue directly; null means the click started no
        // activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void entriesOpenTheirScreens() {
        // Tag d selects the profile tab, and the tab helper returns that tab's view.
        View person = Support.tab(Support.start(MainActivity.class, null), "d");
        assertEquals("当前版本1.0", ((TextView) person.findViewById(R.id.tv_jcgx)).getText().toString());
        // The cache size depends on the files present, so its text only has to be non-empty.
        assertFalse(((TextView) person.findViewById(R.id.tv_qchc)).getText().toString().isEmpty());
        assertEquals(DataBaseActivity.class.getName(), opened(person, R.id.his_massage));
        assertEquals(XieyiActivity.class.getName(), opened(person, R.id.gg_massage));
        assertEquals(LianjieActivity.class.getName(), opened(person, R.id.xunbao));
        assertEquals(YijianFankuiActivity.class.getName(), opened(person, R.id.tv_send));
        assertEquals(BizhiActivity.class.getName(), opened(person, R.id.tv_bizhi));
        assertEquals(JiesuoActivity.class.getName(), opened(person, R.id.jiesuo));
        assertEquals(GuanyuActivity.class.getName(), opened(person, R.id.gy));
        assertEquals(PoiAroundSearchActivity.class.getName(), opened(person, R.id.fujinqiuc));
        // Share and rate open external targets: first a chooser, then a market link for the app's
        // own package.
        person.findViewById(R.id.tv_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, Support.nextStarted().getAction());
        person.findViewById(R.id.favo).performClick();
        assertEquals("market://details?id=com.app.yujiasuxingji", Support.nextStarted().getDataString());
        person.findViewById(R.id.qq).performClick();
        // No QQ package is installed in the test environment, so this entry can only reach its
        // not-installed toast.
        Support.waitForToast("您未安装QQ或者是QQ不可用");
    }

    private static String name(View person) {
        return ((TextView) person.findViewById(R.id.mine_tv_login)).getText().toString();
    }

    @Test
    public void signedOutIsRefusedAndSignedInIsNamed() {
        // Built through a controller rather than the start helper, so the same activity can later
        // be paused and resumed to pick up sign-in changes.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        View person = Support.tab(first.get(), "d");
        assertEquals("-登录/注册-", name(person));
        // Signed out, the VIP badge is gone, and the settings and chat-room entries start nothing.
        assertEquals(View.GONE, person.findViewById(R.id.tv_vip).getVisibility());
        person.findViewById(R.id.tv_fragment_mine_security_setting).performClick();
        Support.waitForToast("您还未登录");
        assertNothingStarted();
        person.findViewById(R.id.liaotiandating).performClick();
        assertNothingStarted();
        // When signed out, the avatar opens the login screen.
        assertEquals(LoginActivity.class.getName(), opened(person, R.id.iv_fragment_mine_head));

        EMClient.getInstance().login("amy", "pw");
        // Each login or logout is followed by a pause and resume before the name is read again.
        first.pause().resume();
        assertEquals("amy", name(person));
        EMClient.getInstance().logout();
        first.pause().resume();
        assertEquals("-登录/注册-", name(person));
        EMClient.getInstance().login("amy", "pw");
        // A freshly started main screen must also show the signed-in name, not only a resumed one.
        person = Support.tab(Support.start(MainActivity.class, null), "d");
        assertEquals("amy", name(person));
        person.findViewById(R.id.tv_fragment_mine_security_setting).performClick();
        // Signed in, the settings entry passes its start key, the chat-room entry opens a chat
        // with type 3, and the avatar starts nothing.
        assertEquals("Setting", Support.nextStarted().getStringExtra("startkey"));
        person.findViewById(R.id.liaotiandating).performClick();
        Intent lobby = Support.nextStarted();
        assertEquals(ChatActivity.class.getName(), lobby.getComponent().getClassName());
        assertEquals(3, lobby.getIntExtra("chatType", 0));
        person.findViewById(R.id.iv_fragment_mine_head).performClick();
        assertNothingStarted();
    }

    @Test
    public void variantOpensPublicRoomsAndFollowsSignIn() {
        // The variant fragment is hosted in a bare FragmentActivity and added with commitNow, so
        // its view exists before the checks below.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        PersonFragmenttest fragment = new PersonFragmenttest();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View person = fragment.getView();
        assertEquals(View.GONE, person.findViewById(R.id.tv_vip).getVisibility());
        assertEquals(View.GONE, person.findViewById(R.id.liaotiandating).getVisibility());
        // The chat-room entry is hidden in this variant, so the fragment's onClick is called
        // directly; it must open the public room list.
        fragment.onClick(person.findViewById(R.id.liaotiandating));
        assertEquals(PublicChatRoomsActivity.class.getName(), Support.nextStarted().getComponent().getClassName());
        person.findViewById(R.id.gg_massage).performClick();
        assertEquals("开发者公告", Support.nextStarted().getStringExtra(Constants.XIEYIKEY));

        EMClient.getInstance().login("amy", "pw");
        host.pause().resume();
        assertEquals(View.VISIBLE, person.findViewById(R.id.tv_vip).getVisibility());
        assertEquals("amy", name(person));
        assertEquals(SettingActivity.class.getName(), opened(person, R.id.tv_fragment_mine_security_setting));

        // Leaving within the second before clearing starts still clears.
        person.findViewById(R.id.qchc).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the dialog's queued click work on the main looper before the host is torn down.
        shadowOf(Looper.getMainLooper()).idle();
        // The host is destroyed before the delayed clearing runs, to check that the clearing still
        // completes and toasts.
        host.pause().stop().destroy();
        // 1100 ms covers the one-second delay plus a margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Support.waitForToast("清除緩存成功");
    }
}
