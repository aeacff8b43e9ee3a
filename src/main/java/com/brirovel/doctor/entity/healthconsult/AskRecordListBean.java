/*
 * Holds one page of consultation records: a total count and a list of ListBean rows, each row
 * nesting a StatusBean with a value and name and a TypeBean with a value. count is stored
 * separately from list, so nothing keeps it equal to getList().size(); a count of 45 beside 10
 * rows is a valid state. The list and the nested beans all start null.
 */
package com.brirovel.doctor.entity.healthconsult;

import java.util.List;

/**
 * One page of consultation records: the total count and the records.
 */
public class AskRecordListBean {
    /**
     * A primitive int, so an unset count reads 0 even when the list has rows.
     */
    private int count;
    /**
     * list starts null, not empty; guard before iterating.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A consultation record: the doctor, the question, start time (ms), status
     * (value 1 waiting, 2 in progress; name shown) and type (value).
     */
    public static class ListBean {
        /**
         * record_id is text; nothing here checks it for null or uniqueness across rows.
         */
        private String record_id;
        private String doctor_name;
        private String doctor_avatar;
        private String describe;
        /**
         * start_time is in ms; unset, it reads 0.
         */
        private long start_time;
        /**
         * status and type start null, so getStatus().getName() or getType().getValue() needs them
         * set first.
         */
        private StatusBean status;
        private TypeBean type;

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public void setDoctor_avatar(String doctor_avatar) {
            this.doctor_avatar = doctor_avatar;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public TypeBean getType() {
            return type;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        /**
         * This StatusBean carries a name beside the value, unlike the status wrappers in the other
         * beans, which hold only an int.
         */
        public static class StatusBean {
            private int value;
            /**
             * name is stored alongside value; setting one does not update the other, so the two
             * can disagree.
             */
            private String name;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Nested in ListBean, this TypeBean is a different class from
         * com.brirovel.doctor.entity.health.TypeBean, which holds a name and an icon, so imports
         * must pick the right one.
         */
        public static class TypeBean {
            private int value;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
