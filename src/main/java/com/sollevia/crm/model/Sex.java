/*
 * Maps the integer sex codes 1 and 2 to MALE and FEMALE, each with a Chinese label.
 */
package com.sollevia.crm.model;

public enum Sex {

    /**
     * 枚举值
     */
    MALE(1, "男"),
    FEMALE(2, "女");

    /**
     * 枚举表示的整形值
     */
    public int index;

    /**
     * 枚举值的含义
     */
    public String chinese;

    /**
     * 枚举构造方法
     * @param index 枚举的整形id值
     * @param chinese 枚举值的含义
     */
    private Sex(int index, String chinese) {
        this.index = index;
        this.chinese = chinese;
    }

    /**
     * Returns null for a null code or any value other than 1 or 2. The null check comes before the
     * comparisons because they unbox sex.
     */
    public static Sex getSexByInt(Integer sex) {
        if (sex == null) return null;
        if (Sex.FEMALE.index == sex) return Sex.FEMALE;
        if (Sex.MALE.index == sex) return Sex.MALE;
        return null;
    }
}
