// Stand-in for com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean of Tencent's chat UI
// kit 4.x: a contact (IM user id, nickname, remark).
package com.tencent.qcloud.tim.uikit.modules.contact;

public class ContactItemBean {
    private String id;
    private String remark;
    private String nickname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
