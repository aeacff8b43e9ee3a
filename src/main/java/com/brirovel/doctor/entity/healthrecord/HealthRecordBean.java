/*
 * Mirrors one health record as a tree of plain objects: flat personal fields, coded choices as
 * SelectItemBean or selectIntItemBean, and nested beans for family situation, living environment,
 * exposure and insurance. Most history sections pair a has_* flag object with a list of entries;
 * for example, has_operations goes with operations, whose entries are selectTimeItemBean
 * name-and-time pairs. Every accessor stores or returns its value unchanged, with lists and nested
 * beans passed by reference, so a screen that edits what a getter returned edits this record
 * directly. Nothing here keeps a flag and its list consistent.
 */
package com.brirovel.doctor.entity.healthrecord;

import com.brirovel.doctor.entity.SelectItemBean;

import java.util.List;

/**
 * One person's health record (健康档案): basic data, coded items as {name, value} objects, family
 * situation, living environment, medical history and payment ways. Parsed by fastjson and sent
 * back whole on save, so every part has its getter and setter.
 */
public class HealthRecordBean {

    /**
     * Plain text id; nothing here ties it to real_name or idcard.
     */
    private String user_id;
    private String real_name;
    /**
     * Coded items such as gender are SelectItemBean objects, not strings, so reading a label means
     * calling into the item, after checking that the item itself is not null.
     */
    private SelectItemBean gender;
    private SelectItemBean nation;
    private String native_place;
    private SelectItemBean permanent_type;
    private String contact_mobile;
    private String idcard;
    private SelectItemBean married;
    private SelectItemBean education;
    private SelectItemBean income;
    private SelectItemBean blood_type;
    /**
     * A long that reads 0 until set; this class has no age field to keep in step with it.
     */
    private long birthday;
    private SelectItemBean profession;
    private String work_at;
    private SelectItemBean rh_blood_type;
    private SelectItemBean labour_intensity;
    /**
     * Province, city, area, town and village are five separate SelectItemBean fields, and nothing
     * here checks that a lower level belongs to the one above it. Changing province leaves city
     * and the levels below it as they were unless the caller clears them.
     */
    private SelectItemBean province;
    private SelectItemBean city;
    private SelectItemBean area;
    private SelectItemBean town;
    private SelectItemBean village;
    /**
     * A free-text address kept next to the five coded region levels; the two are never combined or
     * compared.
     */
    private String address;
    private SelectItemBean country_type;
    /**
     * A coded SelectItemBean, not free text like work_at.
     */
    private SelectItemBean organization;
    private SelectItemBean archives_type;
    private String contact_name;
    /**
     * Typed Object, as gxy and tnb are, so these hold whatever value is set, with no fixed shape.
     * Readers must check the runtime type before casting, because a wrong cast throws
     * ClassCastException.
     */
    private Object doctor_private_members;
    private Object gxy;
    private Object tnb;
    /**
     * A nested bean that is null until set, so calls such as getFamily_situation().getCount() need
     * a null check on the first step.
     */
    private FamilySituationBean family_situation;
    private LifeEnvironmentBean life_environment;
    /**
     * has_allergy and allergies are independent. The flag is a selectIntItemBean whose int value
     * carries the choice, and the list holds the allergy items; whatever the flag holds, the list
     * is neither cleared nor checked against it.
     */
    private selectIntItemBean has_allergy;
    /**
     * Allergy entries are SelectItemBean, disability entries are selectIntItemBean and the dated
     * histories are selectTimeItemBean, so the eight lists do not all share one element type.
     */
    private List<SelectItemBean> allergies;
    private selectIntItemBean has_diseases;
    /**
     * Each entry pairs a name with a long time, so one disease recorded twice is two entries with
     * the same name and different times; the list does not merge duplicates.
     */
    private List<selectTimeItemBean> diseases;
    private selectIntItemBean has_operations;
    private List<selectTimeItemBean> operations;
    private selectIntItemBean has_traumas;
    private List<selectTimeItemBean> traumas;
    private selectIntItemBean has_transfusions;
    private List<selectTimeItemBean> transfusions;
    private selectIntItemBean has_family;
    /**
     * Entries are FamilyDisBean, each pairing a relationship option with a disease item, so one
     * relative with two diseases takes two entries.
     */
    private List<FamilyDisBean> family_diseases;
    /**
     * Follows the same flag-plus-list pattern as allergies, with SelectItemBean entries.
     */
    private selectIntItemBean has_hereditary;
    private List<SelectItemBean> hereditary_history;
    private selectIntItemBean has_disability;
    /**
     * Unlike the other lists, this one holds selectIntItemBean options, the same type as the has_*
     * flags, so its entries are name-and-int choices with no time.
     */
    private List<selectIntItemBean> disability;
    /**
     * A nested bean that holds its own flag plus three texts, rather than a has_* field with a
     * list as the history sections use.
     */
    private ExposureHistoryBean exposure_history;
    /**
     * A nested bean for payment ways; like the other nested beans, it is null until set.
     */
    private InsuranceBean insurance;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public SelectItemBean getGender() {
        return gender;
    }

