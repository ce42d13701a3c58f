/*
 * Configures a title bar: an enable flag, an int scroll offset, a legacy title string and a nested
 * MordenTitle holding title, subtitle and subtitle link. PresenterView.setDynamicTitleBar receives
 * the whole object. This class only stores values, so the boolean starts false and the int starts
 * zero until set.
 */
package com.sollevia.web.bean;

/**
 *  title bar config
 */

public class TitleBarConfig {
    private boolean enable;
    private int debounceScrollOffset;
    private String legacyTitle;
    private MordenTitle mordenTitles;

    public int getDebounceScrollOffset() {
        return debounceScrollOffset;
    }

    public String getLegacyTitle() {
        return legacyTitle;
    }

    public MordenTitle getMordenTitles() {
        return mordenTitles;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setDebounceScrollOffset(int debounceScrollOffset) {
        this.debounceScrollOffset = debounceScrollOffset;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setLegacyTitle(String legacyTitle) {
        this.legacyTitle = legacyTitle;
    }

    public void setMordenTitles(MordenTitle mordenTitles) {
        this.mordenTitles = mordenTitles;
    }

    /**
     * Non-static inner class, so creating an instance needs an enclosing TitleBarConfig instance;
     * its three strings start null.
     */
    public class MordenTitle {
        private String title;
        private String subtitle;
        private String subtitleLink;

        public String getSubtitle() {
            return subtitle;
        }

        public String getSubtitleLink() {
            return subtitleLink;
        }

        public String getTitle() {
            return title;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setSubtitleLink(String subtitleLink) {
            this.subtitleLink = subtitleLink;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
