/*
 * Request body for profile edits: a nick name, a birth date kept as an unparsed string, and sex as
 * a boxed Integer.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;

public class UpdatePlatformUserParam implements Serializable {

    private String nickName;
    private String birthDate;
    /**
     * An Integer rather than an int, so an unset sex stays null instead of 0; unboxing a null
     * getSex() into an int throws NullPointerException.
     */
    private Integer sex;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
