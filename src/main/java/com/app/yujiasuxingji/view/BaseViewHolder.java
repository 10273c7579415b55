/*
 * Caches the child views of a list item in the item's tag.
 */
package com.app.yujiasuxingji.view;

import android.util.SparseArray;
import android.view.View;

/**
 * 把子 View 缓存在条目的 tag 里，复用的条目不再 findViewById
 */
public class BaseViewHolder {
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        // The tag must be unused or already this SparseArray; any other tag breaks the cast.
        SparseArray<View> holder = (SparseArray<View>) view.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            view.setTag(holder);
        }
        View child = holder.get(id);
        // A missing child is cached as null and looked up again on the next call.
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}
