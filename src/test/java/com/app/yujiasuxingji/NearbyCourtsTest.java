package com.app.yujiasuxingji;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.app.yujiasuxingji.activity.PoiAroundSearchActivity;
import com.brimedor.utils.SharedPreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JOBS #22: the court search around the stored position; AMap can't be reached here. */
@RunWith(RobolectricTestRunner.class)
public class NearbyCourtsTest {
    @Test
    public void failedSearchShowsAmapError() {
        SharedPreUtils.putString("Latitude", "39.9");
        SharedPreUtils.putString("Longitude", "116.4");
        PoiAroundSearchActivity activity = Support.start(PoiAroundSearchActivity.class, null);
        // The hosts file lets no name but cdn.example resolve: AMap answers 1804, unknown host.
        Support.waitForToast("未知主机 - UnKnowHostException");
        assertEquals(0, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
    }
}
