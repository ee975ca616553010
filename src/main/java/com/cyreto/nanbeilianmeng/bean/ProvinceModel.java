package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * One province of the address tree (AllAddressBean.DataBean.getList()), also used for a plain
 * list of streets. The code accessors read the id field and the city list accessors read and
 * write city.
 */
public class ProvinceModel {

    private String id;
    private String name;
    private List<CityModel> city;

    public ProvinceModel() {
        super();
    }

    public String getCode() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityModel> getCityList() {
        return city;
    }

    public void setCityList(List<CityModel> cityList) {
        this.city = cityList;
    }

    /**
     * The name alone, as a picker shows it.
     */
    @Override
    public String toString() {
        return name;
    }
}
