/*
 * Gathers a member's weekly report into one object. It has two lists for the constitution results
 * and scores, and one nested bean per measure: body, temperature, steps, sleep, blood pressure,
 * sugar and weight. Each nested bean is a plain holder with getters and setters, and nothing here
 * computes a value. Every measure bean except the body one pairs its reading with create_at and a
 * normal flag, and four of them carry their own DeviceBean.
 */
package com.brirovel.doctor.entity.agentinfo;

import java.util.List;

/**
 * A member's weekly health report: TCM constitution results and the latest reading of each
 * measure. normal is set on the client from the member's thresholds; create_at is in ms.
 */
public class FamilyReportBean {
    /**
     * zyqzbs lists the constitutions found and zyqzbsData lists the score of each. The two lists
     * are separate fields with no link between them, and either one is null when it was never set.
     */
    private List<ZyqzbsBean> zyqzbs;
    private List<ZyqzbsDataBean> zyqzbsData;
    /**
     * Each measure field holds a single reading, not a series. A measure with no reading leaves
     * its field null, so test each getter's result before reading its values.
     */
    private BodyDataBean bodyData;
    private TemperatureDataBean temperatureData;
    private StepDataBean stepData;
    private SleepDataBean sleepData;
    private PressureDataBean pressureData;
    private SugarDataBean sugarData;
    private BalanceDataBean balanceData;

    public List<ZyqzbsBean> getZyqzbs() {
        return zyqzbs;
    }

    public void setZyqzbs(List<ZyqzbsBean> zyqzbs) {
        this.zyqzbs = zyqzbs;
    }

    public List<ZyqzbsDataBean> getZyqzbsData() {
        return zyqzbsData;
    }

    public void setZyqzbsData(List<ZyqzbsDataBean> zyqzbsData) {
        this.zyqzbsData = zyqzbsData;
    }

    public BodyDataBean getBodyData() {
        return bodyData;
    }

    public void setBodyData(BodyDataBean bodyData) {
        this.bodyData = bodyData;
    }

    public TemperatureDataBean getTemperatureData() {
        return temperatureData;
    }

    public void setTemperatureData(TemperatureDataBean temperatureData) {
        this.temperatureData = temperatureData;
    }

    public StepDataBean getStepData() {
        return stepData;
    }

    public void setStepData(StepDataBean stepData) {
        this.stepData = stepData;
    }

    public SleepDataBean getSleepData() {
        return sleepData;
    }

    public void setSleepData(SleepDataBean sleepData) {
        this.sleepData = sleepData;
    }

    public PressureDataBean getPressureData() {
        return pressureData;
    }

    public void setPressureData(PressureDataBean pressureData) {
        this.pressureData = pressureData;
    }

    public SugarDataBean getSugarData() {
        return sugarData;
    }

    public void setSugarData(SugarDataBean sugarData) {
        this.sugarData = sugarData;
    }

    public BalanceDataBean getBalanceData() {
        return balanceData;
    }

    public void setBalanceData(BalanceDataBean balanceData) {
        this.balanceData = balanceData;
    }

    /**
     * A constitution the member was found to have.
     */
    public static class ZyqzbsBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Score of one constitution.
     */
    public static class ZyqzbsDataBean {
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

    /**
     * Keeps only hip and waist as doubles. Unlike the other measures it has no time, device or
     * normal flag, so no threshold result can be stored for it here.
     */
    public static class BodyDataBean {
        private double hipline;
        private double waist;

        public double getHipline() {
            return hipline;
        }

        public void setHipline(double hipline) {
            this.hipline = hipline;
        }

        public double getWaist() {
            return waist;
        }

        public void setWaist(double waist) {
            this.waist = waist;
        }
    }

    public static class TemperatureDataBean {
        /**
         * The temperature is a float. For example, String.valueOf(36.5f) gives "36.5", but any
         * arithmetic on it carries only about seven significant digits.
         */
        private float value;
        private long create_at;
        /**
         * Each measure declares its own same-shaped DeviceBean class. These are distinct types, so
         * a device object from one measure cannot be assigned to another.
         */
        private DeviceBean device;
        /**
         * The flag is a primitive boolean, so it starts false. Until the client sets it, a reading
         * counts as not normal.
         */
        private boolean normal;

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public DeviceBean getDevice() {
            return device;
        }

