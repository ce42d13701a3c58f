/*
 * Holds an integer type code and a display name, both fixed at construction and read through
 * getters.
 */
package com.sollevia.wybx.module.me.model;

public class PersonalItem {

    private int type;
    private String name;

    public  PersonalItem(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public  String getName() { return name; }

    public int getType() {
        return type;
    }
}
