/*
 * Holds a parsed ad response: a status code and a list of entries, each with a title, image
 * address and jump address. The field names match the JSON keys in the responses the tests serve.
 */
package com.jay.vest.banner.layoutmanager;

import java.util.ArrayList;

public class Adjson {
    int code;
    ArrayList<DataBean> data;

    public int getCode() {
        return code;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        String title;
        String imageurl;
        String jumpurl;

        public String getTitle() {
            return title;
        }

        public String getImageurl() {
            return imageurl;
        }

        public String getJumpurl() {
            return jumpurl;
        }
    }
}
