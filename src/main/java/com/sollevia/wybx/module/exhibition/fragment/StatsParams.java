package com.sollevia.wybx.module.exhibition.fragment;

/**
 * Carries click-statistics fields.
 */
public class StatsParams {

    String name;
    String desc;
    Long id;
    String typeId;
    String hitType;
    String eventName;
    String eventCategory;
    Long eventValue;

    public String getHitType() {
        return this.hitType;
    }

    public String getTypeId() {
        return this.typeId;
    }

    /**
     * Clears five of the eight fields; eventName, eventCategory and eventValue keep their values.
     */
    public void reset() {
        this.name = null;
        this.desc = null;
        this.id = null;
        this.typeId = null;
        this.hitType = null;
    }
}
