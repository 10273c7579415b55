/*
 * Empty nested types with no fields or methods.
 */
package com.app.yujiasuxingji.modle;

public class HomeModle {
    public static class InfoBean {
        public static class ListBean {
        }
    }
}
