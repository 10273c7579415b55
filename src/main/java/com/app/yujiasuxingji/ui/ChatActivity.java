/*
 * Chat room screen. onCreate reads the room id, joins the room and binds the message list. The
 * send button posts a message, and both the first load and every send call refresh, which reloads
 * the whole list from the chat manager.
 */
package com.app.yujiasuxingji.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.yujiasuxingji.Constant;
import com.app.yujiasuxingji.R;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * 聊天室：显示房间里的消息，可以发送消息
 */
public class ChatActivity extends SwipeBackActivity {
    private final List<String> messages = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EMChatManager chatManager;
    private String roomId;
    private EditText et_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // The room id comes from the same extra that PublicChatRoomsActivity fills with the chosen
        // room.
        roomId = getIntent().getStringExtra(Constant.EXTRA_USER_ID);
        chatManager = EMClient.getInstance().chatManager();
        chatManager.joinChatRoom(roomId);
        TextView title = (TextView) findViewById(R.id.tool_bar_title);
        title.setText("聊天大厅");
        et_message = (EditText) findViewById(R.id.et_message);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messages);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, and blank input is ignored. For user u1 typing "  hi ", the
                // text sent is "u1：hi".
                String text = et_message.getText().toString().trim();
                if (text.isEmpty()) {
                    return;
                }
                chatManager.sendMessage(roomId, EMClient.getInstance().getCurrentUser() + "：" + text);
                et_message.setText("");
                refresh();
            }
        });
        refresh();
    }

    /**
     * Replaces the list contents rather than appending, so each call shows exactly what
     * getMessages returns for the room.
     */
    private void refresh() {
        messages.clear();
        messages.addAll(chatManager.getMessages(roomId));
        adapter.notifyDataSetChanged();
    }
}
