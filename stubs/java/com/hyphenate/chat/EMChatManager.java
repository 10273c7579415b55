// Stand-in for the Hyphenate chat manager: chat rooms and their messages, kept in memory. A room
// exists once someone has joined it.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    private final Map<String, List<String>> rooms = new LinkedHashMap<>();

    public void loadAllConversations() {
    }

    public synchronized void joinChatRoom(String roomId) {
        if (!rooms.containsKey(roomId)) {
            rooms.put(roomId, new ArrayList<String>());
        }
    }

    public synchronized void sendMessage(String roomId, String message) {
        joinChatRoom(roomId);
        rooms.get(roomId).add(message);
    }

    public synchronized List<String> getMessages(String roomId) {
        joinChatRoom(roomId);
        return new ArrayList<>(rooms.get(roomId));
    }

    public synchronized List<String> getAllChatRooms() {
        return new ArrayList<>(rooms.keySet());
    }
}
