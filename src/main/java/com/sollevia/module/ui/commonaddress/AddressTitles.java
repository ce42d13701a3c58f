/*
 * Holds the tab titles of a province, city and district picker, each starting as a placeholder.
 * Setting or clearing a level resets the deeper levels to their placeholders, so a title never
 * shows a child of a parent that just changed.
 */
package com.sollevia.module.ui.commonaddress;

public class AddressTitles {
    private String province = "省份";
    private String city = "城市";
    private String district = "区县";

    public String getProvince() {
        return province;
    }
    public String getCity() {
        return city;
    }
    public String getXian() {
        return district;
    }
    public void setProvince(String province) {
        this.province = province;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public void setXian(String xian) {
        this.district = xian;
    }

    /**
     * Level 0 resets city and district, level 1 only district; any other level changes nothing.
     */
    public void clear(int level){
        switch (level){
            case 0:
                this.city = "城市";
                // falls through
            case 1:
                this.district= "区县";
                break;
        }
    }

    /**
     * Position 0 stores the province, then falls into the city case with the placeholder, which
     * resets both city and district.
     */
    public void setTextByPosition(String text, int position) {
        switch (position) {
            case 0:
                this.province = text;
                // the city title falls back to its default
                text = "城市";
                // falls through
            case 1:
                this.city = text;
                this.district= "区县";
                break;
            case 2:
                this.district = text;
                break;
        }
    }

    /**
     * Any index outside 0 to 2 yields an empty title.
     */
    public String getStrByIndex(int pos) {
        switch (pos) {
            case 0:
                return this.province;
            case 1:
                return this.city;
            case 2:
                return this.district;
        }
        return "";
    }
}
