/*
 * Shows the current user's contacts as a plain list, with fallback text when the list is empty.
 */
package com.app.yujiasuxingji.ui;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;

import com.hyphenate.chat.EMClient;

/**
 * 当前用户的联系人
 */
public class ContactListFragment extends ListFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText("暂无联系人");
        // Contacts are fetched once, when the view is created; the list is not reloaded
        // afterwards.
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                EMClient.getInstance().contactManager().getAllContactsFromServer()));
    }
}
