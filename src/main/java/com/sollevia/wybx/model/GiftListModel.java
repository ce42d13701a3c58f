/*
 * Holds one gift entry whose fields the constructor fills with fixed sample text chosen by a
 * GiftType code, then exposes each field through a plain getter and setter. Logo, name and value
 * are set for every type. The switch fills pic, duration and age for TYPE_1, pic and description
 * for TYPE_2, and the descriptions list for TYPE_3, and leaves the other type-specific fields
 * null. A code that matches no case leaves every type-specific field null.
 */
package com.sollevia.wybx.model;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class GiftListModel {
    private int type;
    private String logo;
    private String name;
    private String value;

    private String pic;
    private String duration; // Type 1

    private String age; // Type 1

    private String description; // Type 2

    /**
     * Each entry is a two-element array, with text at index 0 and an amount at index 1.
     */
    private List<String[]> descriptions; // Type 3

    public GiftListModel(int type) {
        this.type = type;
        logo = "http://img2.imgtn.bdimg.com/it/u=3093785514,1341050958&fm=21&gp=0.jpg";
        // The type number is appended, so type 2 gives a name ending in " 2".
        name = "平安旅游意外险 " + type;
        value = "保险金:5000元";
        switch (type) {
            case GiftType.TYPE_1:
                pic = "http://d.3987.com/sqmy_131219/001.jpg";
                duration = "保期:1年";
                age = "年龄:15-25周岁";
                break;
            case GiftType.TYPE_2:
                pic = "http://d.3987.com/sqmy_131219/001.jpg";
                description = "1. 平安旅游意外险平安旅游意外险平安旅游意外险平安旅游意外险 \n2. 平安旅游意外险意外 \n3. 平安旅游意外险 \n4. 平安旅游意外险";
                break;
            case GiftType.TYPE_3:
                descriptions = new ArrayList<>();
                // Adds four entries, each a new array, so changing one entry's array leaves the
                // other three as they are.
                for (int i = 0; i < 4; i++) {
                    String[] item = new String[2];
                    item[0] = "1. 平安旅游意外险平安旅游意外险平安旅游意外险";
                    item[1] = "20万";
                    descriptions.add(item);
                }
                break;
        }
    }

    public String getAge() {
        return age;
    }

    public String getDescription() {
        return description;
    }

    public List<String[]> getDescriptions() {
        return descriptions;
    }

    public String getDuration() {
        return duration;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptions(List<String[]> descriptions) {
        this.descriptions = descriptions;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * Changes only the stored code; the fields the constructor filled for the old type keep their
     * values.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
