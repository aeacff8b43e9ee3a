package com.brirovel.doctor.entity.select;

/**
 * One hospital, department or doctor to choose: its name and value, and for a department its
 * department_id.
 */
public class SelectHosBean {

    private String name;
    private String value;
    private String department_id;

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

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }
}
