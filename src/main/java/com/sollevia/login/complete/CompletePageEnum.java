/*
 * Pairs each completion step with a fragment class; INSURE_TYPE and PROFESSION both map to the
 * company page, and NICK_NAME carries null.
 */
package com.sollevia.login.complete;

public enum CompletePageEnum {

    INSURANCE_WORKER(CompleteInsureTypeFragment.class),

    NONE_INSURANCE_WORKER(CompleteProfessionFragment.class),

    INSURE_TYPE(CompleteCompanyFragment.class),

    PROFESSION(CompleteCompanyFragment.class),

    COMPANY(CompleteNicknameFragment.class),

    NICK_NAME(null);


    Class pageClass;

    CompletePageEnum(Class pageClass) {
        this.pageClass = pageClass;
    }
}
