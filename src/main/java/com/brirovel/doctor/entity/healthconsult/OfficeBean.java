/*
 * Models a department with an id, a name and a list of rooms, each room an OfficeRoomBean that in
 * turn holds one ParentBean with a value and a name. Data nests one way down this tree: OfficeBean
 * owns the room list and each room owns its parent. Fields are private and mostly reached through
 * getters and setters.
 */
package com.brirovel.doctor.entity.healthconsult;

import java.util.List;

public class OfficeBean {
    /**
     * Null after either constructor until setRooms is called, so code that iterates getRooms must
     * allow for null.
     */
    private List<OfficeRoomBean> rooms;
    /**
     * 科室名字
     */
    private String name;
    /**
     * 科室id
     */
    private String id;

    /**
     * Sets id and name only; rooms is left null.
     */
    public OfficeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Leaves every field null, for code that fills the bean through its setters.
     */
    public OfficeBean() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public List<OfficeRoomBean> getRooms() {
        return rooms;
    }

    public void setRooms(List<OfficeRoomBean> rooms) {
        this.rooms = rooms;
    }

    /**
     * One room entry: department id and name, the owning organization id, a photo, a sort
     * position, create, delete and update stamps, and a ParentBean matching the sample's parent
     * object.
     */
    public static class OfficeRoomBean {
        /**
         * department_id : 5
         * parent : {"value":"4","name":"西医"}
         * department_name : 推拿
         * create_at : 1582698490
         * delete_at : 0
         * sort_by : 0
         * update_at : null
         */

        private String department_id;
        private ParentBean parent;
        private String department_name;
        private String organization_id;
        private long create_at;
        private int delete_at;
        private String photo;
        /**
         * sort_by is 0 in the sample and stays 0 for any room whose setter is never called.
         */
        private int sort_by;
        private String record_id;
        /**
         * Declared as Object because the sample value is null; a caller must test for null and for
         * the runtime type before reading it.
         */
        private Object update_at;

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public ParentBean getParent() {
            return parent;
        }

        public void setParent(ParentBean parent) {
            this.parent = parent;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public Object getUpdate_at() {
            return update_at;
        }

        public void setUpdate_at(Object update_at) {
            this.update_at = update_at;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public int getDelete_at() {
            return delete_at;
        }

        public void setDelete_at(int delete_at) {
            this.delete_at = delete_at;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getSort_by() {
            return sort_by;
        }

        public void setSort_by(int sort_by) {
            this.sort_by = sort_by;
        }

        public String getOrganization_id() {
            return organization_id;
        }

        public void setOrganization_id(String organization_id) {
            this.organization_id = organization_id;
        }

        /**
         * Pairs a value with a name, both strings, so the sample's value 4 is kept as the text
         * "4".
         */
        public static class ParentBean {
            /**
             * value : 4
             * name : 西医
             */

            private String value;
            private String name;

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
}
