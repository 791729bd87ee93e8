/*
 * Request body holding a device type, a password, a phone number and a token as plain strings;
 * every field starts null and each setter stores its argument with no trimming or validation.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;

public class CheckPasswordParam implements Serializable {

    private String equipmentType;
    /**
     * Kept exactly as given, so serializing this object writes the password value as it is.
     */
    private String password;
    private String phone;
    private String token;

    public String getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
