/*
 * Event object carrying the BXCompany chosen when publishing a plan book, exposed as
 * getChooseCompany and replaceable by setter.
 */
package com.sollevia.wybx.event;

import com.sollevia.bxs.model.planbook.BXCompany;

/**
 * @des 选择发布策划书公司名
 */
public class ChooseCompanyEvent {

    BXCompany company;

    public ChooseCompanyEvent(BXCompany company) {
        this.company = company;
    }

    public BXCompany getChooseCompany() {
        return company;
    }

    public void setChooseCompany(BXCompany company) {
        this.company = company;
    }
}
