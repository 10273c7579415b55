// Stand-in for the ConvenientBanner library: a ViewPager that shows the page views it is given,
// turns them on a timer and reports which page was tapped.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's ConvenientBanner, which wraps a looping pager in a layout with page
 * indicators, this stub is itself a plain ViewPager over ready-made views, with no indicators.
 */
public class ConvenientBanner extends ViewPager {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<View> pages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private long interval;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 0) {
                setCurrentItem((getCurrentItem() + 1) % pages.size());
            }
            postDelayed(this, interval);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
    }

    public void setPages(List<View> views) {
        pages.clear();
        pages.addAll(views);
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void startTurning(long autoTurningTime) {
        interval = autoTurningTime;
        removeCallbacks(turn);
        postDelayed(turn, autoTurningTime);
    }

    public void stopTurning() {
        removeCallbacks(turn);
    }
}
