/*
 * Holds one selectable choice with an id, a display name and a selected flag; SubmitInfo keeps a
 * list of these, and the boxed id stays null until set.
 */
package com.sollevia.order.compensate.submitinfo.model;

public class SelectOption {

    private Long id;
    private boolean selected;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
