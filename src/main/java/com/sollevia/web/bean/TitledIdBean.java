/*
 * Holds a type, an id and a title, all as strings. Unlike TargetBean, the id is carried as text,
 * not a number, and no field is checked or defaulted.
 */
package com.sollevia.web.bean;

public class TitledIdBean {
    private String type;
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
