/*
 * Robolectric tests for the home, classroom and star tabs of MainActivity1, with content served by
 * ContentServer. Each test opens a tab by tag through tab, waits for its grids, lists and banners
 * to fill, then taps entries and checks the next started Intent with assertOpens. ContentServer is
 * reset after every test because some tests replace or remove responses with ContentServer.put.
 * FeedScreensTest reuses assertOpens.
 */
package com.app.yujiasuxingji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.app.yujiasuxingji.activity.MainActivity1;
import com.app.yujiasuxingji.activity.StarActivity;
import com.app.yujiasuxingji.fragment.HomeFragment1;
import com.app.yujiasuxingji.ui.BasketNewsWebActivity;
import com.brimedor.utils.SharedPreUtils;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** JOBS #4 home, #5 classroom, #6 star tab, with their banners. */
@RunWith(RobolectricTestRunner.class)
public class FeedTabsTest {
    /**
     * The activity started by the latest tab call, kept so tests can reach its fragments.
     */
    private MainActivity1 main;

    @Before
    public void setUp() {
        ContentServer.start();
    }

    @After
    public void tearDown() {
        // Undoes the responses that tests changed with ContentServer.put, so the next test sees
        // the defaults again.
        ContentServer.reset();
    }

    private View tab(String tag) {
        // Each call starts a new MainActivity1 and returns the content view of the tab with the
        // given tag.
        main = Support.start(MainActivity1.class, null);
        return Support.tab(main, tag);
    }

