/*
 * Holds a page of news items: a total count and a list of NewsBean entries, each with an id, a
 * title, content that in the sample is an HTML fragment, release date text, a first-page picture,
 * a url and a has_photo flag. The list starts empty and is replaced wholesale by setList.
 */
package com.brirovel.doctor.entity.healthconsult;

import java.util.ArrayList;
import java.util.List;

public class PreachBean {


    /**
     * count : 1
     * list : [{"propaganda_content":"<p>头发黄疸发<\/p>","propaganda_release_time":"2020-08-21","propaganda_title":"啥地方官的","has_photo":true}]
     */

    private int count;
    /**
     * Starts as an empty ArrayList, so getList does not yield null on a fresh object;
     * setList(null) would undo that, and the getter returns the stored list itself, not a copy.
     */
    private List<NewsBean> list = new ArrayList<>();

    /**
     * count is set separately from the list, so it need not equal list.size(); the sample has
     * count 1 and a one-item list.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<NewsBean> getList() {
        return list;
    }

    public void setList(List<NewsBean> list) {
        this.list = list;
    }

    public static class NewsBean {
        /**
         * propaganda_content : <p>头发黄疸发</p>
         * propaganda_release_time : 2020-08-21
         * propaganda_title : 啥地方官的
         * has_photo : true
         */

        private String propaganda_content;
        private String propaganda_id;
        /**
         * Release time is kept as text such as 2020-08-21 rather than a number, so any date
         * arithmetic needs parsing first.
         */
        private String propaganda_release_time;
        private String first_page_picture;
        private String propaganda_title;
        /**
         * Read through isHas_photo, the is-prefix getter form for a boolean property; false until
         * set.
         */
        private boolean has_photo;
        private String url;

        public String getPropaganda_content() {
            return propaganda_content;
        }

        public void setPropaganda_content(String propaganda_content) {
            this.propaganda_content = propaganda_content;
        }

        public String getPropaganda_id() {
            return propaganda_id;
        }

        public void setPropaganda_id(String propaganda_id) {
            this.propaganda_id = propaganda_id;
        }

        public String getPropaganda_title() {
            return propaganda_title;
        }

        public void setPropaganda_title(String propaganda_title) {
            this.propaganda_title = propaganda_title;
        }

        public String getPropaganda_release_time() {
            return propaganda_release_time;
        }

        public void setPropaganda_release_time(String propaganda_release_time) {
            this.propaganda_release_time = propaganda_release_time;
        }

        public String getFirst_page_picture() {
            return first_page_picture;
        }

        public void setFirst_page_picture(String first_page_picture) {
            this.first_page_picture = first_page_picture;
        }

        public boolean isHas_photo() {
            return has_photo;
        }

        public void setHas_photo(boolean has_photo) {
            this.has_photo = has_photo;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
