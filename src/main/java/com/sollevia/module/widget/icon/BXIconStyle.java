/*
 * Two icon styles, each carrying a name string; setStyle changes that name for every user of the
 * constant.
 */
package com.sollevia.module.widget.icon;

public enum BXIconStyle {

    DARK("dark"),
    LIGHT("light");

    private String styleName;

    BXIconStyle(String styleName) {
        this.styleName = styleName;
    }

    public String getStyle() {
        return styleName;
    }

    public void setStyle(String style) {
        this.styleName = style;
    }
}
