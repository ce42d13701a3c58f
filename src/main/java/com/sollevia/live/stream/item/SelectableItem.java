/*
 * Base for list rows, holding a selected flag and an anchor flag that both default to false.
 */
package com.sollevia.live.stream.item;

public class SelectableItem {
    /**
     * Package-private, so the item subclasses set these directly in their constructors.
     */
    boolean selected;
    boolean anchor;

    public boolean isAnchor() {
        return anchor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
