// Stand-in for the Hyphenate contact manager: each user's contacts, kept in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMContactManager {
    private final Map<String, List<String>> contacts = new HashMap<>();

    /**
     * Adds the contact at once, unlike Hyphenate's addContact, which sends an invitation the other
     * user must accept.
     */
    public synchronized void addContact(String username) {
        String user = EMClient.getInstance().getCurrentUser();
        if (!contacts.containsKey(user)) {
            contacts.put(user, new ArrayList<String>());
        }
        contacts.get(user).add(username);
    }

    public synchronized List<String> getAllContactsFromServer() {
        List<String> list = contacts.get(EMClient.getInstance().getCurrentUser());
        return list == null ? new ArrayList<String>() : new ArrayList<>(list);
    }
}
