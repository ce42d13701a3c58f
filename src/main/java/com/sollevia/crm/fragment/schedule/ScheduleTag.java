/*
 * Holds a tag's code, its display name and a mutable selection flag. After construction only the
 * selection can change.
 */
package com.sollevia.crm.fragment.schedule;

public class ScheduleTag {

    private String type;
    private String name;
    private boolean selected;

    /**
     * Tags made with this constructor start unselected.
     */
    public ScheduleTag(String type, String name) {
        this(type, name, false);
    }

    public ScheduleTag(String type, String name, boolean selected) {
        this.type = type;
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
