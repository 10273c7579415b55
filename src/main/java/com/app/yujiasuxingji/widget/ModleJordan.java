/*
 * Data shape of a response whose result holds an "aa" list of video items. The fields have getters
 * only.
 */
package com.app.yujiasuxingji.widget;

import java.util.List;

/**
 * {"result":{"aa":[{"title","description","pictureUrl","videoUrl"}]}}
 */
public class ModleJordan {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<AaBean> aa;

        public List<AaBean> getAa() {
            return aa;
        }

        /**
         * HomeModleList's roll picture and course types extend this item type, so a field added
         * here appears in those too.
         */
        public static class AaBean {
            private String title;
            private String description;
            private String pictureUrl;
            private String videoUrl;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }
        }
    }
}
