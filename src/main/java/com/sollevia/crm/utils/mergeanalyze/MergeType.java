/*
 * Keys the analysis maps by field. The category fixes display order (name 10, sex 20, birthday 30,
 * card 40, relation 50), and the value separates card types and relation codes within a category.
 * Name, sex and birthday keys are shared instances created on first use. Card and relation keys
 * are new objects on each call and match through equals and hashCode.
 */
package com.sollevia.crm.utils.mergeanalyze;

import com.sollevia.crm.utils.SalesClientUtils;

import java.io.Serializable;

public class MergeType implements Serializable, Comparable<MergeType> {

    private final String label;
    private int category;
    private int value;

    private static MergeType nameType = null;
    private static MergeType sexType = null;
    private static MergeType birthdayType = null;

    private MergeType(String label, int category) {
        this.label = label;
        this.category = category;
        value = 0;
    }

    private MergeType(String label, int category, int value) {
        this.label = label;
        this.category = category;
        this.value = value;
    }

    static MergeType forName() {
        if (nameType == null) {
            nameType = new MergeType("姓名", 10);
        }
        return nameType;
    }

    static MergeType forCardType(int value) {
        // Card keys carry no label text; getName looks up the card type name from value instead.
        return new MergeType("", 40, value);
    }

    static MergeType forRelation(int value, String relationName) {
        return new MergeType(relationName, 50, value);
    }

    static MergeType forSex() {
        if (sexType == null) {
            sexType = new MergeType("性别", 20);
        }
        return sexType;
    }

    static MergeType forBirthday() {
        if (birthdayType == null) {
            birthdayType = new MergeType("出生日期", 30);
        }
        return birthdayType;
    }

    @Override
    public int compareTo(MergeType other) {
        // Ignores label, so in a TreeMap two relation keys with the same code but different names
        // count as one key.
        if (this.category == other.category) {
            return this.value - other.value;
        } else {
            return this.category - other.category;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MergeType) {
            MergeType typeItem = (MergeType) o;
            if (typeItem.category != category) {
                return false;
            }
            if (typeItem.value != value) {
                return false;
            }
            // Unlike compareTo, equality also requires the same label.
            return label.equals(typeItem.label);
        }
        return false;
    }

    public String getName() {
        if (category == 40) {
            return SalesClientUtils.getCardType(value);
        } else {
            return label;
        }
    }

    @Override
    public int hashCode() {
        return label.hashCode() + category + value;
    }
}
