/*
 * Holds a setting entry as an int type paired with a display name. The no-argument constructor
 * leaves type at 0 and name null until the setters run.
 */
package com.sollevia.wybx.module.setting.model;

public class SettingItem {
    private int type;
    private String name;

    public SettingItem() {}
    public SettingItem(int t,String n){
        type = t;
        name = n;
    }
    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