        public void setDevice(DeviceBean device) {
            this.device = device;
        }

        public boolean isNormal() {
            return normal;
        }

        public void setNormal(boolean normal) {
            this.normal = normal;
        }

        /**
         * The device that took the reading.
         */
        public static class DeviceBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    public static class StepDataBean {
        /**
         * Steps are an int, and 0 is both the default and a real count. An unset value and a day
         * with no steps therefore look the same.
         */
        private int value;
        private long create_at;
        private boolean normal;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public boolean isNormal() {
            return normal;
        }

        public void setNormal(boolean normal) {
            this.normal = normal;
        }
    }

    public static class SleepDataBean {
        /**
         * Sleep arrives as one text field rather than a number, so it is shown as given and not
         * compared numerically here.
         */
        private String data;
        private long create_at;
        private boolean normal;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public boolean isNormal() {
            return normal;
        }

        public void setNormal(boolean normal) {
            this.normal = normal;
        }
    }

    /**
     * Blood pressure and pulse of one measurement.
     */
    public static class PressureDataBean {
        /**
         * The pulse is held as a float. A pulse of 72 is stored as 72.0, and String.valueOf prints
         * it as "72.0" unless it is formatted.
         */
        private float heartPate;
        /**
         * sbp and dbp are separate floats that each default to 0 when unset. Nothing here relates
         * one to the other.
         */
        private float sbp;
        private float dbp;
        private long create_at;
        private DeviceBean device;
        private boolean normal;

        public float getHeartPate() {
            return heartPate;
        }

        public void setHeartPate(float heartPate) {
            this.heartPate = heartPate;
        }

        public float getSbp() {
            return sbp;
        }

        public void setSbp(float sbp) {
            this.sbp = sbp;
        }

        public float getDbp() {
            return dbp;
        }

        public void setDbp(float dbp) {
            this.dbp = dbp;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public DeviceBean getDevice() {
            return device;
        }

        public void setDevice(DeviceBean device) {
            this.device = device;
        }

        /** The pulse's own flag, set locally like normal (which is the blood pressure's). */
        private boolean heartNormal;

        public boolean isHeartNormal() {
            return heartNormal;
        }

        public void setHeartNormal(boolean heartNormal) {
            this.heartNormal = heartNormal;
        }

        public boolean isNormal() {
            return normal;
        }

        public void setNormal(boolean normal) {
            this.normal = normal;
        }

        /**
         * The device that took the reading.
         */
        public static class DeviceBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    public static class SugarDataBean {
        /**
         * The sugar value is a double. The other fields follow the temperature reading's pattern:
         * time in ms, its own device type and a normal flag that starts false.
         */
        private double value;
        private long create_at;
        private DeviceBean device;
        private boolean normal;

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public DeviceBean getDevice() {
            return device;
        }

        public void setDevice(DeviceBean device) {
            this.device = device;
        }

        public boolean isNormal() {
            return normal;
        }

        public void setNormal(boolean normal) {
            this.normal = normal;
        }

        /**
         * The device that took the reading.
         */
        public static class DeviceBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Weight and BMI from the scale.
     */
    public static class BalanceDataBean {
        /**
         * bmi and body_weight are stored independently, and nothing here recomputes bmi from the
         * weight. Setting one leaves the other unchanged.
         */
        private double bmi;
        private double body_weight;
        private long create_at;
        private DeviceBean device;
        /**
         * Like the other measures, this flag is false until the client sets it.
         */
        private boolean normal;

        public double getBmi() {
            return bmi;
        }

        public void setBmi(double bmi) {
            this.bmi = bmi;
        }

        public double getBody_weight() {
            return body_weight;
        }

        public void setBody_weight(double body_weight) {
            this.body_weight = body_weight;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public DeviceBean getDevice() {
            return device;
        }

        public void setDevice(DeviceBean device) {
            this.device = device;
        }

        public boolean isNormal() {
            return normal;
        }

        public void setNormal(boolean normal) {
            this.normal = normal;
        }

        /**
         * The device that took the reading.
         */
        public static class DeviceBean {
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
