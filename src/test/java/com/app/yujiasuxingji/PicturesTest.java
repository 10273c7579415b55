/*
 * Tests the wallpaper grid, the picture grid and the single-picture page against the local content
 * server, which setUp starts and tearDown resets around each test. Both grids are polled until
 * their adapters hold the served items. A click on the second item must then open the picture
 * page, with the picture address and title passed as extras. The picture page tests confirm the
 * save dialog, then check one of two outcomes. Either the failure path leaves the stored save time
 * at zero, or a non-empty file appears in the app's pictures directory.
 */
package com.app.yujiasuxingji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.yujiasuxingji.activity.AdActivity;
import com.app.yujiasuxingji.activity.BizhiActivity;
import com.app.yujiasuxingji.activity.BizhiPicActivity;
import com.brimedor.utils.SharedPreUtils;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** JOBS #31 wallpapers, #32 pictures, #33 picture page. */
@RunWith(RobolectricTestRunner.class)
public class PicturesTest {
    @Before
    public void setUp() {
        ContentServer.start();
    }

    @After
    public void tearDown() {
        ContentServer.reset();
    }

    /**
     * Polls because the grids fill from an asynchronous request. It waits for an exact count, so a
     * grid that ends up with more items also times out.
     */
    static void waitForItems(final AdapterView<?> list, final int count) {
        Support.waitUntil(count + " items", new Support.Condition() {
            public boolean met() {
                return list.getAdapter().getCount() == count;
            }
        });
    }

    private void assertOpensPicture(AdapterView<?> list, String picture, String title) {
        // Position 1 is the second served item; the expected picture and title belong to it.
        list.performItemClick(null, 1, 0);
        Intent next = Support.nextStarted();
        assertEquals(BizhiPicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(picture, next.getStringExtra("picurl"));
        assertEquals(title, next.getStringExtra("down"));
    }

    @Test
    public void wallpapersListAndOpen() {
        BizhiActivity activity = Support.start(BizhiActivity.class, null);
        AdapterView<?> grid = (AdapterView<?>) activity.findViewById(R.id.gride);
        waitForItems(grid, 3);
        TextView title = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_down);
        assertEquals("晨光瑜伽", title.getText().toString());
        assertOpensPicture(grid, "http://cdn.example/pic/jianfei.png", "海边冥想");
    }

    @Test
    public void wallpapersFailureToast() {
        // Putting null for the wallpaper route is how this test makes the request fail, which must
        // surface as the download-failure toast.
        ContentServer.put("/bizhi.json", null);
        Support.start(BizhiActivity.class, null);
        Support.waitForToast("下载失败");
    }

    @Test
    public void picturesListAndOpen() {
        AdActivity activity = Support.start(AdActivity.class, null);
        AdapterView<?> list = (AdapterView<?>) activity.findViewById(R.id.gride);
        waitForItems(list, 3);
        assertOpensPicture(list, "http://cdn.example/pic/share.png", "运动手环");
    }

    private static void confirmSave(BizhiPicActivity activity) {
        activity.findViewById(R.id.tv_down).performClick();
        // The save runs only after the confirm dialog's positive button is pressed.
        Support.waitForAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void missingPictureIsNotSavedNorTimed() {
        confirmSave(Support.start(BizhiPicActivity.class, new Intent().putExtra("picurl", "http://cdn.example/pic/none.png")));
        Support.waitForToast("图片保存失败");
        // A failed save records no save time, so the stored value stays at its default of 0.
        assertEquals(0, SharedPreUtils.getLong("currentTimeMillis"));
    }

    @Test
    public void picturePageSavesTheFileAfterConfirm() {
        String url = "http://cdn.example/pic/yoga.png";
        BizhiPicActivity activity = Support.start(BizhiPicActivity.class,
                new Intent().putExtra("picurl", url).putExtra("down", "晨光瑜伽"));
        confirmSave(activity);
        Support.waitUntil("saved toast", new Support.Condition() {
            public boolean met() {
                String toast = ShadowToast.getTextOfLatestToast();
                return toast != null && toast.startsWith("图片已保存到");
            }
        });
        // The success toast carries the saved path after its fixed prefix, so cutting off the
        // prefix length leaves the file path.
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("图片已保存到".length()));
        assertEquals(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        // A non-empty file shows the picture bytes were written, not just an empty file created.
        assertTrue(saved.length() > 0);
    }
}
