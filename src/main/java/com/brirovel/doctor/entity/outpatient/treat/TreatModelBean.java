package com.brirovel.doctor.entity.outpatient.treat;

import java.util.List;

/**
 * One treatment (治疗) template: its record id, package name and the treatment items in it.
 */
public class TreatModelBean {

    private String record_id;
    private String package_name;
    private List<ListBean> list;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One treatment item of a template or of a visit. */
    public static class ListBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
