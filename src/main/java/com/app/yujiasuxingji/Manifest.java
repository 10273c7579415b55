/*
 * Declares the app-specific permission names for cloud, JPush and MiPush messages as constants,
 * each prefixed with the app's package.
 */
package com.app.yujiasuxingji;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.app.yujiasuxingji.permission.C2D_MESSAGE";
        public static final String JPUSH_MESSAGE = "com.app.yujiasuxingji.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.app.yujiasuxingji.permission.MIPUSH_RECEIVE";
    }
}
