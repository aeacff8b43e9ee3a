/*
 * Holds one review as four String fields with getters and setters and no logic; all four start
 * null.
 */
package com.brirovel.doctor.entity.healthconsult;

/**
 * A patient's review of a doctor; score is text holding a number, e.g. "4.5".
 */
public class CommentBean {
    private String name;
    private String content;
    /**
     * time is text; nothing here parses it or checks it.
     */
    private String time;
    /**
     * Because score is text, Float.parseFloat on "4.5" gives 4.5f, while a non-numeric string
     * makes it throw NumberFormatException.
     */
    private String score;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
