/*
 * Holds one outpatient visit as a tree of mutable beans. The outer object carries the visit's
 * identifiers, times, status, follow-up flag and free-text complaint and treatment, and links to a
 * past-history bean, a name/value organization pair, a physical-examination bean and a list of
 * diagnosis beans. The physical-examination bean in turn nests eight section beans. Every getter
 * returns its field and every setter assigns it, with no validation, defaulting or copying, so no
 * call order is needed. Nested beans and lists are shared by reference: what a setter receives is
 * the very object the getter later hands back.
 */
package com.brirovel.doctor.entity.outpatient;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every reference field null,
 * start_time and status at 0 and followup false. None of the classes here override equals or
 * hashCode, so two beans with identical field values compare unequal unless they are the same
 * object.
 */
public class OutpatientInfoBean {

    /**
     * Separate from the record_id fields in PastHistoryBean and PhysicalExaminationBean; nothing
     * here copies one into another or checks that they match, so a caller that needs them equal
     * must set each one.
     */
    private String record_id;
    /**
     * Typed Object, unlike record_id, so it takes a String, a number or anything else; readers
     * must test the runtime type before casting.
     */
    private Object last_record_id;
    private String user_id;
    private String doctor_id;
    private String chief_complaint;
    private String diagnosis_treatments;
    /**
     * Primitive long, so an unset start time reads as 0 and cannot be told apart from an explicit
     * 0, whereas end_time is an Object and reads as null until set.
     */
    private long start_time;
    private Object end_time;
    /**
     * Primitive int that starts at 0; the setter takes any int, so no range or fixed set of codes
     * is enforced here.
     */
    private int status;
    /**
     * Typed Object and independent of DiagnosisBean's own type field; setting one never affects
     * the other.
     */
    private Object type;
    /**
     * Starts false, so a bean whose follow-up was never set looks the same as one explicitly
     * marked false.
     */
    private boolean followup;
    private PastHistoryBean pastHistory;
    private OrganizationBean organization;
    private PhysicalExaminationBean physicalExamination;
    /**
     * Typed Object although doctor_id is a String, so the name may arrive as any type and needs a
     * runtime check before use as text.
     */
    private Object doctor_name;
    /**
     * The only list in the outer bean with a declared element type, so its elements can be read as
     * DiagnosisBean without a cast; it stays null until setDiagnosis is called.
     */
    private List<DiagnosisBean> diagnosis;
    /**
     * The wildcard element type means callers can read elements only as Object and can add nothing
     * but null through this reference, though remove and clear still act on the shared list.
     */
    private List<?> photos;

    public String getRecord_id() {
        return record_id;
    }

    /**
     * Accepts null or empty text; no check is made on the identifier's form.
     */
    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public Object getLast_record_id() {
        return last_record_id;
    }

