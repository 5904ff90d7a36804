package com.live.naicha.entity.region;

/**
 * District parsed from the region xml: name and zip code.
 */
public class District {

    private String name;
    private String zipcode;

    public District(String name, String zipcode) {
        this.name = name;
        this.zipcode = zipcode;
    }

    public String getName() {
        return name;
    }
}
