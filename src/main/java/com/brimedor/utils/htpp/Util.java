/*
 * Groups small helpers: an MD5 hex digest of a string, reading a stream into text line by line,
 * and a static cookie list that setCookies stores, getCookies hands out and cleanCookies empties.
 */
package com.brimedor.utils.htpp;

import cz.msebera.android.httpclient.cookie.Cookie;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class Util {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private static List<Cookie> cookies;
    public static String md5(String string) {
        StringBuffer hexString = new StringBuffer();

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(string.getBytes());
            byte[] hash = md.digest();
            for (int i = 0; i < hash.length; i++) {
                // Masking with 0xff turns the signed byte into 0 to 255, so -1 becomes 255 and
                // "ff"; the loop pads 10 ("a") to "0a", which gives 32 lowercase hex characters.
                String tmp = Integer.toHexString(0xff & hash[i]);
                while (tmp.length() < 2) {
                    tmp = "0" + tmp;
                }
                hexString.append(tmp);
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }

        return hexString.toString();
    }

    
    /**
     * InputStreamをStringに変換する関数
     * 
     * @param is InputStream
     * @return InputStreamを変換したString<br/>
     */
    public static String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                // Every line, the last one included, is followed by LINE_SEPARATOR whatever line
                // ending the input used; an IOException stops the reading and returns the text
                // read so far.
                sb.append((line + LINE_SEPARATOR));
            }
        } catch (IOException e) {
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }
        return sb.toString();
    }

    public static List<Cookie> getCookies() {
        // With no stored list a new empty one is returned, so adding to it stores nothing.
        return cookies!=null?cookies:new ArrayList<Cookie>();
    }

    public static void cleanCookies(){
        if (cookies != null) {
            // Clears the list in place, so the list handed to setCookies empties too.
            cookies.clear();
        }
    }

    public static void setCookies(List<Cookie> cookies) {
        Util.cookies = cookies;
    }
}