    public void setGender(SelectItemBean gender) {
        this.gender = gender;
    }

    public SelectItemBean getNation() {
        return nation;
    }

    public void setNation(SelectItemBean nation) {
        this.nation = nation;
    }

    public String getNative_place() {
        return native_place;
    }

    public void setNative_place(String native_place) {
        this.native_place = native_place;
    }

    public SelectItemBean getPermanent_type() {
        return permanent_type;
    }

    public void setPermanent_type(SelectItemBean permanent_type) {
        this.permanent_type = permanent_type;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public SelectItemBean getMarried() {
        return married;
    }

    public void setMarried(SelectItemBean married) {
        this.married = married;
    }

    public SelectItemBean getEducation() {
        return education;
    }

    public void setEducation(SelectItemBean education) {
        this.education = education;
    }

    public SelectItemBean getIncome() {
        return income;
    }

    public void setIncome(SelectItemBean income) {
        this.income = income;
    }

    public SelectItemBean getBlood_type() {
        return blood_type;
    }

    public void setBlood_type(SelectItemBean blood_type) {
        this.blood_type = blood_type;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public SelectItemBean getProfession() {
        return profession;
    }

    public void setProfession(SelectItemBean profession) {
        this.profession = profession;
    }

    public String getWork_at() {
        return work_at;
    }

    public void setWork_at(String work_at) {
        this.work_at = work_at;
    }

    public SelectItemBean getRh_blood_type() {
        return rh_blood_type;
    }

    public void setRh_blood_type(SelectItemBean rh_blood_type) {
        this.rh_blood_type = rh_blood_type;
    }

    public SelectItemBean getLabour_intensity() {
        return labour_intensity;
    }

    public void setLabour_intensity(SelectItemBean labour_intensity) {
        this.labour_intensity = labour_intensity;
    }

    public SelectItemBean getProvince() {
        return province;
    }

    public void setProvince(SelectItemBean province) {
        this.province = province;
    }

    public SelectItemBean getCity() {
        return city;
    }

    public void setCity(SelectItemBean city) {
        this.city = city;
    }

    public SelectItemBean getArea() {
        return area;
    }

    public void setArea(SelectItemBean area) {
        this.area = area;
    }

    public SelectItemBean getTown() {
        return town;
    }

    public void setTown(SelectItemBean town) {
        this.town = town;
    }

    public SelectItemBean getVillage() {
        return village;
    }

    public void setVillage(SelectItemBean village) {
        this.village = village;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public SelectItemBean getCountry_type() {
        return country_type;
    }

    public void setCountry_type(SelectItemBean country_type) {
        this.country_type = country_type;
    }

    public SelectItemBean getOrganization() {
        return organization;
    }

    public void setOrganization(SelectItemBean organization) {
        this.organization = organization;
    }

    public SelectItemBean getArchives_type() {
        return archives_type;
    }

    public void setArchives_type(SelectItemBean archives_type) {
        this.archives_type = archives_type;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public Object getDoctor_private_members() {
        return doctor_private_members;
    }

    public void setDoctor_private_members(Object doctor_private_members) {
        this.doctor_private_members = doctor_private_members;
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

    public FamilySituationBean getFamily_situation() {
        return family_situation;
    }

    public void setFamily_situation(FamilySituationBean family_situation) {
        this.family_situation = family_situation;
    }

    public LifeEnvironmentBean getLife_environment() {
        return life_environment;
    }

    public void setLife_environment(LifeEnvironmentBean life_environment) {
        this.life_environment = life_environment;
    }

    public selectIntItemBean getHas_allergy() {
        return has_allergy;
    }

    public void setHas_allergy(selectIntItemBean has_allergy) {
        this.has_allergy = has_allergy;
    }

    /**
     * Returns the stored list itself, or null before setAllergies, so adding to it changes this
     * record without any setter call; the other list getters behave the same way.
     */
    public List<SelectItemBean> getAllergies() {
        return allergies;
    }

    /**
     * Stores the given list, not a copy, so a later change to the caller's list shows in this
     * record.
     */
    public void setAllergies(List<SelectItemBean> allergies) {
        this.allergies = allergies;
    }

    public selectIntItemBean getHas_diseases() {
        return has_diseases;
    }

    public void setHas_diseases(selectIntItemBean has_diseases) {
        this.has_diseases = has_diseases;
    }

    public List<selectTimeItemBean> getDiseases() {
        return diseases;
    }

    public void setDiseases(List<selectTimeItemBean> diseases) {
        this.diseases = diseases;
    }

    public selectIntItemBean getHas_operations() {
        return has_operations;
    }

    public void setHas_operations(selectIntItemBean has_operations) {
        this.has_operations = has_operations;
    }

    public List<selectTimeItemBean> getOperations() {
        return operations;
    }

    public void setOperations(List<selectTimeItemBean> operations) {
        this.operations = operations;
    }

    public selectIntItemBean getHas_traumas() {
        return has_traumas;
    }

    public void setHas_traumas(selectIntItemBean has_traumas) {
        this.has_traumas = has_traumas;
    }

    public List<selectTimeItemBean> getTraumas() {
        return traumas;
    }

    public void setTraumas(List<selectTimeItemBean> traumas) {
        this.traumas = traumas;
    }

    public selectIntItemBean getHas_transfusions() {
        return has_transfusions;
    }

    public void setHas_transfusions(selectIntItemBean has_transfusions) {
        this.has_transfusions = has_transfusions;
    }

    public List<selectTimeItemBean> getTransfusions() {
        return transfusions;
    }

    public void setTransfusions(List<selectTimeItemBean> transfusions) {
        this.transfusions = transfusions;
    }

    public selectIntItemBean getHas_family() {
        return has_family;
    }

    public void setHas_family(selectIntItemBean has_family) {
        this.has_family = has_family;
    }

    public List<FamilyDisBean> getFamily_diseases() {
        return family_diseases;
    }

    public void setFamily_diseases(List<FamilyDisBean> family_diseases) {
        this.family_diseases = family_diseases;
    }

    public selectIntItemBean getHas_hereditary() {
        return has_hereditary;
    }

    public void setHas_hereditary(selectIntItemBean has_hereditary) {
        this.has_hereditary = has_hereditary;
    }

    public List<SelectItemBean> getHereditary_history() {
        return hereditary_history;
    }

    public void setHereditary_history(List<SelectItemBean> hereditary_history) {
        this.hereditary_history = hereditary_history;
    }

    public selectIntItemBean getHas_disability() {
        return has_disability;
    }

    public void setHas_disability(selectIntItemBean has_disability) {
        this.has_disability = has_disability;
    }

    public List<selectIntItemBean> getDisability() {
        return disability;
    }

    public void setDisability(List<selectIntItemBean> disability) {
        this.disability = disability;
    }

    public ExposureHistoryBean getExposure_history() {
        return exposure_history;
    }

    public void setExposure_history(ExposureHistoryBean exposure_history) {
        this.exposure_history = exposure_history;
    }

    public InsuranceBean getInsurance() {
        return insurance;
    }

    public void setInsurance(InsuranceBean insurance) {
        this.insurance = insurance;
    }

    /** Household head, household size, family structure and living conditions. */
    public static class FamilySituationBean {

        /**
         * hz_name and hz_id_card are plain text held apart from the record's own real_name and
         * idcard; nothing here links them.
         */
        private String hz_name;
        private String hz_id_card;
        /**
         * An int that reads 0 until set. It is not derived from any list, so it can differ from
         * the number of people named elsewhere in the record.
         */
        private int count;
        /**
         * FamilyStructureBean has the same name-and-int shape as selectIntItemBean but no
         * toString, so converting it to text gives Object's default class-and-hash string instead
         * of its name.
         */
        private FamilyStructureBean family_structure;
        /**
         * Unlike family_structure, this is a selectIntItemBean, whose toString returns the name.
         */
        private selectIntItemBean living_conditions;

        public String getHz_name() {
            return hz_name;
        }

        public void setHz_name(String hz_name) {
            this.hz_name = hz_name;
        }

        public String getHz_id_card() {
            return hz_id_card;
        }

        public void setHz_id_card(String hz_id_card) {
            this.hz_id_card = hz_id_card;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public FamilyStructureBean getFamily_structure() {
            return family_structure;
        }

        public void setFamily_structure(FamilyStructureBean family_structure) {
            this.family_structure = family_structure;
        }

        public selectIntItemBean getLiving_conditions() {
            return living_conditions;
        }

        public void setLiving_conditions(selectIntItemBean living_conditions) {
            this.living_conditions = living_conditions;
        }

        /**
         * A separate type from selectIntItemBean despite having the same two fields, so one cannot
         * be assigned to the other without copying name and value across.
         */
        public static class FamilyStructureBean {

            private String name;
            private int value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }

    /** Kitchen exhaust, fuel, water, toilet and livestock pen choices. */
    public static class LifeEnvironmentBean {

        /**
         * All five fields are selectIntItemBean options, each null until set, so calling
         * getValue() on one needs a null check first.
         */
        private selectIntItemBean cfpfss;
        private selectIntItemBean rllx;
        private selectIntItemBean water;
        private selectIntItemBean toilet;
        private selectIntItemBean csl;

        public selectIntItemBean getCfpfss() {
            return cfpfss;
        }

        public void setCfpfss(selectIntItemBean cfpfss) {
            this.cfpfss = cfpfss;
        }

        public selectIntItemBean getRllx() {
            return rllx;
        }

        public void setRllx(selectIntItemBean rllx) {
            this.rllx = rllx;
        }

        public selectIntItemBean getWater() {
            return water;
        }

        public void setWater(selectIntItemBean water) {
            this.water = water;
        }

        public selectIntItemBean getToilet() {
            return toilet;
        }

        public void setToilet(selectIntItemBean toilet) {
            this.toilet = toilet;
        }

        public selectIntItemBean getCsl() {
            return csl;
        }

        public void setCsl(selectIntItemBean csl) {
            this.csl = csl;
        }
    }

    /** One family disease entry: the relative and the disease. */
    public static class FamilyDisBean {

        /**
         * relationship is a selectIntItemBean while data is a SelectItemBean, so the two halves of
         * an entry use different option types.
         */
        private selectIntItemBean relationship;
        /**
         * The disease half of the entry; it is null until set and independent of relationship.
         */
        private SelectItemBean data;

        public selectIntItemBean getRelationship() {
            return relationship;
        }

        public void setRelationship(selectIntItemBean relationship) {
            this.relationship = relationship;
        }

        public SelectItemBean getData() {
            return data;
        }

        public void setData(SelectItemBean data) {
            this.data = data;
        }
    }

    /** Exposure flag and the chemical, poison and radiation texts. */
    public static class ExposureHistoryBean {

        /**
         * The flag is its own nested HasExposureHistoryBean rather than a selectIntItemBean, and
         * the three texts below are kept whatever the flag holds.
         */
        private HasExposureHistoryBean has_exposure_history;
        /**
         * chemical, poison and radial are free text, unlike the coded lists elsewhere in the
         * record.
         */
        private String chemical;
        private String poison;
        private String radial;

        public HasExposureHistoryBean getHas_exposure_history() {
            return has_exposure_history;
        }

        public void setHas_exposure_history(HasExposureHistoryBean has_exposure_history) {
            this.has_exposure_history = has_exposure_history;
        }

        public String getChemical() {
            return chemical;
        }

        public void setChemical(String chemical) {
            this.chemical = chemical;
        }

        public String getPoison() {
            return poison;
        }

        public void setPoison(String poison) {
            this.poison = poison;
        }

        public String getRadial() {
            return radial;
        }

        public void setRadial(String radial) {
            this.radial = radial;
        }

        /**
         * Has the same name-and-int shape as FamilyStructureBean and OtherBean, but is a distinct
         * type with no toString override.
         */
        public static class HasExposureHistoryBean {

            private String name;
            private int value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }

    /** Medical payment ways: the three insurance numbers and the other chosen ways. */
    public static class InsuranceBean {

        /**
         * czhszgjbylbx, jbjbylbx and pkjz are plain strings, unlike the coded choices elsewhere;
         * nothing here parses or checks them.
         */
        private String czhszgjbylbx;
        private String jbjbylbx;
        private String pkjz;
        /**
         * The remaining payment ways, as a list of OtherBean name-and-int pairs; it is null until
         * set, and duplicates are kept as given.
         */
        private List<OtherBean> other;

        public String getCzhszgjbylbx() {
            return czhszgjbylbx;
        }

        public void setCzhszgjbylbx(String czhszgjbylbx) {
            this.czhszgjbylbx = czhszgjbylbx;
        }

        public String getJbjbylbx() {
            return jbjbylbx;
        }

        public void setJbjbylbx(String jbjbylbx) {
            this.jbjbylbx = jbjbylbx;
        }

        public String getPkjz() {
            return pkjz;
        }

        public void setPkjz(String pkjz) {
            this.pkjz = pkjz;
        }

        public List<OtherBean> getOther() {
            return other;
        }

        public void setOther(List<OtherBean> other) {
            this.other = other;
        }

        /**
         * The third name-and-int class in this file, next to FamilyStructureBean and
         * HasExposureHistoryBean; like them it has no toString, so text built from it shows
         * Object's default form.
         */
        public static class OtherBean {

            private String name;
            /**
             * An int that reads 0 until set, so a value of 0 and a missing value look the same.
             */
            private int value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
