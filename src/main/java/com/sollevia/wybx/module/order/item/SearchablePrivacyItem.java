package com.sollevia.wybx.module.order.item;

/**
 * Order rows that take the search keyword and the privacy flag before data is attached.
 */
public interface SearchablePrivacyItem extends OrderSearchInterf {
    void setShowPrivacy(boolean showPrivacy);
}
