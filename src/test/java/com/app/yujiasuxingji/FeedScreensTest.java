/*
 * Robolectric tests for the video list, video page, news and NBA pages, NBA team grids,
 * basic-skills grid and teaching list. Each test starts ContentServer and launches a screen with
 * Support.start and the extras that screen reads. It waits for rows loaded from the server, taps
 * or long-presses them, and checks the Intent that Support.nextStarted returns. Shares are checked
 * through sharedIntent, which unwraps the chooser to the inner send Intent. The video-page test
 * reaches the WebView's key listener by reflection.
 */
package com.app.yujiasuxingji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.yujiasuxingji.activity.NBAZiliaoActivity;
import com.app.yujiasuxingji.activity.StarActivity;
import com.app.yujiasuxingji.ui.BasketNewsWebActivity;
import com.app.yujiasuxingji.ui.BasketWebActivity;
import com.app.yujiasuxingji.ui.JichuTeachActivity;
import com.app.yujiasuxingji.ui.NBAWebActivity;
import com.app.yujiasuxingji.ui.TeachActivity;
import com.app.yujiasuxingji.utils.Constant;
import com.brimedor.utils.Constants;
import com.qq.e.ads.banner.BannerView;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** JOBS #7 video list, #8 video page, #9 news page, #10 NBA page, #11 NBA teams, #12 basic skills, #13 teaching list. */
@RunWith(RobolectricTestRunner.class)
public class FeedScreensTest {
    @Before
    public void setUp() {
        ContentServer.start();
    }

    /** Long-presses a row; the press must be consumed, or releasing it would also tap the row. */
    private static void longPress(ListView list, int position) {
        // onItemLongClick is called directly with a null view and id 0, and returning true is what
        // marks the press as consumed.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, position, 0));
    }

