/*
 * Holds one twelve-lead ECG result: the same patient fields as the single-lead result, plus a
 * nested ResultValueBean of measured values. Every member is a plain field with a getter and a
 * setter. No value is parsed, computed or checked, and references that are never set stay null.
 */
package com.brirovel.doctor.entity.addedservice;

/**
 * Result of a 12-lead ECG check: image url, the patient (gxy and tnb are only tested for null)
 * and the measured values.
 */
public class TweEcgBean {
    private String url;
    private String avatar;
    private String real_name;
    private String sex;
    private String age;
    /**
     * Nation is a plain string here, whereas the patient search bean holds it as a nested object
     * with a name.
     */
    private String nation;
    private Object gxy;
    private Object tnb;
    /**
     * The nested values object is null when it was never set. A chain such as
     * getResult_value().getRate() must therefore test the outer getter first.
     */
    private ResultValueBean result_value;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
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

    public ResultValueBean getResult_value() {
        return result_value;
    }

    public void setResult_value(ResultValueBean result_value) {
        this.result_value = result_value;
    }

    /**
     * The measured values as text, shown as they come; result_value is the written result.
     */
    public static class ResultValueBean {
        /**
         * Every measure is a String, even the rate and the axes, so units and number formats stay
         * exactly as received and no arithmetic happens here. Using one as a number needs parsing,
         * and the parse can fail on empty or non-numeric text.
         */
        private String rate;
        private String p_axis;
        private String t_axis;
        private String wave_duration;
        /**
         * rvs_sv1 and rvsPlusSv1 are two independent fields, each with its own accessors. Setting
         * one leaves the other unchanged, and nothing here checks that they agree.
         */
        private String rvs_sv1;
        private String t_wave_duration;
        private String rvsPlusSv1;
        private String pr_interval;
        private String qrs_wave_duration;
        private String qtc_interval;
        private String qt_interval;
        private String qrs_axis;
        /**
         * This field shares its name with the outer bean's result_value but is a String here.
         * getResult_value() on the outer bean returns the values object, while on this class it
         * returns text.
         */
        private String result_value;

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getP_axis() {
            return p_axis;
        }

        public void setP_axis(String p_axis) {
            this.p_axis = p_axis;
        }

        public String getT_axis() {
            return t_axis;
        }

        public void setT_axis(String t_axis) {
            this.t_axis = t_axis;
        }

        public String getWave_duration() {
            return wave_duration;
        }

        public void setWave_duration(String wave_duration) {
            this.wave_duration = wave_duration;
        }

        public String getRvs_sv1() {
            return rvs_sv1;
        }

        public void setRvs_sv1(String rvs_sv1) {
            this.rvs_sv1 = rvs_sv1;
        }

        public String getT_wave_duration() {
            return t_wave_duration;
        }

        public void setT_wave_duration(String t_wave_duration) {
            this.t_wave_duration = t_wave_duration;
        }

        /**
         * The accessor takes its name from the camel-case field, so it reads getRvsPlusSv1, unlike
         * the underscore style of the accessors around it.
         */
        public String getRvsPlusSv1() {
            return rvsPlusSv1;
        }

        public void setRvsPlusSv1(String rvsPlusSv1) {
            this.rvsPlusSv1 = rvsPlusSv1;
        }

        public String getPr_interval() {
            return pr_interval;
        }

        public void setPr_interval(String pr_interval) {
            this.pr_interval = pr_interval;
        }

        public String getQrs_wave_duration() {
            return qrs_wave_duration;
        }

        public void setQrs_wave_duration(String qrs_wave_duration) {
            this.qrs_wave_duration = qrs_wave_duration;
        }

        public String getQtc_interval() {
            return qtc_interval;
        }

        public void setQtc_interval(String qtc_interval) {
            this.qtc_interval = qtc_interval;
        }

        public String getQt_interval() {
            return qt_interval;
        }

        public void setQt_interval(String qt_interval) {
            this.qt_interval = qt_interval;
        }

        public String getQrs_axis() {
            return qrs_axis;
        }

        public void setQrs_axis(String qrs_axis) {
            this.qrs_axis = qrs_axis;
        }

        public String getResult_value() {
            return result_value;
        }

        public void setResult_value(String result_value) {
            this.result_value = result_value;
        }
    }
}
