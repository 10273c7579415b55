// Stand-in for the Hyphenate group manager: the app keeps no groups.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
