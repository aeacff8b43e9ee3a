package com.brirovel.doctor.entity.alarm;

/**
 * One alarm of a member: its kind (exception_type.name, e.g. "血压异常"), time (ms), the
 * reading in object (parsed as BloodPressBean, TempBean or BloodSugarBean by kind), status
 * (2 = done) and the id used to handle it. select is the check box state on the client.
 */
public class AlarmInfoEntity {
    private ExceptionTypeBean exception_type;
    private long create_at;
    private Object object;
    private int status;
    private String exception_data_id;
    private boolean select;

    public ExceptionTypeBean getException_type() {
        return exception_type;
    }

    public void setException_type(ExceptionTypeBean exception_type) {
        this.exception_type = exception_type;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getException_data_id() {
        return exception_data_id;
    }

    public void setException_data_id(String exception_data_id) {
        this.exception_data_id = exception_data_id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class ExceptionTypeBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Reading of a blood pressure or heart rate alarm.
     */
    public static class BloodPressBean {
        private String dbp;
        private String sbp;
        private String heartPate;

        public String getDbp() {
            return dbp;
        }

        public void setDbp(String dbp) {
            this.dbp = dbp;
        }

        public String getSbp() {
            return sbp;
        }

        public void setSbp(String sbp) {
            this.sbp = sbp;
        }

        public String getHeartPate() {
            return heartPate;
        }

        public void setHeartPate(String heartPate) {
            this.heartPate = heartPate;
        }
    }

    /**
     * Reading of a temperature alarm.
     */
    public static class TempBean {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Reading of a blood sugar alarm.
     */
    public static class BloodSugarBean {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
