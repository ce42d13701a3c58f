/*
 * Holds one sales client's profile fields with plain getters and setters, plus an equals whose
 * rule depends on the page currently set in CustomerImportOrDeleteActivity.pageType. On four page
 * types, two clients match only by a non-empty, identical cid. On any other page they match by
 * name and then by mobile. Because the rule reads that static field, the same two objects can
 * compare equal on one page and unequal on another, so contains or remove on a list of them
 * follows whichever page is set at the time of the call.
 */
package com.sollevia.wybx.module.customer.model;

import com.sollevia.util.StringExUtils;
import com.sollevia.wybx.module.customer.activity.CustomerImportOrDeleteActivity;

public class BXSalesClientExtends {
    /**
     * The only identity key equals uses on the cid pages; a null or empty cid never matches there.
     */
    private String cid;
    private Long salesId;
    private String name; // 客户姓名
    private String mobile; // 手机号码
    private Integer sex; // 性别
    private Long birthday; // 生日
    private String logoImg; // 头像
    private String mail; // 邮箱地址
    private Integer cardType;  // 证件类型
    private String cardNo; // 证件号
    private Integer mCount;
    private String remarks; // 备注

    private Long province; // 省

    private Long city;   // 市
    private Long county;  // 县
    private String address; // 地址
    private Integer addType; // 添加类型
    private String majorInfo; // 主要信息

    /**
     * Plain int that defaults to 0; equals ignores it, as it ignores every field except cid, name
     * and mobile.
     */
    private int isSelect;

    @Override
    public boolean equals(final Object o) {
        if (o instanceof BXSalesClientExtends) {
            BXSalesClientExtends china = (BXSalesClientExtends) o;
            String china1 = china.getName();
            String phone = china.getMobile();
            String cid = china.getCid();
            // 这些页面只按 cid 判断是否为同一客户
            if ("CUSTOMER_FROM_WHERE".equals(CustomerImportOrDeleteActivity.pageType)
                    || "CUSTOMER_DELETE".equals(CustomerImportOrDeleteActivity.pageType)
                    || "CUSTOMER_WISH".equals(CustomerImportOrDeleteActivity.pageType)
                    || "CUSTOMER_PRESENT_INSURANCE".equals(CustomerImportOrDeleteActivity.pageType)) {
                // The other side's cid must be non-null and non-empty, so two clients whose cid is
                // null or empty are never equal here, whatever their names.
                if (cid != null && !"".equals(cid) && cid.equals(this.cid)) {
                    return true;
                }
                return false;
            }

            // Outside the cid pages, a null name on either side simply won't match.
            if (china1 == null || !china1.equals(this.name)) {
                return false;
            }
            // The names already match at this point, so the mobiles decide: both empty per
            // StringExUtils.isEmpty gives true, both filled gives exact string equality, and one
            // empty with the other filled falls through to false.
            if (StringExUtils.isEmpty(phone) && StringExUtils.isEmpty(this.mobile)) {
                return true;
            } else if (!StringExUtils.isEmpty(phone) && !StringExUtils.isEmpty(this.mobile)) {
                return phone.equals(this.mobile);
            }
        }
        // Reached for objects of another type and for the mixed case where only one side has a
        // mobile.
        return false;
    }

    public Integer getAddType() {
        return addType;
    }

    public String getAddress() {
        return address;
    }

    public Long getBirthday() {
        return birthday;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Integer getCardType() {
        return cardType;
    }

    public String getCid() {
        return cid;
    }

    public Long getCity() {
        return city;
    }

    public Long getCounty() {
        return county;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public String getMail() {
        return mail;
    }

    public String getMajorInfo() {
        return majorInfo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public Long getProvince() {
        return province;
    }

    public String getRemarks() {
        return remarks;
    }

    public Long getSalesId() {
        return this.salesId;
    }

    public Integer getSex() {
        return sex;
    }

    public Integer getmCount() {
        return mCount;
    }

    public void setAddType(final Integer addType) {
        this.addType = addType;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setBirthday(final Long birthday) {
        this.birthday = birthday;
    }

    public void setCardNo(final String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(final Integer cardType) {
        this.cardType = cardType;
    }

    public void setCid(final String cid) {
        this.cid = cid;
    }

    public void setCity(final Long city) {
        this.city = city;
    }

    public void setCounty(final Long county) {
        this.county = county;
    }

    public void setIsSelect(final int isSelect) {
        this.isSelect = isSelect;
    }

    public void setLogoImg(final String logoImg) {
        this.logoImg = logoImg;
    }

    public void setMail(final String mail) {
        this.mail = mail;
    }

    public void setMajorInfo(final String majorInfo) {
        this.majorInfo = majorInfo;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setProvince(final Long province) {
        this.province = province;
    }

    public void setRemarks(final String remarks) {
        this.remarks = remarks;
    }

    public void setSalesId(final Long salesId) {
        this.salesId = salesId;
    }

    public void setSex(final Integer sex) {
        this.sex = sex;
    }

    public void setmCount(final Integer mCount) {
        this.mCount = mCount;
    }


}
