/*
 * Holds a single name string for an organisation search; it stays null until setName is called.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class SearchOrgBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
