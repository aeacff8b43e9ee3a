package com.brirovel.doctor.entity.agentinfo;

import java.util.List;

/**
 * One question of a questionnaire (psychology, TCM constitution): title, its options, and the
 * answer (index of the checked option). The questionnaire is posted back whole, so the
 * question keeps the keys the server sends (type, total_star, star).
 */
public class ExamBean {
    private String title;
    private int type;
    private String total_star;
    private String answer;
    private List<QuestionBean> question_list;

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

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<QuestionBean> getQuestion_list() {
        return question_list;
    }

    public void setQuestion_list(List<QuestionBean> question_list) {
        this.question_list = question_list;
    }

    /**
     * One option; isCheck is the selection made on the screen.
     */
    public static class QuestionBean {
        private String name;
        private String star;
        private boolean isCheck;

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

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
