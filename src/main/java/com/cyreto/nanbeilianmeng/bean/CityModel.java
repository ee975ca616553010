/*
 * Data holder for a city: its code, its name and its list of districts.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

public class CityModel {

    /**
     * The field is named id, but it is read and written only through getCode and setCode.
     */
    private String id;
    private String name;

    public String getCode() {
        return id;
    }

    public void setCode(String code) {
        this.id = code;
    }

    public CityModel() {
        super();
    }

    public CityModel(String name, List<DistrictModel> districtList) {
        super();
        this.name = name;
        this.town = districtList;
    }

    /**
     * Backing list for getDistrictList and setDistrictList; the two-argument constructor stores
     * the given list itself, not a copy.
     */
    private List<DistrictModel> town;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictModel> getDistrictList() {
        return town;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.town = districtList;
    }


    @Override
    public String toString() {
        return "CityModel [name=" + name + ", districtList=" + town + "]";
    }


}