    public void setLast_record_id(Object last_record_id) {
        this.last_record_id = last_record_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getChief_complaint() {
        return chief_complaint;
    }

    public void setChief_complaint(String chief_complaint) {
        this.chief_complaint = chief_complaint;
    }

    public String getDiagnosis_treatments() {
        return diagnosis_treatments;
    }

    public void setDiagnosis_treatments(String diagnosis_treatments) {
        this.diagnosis_treatments = diagnosis_treatments;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public Object getEnd_time() {
        return end_time;
    }

    public void setEnd_time(Object end_time) {
        this.end_time = end_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    /**
     * Named get rather than is; java.beans introspection accepts either prefix for a primitive
     * boolean, so the bean property is still followup.
     */
    public boolean getFollowup() {
        return followup;
    }

    public void setFollowup(boolean followup) {
        this.followup = followup;
    }

    public PastHistoryBean getPastHistory() {
        return pastHistory;
    }

    public void setPastHistory(PastHistoryBean pastHistory) {
        this.pastHistory = pastHistory;
    }

    public OrganizationBean getOrganization() {
        return organization;
    }

    public void setOrganization(OrganizationBean organization) {
        this.organization = organization;
    }

    public PhysicalExaminationBean getPhysicalExamination() {
        return physicalExamination;
    }

    public void setPhysicalExamination(PhysicalExaminationBean physicalExamination) {
        this.physicalExamination = physicalExamination;
    }

    public Object getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(Object doctor_name) {
        this.doctor_name = doctor_name;
    }

    /**
     * Returns the stored list itself, not a copy, so elements added or removed through the result
     * change this bean's diagnoses; yields null if no list was ever set.
     */
    public List<DiagnosisBean> getDiagnosis() {
        return diagnosis;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show through
     * getDiagnosis.
     */
    public void setDiagnosis(List<DiagnosisBean> diagnosis) {
        this.diagnosis = diagnosis;
    }

    public List<?> getPhotos() {
        return photos;
    }

    /**
     * Stores the reference as given; passing null clears the photos so getPhotos returns null
     * again.
     */
    public void setPhotos(List<?> photos) {
        this.photos = photos;
    }

    /**
     * Static nested, so it can be created without an OutpatientInfoBean and holds no link back to
     * one. Every history entry is free-form text with no parsing or splitting into items.
     */
    public static class PastHistoryBean {

        /**
         * A separate copy of a record identifier; nothing keeps it equal to the outer bean's
         * record_id.
         */
        private String record_id;
        private String diseases;
        private String allergies;
        private String operations;
        private String traumas;
        private String transfusions;
        /**
         * The only camelCase field in this bean, and its accessors follow it, so the bean property
         * is familyDiseases while its neighbours keep underscores; any name-based mapping must use
         * each spelling as written.
         */
        private String familyDiseases;
        private String exposure_history;
        private String hereditary_history;

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public String getDiseases() {
            return diseases;
        }

        public void setDiseases(String diseases) {
            this.diseases = diseases;
        }

        public String getAllergies() {
            return allergies;
        }

        public void setAllergies(String allergies) {
            this.allergies = allergies;
        }

        public String getOperations() {
            return operations;
        }

        public void setOperations(String operations) {
            this.operations = operations;
        }

        public String getTraumas() {
            return traumas;
        }

        public void setTraumas(String traumas) {
            this.traumas = traumas;
        }

        public String getTransfusions() {
            return transfusions;
        }

        public void setTransfusions(String transfusions) {
            this.transfusions = transfusions;
        }

        public String getFamilyDiseases() {
            return familyDiseases;
        }

        public void setFamilyDiseases(String familyDiseases) {
            this.familyDiseases = familyDiseases;
        }

        public String getExposure_history() {
            return exposure_history;
        }

        public void setExposure_history(String exposure_history) {
            this.exposure_history = exposure_history;
        }

        public String getHereditary_history() {
            return hereditary_history;
        }

        public void setHereditary_history(String hereditary_history) {
            this.hereditary_history = hereditary_history;
        }
    }

    /**
     * A bare pair of Strings; nothing ties value to name or requires either to be set, so both can
     * be null at once.
     */
    public static class OrganizationBean {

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
     * Groups eight section beans, any of which may be null on its own. A chained read such as
     * getVital_sign().getBmi() throws NullPointerException when vital_sign was never set, so
     * readers should test each section before descending.
     */
    public static class PhysicalExaminationBean {

        /**
         * Independent of the other record_id fields; setting the outer one does not fill this one.
         */
        private String record_id;
        private VitalSignBean vital_sign;
        private FacialFeaturesBean facial_features;
        private ToothBean tooth;
        private SkinBean skin;
        private VisceraBean viscera;
        private AnusBean anus;
        private BreastBean breast;
        private GynaecologyBean gynaecology;

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public VitalSignBean getVital_sign() {
            return vital_sign;
        }

        public void setVital_sign(VitalSignBean vital_sign) {
            this.vital_sign = vital_sign;
        }

        public FacialFeaturesBean getFacial_features() {
            return facial_features;
        }

        public void setFacial_features(FacialFeaturesBean facial_features) {
            this.facial_features = facial_features;
        }

        public ToothBean getTooth() {
            return tooth;
        }

        public void setTooth(ToothBean tooth) {
            this.tooth = tooth;
        }

        public SkinBean getSkin() {
            return skin;
        }

        public void setSkin(SkinBean skin) {
            this.skin = skin;
        }

        public VisceraBean getViscera() {
            return viscera;
        }

        public void setViscera(VisceraBean viscera) {
            this.viscera = viscera;
        }

        public AnusBean getAnus() {
            return anus;
        }

        public void setAnus(AnusBean anus) {
            this.anus = anus;
        }

        public BreastBean getBreast() {
            return breast;
        }

        public void setBreast(BreastBean breast) {
            this.breast = breast;
        }

        public GynaecologyBean getGynaecology() {
            return gynaecology;
        }

        public void setGynaecology(GynaecologyBean gynaecology) {
            this.gynaecology = gynaecology;
        }

        /**
         * Every measurement is a String, so values such as temperature or body weight carry no
         * numeric type; callers must parse them and cope with empty or non-numeric text
         * themselves.
         */
        public static class VitalSignBean {

            private String temperature;
            private String heart_pate;
            private String breathing;
            private String stature;
            private String body_weight;
            /**
             * Stored, not computed: setting stature or body_weight does not update bmi, so all
             * three can disagree unless the caller keeps them in step.
             */
            private String bmi;
            /**
             * dbp and sbp are two independent Strings; no comparison or range check links them.
             */
            private String dbp;
            private String sbp;
            private String blood_sugar_value;
            private String hipline;
            private String waist;
            private String other;

            public String getTemperature() {
                return temperature;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }

            public String getHeart_pate() {
                return heart_pate;
            }

            public void setHeart_pate(String heart_pate) {
                this.heart_pate = heart_pate;
            }

            public String getBreathing() {
                return breathing;
            }

            public void setBreathing(String breathing) {
                this.breathing = breathing;
            }

            public String getStature() {
                return stature;
            }

            public void setStature(String stature) {
                this.stature = stature;
            }

            public String getBody_weight() {
                return body_weight;
            }

            public void setBody_weight(String body_weight) {
                this.body_weight = body_weight;
            }

            public String getBmi() {
                return bmi;
            }

            public void setBmi(String bmi) {
                this.bmi = bmi;
            }

            public String getDbp() {
                return dbp;
            }

            public void setDbp(String dbp) {
                this.dbp = dbp;
            }

            public String getSbp() {
                return sbp;
            }

            public void setSbp(String sbp) {
                this.sbp = sbp;
            }

            public String getBlood_sugar_value() {
                return blood_sugar_value;
            }

            public void setBlood_sugar_value(String blood_sugar_value) {
                this.blood_sugar_value = blood_sugar_value;
            }

            public String getHipline() {
                return hipline;
            }

            public void setHipline(String hipline) {
                this.hipline = hipline;
            }

            public String getWaist() {
                return waist;
            }

            public void setWaist(String waist) {
                this.waist = waist;
            }

            public String getOther() {
                return other;
            }

            public void setOther(String other) {
                this.other = other;
            }
        }

        /**
         * fundus with fundus_describe and pharyngeal with pharyngeal_qt are each stored
         * separately; changing the first of a pair neither clears nor requires the second.
         */
        public static class FacialFeaturesBean {

            private String fundus;
            private String fundus_describe;
            private String pharyngeal;
            private String pharyngeal_qt;
            private String hearing;

            public String getFundus() {
                return fundus;
            }

            public void setFundus(String fundus) {
                this.fundus = fundus;
            }

            public String getFundus_describe() {
                return fundus_describe;
            }

            public void setFundus_describe(String fundus_describe) {
                this.fundus_describe = fundus_describe;
            }

            public String getPharyngeal() {
                return pharyngeal;
            }

            public void setPharyngeal(String pharyngeal) {
                this.pharyngeal = pharyngeal;
            }

            public String getPharyngeal_qt() {
                return pharyngeal_qt;
            }

            public void setPharyngeal_qt(String pharyngeal_qt) {
                this.pharyngeal_qt = pharyngeal_qt;
            }

            public String getHearing() {
                return hearing;
            }

            public void setHearing(String hearing) {
                this.hearing = hearing;
            }
        }

        /**
         * Mixes Object, String and wildcard-list fields, so readers need a different kind of check
         * for each: a runtime type test for the Object fields, a null check for the Strings and
         * element casts for the lists.
         */
        public static class ToothBean {

            /**
             * Typed Object while the related enumerate_ fields are Strings and lists; none of
             * these values is derived from another.
             */
            private Object enumerate;
            private Object quechi;
            private String hypodontia;
            private String false_tooth;
            private String enumerate_other;
            private String enumerate_qt;
            /**
             * Four separate wildcard lists; nothing stops one item from appearing in several of
             * them or keeps them consistent with hypodontia or false_tooth.
             */
            private List<?> enumerate_normal;
            private List<?> enumerate_hypodontia;
            private List<?> enumerate_decay;
            private List<?> enumerate_false;

            /**
             * Declared after the list fields but accessed first below; declaration order has no
             * effect on how the bean behaves.
             */
            private String lips;
            private String lips_qt;

            public String getLips() {
                return lips;
            }

            public void setLips(String lips) {
                this.lips = lips;
            }

            public String getLips_qt() {
                return lips_qt;
            }

            public void setLips_qt(String lips_qt) {
                this.lips_qt = lips_qt;
            }

            /**
             * Returns the raw Object; the caller decides how to interpret it, since no type is
             * fixed here.
             */
            public Object getEnumerate() {
                return enumerate;
            }

            public void setEnumerate(Object enumerate) {
                this.enumerate = enumerate;
            }

            public Object getQuechi() {
                return quechi;
            }

            public void setQuechi(Object quechi) {
                this.quechi = quechi;
            }

            public String getHypodontia() {
                return hypodontia;
            }

            public void setHypodontia(String hypodontia) {
                this.hypodontia = hypodontia;
            }

            public String getFalse_tooth() {
                return false_tooth;
            }

            public void setFalse_tooth(String false_tooth) {
                this.false_tooth = false_tooth;
            }

            public String getEnumerate_other() {
                return enumerate_other;
            }

            public void setEnumerate_other(String enumerate_other) {
                this.enumerate_other = enumerate_other;
            }

            public String getEnumerate_qt() {
                return enumerate_qt;
            }

            public void setEnumerate_qt(String enumerate_qt) {
                this.enumerate_qt = enumerate_qt;
            }

            /**
             * Hands back the stored list reference, so a clear or remove made through it also
             * empties this bean's list.
             */
            public List<?> getEnumerate_normal() {
                return enumerate_normal;
            }

            public void setEnumerate_normal(List<?> enumerate_normal) {
                this.enumerate_normal = enumerate_normal;
            }

            public List<?> getEnumerate_hypodontia() {
                return enumerate_hypodontia;
            }

            public void setEnumerate_hypodontia(List<?> enumerate_hypodontia) {
                this.enumerate_hypodontia = enumerate_hypodontia;
            }

            public List<?> getEnumerate_decay() {
                return enumerate_decay;
            }

            public void setEnumerate_decay(List<?> enumerate_decay) {
                this.enumerate_decay = enumerate_decay;
            }

            public List<?> getEnumerate_false() {
                return enumerate_false;
            }

            public void setEnumerate_false(List<?> enumerate_false) {
                this.enumerate_false = enumerate_false;
            }
        }

        /**
         * Each wildcard list has a matching _qt String stored beside it; the two are set
         * separately and nothing keeps them in agreement.
         */
        public static class SkinBean {

            private String lymph_qt;
            private String skins_qt;
            private String sclera_qt;
            private List<?> skins;
            private List<?> sclera;
            private List<?> lymph;

            public String getLymph_qt() {
                return lymph_qt;
            }

            public void setLymph_qt(String lymph_qt) {
                this.lymph_qt = lymph_qt;
            }

            public String getSkins_qt() {
                return skins_qt;
            }

            public void setSkins_qt(String skins_qt) {
                this.skins_qt = skins_qt;
            }

            public String getSclera_qt() {
                return sclera_qt;
            }

            public void setSclera_qt(String sclera_qt) {
                this.sclera_qt = sclera_qt;
            }

            public List<?> getSkins() {
                return skins;
            }

            public void setSkins(List<?> skins) {
                this.skins = skins;
            }

            public List<?> getSclera() {
                return sclera;
            }

            public void setSclera(List<?> sclera) {
                this.sclera = sclera;
            }

            public List<?> getLymph() {
                return lymph;
            }

            public void setLymph(List<?> lymph) {
                this.lymph = lymph;
            }
        }

        /**
         * Mostly pairs of a finding and its _describe text; hr is the only Object field and rale
         * the only list, and each needs its own type handling when read.
         */
        public static class VisceraBean {

            private String breath_sound;
            /**
             * Spelled breath_soud_yc, with accessors using the same spelling, so callers must
             * match it exactly; in code it has no tie to breath_sound.
             */
            private String breath_soud_yc;
            private String rale_qt;
            private Object hr;
            private String rhythm;
            private String noise;
            private String noise_describe;
            private String pressure_pain;
            private String pressure_pain_describe;
            private String mass;
            private String mass_describe;
            private String hepatomegaly;
            private String hepatomegaly_describe;
            private String splenomegaly;
            private String splenomegaly_describe;
            private String shifting_dullness;
            private String shifting_dullness_describe;
            private String lower_edema;
            private String podpa;
            private List<?> rale;

            /**
             * Declared after the list field rale; it is an ordinary String like the other
             * findings.
             */
            private String barrel_chest;

            public String getBarrel_chest() {
                return barrel_chest;
            }

            public void setBarrel_chest(String barrel_chest) {
                this.barrel_chest = barrel_chest;
            }

            public String getBreath_sound() {
                return breath_sound;
            }

            public void setBreath_sound(String breath_sound) {
                this.breath_sound = breath_sound;
            }

            public String getBreath_soud_yc() {
                return breath_soud_yc;
            }

            public void setBreath_soud_yc(String breath_soud_yc) {
                this.breath_soud_yc = breath_soud_yc;
            }

            public String getRale_qt() {
                return rale_qt;
            }

            public void setRale_qt(String rale_qt) {
                this.rale_qt = rale_qt;
            }

            /**
             * Returns Object, so a caller expecting a number must check or convert the runtime
             * type first.
             */
            public Object getHr() {
                return hr;
            }

            public void setHr(Object hr) {
                this.hr = hr;
            }

            public String getRhythm() {
                return rhythm;
            }

            public void setRhythm(String rhythm) {
                this.rhythm = rhythm;
            }

            public String getNoise() {
                return noise;
            }

            public void setNoise(String noise) {
                this.noise = noise;
            }

            public String getNoise_describe() {
                return noise_describe;
            }

            public void setNoise_describe(String noise_describe) {
                this.noise_describe = noise_describe;
            }

            public String getPressure_pain() {
                return pressure_pain;
            }

            public void setPressure_pain(String pressure_pain) {
                this.pressure_pain = pressure_pain;
            }

            public String getPressure_pain_describe() {
                return pressure_pain_describe;
            }

            public void setPressure_pain_describe(String pressure_pain_describe) {
                this.pressure_pain_describe = pressure_pain_describe;
            }

            public String getMass() {
                return mass;
            }

            public void setMass(String mass) {
                this.mass = mass;
            }

            public String getMass_describe() {
                return mass_describe;
            }

            public void setMass_describe(String mass_describe) {
                this.mass_describe = mass_describe;
            }

            public String getHepatomegaly() {
                return hepatomegaly;
            }

            public void setHepatomegaly(String hepatomegaly) {
                this.hepatomegaly = hepatomegaly;
            }

            public String getHepatomegaly_describe() {
                return hepatomegaly_describe;
            }

            public void setHepatomegaly_describe(String hepatomegaly_describe) {
                this.hepatomegaly_describe = hepatomegaly_describe;
            }

            public String getSplenomegaly() {
                return splenomegaly;
            }

            public void setSplenomegaly(String splenomegaly) {
                this.splenomegaly = splenomegaly;
            }

            public String getSplenomegaly_describe() {
                return splenomegaly_describe;
            }

            public void setSplenomegaly_describe(String splenomegaly_describe) {
                this.splenomegaly_describe = splenomegaly_describe;
            }

            public String getShifting_dullness() {
                return shifting_dullness;
            }

            public void setShifting_dullness(String shifting_dullness) {
                this.shifting_dullness = shifting_dullness;
            }

            public String getShifting_dullness_describe() {
                return shifting_dullness_describe;
            }

            public void setShifting_dullness_describe(String shifting_dullness_describe) {
                this.shifting_dullness_describe = shifting_dullness_describe;
            }

            public String getLower_edema() {
                return lower_edema;
            }

            public void setLower_edema(String lower_edema) {
                this.lower_edema = lower_edema;
            }

            public String getPodpa() {
                return podpa;
            }

            public void setPodpa(String podpa) {
                this.podpa = podpa;
            }

            /**
             * Returns the stored list as is; null when setRale was never called, an empty list
             * only if one was set.
             */
            public List<?> getRale() {
                return rale;
            }

            public void setRale(List<?> rale) {
                this.rale = rale;
            }
        }

        /**
         * A wildcard list with a companion _qt String; both are set independently.
         */
        public static class AnusBean {

            private String digtal_exam_qt;
            private List<?> digtal_exam;

            public String getDigtal_exam_qt() {
                return digtal_exam_qt;
            }

            public void setDigtal_exam_qt(String digtal_exam_qt) {
                this.digtal_exam_qt = digtal_exam_qt;
            }

            public List<?> getDigtal_exam() {
                return digtal_exam;
            }

            public void setDigtal_exam(List<?> digtal_exam) {
                this.digtal_exam = digtal_exam;
            }
        }

        /**
         * Its list field shares the name breast with PhysicalExaminationBean's field holding this
         * bean, so reaching the list takes getBreast().getBreast(): the outer call returns this
         * bean, the inner one the wildcard list.
         */
        public static class BreastBean {

            private String breast_qt;
            private List<?> breast;

            public String getBreast_qt() {
                return breast_qt;
            }

            public void setBreast_qt(String breast_qt) {
                this.breast_qt = breast_qt;
            }

            public List<?> getBreast() {
                return breast;
            }

            public void setBreast(List<?> breast) {
                this.breast = breast;
            }
        }

        /**
         * Five findings, each with an _abnormal String beside it; nothing clears the _abnormal
         * text when its finding changes or requires it to be set.
         */
        public static class GynaecologyBean {

            private String vulva;
            private String vulva_abnormal;
            private String vagina;
            private String vagina_abnormal;
            private String cervical;
            private String cervical_abnormal;
            private String corpus;
            private String corpus_abnormal;
            private String enclosure;
            private String enclosure_abnormal;

            public String getVulva() {
                return vulva;
            }

            public void setVulva(String vulva) {
                this.vulva = vulva;
            }

            public String getVulva_abnormal() {
                return vulva_abnormal;
            }

            public void setVulva_abnormal(String vulva_abnormal) {
                this.vulva_abnormal = vulva_abnormal;
            }

            public String getVagina() {
                return vagina;
            }

            public void setVagina(String vagina) {
                this.vagina = vagina;
            }

            public String getVagina_abnormal() {
                return vagina_abnormal;
            }

            public void setVagina_abnormal(String vagina_abnormal) {
                this.vagina_abnormal = vagina_abnormal;
            }

            public String getCervical() {
                return cervical;
            }

            public void setCervical(String cervical) {
                this.cervical = cervical;
            }

            public String getCervical_abnormal() {
                return cervical_abnormal;
            }

            public void setCervical_abnormal(String cervical_abnormal) {
                this.cervical_abnormal = cervical_abnormal;
            }

            public String getCorpus() {
                return corpus;
            }

            public void setCorpus(String corpus) {
                this.corpus = corpus;
            }

            public String getCorpus_abnormal() {
                return corpus_abnormal;
            }

            public void setCorpus_abnormal(String corpus_abnormal) {
                this.corpus_abnormal = corpus_abnormal;
            }

            public String getEnclosure() {
                return enclosure;
            }

            public void setEnclosure(String enclosure) {
                this.enclosure = enclosure;
            }

            public String getEnclosure_abnormal() {
                return enclosure_abnormal;
            }

            public void setEnclosure_abnormal(String enclosure_abnormal) {
                this.enclosure_abnormal = enclosure_abnormal;
            }
        }
    }

    /**
     * Nested directly in OutpatientInfoBean rather than in PhysicalExaminationBean, and used as
     * the element type of the outer diagnosis list.
     */
    public static class DiagnosisBean {

        private Object type;
        private String code;
        private String name;
        /**
         * Kept per diagnosis and independent of the outer bean's doctor_id, so entries in one
         * record may carry different doctor identifiers.
         */
        private String doctor_id;
        /**
         * Typed Object, unlike the outer start_time, which is a primitive long; readers cannot
         * assume a number here.
         */
        private Object diagnosis_time;
        /**
         * Typed Object rather than boolean, so a Boolean, a number or a String all fit; compare by
         * runtime type, not by casting blindly.
         */
        private Object is_sure;
        private Object doctor_name;
        /**
         * Only stored: nothing in these classes removes entries marked deleted from the diagnosis
         * list, so readers must check this value themselves.
         */
        private Object is_deleted;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getType() {
            return type;
        }

        /**
         * Takes any Object, including null, without conversion.
         */
        public void setType(Object type) {
            this.type = type;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Object getIs_sure() {
            return is_sure;
        }

        public void setIs_sure(Object is_sure) {
            this.is_sure = is_sure;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public Object getDiagnosis_time() {
            return diagnosis_time;
        }

        public void setDiagnosis_time(Object diagnosis_time) {
            this.diagnosis_time = diagnosis_time;
        }

        public Object getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(Object doctor_name) {
            this.doctor_name = doctor_name;
        }

        public Object getIs_deleted() {
            return is_deleted;
        }

        /**
         * Stores the value unchanged; setting it has no effect on the list that holds this entry.
         */
        public void setIs_deleted(Object is_deleted) {
            this.is_deleted = is_deleted;
        }
    }
}
