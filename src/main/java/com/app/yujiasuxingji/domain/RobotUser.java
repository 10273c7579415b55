/*
 * An EaseUser whose username is stored in lower case.
 */
package com.app.yujiasuxingji.domain;

import com.app.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {

    public RobotUser(String username) {
        super(username.toLowerCase());
    }
}
