/*
 * Plain holder for a lang value, a larea value and a country string.
 */
package com.ixtevo.entity;

public class LangAreaCountry {
    /**
     * lang : 0
     * larea : 0
     */
    public int lang;
    public int larea;
    public String country;

}
