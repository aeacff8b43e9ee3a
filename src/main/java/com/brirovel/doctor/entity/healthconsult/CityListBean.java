/*
 * Pairs one CityBean with a list of AreasBean, each holding a name and a value as strings, through
 * getters and setters only. CityBean and AreasBean have the same shape but are separate types, so
 * an area cannot be stored in place of the city. The city starts null, and the areas list starts
 * null and is kept by reference.
 */
package com.brirovel.doctor.entity.healthconsult;

import java.util.List;

/**
 * A city and its areas, for choosing a region.
 */
public class CityListBean {
    private CityBean city;
    private List<AreasBean> areas;

    public CityBean getCity() {
        return city;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public List<AreasBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    public static class CityBean {
        private String name;
        /**
         * value is a separate string from name; neither is derived from the other.
         */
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

    public static class AreasBean {
        /**
         * Same two strings as CityBean, set independently.
         */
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
}