    /**
     * Checks that the next started Intent targets the screen class, carries the URL in the named
     * extra and carries the title in "title".
     */
    static void assertOpens(Class<?> screen, String extra, String url, String title) {
        Intent next = Support.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra(extra));
        assertEquals(title, next.getStringExtra("title"));
    }

    static void waitForBanner(final ViewPager banner, final int pages) {
        // Banner data arrives from the server, so this polls through Support.waitUntil until the
        // pager's adapter reports the expected page count.
        Support.waitUntil("banner pages", new Support.Condition() {
            public boolean met() {
                return banner.getAdapter().getCount() == pages;
            }
        });
    }

    /** Taps page i (0 or 1, the pages the pager holds at first) of the banner. */
    static void tapBanner(ViewPager banner, int i) {
        banner.getChildAt(i).performClick();
    }

    @Test
    public void homeListsRoutesAndShares() {
        View home = tab("a");
        AdapterView<?> courses = (AdapterView<?>) home.findViewById(R.id.listview);
        AdapterView<?> rolls = (AdapterView<?>) home.findViewById(R.id.gride);
        // Home loads four courses and four roll entries. Course 0 opens a video list and course 2
        // a web page, so each entry's data decides its target screen.
        PicturesTest.waitForItems(courses, 4);
        assertEquals(4, rolls.getAdapter().getCount());
        courses.performItemClick(null, 0, 0);
        assertOpens(StarActivity.class, "url", "http://cdn.example/videos/hiit.json", "HIIT");
        courses.performItemClick(null, 2, 0);
        assertOpens(BasketNewsWebActivity.class, "web", "http://cdn.example/pages/jingyan.html", "瑜伽经验");
        // Roll entry 1 opens the news page for its article.
        rolls.performItemClick(null, 1, 0);
        assertOpens(BasketNewsWebActivity.class, "web", "http://cdn.example/pages/jianfei.html", "减肥");

        ViewPager banner = (ViewPager) home.findViewById(R.id.convenientBanner);
        // The home data supplies both the three banner pages and the notice text checked next.
        waitForBanner(banner, 3);
        assertEquals("欢迎来到瑜伽塑形记，每天更新课程", ((TextView) home.findViewById(R.id.tv_gg)).getText().toString());
        tapBanner(banner, 1);
        assertOpens(BasketNewsWebActivity.class, "web", "http://cdn.example/pages/tuijian.html", "今日推荐");

        // The home share button sends text ending with the app-store link, wrapped in a chooser
        // that the next line unwraps.
        home.findViewById(R.id.tv_share).performClick();
        Intent send = Support.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://appstore.example/detail/app"));
    }

    @Test
    public void homePullFromTopReloads() {
        View home = tab("a");
        AdapterView<?> courses = (AdapterView<?>) home.findViewById(R.id.listview);
        PicturesTest.waitForItems(courses, 4);
        // The home feed is swapped for a single course, so a reload can be told apart from the
        // first load's four.
        ContentServer.put("/home.json", "{\"result\":{\"rollPictures\":[],\"courses\":[{\"title\":\"新课\","
                + "\"description\":\"d\",\"pictureUrl\":\"p\",\"videoUrl\":\"v\"}]}}");
        HomeFragment1 fragment = (HomeFragment1) main.getSupportFragmentManager().findFragmentByTag("a");
        // A pull from the bottom must not reload, so after a second of looper time the list still
        // has four items.
        fragment.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, courses.getAdapter().getCount());
        // A pull from the top reloads, so the list shrinks to the single new course.
        fragment.onRefresh(SwipyRefreshLayoutDirection.TOP);
        PicturesTest.waitForItems(courses, 1);
    }

    @Test
    public void failedLocationFixKeepsStoredCity() throws Exception {
        tab("a");
        // The city is stored after the tab opens, so it is the value the failed fix must leave
        // untouched.
        SharedPreUtils.putString("key_city", "北京市");
        // locationListener is a private field of HomeFragment1, read by reflection so a location
        // result can be delivered directly.
        Field listener = HomeFragment1.class.getDeclaredField("locationListener");
        listener.setAccessible(true);
        AMapLocation failed = new AMapLocation("");
        // The connection-failure error code marks this location result as failed.
        failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_CONNECTION);
        ((AMapLocationListener) listener.get(main.getSupportFragmentManager().findFragmentByTag("a"))).onLocationChanged(failed);
        assertEquals("北京市", SharedPreUtils.getString("key_city"));
    }

    @Test
    public void classroomListsAndRoutes() {
        View classroom = tab("b");
        AdapterView<?> grid = (AdapterView<?>) classroom.findViewById(R.id.gride);
        // The classroom grid loads four entries, and the basket_ket view must be visible.
        PicturesTest.waitForItems(grid, 4);
        assertEquals(View.VISIBLE, classroom.findViewById(R.id.basket_ket).getVisibility());
        grid.performItemClick(null, 0, 0);
        assertOpens(StarActivity.class, "url", "http://cdn.example/videos/yoga.json", "瑜伽入门课堂");
        grid.performItemClick(null, 1, 0);
        assertOpens(BasketNewsWebActivity.class, "web", "http://cdn.example/pages/changshi.html", "瑜伽常识");
        ViewPager banner = (ViewPager) classroom.findViewById(R.id.convenientBanner);
        waitForBanner(banner, 3);
        // Page 0 of the classroom banner opens a video list, not a web page.
        tapBanner(banner, 0);
        assertOpens(StarActivity.class, "url", "http://cdn.example/videos/fuji.json", "腹肌第二季");
        classroom.findViewById(R.id.tv_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, Support.nextStarted().getAction());
    }

    @Test
    public void starTabListsTurnsAndRoutes() {
        View star = tab("c");
        AdapterView<?> grid = (AdapterView<?>) star.findViewById(R.id.gride);
        // The star tab's grid loads three entries and its notice view must be visible.
        PicturesTest.waitForItems(grid, 3);
        assertEquals(View.VISIBLE, star.findViewById(R.id.tv_gg).getVisibility());
        grid.performItemClick(null, 1, 0);
        assertOpens(StarActivity.class, "url", "http://cdn.example/videos/suxing.json", "全身塑形");
        ViewPager banner = (ViewPager) star.findViewById(R.id.convenientBanner);
        waitForBanner(banner, 3);
        assertEquals(0, banner.getCurrentItem());
        // The banner advances by itself, moving from page 0 to page 1 within 15 seconds of looper
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(1, banner.getCurrentItem());
    }

    @Test
    public void failedLoadsAreToasted() throws Exception {
        // With these two paths set to null the loads fail, so opening the classroom tab must toast
        // a load failure.
        ContentServer.put("/classroom.json", null);
        ContentServer.put("/qiuxing.json", null);
        tab("b");
        Support.waitForToast("加载失败");
        // Opening the star tab while /qiuxing.json is still removed must also toast the failure.
        ContentServer.put("/classroom.json", "{\"result\":{\"aa\":[]}}");
        tab("c");
        Support.waitForToast("加载失败");

        // A failure that arrives after the screen is gone is not toasted, and does not crash.
        ContentServer.put("/classroom.json", null);
        ContentServer.put("/banner0.json", null);
        ContentServer.put("/banner1.json", null);
        // A controller is used so the activity can be destroyed while the classroom and banner
        // requests are still pending.
        ActivityController<MainActivity1> gone = Robolectric.buildActivity(MainActivity1.class).setup();
        ((FragmentTabHost) gone.get().findViewById(android.R.id.tabhost)).setCurrentTabByTag("b");
        // Runs the tab switch at once, so the classroom fragment starts its requests before the
        // activity is torn down.
        gone.get().getSupportFragmentManager().executePendingTransactions();
        gone.pause().stop().destroy();
        // Clears earlier toasts, so only a toast shown after destruction would fail the check.
        ShadowToast.reset();
        // Idling, sleeping on the test thread and idling again gives the background requests time
        // to fail and post their results to the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
