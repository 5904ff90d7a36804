/*
 * Holds a city name, its pinyin and an integer city code, with two predefined codes:
 * CITY_CODE_UNKNOWN (0) and CITY_CODE_NATIONAL (10000000).
 */
package com.ixtevo.entity;

public class CityEntity {
    public static int CITY_CODE_UNKNOWN = 0;
    public static int CITY_CODE_NATIONAL = 10000000;

    private String cityName;
    private String pinyin;
    private int cityCode;

    public CityEntity() {}

    public CityEntity(String cityName, int cityCode) {
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    public CityEntity(String cityName, String pinyin, int cityCode) {
        this.cityName = cityName;
        this.pinyin = pinyin;
        this.cityCode = cityCode;
    }

    /**
     * cityCode is left at 0, which equals CITY_CODE_UNKNOWN.
     */
    public CityEntity(String cityName, String pinyin) {
        this.cityName = cityName;
        this.pinyin = pinyin;
    }

    /**
     * The cityName field is exposed through getName and setName.
     */
    public String getName() {
        return cityName;
    }

    public void setName(String cityName) {
        this.cityName = cityName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }
}
