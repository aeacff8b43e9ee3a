/*
 * Holds a visit's drug list together with the patient's user_id and the visit's business_code, in
 * the same shape as the check and treatment beans. Each drug is a nested CheckListBean whose eight
 * fields are all free text, so dosage, frequency and time are never parsed here. The list and its
 * items are read and written only through getters and setters, with no checks.
 */
package com.brirovel.doctor.entity.outpatient.prescribe;

import java.util.List;

/**
 * The prescription of one visit: its drug items.
 */
public class PrescribeBean {

    /**
     * checkList stays null until setCheckList is called, and the setter keeps the caller's list
     * itself, so edits to it appear here.
     */
    private List<CheckListBean> checkList;

    public List<CheckListBean> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<CheckListBean> checkList) {
        this.checkList = checkList;
    }

    /** One drug of the prescription: id, name, method, frequency, dosage, time, compliance, remark. */
    private String user_id;
    /**
     * Together with user_id, business_code ties the prescription to one patient and one visit, the
     * same pair that CheckInfoBean and TreatInfoBean carry.
     */
    private String business_code;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBusiness_code() {
        return business_code;
    }

    public void setBusiness_code(String business_code) {
        this.business_code = business_code;
    }

    /**
     * CheckListBean is a static nested class, so drug items can be created on their own, one per
     * drug, before they are placed into a PrescribeBean's list.
     */
    public static class CheckListBean {

        private String id;
        private String medical_name;
        private String medical_method;
        private String medical_usage;
        private String medical_dosage;
        private String medical_time;
        private String medical_compliance;
        private String remark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMedical_name() {
            return medical_name;
        }

        public void setMedical_name(String medical_name) {
            this.medical_name = medical_name;
        }

        public String getMedical_method() {
            return medical_method;
        }

        public void setMedical_method(String medical_method) {
            this.medical_method = medical_method;
        }

        public String getMedical_usage() {
            return medical_usage;
        }

        public void setMedical_usage(String medical_usage) {
            this.medical_usage = medical_usage;
        }

        public String getMedical_dosage() {
            return medical_dosage;
        }

        public void setMedical_dosage(String medical_dosage) {
            this.medical_dosage = medical_dosage;
        }

        public String getMedical_time() {
            return medical_time;
        }

        public void setMedical_time(String medical_time) {
            this.medical_time = medical_time;
        }

        public String getMedical_compliance() {
            return medical_compliance;
        }

        public void setMedical_compliance(String medical_compliance) {
            this.medical_compliance = medical_compliance;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
