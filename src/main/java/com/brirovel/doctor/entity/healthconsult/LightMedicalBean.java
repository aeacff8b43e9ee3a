/*
 * Holds who the chat is with, by id and display name, and the list of earlier messages. Values are
 * stored and returned as set, the list is shared by reference, and it stays null until setMessages
 * is called.
 */
package com.brirovel.doctor.entity.healthconsult;

import com.brirovel.doctor.entity.TIMWebMessage;
import java.util.List;

/**
 * A light consultation opened for chat: the chat partner and the message history.
 */
public class LightMedicalBean {
    private String to_user_id;
    private String to_user_name;
    private List<TIMWebMessage> messages;

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public List<TIMWebMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<TIMWebMessage> messages) {
        this.messages = messages;
    }
}
