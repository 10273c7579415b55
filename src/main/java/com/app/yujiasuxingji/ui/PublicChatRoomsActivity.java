/*
 * Lists the public chat rooms and opens ChatActivity for the room tapped. The room list is read
 * once in onCreate and used both by the adapter and by the click handler.
 */
package com.app.yujiasuxingji.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.yujiasuxingji.Constant;
import com.app.yujiasuxingji.R;
import com.hyphenate.chat.EMClient;

import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * 公开的聊天室，点击进入
 */
public class PublicChatRoomsActivity extends SwipeBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        TextView title = (TextView) findViewById(R.id.tool_bar_title);
        title.setText("公开聊天室");
        // final so the click listener can read it. The adapter and the listener share this list,
        // so a position always maps to the row shown.
        final List<String> rooms = EMClient.getInstance().chatManager().getAllChatRooms();
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rooms));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the target as a chat room and passes the room at that position as its id.
                startActivity(new Intent(PublicChatRoomsActivity.this, ChatActivity.class)
                        .putExtra(Constant.EXTRA_CHAT_TYPE, Constant.CHATTYPE_CHATROOM)
                        .putExtra(Constant.EXTRA_USER_ID, rooms.get(position)));
            }
        });
    }
}
