/*
 * Holds one notice as three strings, each set and read back unchanged and null until set. The
 * publish time is text rather than a millisecond count, so sorting or comparing notices by time
 * needs parsing by the caller.
 */
package com.brirovel.doctor.entity.home;

/**
 * One notice: its title, publish time text and HTML content.
 */
public class NoticeBean {

    private String notice_title;
    private String notice_publish_time;
    private String notice_content;

    public String getNotice_title() {
        return notice_title;
    }

    public void setNotice_title(String notice_title) {
        this.notice_title = notice_title;
    }

    public String getNotice_publish_time() {
        return notice_publish_time;
    }

    public void setNotice_publish_time(String notice_publish_time) {
        this.notice_publish_time = notice_publish_time;
    }

    public String getNotice_content() {
        return notice_content;
    }

    public void setNotice_content(String notice_content) {
        this.notice_content = notice_content;
    }
}
