/*
 * Plain mutable holder for four strings: a birthday title and description, plus customer info and
 * extra info text, each exposed through an unchecked getter and setter.
 */
package com.sollevia.crm.fragment.customerfragment;

/**
 * @desc 属性
 */
public class CustomerInfo {
    /**
     * All four fields start null and stay so until their setter runs; the getters return whatever
     * was last stored.
     */
    private String birthdayTitle;
    private String birthdayDesc;
    private String customerExtraInfo;
    private String customerInfo;

    public String getBirthdayDesc() {
        return birthdayDesc;
    }

    public void setBirthdayDesc(String birthdayDesc) {
        this.birthdayDesc = birthdayDesc;
    }

    public String getBirthdayTitle() {
        return birthdayTitle;
    }

    public void setBirthdayTitle(String birthdayTitle) {
        this.birthdayTitle = birthdayTitle;
    }

    public String getCustomerExtraInfo() {
        return customerExtraInfo;
    }

    public void setCustomerExtraInfo(String customerExtraInfo) {
        this.customerExtraInfo = customerExtraInfo;
    }

    public String getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }
}
