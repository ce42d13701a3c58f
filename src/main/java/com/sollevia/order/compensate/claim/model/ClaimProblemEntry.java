/*
 * Plain holder for one question-and-answer pair. Title and content are fixed at construction;
 * selected is the only field that can change, through setSelected.
 */
package com.sollevia.order.compensate.claim.model;

/**
 * A common claim question with its answer; selected means the answer is unfolded.
 */
public class ClaimProblemEntry {

    private String title;
    private String content;
    private boolean selected;

    public ClaimProblemEntry(String title, String content, boolean selected) {
        this.title = title;
        this.content = content;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Read through getSelected, not the usual boolean isSelected form.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