    private static Intent sharedIntent() {
        // Shares are started as a chooser, so the action is checked first and the wrapped Intent
        // from EXTRA_INTENT is returned for the caller's assertions.
        Intent chooser = Support.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static String text(android.app.Activity activity, int id) {
        // Reads the current text of the TextView with the given id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void videoListPlaysSharesAndGoesFullScreen() {
        // StarActivity takes its feed from the "url" extra and shows the "title" extra in the
        // toolbar.
        StarActivity activity = Support.start(StarActivity.class, new Intent()
                .putExtra("url", "http://cdn.example/videos/hiit.json").putExtra("title", "HIIT"));
        assertEquals("HIIT", text(activity, R.id.tool_bar_title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_ziLiao_banner).getVisibility());
        ListView list = (ListView) activity.findViewById(R.id.list);
        // PicturesTest.waitForItems blocks until the list holds three rows loaded from the server.
        PicturesTest.waitForItems(list, 3);
        // Tapping row 0 must open BasketWebActivity with that video's page URL in the "web" extra.
        list.performItemClick(null, 0, 0);
        Intent play = Support.nextStarted();
        assertEquals(BasketWebActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://cdn.example/pages/video1.html", play.getStringExtra("web"));
        // A long press on the same row must share it rather than open it, with the row's subject.
        longPress(list, 0);
        assertEquals("HIIT 热身", sharedIntent().getStringExtra(Intent.EXTRA_SUBJECT));

        // btn_1 switches to full screen, which hides the list and the toolbar and requests
        // landscape.
        activity.findViewById(R.id.btn_1).performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tool_bar).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void otherVideoListsShowTheAdBlock() {
        StarActivity activity = Support.start(StarActivity.class, new Intent()
                .putExtra("url", "http://cdn.example/videos/yoga.json").putExtra("title", "瑜伽入门"));
        // Unlike the HIIT feed, this feed must hide the default ad view and show the ad layout,
        // with a BannerView added as the container's first child.
        assertEquals(View.GONE, activity.findViewById(R.id.ad_defalt).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_layout).getVisibility());
        assertTrue(((ViewGroup) activity.findViewById(R.id.bannerContainer)).getChildAt(0) instanceof BannerView);
    }

    @Test
    public void videoPageBackWalksHistoryFirst() throws Exception {
        BasketWebActivity activity = Support.start(BasketWebActivity.class,
                new Intent().putExtra("web", "http://cdn.example/pages/video1.html"));
        WebView web = (WebView) activity.findViewById(R.id.webview);
        assertEquals("http://cdn.example/pages/video1.html", shadowOf(web).getLastLoadedUrl());
        // WebView hands keys to its engine, which Robolectric lacks: call the page's key listener.
        Field info = View.class.getDeclaredField("mListenerInfo");
        info.setAccessible(true);
        Object listeners = info.get(web);
        Field key = listeners.getClass().getDeclaredField("mOnKeyListener");
        key.setAccessible(true);
        View.OnKeyListener onKey = (View.OnKeyListener) key.get(listeners);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With no history the back key is not consumed, so the activity handles it itself.
        assertFalse(onKey.onKey(web, KeyEvent.KEYCODE_BACK, back));
        shadowOf(web).setCanGoBack(true);
        // Once the shadow reports history, back is consumed and goBack is called exactly once.
        assertTrue(onKey.onKey(web, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void newsAndNbaPagesShowTitleShareAndClose() {
        // Both pages read the page URL from "web" and the toolbar title from "title"; this Intent
        // is reused below for the NBA page with a new title.
        Intent page = new Intent().putExtra("web", "http://cdn.example/pages/jianfei.html").putExtra("title", "减肥");
        BasketNewsWebActivity news = Support.start(BasketNewsWebActivity.class, page);
        assertEquals("减肥", text(news, R.id.tool_bar_title));
        assertEquals(View.VISIBLE, news.findViewById(R.id.img_c).getVisibility());
        news.findViewById(R.id.tv_share).performClick();
        // The shared text must end with the page URL.
        assertTrue(sharedIntent().getStringExtra(Intent.EXTRA_TEXT).endsWith("http://cdn.example/pages/jianfei.html"));
        // iv_back closes the page by finishing its activity.
        news.findViewById(R.id.iv_back).performClick();
        assertTrue(news.isFinishing());

        NBAWebActivity nba = Support.start(NBAWebActivity.class, page.putExtra("title", "洛杉矶湖人"));
        assertEquals("洛杉矶湖人", text(nba, R.id.tool_bar_title));
        nba.findViewById(R.id.tv_share).performClick();
        assertTrue(sharedIntent().getStringExtra(Intent.EXTRA_TEXT).endsWith("http://cdn.example/pages/jianfei.html"));
        nba.findViewById(R.id.iv_back).performClick();
        assertTrue(nba.isFinishing());
    }

    @Test
    public void nbaTeamsOfBothConferences() {
        // An nba extra of "0" selects the western-conference grid and "1" the eastern one; each
        // holds 15 teams.
        NBAZiliaoActivity west = Support.start(NBAZiliaoActivity.class, new Intent().putExtra("nba", "0"));
        AdapterView<?> grid = (AdapterView<?>) west.findViewById(R.id.gride);
        assertEquals("NBA西部联盟球队资料", text(west, R.id.tool_bar_title));
        assertEquals(15, grid.getAdapter().getCount());
        // Position 5 in the western grid must open NBAWebActivity with Constant.HRurl as "web" and
        // Constant.HR as title.
        grid.performItemClick(null, 5, 0);
        FeedTabsTest.assertOpens(NBAWebActivity.class, "web", Constant.HRurl, Constant.HR);

        NBAZiliaoActivity east = Support.start(NBAZiliaoActivity.class, new Intent().putExtra("nba", "1"));
        grid = (AdapterView<?>) east.findViewById(R.id.gride);
        assertEquals("NBA东部联盟球队资料", text(east, R.id.tool_bar_title));
        assertEquals(15, grid.getAdapter().getCount());
        // Position 0 in the eastern grid must open NBAWebActivity with Constant.KETRu and
        // Constant.KETR.
        grid.performItemClick(null, 0, 0);
        FeedTabsTest.assertOpens(NBAWebActivity.class, "web", Constant.KETRu, Constant.KETR);
    }

    @Test
    public void basicSkillsOpenTheirLists() {
        // The basic-skills grid holds 8 entries, and the entry at position 2 opens TeachActivity
        // with the Constants.toulan feed and its title.
        JichuTeachActivity activity = Support.start(JichuTeachActivity.class, null);
        AdapterView<?> list = (AdapterView<?>) activity.findViewById(R.id.gride);
        assertEquals(8, list.getAdapter().getCount());
        list.performItemClick(null, 2, 0);
        Intent next = Support.nextStarted();
        assertEquals(TeachActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Constants.toulan, next.getStringExtra("url"));
        assertEquals("投篮", next.getStringExtra("title"));
        // The toolbar share button shares the app itself with a fixed subject, not any grid entry.
        activity.findViewById(R.id.tv_share).performClick();
        assertEquals("《篮球教学助手》下载", sharedIntent().getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void teachingListPlaysAndShares() {
        // TeachActivity loads its rows from the URL in the "url" extra.
        TeachActivity activity = Support.start(TeachActivity.class, new Intent().putExtra("url", Constants.yunqiu));
        ListView list = (ListView) activity.findViewById(R.id.list);
        PicturesTest.waitForItems(list, 3);
        // Row 1 must open the second lesson page, and a long press on the same row shares it with
        // that lesson's subject.
        list.performItemClick(null, 1, 0);
        Intent play = Support.nextStarted();
        assertEquals(BasketWebActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://cdn.example/pages/teach_yunqiu2.html", play.getStringExtra("web"));
        longPress(list, 1);
        assertEquals("运球教学 第2课", sharedIntent().getStringExtra(Intent.EXTRA_SUBJECT));
        // Here the toolbar share button shares nothing and only shows a toast that points to
        // long-press sharing.
        activity.findViewById(R.id.tv_share).performClick();
        Support.waitForToast("长按分享精彩内容~");
    }
}
