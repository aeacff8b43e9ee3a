/*
 * Carries one authentication record as a mutable bean: an id, several strings named after identity
 * and certificate documents, a free-text mark, three number stamps and three nested name/value
 * objects. The nested classes are static, so each one can be built and filled on its own and then
 * attached through setStatus, setManager or setDoctor. Until then those references are null. No
 * method checks or derives anything; each getter returns the stored reference and each setter
 * replaces it.
 */
package com.brirovel.doctor.entity.mine;

public class ValBean {

    private String doctor_auth_id;
    /**
     * Nested objects start as null, so a chained call such as getStatus().getValue() throws
     * NullPointerException unless a StatusBean was set first.
     */
    private StatusBean status;
    private ManagerBean manager;
    private DoctorBean doctor;
    private String idcard_front;
    private String idcard_backend;
    private String medical_qualification_certificate;
    private String doctor_license;
    private String professional_cert;
    private String auth_mark;
    /**
     * update_at and create_at are long but delete_at is int; each reads 0 when never set.
     */
    private long update_at;
    private int delete_at;
    private long create_at;

    public String getDoctor_auth_id() {
        return doctor_auth_id;
    }

    public void setDoctor_auth_id(String doctor_auth_id) {
        this.doctor_auth_id = doctor_auth_id;
    }

    public StatusBean getStatus() {
        return status;
    }

    /**
     * Stores the given reference, not a copy, so later changes made through that StatusBean object
     * also show through this bean.
     */
    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public ManagerBean getManager() {
        return manager;
    }

    public void setManager(ManagerBean manager) {
        this.manager = manager;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public void setIdcard_front(String idcard_front) {
        this.idcard_front = idcard_front;
    }

    public String getIdcard_backend() {
        return idcard_backend;
    }

    public void setIdcard_backend(String idcard_backend) {
        this.idcard_backend = idcard_backend;
    }

    public String getMedical_qualification_certificate() {
        return medical_qualification_certificate;
    }

    public void setMedical_qualification_certificate(String medical_qualification_certificate) {
        this.medical_qualification_certificate = medical_qualification_certificate;
    }

    public String getDoctor_license() {
        return doctor_license;
    }

    public void setDoctor_license(String doctor_license) {
        this.doctor_license = doctor_license;
    }

    public String getProfessional_cert() {
        return professional_cert;
    }

    public void setProfessional_cert(String professional_cert) {
        this.professional_cert = professional_cert;
    }

    public String getAuth_mark() {
        return auth_mark;
    }

    public void setAuth_mark(String auth_mark) {
        this.auth_mark = auth_mark;
    }

    public long getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(long update_at) {
        this.update_at = update_at;
    }

    public int getDelete_at() {
        return delete_at;
    }

    public void setDelete_at(int delete_at) {
        this.delete_at = delete_at;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    /**
     * Pairs a name with an int value, unlike the other two nested types, whose value is a String;
     * code that compares values must use the matching type.
     */
    public static class StatusBean {

        private String name;
        private int value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * ManagerBean and DoctorBean have the same shape, two strings, but they are separate types, so
     * one cannot be passed where the other is expected.
     */
    public static class ManagerBean {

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

    public static class DoctorBean {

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
}
