/*
 * Data shape of the home feed response: a result holding two lists whose items reuse ModleJordan's
 * item fields. The fields have getters only.
 */
package com.app.yujiasuxingji.modle;

import com.app.yujiasuxingji.widget.ModleJordan;

import java.util.List;

/**
 * {"result":{"rollPictures":[...],"courses":[...]}}，两种条目与 ModleJordan 的条目字段相同
 */
public class HomeModleList {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<RollPicturesBean> rollPictures;
        private List<CoursesBean> courses;

        public List<RollPicturesBean> getRollPictures() {
            return rollPictures;
        }

        public List<CoursesBean> getCourses() {
            return courses;
        }

        /**
         * Both item types add nothing to AaBean; they only give each list its own element type.
         */
        public static class RollPicturesBean extends ModleJordan.ResultBean.AaBean {
        }

        public static class CoursesBean extends ModleJordan.ResultBean.AaBean {
        }
    }
}
