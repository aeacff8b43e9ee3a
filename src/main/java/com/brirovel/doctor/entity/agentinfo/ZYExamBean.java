package com.brirovel.doctor.entity.agentinfo;

import java.util.List;

/**
 * A TCM constitution exam: the constitutions found (result), the score of each (data) and the
 * questionnaire (wfZyqzbsPo) that is answered and posted back. resultString is the result
 * names joined on the client for the history list.
 */
public class ZYExamBean {
    private List<ResultBean> result;
    private String resultString;
    private List<DataBean> data;
    private WfZyqzbsPoBean wfZyqzbsPo;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public String getResultString() {
        return resultString;
    }

    public void setResultString(String resultString) {
        this.resultString = resultString;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public WfZyqzbsPoBean getWfZyqzbsPo() {
        return wfZyqzbsPo;
    }

    public void setWfZyqzbsPo(WfZyqzbsPoBean wfZyqzbsPo) {
        this.wfZyqzbsPo = wfZyqzbsPo;
    }

    public static class ResultBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Score of one constitution.
     */
    public static class DataBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * The questionnaire; groups are its questions.
     */
    public static class WfZyqzbsPoBean {
        private String user_id;
        private List<ExamBean> groups;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public List<ExamBean> getGroups() {
            return groups;
        }

        public void setGroups(List<ExamBean> groups) {
            this.groups = groups;
        }
    }
}
