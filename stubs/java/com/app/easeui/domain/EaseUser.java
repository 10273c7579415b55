// Stand-in for the EaseUI library's user.
package com.app.easeui.domain;

public class EaseUser {
    protected final String username;

    public EaseUser(String username) {
        this.username = username;
    }
}
