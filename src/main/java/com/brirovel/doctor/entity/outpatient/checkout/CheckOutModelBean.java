/*
 * Holds one test order and the test items inside it as plain data, with no logic of its own. The
 * outer class keeps order-level values such as number, status, doctor, package name and creation
 * time, plus a list of nested CheckListBean items. Each item carries its codes, names, method,
 * unit and reference limits. Every getter returns its field as stored and every setter overwrites
 * it, so whatever fills the bean decides what each value means. The field names follow the keys in
 * the sample below, except doctor_name, which has no key there.
 */
package com.brirovel.doctor.entity.outpatient.checkout;

import java.util.List;

public class CheckOutModelBean {//检验

    /**
     * create_at : 1521770540
     * number : 508
     * status : 24
     * doctor_id : 269
     * checkList : [{"create_at":1521757987,"reagentID":0,"testMethod":"免疫荧光法","resultPrecision":2,"testItemID":5001,"defaultLow":1.7,"testCode":"FERL-1E","reportCode":"FERL-1","reportOrder":255,"isCalc":0,"testUnit":"ug/L","crisisHigh":null,"calcFormula":"","defaultHigh":322,"reportName":"铁蛋白","testName":"铁蛋白","crisisLow":null,"refMode":null}]
     * package_name : 测试ABC
     */

    private String number;
    /**
     * Typed as String even though the sample shows a bare number (24), so callers compare it as
     * text, not numerically.
     */
    private String status;
    /**
     * Declared as Object, so it accepts any value type; a reader must check the runtime type or
     * cast before using it.
     */
    private Object doctor_name;
    /**
     * Kept as text although the sample value 269 is numeric.
     */
    private String doctor_id;
    private String package_name;
    /**
     * A primitive long, so when nothing sets it the value reads as 0 rather than null.
     */
    private long create_at;
    /**
     * Stays null until setCheckList is called; nothing here creates an empty list by default.
     */
    private List<CheckListBean> checkList;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Object getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(Object doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CheckListBean> getCheckList() {
        // Returns the stored list itself, not a copy, so adding or removing items through it
        // changes this bean's contents.
        return checkList;
    }

    public void setCheckList(List<CheckListBean> checkList) {
        this.checkList = checkList;
    }

    /**
     * One test item within the order, with plain fields and accessors like the outer class.
     */
    public static class CheckListBean {
        /**
         * create_at : 1521757987
         * reagentID : 0
         * testMethod : 免疫荧光法
         * resultPrecision : 2
         * testItemID : 5001
         * defaultLow : 1.7
         * testCode : FERL-1E
         * reportCode : FERL-1
         * reportOrder : 255
         * isCalc : 0
         * testUnit : ug/L
         * crisisHigh : null
         * calcFormula :
         * defaultHigh : 322
         * reportName : 铁蛋白
         * testName : 铁蛋白
         * crisisLow : null
         * refMode : null
         */

        private long create_at;
        /**
         * A primitive int, so an unset value reads as 0, the same as the sample value.
         */
        private int reagentID;
        private String testMethod;
        /**
         * Held as Object although the sample gives a whole number (2), so a caller cannot assume
         * Integer without checking.
         */
        private Object resultPrecision;
        private Object testItemID;
        /**
         * Primitive doubles hold the limits, so an unset limit reads as 0.0 and cannot be told
         * apart from a real zero; the sample range runs from 1.7 to 322.
         */
        private double defaultLow;
        private String testCode;
        private String reportCode;
        private Object reportOrder;
        /**
         * Object like several other fields here, so its runtime type depends on whatever sets it.
         */
        private Object isCalc;
        private String testUnit;
        /**
         * Object-typed, which lets it hold null, as both crisis limits do in the sample, unlike
         * the primitive default limits.
         */
        private Object crisisHigh;
        /**
         * The sample holds an empty string here, which is distinct from null for any caller that
         * tests it.
         */
        private String calcFormula;
        private double defaultHigh;
        private String reportName;
        private String testName;
        private Object crisisLow;
        private Object refMode;

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public int getReagentID() {
            return reagentID;
        }

        public void setReagentID(int reagentID) {
            this.reagentID = reagentID;
        }

        public String getTestMethod() {
            return testMethod;
        }

        public void setTestMethod(String testMethod) {
            this.testMethod = testMethod;
        }

        public Object getResultPrecision() {
            return resultPrecision;
        }

        public void setResultPrecision(Object resultPrecision) {
            this.resultPrecision = resultPrecision;
        }

        public Object getTestItemID() {
            return testItemID;
        }

        public void setTestItemID(Object testItemID) {
            this.testItemID = testItemID;
        }

        public double getDefaultLow() {
            return defaultLow;
        }

        public void setDefaultLow(double defaultLow) {
            this.defaultLow = defaultLow;
        }

        public String getTestCode() {
            return testCode;
        }

        public void setTestCode(String testCode) {
            this.testCode = testCode;
        }

        public String getReportCode() {
            return reportCode;
        }

        public void setReportCode(String reportCode) {
            this.reportCode = reportCode;
        }

        public Object getReportOrder() {
            return reportOrder;
        }

        public void setReportOrder(Object reportOrder) {
            this.reportOrder = reportOrder;
        }

        public Object getIsCalc() {
            return isCalc;
        }

        public void setIsCalc(Object isCalc) {
            this.isCalc = isCalc;
        }

        public String getTestUnit() {
            return testUnit;
        }

        public void setTestUnit(String testUnit) {
            this.testUnit = testUnit;
        }

        public Object getCrisisHigh() {
            return crisisHigh;
        }

        public void setCrisisHigh(Object crisisHigh) {
            this.crisisHigh = crisisHigh;
        }

        public String getCalcFormula() {
            return calcFormula;
        }

        public void setCalcFormula(String calcFormula) {
            this.calcFormula = calcFormula;
        }

        public double getDefaultHigh() {
            return defaultHigh;
        }

        public void setDefaultHigh(double defaultHigh) {
            this.defaultHigh = defaultHigh;
        }

        public String getReportName() {
            return reportName;
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        public String getTestName() {
            return testName;
        }

        public void setTestName(String testName) {
            this.testName = testName;
        }

        public Object getCrisisLow() {
            return crisisLow;
        }

        public void setCrisisLow(Object crisisLow) {
            this.crisisLow = crisisLow;
        }

        public Object getRefMode() {
            return refMode;
        }

        public void setRefMode(Object refMode) {
            this.refMode = refMode;
        }
    }
}
