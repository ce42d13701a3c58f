/*
 * Holds one province entry, a code in province and a display name in provinceName; the accessors
 * do nothing beyond reading and writing the two fields.
 */
package com.sollevia.module.db.model.address;

/**
 * 省级：地址库中 "PROVINCE" 一行的 JSON 数组的元素
 */
public class Province {
    private String province;
    private String provinceName;

    public String getProvince() {
        return province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
