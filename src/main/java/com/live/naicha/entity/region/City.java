package com.live.naicha.entity.region;

import java.util.ArrayList;
import java.util.List;

/**
 * City parsed from the region xml, holding its districts.
 */
public class City {

    private String name;
    private List<District> districts = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addDistrict(District district) {
        districts.add(district);
    }
}
