/*
 * Holds one questionnaire result for a user: its own ids, a count and jielun text, and a nested
 * QuestionnairePoBean that describes the questionnaire and its list of ExamBean groups. ExamBean
 * resolves from this same package, since no import names it. All members are plain get/set pairs.
 * Nested beans and lists are stored and returned by reference, and none is created by default.
 */
package com.brirovel.doctor.entity.agentinfo;

import java.util.List;

public class MindExamBean {

    private String user_questionnaire_id;
    private String user_id;
    private QuestionnairePoBean questionnairePo;
    /**
     * Primitive fields such as count, create_at and delete_at read 0 when never set, so an absent
     * value cannot be told apart from a real 0.
     */
    private int count;
    private String jielun;
    /**
     * dc_date and update_at are typed Object, so they accept any value as given and read null when
     * unset. Callers must check the runtime type before using them.
     */
    private Object dc_date;
    private long create_at;
    private int delete_at;
    /**
     * Here update_at is Object, while the nested QuestionnairePoBean declares its own update_at as
     * long, so copying one to the other needs a conversion.
     */
    private Object update_at;

    public String getUser_questionnaire_id() {
        return user_questionnaire_id;
    }

    public void setUser_questionnaire_id(String user_questionnaire_id) {
        this.user_questionnaire_id = user_questionnaire_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public QuestionnairePoBean getQuestionnairePo() {
        return questionnairePo;
    }

    public void setQuestionnairePo(QuestionnairePoBean questionnairePo) {
        this.questionnairePo = questionnairePo;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getJielun() {
        return jielun;
    }

    public void setJielun(String jielun) {
        this.jielun = jielun;
    }

    public Object getDc_date() {
        return dc_date;
    }

    public void setDc_date(Object dc_date) {
        this.dc_date = dc_date;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public int getDelete_at() {
        return delete_at;
    }

    public void setDelete_at(int delete_at) {
        this.delete_at = delete_at;
    }

    public Object getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(Object update_at) {
        this.update_at = update_at;
    }

    /**
     * Static nested class, so it can be built without an enclosing MindExamBean. Its create_at and
     * update_at are both long and default to 0.
     */
    public static class QuestionnairePoBean {

        private String questionnaire_id;
        private String questionnaire_title;
        private String questionnaire_jianjie;
        private String photo;
        private String questionnaire_date;
        private long create_at;
        private int delete_at;
        private long update_at;
        /**
         * Null until setGroups runs; getGroups returns the same list, so adding to it mutates this
         * questionnaire.
         */
        private List<ExamBean> groups;

        public String getQuestionnaire_id() {
            return questionnaire_id;
        }

        public void setQuestionnaire_id(String questionnaire_id) {
            this.questionnaire_id = questionnaire_id;
        }

        public String getQuestionnaire_title() {
            return questionnaire_title;
        }

        public void setQuestionnaire_title(String questionnaire_title) {
            this.questionnaire_title = questionnaire_title;
        }

        public String getQuestionnaire_jianjie() {
            return questionnaire_jianjie;
        }

        public void setQuestionnaire_jianjie(String questionnaire_jianjie) {
            this.questionnaire_jianjie = questionnaire_jianjie;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getQuestionnaire_date() {
            return questionnaire_date;
        }

        public void setQuestionnaire_date(String questionnaire_date) {
            this.questionnaire_date = questionnaire_date;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public int getDelete_at() {
            return delete_at;
        }

        public void setDelete_at(int delete_at) {
            this.delete_at = delete_at;
        }

        public long getUpdate_at() {
            return update_at;
        }

        public void setUpdate_at(long update_at) {
            this.update_at = update_at;
        }

        public List<ExamBean> getGroups() {
            return groups;
        }

        public void setGroups(List<ExamBean> groups) {
            this.groups = groups;
        }
    }
}
