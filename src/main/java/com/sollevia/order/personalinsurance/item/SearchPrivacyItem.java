/*
 * Implemented by rows that accept the search word and the privacy-display flag.
 */
package com.sollevia.order.personalinsurance.item;

public interface SearchPrivacyItem {

    void setSearchWord(String searchWord);

    void setShowPrivacy(boolean showPrivacy);

}
