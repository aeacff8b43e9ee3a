/*
 * Holds one self-care assessment for a user: user and organization ids, a ResultBean with five
 * scored items and a total, and a list of GroupsBean question groups. Each group's
 * QuestionListBean entries carry a name, a star string and a checked flag. Every member is a plain
 * get/set pair with no computation, so scores, stars and flags are stored exactly as set, and
 * nothing keeps them in step with each other. The nested classes are static, so each can be built
 * on its own.
 */
package com.brirovel.doctor.entity.agentinfo;

import java.util.List;

public class SelfCareExamBean {

    private String user_id;
    private String organization_id;
    /**
     * Null until setResult runs; getResult returns the same ResultBean, so edits made through it
     * change this record.
     */
    private ResultBean result;
    /**
     * Null until setGroups runs and returned by reference; an empty list and null are both kept as
     * given.
     */
    private List<GroupsBean> groups;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(String organization_id) {
        this.organization_id = organization_id;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    /**
     * Each of the five items is stored twice, as a String answer such as have_meal and an int
     * score such as have_meal_score, and the two are set independently.
     */
    public static class ResultBean {

        private String id_card;
        private String have_meal;
        private String wash_dress;
        private String dress;
        private String go_toilet;
        private String exercise;
        private int have_meal_score;
        private int wash_dress_score;
        private int dress_score;
        private int go_toilet_score;
        private int exercise_score;
        /**
         * total_score is its own field, and nothing here adds the five item scores into it.
         */
        private int total_score;
        /**
         * These Object fields take any value and read null when unset, unlike the int scores,
         * which read 0. Callers must check the runtime type before casting.
         */
        private Object next_step;
        private Object visit_date;
        private Object visit_doctor;
        private Object next_visit_time;
        private String remark;
        /**
         * create_at and delete_at are Object here rather than numbers, so a timestamp comes back
         * in whatever form it was set.
         */
        private Object create_at;
        private String create_person;
        private Object delete_at;
        private Object update_at;
        private Object update_person;
        private String create_organ;
        private String organ_belong;
        private Object data_status;
        /**
         * record_id is declared last while its accessors come first; declaration order has no
         * effect on behaviour.
         */
        private Object record_id;

        public Object getRecord_id() {
            return record_id;
        }

        public void setRecord_id(Object record_id) {
            this.record_id = record_id;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getHave_meal() {
            return have_meal;
        }

        public void setHave_meal(String have_meal) {
            this.have_meal = have_meal;
        }

        public String getWash_dress() {
            return wash_dress;
        }

        public void setWash_dress(String wash_dress) {
            this.wash_dress = wash_dress;
        }

        public String getDress() {
            return dress;
        }

        public void setDress(String dress) {
            this.dress = dress;
        }

        public String getGo_toilet() {
            return go_toilet;
        }

        public void setGo_toilet(String go_toilet) {
            this.go_toilet = go_toilet;
        }

        public String getExercise() {
            return exercise;
        }

        public void setExercise(String exercise) {
            this.exercise = exercise;
        }

        public int getHave_meal_score() {
            return have_meal_score;
        }

        public void setHave_meal_score(int have_meal_score) {
            this.have_meal_score = have_meal_score;
        }

        public int getWash_dress_score() {
            return wash_dress_score;
        }

        public void setWash_dress_score(int wash_dress_score) {
            this.wash_dress_score = wash_dress_score;
        }

        public int getDress_score() {
            return dress_score;
        }

        public void setDress_score(int dress_score) {
            this.dress_score = dress_score;
        }

        public int getGo_toilet_score() {
            return go_toilet_score;
        }

        public void setGo_toilet_score(int go_toilet_score) {
            this.go_toilet_score = go_toilet_score;
        }

        public int getExercise_score() {
            return exercise_score;
        }

        public void setExercise_score(int exercise_score) {
            this.exercise_score = exercise_score;
        }

        /**
         * Returns only the stored value. For example, with all five item scores set to 2 it still
         * returns 0 unless setTotal_score(10) was called.
         */
        public int getTotal_score() {
            return total_score;
        }

        public void setTotal_score(int total_score) {
            this.total_score = total_score;
        }

        public Object getNext_step() {
            return next_step;
        }

        public void setNext_step(Object next_step) {
            this.next_step = next_step;
        }

        public Object getVisit_date() {
            return visit_date;
        }

        public void setVisit_date(Object visit_date) {
            this.visit_date = visit_date;
        }

        public Object getVisit_doctor() {
            return visit_doctor;
        }

        public void setVisit_doctor(Object visit_doctor) {
            this.visit_doctor = visit_doctor;
        }

        public Object getNext_visit_time() {
            return next_visit_time;
        }

        public void setNext_visit_time(Object next_visit_time) {
            this.next_visit_time = next_visit_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getCreate_at() {
            return create_at;
        }

        public void setCreate_at(Object create_at) {
            this.create_at = create_at;
        }

        public String getCreate_person() {
            return create_person;
        }

        public void setCreate_person(String create_person) {
            this.create_person = create_person;
        }

        public Object getDelete_at() {
            return delete_at;
        }

        public void setDelete_at(Object delete_at) {
            this.delete_at = delete_at;
        }

        public Object getUpdate_at() {
            return update_at;
        }

        public void setUpdate_at(Object update_at) {
            this.update_at = update_at;
        }

        public Object getUpdate_person() {
            return update_person;
        }

        public void setUpdate_person(Object update_person) {
            this.update_person = update_person;
        }

        public String getCreate_organ() {
            return create_organ;
        }

        public void setCreate_organ(String create_organ) {
            this.create_organ = create_organ;
        }

        public String getOrgan_belong() {
            return organ_belong;
        }

        public void setOrgan_belong(String organ_belong) {
            this.organ_belong = organ_belong;
        }

        public Object getData_status() {
            return data_status;
        }

        public void setData_status(Object data_status) {
            this.data_status = data_status;
        }
    }

    /**
     * One question group. total_star is a String while type and answer are ints, so reading
     * total_star as a number needs parsing by the caller.
     */
    public static class GroupsBean {

        private String title;
        private int type;
        private String total_star;
        /**
         * answer is a single int for the whole group; it is not derived from the isCheck flags of
         * the question_list entries.
         */
        private int answer;
        private List<QuestionListBean> question_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTotal_star() {
            return total_star;
        }

        public void setTotal_star(String total_star) {
            this.total_star = total_star;
        }

        public int getAnswer() {
            return answer;
        }

        public void setAnswer(int answer) {
            this.answer = answer;
        }

        public List<QuestionListBean> getQuestion_list() {
            return question_list;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show up
         * here.
         */
        public void setQuestion_list(List<QuestionListBean> question_list) {
            this.question_list = question_list;
        }

        /**
         * One selectable question line; star is text, so any numeric use of it needs parsing.
         */
        public static class QuestionListBean {

            private String name;
            private String star;
            /**
             * The field is named isCheck but the accessors are isCheck() and setCheck(boolean).
             * Under JavaBeans naming the property is therefore check, while a field-based mapper
             * sees isCheck.
             */
            private boolean isCheck;

            /**
             * Returns false until setCheck is called.
             */
            public boolean isCheck() {
                return isCheck;
            }

            /**
             * No this. qualifier is needed because the parameter name check differs from the field
             * name isCheck.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStar() {
                return star;
            }

            public void setStar(String star) {
                this.star = star;
            }
        }
    }
}
