/*
 * Mutable row of the country picker with a getter and setter for every field. currentSelected
 * records state of the list rather than of the country.
 */
package com.ixtevo.entity;

/**
 * A country or region of the phone-code list: its name, dialling code, short name and index letter.
 */
public class CountryRegionInfoBean {
    private String country;
    private String countryCode;
    private String countryNameAcronym;
    /**
     * The letter rows are grouped and sorted by. It is set by the caller and never derived from
     * country here.
     */
    private String sortLetters;
    /**
     * False until setCurrentSelected is called.
     */
    private boolean currentSelected;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryNameAcronym() {
        return countryNameAcronym;
    }

    public void setCountryNameAcronym(String countryNameAcronym) {
        this.countryNameAcronym = countryNameAcronym;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isCurrentSelected() {
        return currentSelected;
    }

    public void setCurrentSelected(boolean currentSelected) {
        this.currentSelected = currentSelected;
    }
}
