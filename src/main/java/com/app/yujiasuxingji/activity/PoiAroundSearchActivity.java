/*
 * Lists basketball courts near the user. onCreate binds the courts list to an adapter and calls
 * search. The map service answers asynchronously in onPoiSearched, which refills that same list.
 * The city and the location both come from shared preferences that are written elsewhere.
 */
package com.app.yujiasuxingji.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.yujiasuxingji.Constant;
import com.app.yujiasuxingji.R;
import com.app.yujiasuxingji.utils.ToastUtil;
import com.brimedor.utils.MyProgressDialog;
import com.brimedor.utils.SharedPreUtils;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * 附近球场：在首页定位存下的位置周围搜索篮球场
 */
public class PoiAroundSearchActivity extends SwipeBackActivity implements PoiSearch.OnPoiSearchListener {
    /**
     * Backing list of the adapter. It is changed in place, so the adapter shows the new rows after
     * notifyDataSetChanged.
     */
    private final List<String> courts = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        TextView title = (TextView) findViewById(R.id.tool_bar_title);
        title.setText("附近球场");
        TextView iv_back = (TextView) findViewById(R.id.iv_back);
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView list = (ListView) findViewById(R.id.list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, courts);
        list.setAdapter(adapter);
        search();
    }

    private void search() {
        // Keyword search limited to the saved city, with at most 20 results per page.
        PoiSearch.Query query = new PoiSearch.Query("篮球场", "", SharedPreUtils.getString(Constant.KEY_City));
        query.setPageSize(20);
        PoiSearch poiSearch = new PoiSearch(this, query);
        String latitude = SharedPreUtils.getString("Latitude");
        // With no saved latitude, the search is not bounded by distance and covers the city.
        // Otherwise Longitude must be stored too, and both values must parse as decimal numbers.
        if (!latitude.isEmpty()) {
            LatLonPoint point = new LatLonPoint(Double.parseDouble(latitude),
                    Double.parseDouble(SharedPreUtils.getString("Longitude")));
            // Circle with a radius of 5000 meters around the saved point.
            poiSearch.setBound(new PoiSearch.SearchBound(point, 5000));
        }
        poiSearch.setOnPoiSearchListener(this);
        // The dialog is shown before the request and closed first thing in the callback, on
        // success and on failure alike.
        MyProgressDialog.dialogShow(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        MyProgressDialog.dialogHide();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            courts.clear();
            for (PoiItem item : result.getPois()) {
                // Each row shows the place name with its snippet on a second line.
                courts.add(item.getTitle() + "\n" + item.getSnippet());
            }
            adapter.notifyDataSetChanged();
        } else {
            // When the search fails, the previous list stays on screen.
            ToastUtil.showerror(this, rCode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }
}
