package com.cyreto.nanbeilianmeng.bean;

/**
 * One district of a CityModel. Like CityModel, the code is kept in the id field, so the zipcode
 * accessors read and write id.
 */
public class DistrictModel {

    private String id;
    private String name;

    public DistrictModel() {
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZipcode() {
        return id;
    }

    public void setZipcode(String zipcode) {
        this.id = zipcode;
    }

    @Override
    public String toString() {
        return "DistrictModel [name=" + name + ", zipcode=" + id + "]";
    }
}
