/*
 * Keeps a province name and its cities in insertion order; addCity appends to the same list that
 * getCities returns, so callers see the live list.
 */
package com.live.naicha.entity.region;

import java.util.ArrayList;
import java.util.List;

/**
 * Province parsed from the region xml, holding its cities.
 */
public class Province {

    private String name;
    private List<City> cities = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<City> getCities() {
        return cities;
    }

    public void addCity(City city) {
        cities.add(city);
    }
}
