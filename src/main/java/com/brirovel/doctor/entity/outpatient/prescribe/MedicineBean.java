/*
 * Holds one drug item as plain fields with getters and setters and no logic. It covers identifying
 * codes and names, two pinyin strings, type, specification, packaging, quantity, price, dosage
 * form, maker, owning organization, and create, update and delete markers. Most values, counts and
 * price included, are kept as Strings, so any arithmetic needs parsing first. Only the three
 * markers use other types.
 */
package com.brirovel.doctor.entity.outpatient.prescribe;

public class MedicineBean {

    /**
     * record_id : 7626
     * item_code : 94402400E
     * item_name : 莫西沙星氯化钠注射液
     * pinyin : mxslhnzsy
     * pinyin_jx : mxsxlhnzsy
     * item_type : 3
     * specs : 250mL:莫西沙星400mg与氯化钠2.2g
     * pack_big : 瓶
     * pack_small : 瓶
     * pack_amount : 1
     * unit : 瓶
     * quantity : 1
     * proposed_price : 160.50
     * form_drug : 注射剂
     * manufacturer : 安徽环球药业股份有限公司
     * if_base : 0
     * organization_id : 3237
     * create_at : 1517187140
     * update_at : null
     * delete_at : 0
     */

    private String record_id;
    private String item_code;
    private String item_name;
    /**
     * Two separate pinyin strings; the sample values mxslhnzsy and mxsxlhnzsy differ, so neither
     * one is built from the other here.
     */
    private String pinyin;
    private String pinyin_jx;
    private String item_type;
    private String specs;
    private String pack_big;
    private String pack_small;
    /**
     * Pack amount and quantity are text, so a caller must parse them before doing sums such as
     * quantity times price.
     */
    private String pack_amount;
    private String unit;
    private String quantity;
    /**
     * Stored as text, so the sample "160.50" keeps its trailing zero and no rounding happens
     * inside this bean.
     */
    private String proposed_price;
    private String form_drug;
    private String manufacturer;
    private String if_base;
    private String organization_id;
    /**
     * A primitive long, so an unset creation time reads as 0.
     */
    private long create_at;
    /**
     * Object-typed, so it can stay null as in the sample, unlike the primitive creation and delete
     * fields.
     */
    private Object update_at;
    /**
     * A primitive int whose sample value is 0; an unset field also reads as 0, so the two cases
     * look the same.
     */
    private int delete_at;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPinyin_jx() {
        return pinyin_jx;
    }

    public void setPinyin_jx(String pinyin_jx) {
        this.pinyin_jx = pinyin_jx;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getPack_big() {
        return pack_big;
    }

    public void setPack_big(String pack_big) {
        this.pack_big = pack_big;
    }

    public String getPack_small() {
        return pack_small;
    }

    public void setPack_small(String pack_small) {
        this.pack_small = pack_small;
    }

    public String getPack_amount() {
        return pack_amount;
    }

    public void setPack_amount(String pack_amount) {
        this.pack_amount = pack_amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getProposed_price() {
        return proposed_price;
    }

    public void setProposed_price(String proposed_price) {
        this.proposed_price = proposed_price;
    }

    public String getForm_drug() {
        return form_drug;
    }

    public void setForm_drug(String form_drug) {
        this.form_drug = form_drug;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getIf_base() {
        return if_base;
    }

    public void setIf_base(String if_base) {
        this.if_base = if_base;
    }

    public String getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(String organization_id) {
        this.organization_id = organization_id;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public Object getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(Object update_at) {
        this.update_at = update_at;
    }

    public int getDelete_at() {
        return delete_at;
    }

    public void setDelete_at(int delete_at) {
        this.delete_at = delete_at;
    }
}
