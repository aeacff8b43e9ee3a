/*
 * Data holder for a record that is still in progress. It carries its id, its start, the reading
 * list and the patient, whose nested GenderBean and NationBean hold only a name. UserBean is
 * shared with BloodPressDataBean, so fields added here show up in finished records too.
 */
package com.brirovel.doctor.entity.addedservice;

import java.util.List;

/**
 * A dynamic blood pressure record still in progress: its id, start time ("yyyy-MM-dd HH:mm"),
 * the readings so far (sent back as "data" when the record is finished) and the patient.
 */
public class BloodPressDataUnfinishBean {
    /**
     * Kept as a String and only stored and returned here.
     */
    private String record_id;
    private String start;
    /**
     * Null until set; it is not initialised to an empty list.
     */
    private List<ListBean> list;
    /**
     * Unlike TokenInfo's nested beans, user has no default instance, so getUser() returns null
     * when unset.
     */
    private UserBean user;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * One reading: pressures as text, heart rate, and its time.
     */
    public static class ListBean {
        /**
         * Pressures are text, as in BloodPressDataBean.DayBean, so their values need parsing
         * before any arithmetic.
         */
        private String sbp;
        private String dbp;
        private int heart_pate;
        /**
         * Named time here but datetime in DayBean, so copying a reading between the two types
         * needs this field mapped by hand.
         */
        private String time;

        public String getSbp() {
            return sbp;
        }

        public void setSbp(String sbp) {
            this.sbp = sbp;
        }

        public String getDbp() {
            return dbp;
        }

        public void setDbp(String dbp) {
            this.dbp = dbp;
        }

        public int getHeart_pate() {
            return heart_pate;
        }

        public void setHeart_pate(int heart_pate) {
            this.heart_pate = heart_pate;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * The patient; birthday is in milliseconds, gxy and tnb are only tested for null.
     */
    public static class UserBean {
        /**
         * gender and nation are objects with a name, not plain strings, and each is null when
         * unset.
         */
        private String real_name;
        private GenderBean gender;
        /**
         * A long, so millisecond values fit; it stays 0 when absent.
         */
        private long birthday;
        private NationBean nation;
        private String avatar;
        /**
         * Typed as Object, so any JSON shape is accepted; only null versus non-null carries
         * meaning.
         */
        private Object gxy;
        private Object tnb;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public GenderBean getGender() {
            return gender;
        }

        public void setGender(GenderBean gender) {
            this.gender = gender;
        }

        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public NationBean getNation() {
            return nation;
        }

        public void setNation(NationBean nation) {
            this.nation = nation;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Object getGxy() {
            return gxy;
        }

        public void setGxy(Object gxy) {
            this.gxy = gxy;
        }

        public Object getTnb() {
            return tnb;
        }

        public void setTnb(Object tnb) {
            this.tnb = tnb;
        }

        /**
         * Holds only the display name of the gender.
         */
        public static class GenderBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Holds only the display name of the nation.
         */
        public static class NationBean {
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
