package com.brirovel.doctor.entity.outpatient;

import java.util.List;

/**
 * One past outpatient visit of a patient: date (yyyy-MM-dd), doctor, status (0 in progress, 1
 * done), record id, whether it is the current doctor's, and its diagnoses. diagnosesString is
 * filled on the client from the diagnoses' names.
 */
public class OutpatientHisBean {

    private String record_id;
    private String date;
    private String doctor_name;
    private int status;
    private boolean if_current;
    private List<DiagnosesBean> diagnoses;
    private String diagnosesString;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isIf_current() {
        return if_current;
    }

    public void setIf_current(boolean if_current) {
        this.if_current = if_current;
    }

    public List<DiagnosesBean> getDiagnoses() {
        return diagnoses;
    }

    public void setDiagnoses(List<DiagnosesBean> diagnoses) {
        this.diagnoses = diagnoses;
    }

    public String getDiagnosesString() {
        return diagnosesString;
    }

    public void setDiagnosesString(String diagnosesString) {
        this.diagnosesString = diagnosesString;
    }

    /** One diagnosis of the visit, by name. */
    public static class DiagnosesBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
