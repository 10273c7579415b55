/*
 * Tests push handling end to end: a received-notification broadcast is stored as a table row, and
 * the message center lists, opens, marks, shares, refreshes and deletes those rows. The message
 * page test shows one message and shares it. push sends the broadcast and idles the main looper,
 * so the receiver's write is done before anything reads the table. The list is newest first, so
 * the last message pushed sits at position 0.
 */
package com.app.yujiasuxingji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jpush.MyUtitls;
import com.app.jpush.NewsModel;
import com.app.jpush.ShareJPushActivity;
import com.app.yujiasuxingji.activity.DataBaseActivity;
import com.app.yujiasuxingji.ui.BasketNewsWebActivity;
import com.app.yujiasuxingji.ui.BasketWebActivity;
import com.brimedor.utils.Constants;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/** JOBS #23 push received, #24 message center, #25 push message page. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static void push(int id, String title, String alert) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, id)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title)
                .putExtra(JPushInterface.EXTRA_ALERT, alert));
        // Idling here makes the receiver run before push returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void receivedNotificationIsStored() {
        push(7, "新课上线", "今晚八点直播");
        // Reads the table directly through the app's database helper; with no selection, every
        // stored row is counted.
        Cursor cursor = MyUtitls.GetDataSQL(RuntimeEnvironment.getApplication()).query(Constants.TabName,
                null, null, null, null, null, null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("新课上线", cursor.getString(cursor.getColumnIndex(Constants.TAB_Title)));
        assertEquals("今晚八点直播", cursor.getString(cursor.getColumnIndex(Constants.TAB_Alert)));
        assertEquals(7, cursor.getInt(cursor.getColumnIndex(Constants.TAB_NotifactionId)));
        // A newly stored row has its click flag set to 1.
        assertEquals(1, cursor.getInt(cursor.getColumnIndex(Constants.TAB_IsClick)));
        cursor.close();
    }

    @Test
    public void messageCenterListsOpensMarksAndDeletes() throws Exception {
        push(1, "视频", "查看视频详情http://cdn.example/pages/video1.html");
        push(2, "新闻", "查看新闻详情http://cdn.example/pages/jingyan.html");
        push(3, "通知", "今晚八点直播");
        DataBaseActivity center = Support.start(DataBaseActivity.class, null);
        ListView list = (ListView) center.findViewById(R.id.list_xiaoxi);
        // Newest first: the third push is at position 0 and the first push at position 2.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("通知", text(row(list, 0), R.id.tv_title));
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.icon_shoppingcart_count).getVisibility());

        // The first push's alert ends in a page address, and the web screen must receive exactly
        // that address as its web extra.
        list.performItemClick(null, 2, 0);
        Intent video = Support.nextStarted();
        assertEquals(BasketWebActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://cdn.example/pages/video1.html", video.getStringExtra("web"));
        // Delivering the web screen's result hides the badge on that row.
        shadowOf(center).receiveResult(video, Activity.RESULT_OK, null);
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.icon_shoppingcart_count).getVisibility());
        list.performItemClick(null, 1, 0);
        // Reuses FeedTabsTest.assertOpens for the second push, whose address goes to the news web
        // screen.
        FeedTabsTest.assertOpens(BasketNewsWebActivity.class, "web", "http://cdn.example/pages/jingyan.html", "详情");
        list.performItemClick(null, 0, 0);
        // A message with no address opens with the whole stored message passed as a serializable
        // extra.
        NewsModel message = (NewsModel) Support.nextStarted().getSerializableExtra("newsModel");
        assertEquals("今晚八点直播", message.getAlert());

        // A long press must be consumed and start a share chooser whose wrapped intent carries the
        // app's fixed subject.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 0));
        Intent shared = Support.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("《篮球教学大师》", shared.getStringExtra(Intent.EXTRA_SUBJECT));

        // Pull to refresh: the layout's listener re-reads the table after 2 s.
        push(4, "新消息", "明早晨练");
        // SwipeRefreshLayout keeps its listener in the private field mListener, so reflection
        // fetches it to start a refresh without a drag gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(center.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        // Advancing the looper by 2 s runs the delayed re-read, which must now find the fourth
        // row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(4, list.getAdapter().getCount());

        center.findViewById(R.id.tv_share1).performClick();
        // The delete-all control empties the list at once, and the toast follows.
        assertEquals(0, list.getAdapter().getCount());
        Support.waitForToast("刪除完成~");
    }

    @Test
    public void messagePageShowsAndShares() {
        // The page gets the model directly as an extra, so no stored row is needed.
        ShareJPushActivity page = Support.start(ShareJPushActivity.class, new Intent()
                .putExtra("newsModel", new NewsModel("新课上线", 0L, 9L, "今晚八点直播", 1)));
        assertEquals("新课上线", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("今晚八点直播", ((TextView) page.findViewById(R.id.tv_alert)).getText().toString());
        page.findViewById(R.id.tv_share).performClick();
        Intent shared = Support.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the message's alert, not its title.
        assertEquals("今晚八点直播", shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
