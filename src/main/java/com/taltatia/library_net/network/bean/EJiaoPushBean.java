/*
 * Pairs two String values under capitalised field names; the fields are package-private, so
 * classes in the same package can also read them without the getters.
 */
package com.taltatia.library_net.network.bean;

/**
 * 易教推送:
 *          IDCard:身份证
 *          RegistrationID:推送注册id
 */
public class EJiaoPushBean {
    String IDCard;
    String RegistrationID;
    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }
    public String getRegistrationID() {
        return RegistrationID;
    }

    public void setRegistrationID(String RegistrationID) {
        this.RegistrationID = RegistrationID;
    }

}
