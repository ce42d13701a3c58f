/*
 * Holds the tab titles of a three-level address picker, read by index 0 to 2. Setting or clearing
 * a level resets every deeper level to its placeholder text, so a new parent never shows a child
 * title left over from an earlier choice.
 */
package com.sollevia.wybx.ui.commonaddress;

public class AddressBean {

    String province = "省份";
    String city="城市";
    String xian="区县";

    public AddressBean() {
    }

    /**
     * 清空相关信息
     * @param position
     */
    public void clear(int position){
        // Position 0 keeps the province and resets both deeper titles. Position 2 has no deeper
        // level, so nothing changes.
        switch (position){
            case 0:
                city = "城市";
                xian = "区县";
                break;
            case 1:
                xian = "区县";
                break;
            case 2:

                break;
        }
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Any position outside 0 to 2 returns the initial empty string.
     */
    public String getStrByIndex(int position){
        String str = "";
        switch (position){
            case 0:
                str = province;
                break;
            case 1:
                str = city;
                break;
            case 2:
                str = xian;
                break;
        }
        return str;
    }

    public String getXian() {
        return xian;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Unlike clear, this also overwrites the given level. For example, position 1 sets the city
     * and resets xian. Out-of-range positions change nothing.
     */
    public void setTextByPosition(String text, int position){
        switch (position)
        {
            case 0:
                province = text;
                city = "城市";
                xian = "区县";
                break;
            case 1:
                city = text;
                xian = "区县";
                break;
            case 2:
                xian = text;
                break;
        }
    }

    public void setXian(String xian) {
        this.xian = xian;
    }
}
