/*
 * Robolectric tests for sign-in, sign-out, the contact list, sending chat-room messages and
 * opening a public room. Each test starts ContentServer and signs out of EMClient, so no user
 * carries over between tests. Screens are launched with Support.start, and the activity each one
 * opens next is read back with Support.nextStarted. Some tests idle the main looper so that posted
 * setup work has finished before views are inspected.
 */
package com.app.yujiasuxingji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.app.yujiasuxingji.activity.SettingActivity;
import com.app.yujiasuxingji.ui.ChatActivity;
import com.app.yujiasuxingji.ui.LoginActivity;
import com.app.yujiasuxingji.ui.MainActivity;
import com.app.yujiasuxingji.ui.PublicChatRoomsActivity;
import com.hyphenate.chat.EMClient;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JOBS #16 sign in, #17 settings, #18 contacts, #19 chat lobby, #20 public rooms. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Before
    public void setUp() {
        ContentServer.start();
        // Every test begins signed out; tests that need a user sign in through EMClient directly
        // instead of using the login screen.
        EMClient.getInstance().logout();
    }

    @Test
    public void signInRefusesEmptyFieldsThenOpensMain() {
        // Only the username is filled in, so the first click must be refused with a toast, keep
        // the screen open and sign nobody in.
        LoginActivity login = Support.start(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_username)).setText("amy");
        login.findViewById(R.id.btn_login).performClick();
        Support.waitForToast("用户名和密码不能为空");
        assertFalse(login.isFinishing());
        assertNull(EMClient.getInstance().getCurrentUser());

        ((EditText) login.findViewById(R.id.et_password)).setText("secret");
        // With both fields set, the same click must open MainActivity, finish the login screen and
        // make amy the current user.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(MainActivity.class.getName(), Support.nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(DemoHelper.getInstance().isLoggedIn());
        assertEquals("amy", EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void signOutReturnsToSignIn() {
        EMClient.getInstance().login("amy", "pw");
        // With startkey "Setting" the screen shows the logout button, and idling lets its posted
        // setup run before the button is pressed.
        SettingActivity settings = Support.start(SettingActivity.class, new Intent().putExtra("startkey", "Setting"));
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.btn_logout).performClick();
        // Logging out must sign the user out, go back to LoginActivity and finish the settings
        // screen.
        assertFalse(DemoHelper.getInstance().isLoggedIn());
        assertEquals(LoginActivity.class.getName(), Support.nextStarted().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void contactsOfTheUserAreListed() {
        EMClient.getInstance().login("amy", "pw");
        EMClient.getInstance().contactManager().addContact("bob");
        EMClient.getInstance().contactManager().addContact("cat");
        // With startkey "Conversation" the contacts appear as a ListFragment in framelayout, one
        // row per added contact and in the order they were added, so cat is row 1.
        SettingActivity settings = Support.start(SettingActivity.class, new Intent().putExtra("startkey", "Conversation"));
        shadowOf(Looper.getMainLooper()).idle();
        ListAdapter contacts = ((ListFragment) settings.getSupportFragmentManager().findFragmentById(R.id.framelayout)).getListAdapter();
        assertEquals(2, contacts.getCount());
        assertEquals("cat", contacts.getItem(1));
    }

    @Test
    public void lobbyListsSentMessagesAndRoomsOpenIt() {
        EMClient.getInstance().login("amy", "pw");
        // chatType 3 with userId room1 opens the chat for that room; the room list later has to
        // pass this same pair.
        ChatActivity chat = Support.start(ChatActivity.class,
                new Intent().putExtra("chatType", 3).putExtra("userId", "room1"));
        EditText box = (EditText) chat.findViewById(R.id.et_message);
        // The blank message " " must be dropped, so three sends give two rows. Each row is the
        // sender, a full-width colon and the text.
        for (String text : new String[]{"你好", " ", "一起练"}) {
            box.setText(text);
            chat.findViewById(R.id.btn_send).performClick();
        }
        ListAdapter messages = ((ListView) chat.findViewById(R.id.list)).getAdapter();
        assertEquals(2, messages.getCount());
        assertEquals("amy：你好", messages.getItem(0));
        assertEquals("amy：一起练", messages.getItem(1));

        PublicChatRoomsActivity rooms = Support.start(PublicChatRoomsActivity.class, null);
        ListView list = (ListView) rooms.findViewById(R.id.list);
        // The row position is taken from the chat manager's room list, so the check does not
        // depend on where room1 sits.
        int room = EMClient.getInstance().chatManager().getAllChatRooms().indexOf("room1");
        assertEquals("room1", list.getAdapter().getItem(room));
        // Tapping the row must open ChatActivity with the room id and chatType 3, the same extras
        // used to open the chat above.
        list.performItemClick(null, room, 0);
        Intent open = Support.nextStarted();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("room1", open.getStringExtra("userId"));
        assertEquals(3, open.getIntExtra("chatType", 0));
    }
}
