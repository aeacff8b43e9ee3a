package com.brirovel.doctor.entity.outpatient;

/**
 * One inquiry template: its record id, name and content. Sent back whole when edited.
 */
public class AskModelBean {

    private String record_id;
    private String name;
    private String content;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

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
}
