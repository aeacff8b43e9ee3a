/*
 * Wraps one page of hospitals in a single list field, with each entry a ListBean whose type and
 * level are small objects holding only a name. The setter stores the given list itself and the
 * getter returns that same list, so a change made through either one shows in the bean. Before
 * setList is called the list is null, not empty.
 */
package com.brirovel.doctor.entity.healthconsult;

import java.util.List;

/**
 * One page of hospitals.
 */
public class HospitalListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A hospital: id, name, type, level, photo and address.
     */
    public static class ListBean {
        private String organization_id;
        private String organization_name;
        /**
         * Showing the type name takes two steps, getHospital_type().getName(), and either step can
         * give null.
         */
        private HospitalTypeBean hospital_type;
        private HospitalLevelBean hospital_level;
        /**
         * Kept as a plain string; nothing here checks its form.
         */
        private String photo;
        private String address;

        public String getOrganization_id() {
            return organization_id;
        }

        public void setOrganization_id(String organization_id) {
            this.organization_id = organization_id;
        }

        public String getOrganization_name() {
            return organization_name;
        }

        public void setOrganization_name(String organization_name) {
            this.organization_name = organization_name;
        }

        public HospitalTypeBean getHospital_type() {
            return hospital_type;
        }

        public void setHospital_type(HospitalTypeBean hospital_type) {
            this.hospital_type = hospital_type;
        }

        public HospitalLevelBean getHospital_level() {
            return hospital_level;
        }

        public void setHospital_level(HospitalLevelBean hospital_level) {
            this.hospital_level = hospital_level;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * HospitalTypeBean and HospitalLevelBean have the same single name field but are separate
         * types, so one cannot be used where the other is expected.
         */
        public static class HospitalTypeBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class HospitalLevelBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
