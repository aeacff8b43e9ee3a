/*
 * Keeps one light-consultation list row as plain fields with getters and setters, with the consult
 * type wrapped in a nested TypeBean that holds one int. Reference fields start null, so
 * getType().getValue() throws NullPointerException until a TypeBean is set, while a set TypeBean
 * whose value was never given reads 0.
 */
package com.brirovel.doctor.entity.consultfrag;

/**
 * A light consultation of the consult tab lists: the record, the patient, and the consult type
 * (type.value, passed to the chat as chatType).
 */
public class PeoPleMsgBean {
    private String record_id;
    private String user_id;
    private String user_name;
    private String user_avatar;
    private TypeBean type;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public TypeBean getType() {
        return type;
    }

    public void setType(TypeBean type) {
        this.type = type;
    }

    /**
     * value is a primitive int, so a type object with no value set reports 0, not null.
     */
    public static class TypeBean {
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
