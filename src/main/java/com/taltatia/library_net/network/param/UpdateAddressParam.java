/*
 * Request body with province, city and area codes as strings; each is null until set, and nothing
 * here checks that the city lies in the province or the area in the city.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;

public class UpdateAddressParam implements Serializable {

    private String provinceCode;
    private String cityCode;
    private String areaCode;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
