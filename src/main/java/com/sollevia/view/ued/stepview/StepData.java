/*
 * Holds one step's title, optional subtitle and the default, select and accent colors that
 * BxsStepView writes in before the step is shown.
 */
package com.sollevia.view.ued.stepview;

public class StepData {
    private int defaultColor;
    private int accentColor;
    private int selectColor;
    private String title;
    /**
     * Optional: StepViewItem hides the subtitle view when this is null or empty.
     */
    private String subTitle;

    public int getAccentColor() {
        return this.accentColor;
    }

    public int getDefaultColor() {
        return this.defaultColor;
    }

    public int getSelectColor() {
        return this.selectColor;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    /**
     * Stores into accentColor, which getAccentColor returns; despite the name it is the color
     * StepViewItem uses for a current step shown as failed.
     */
    public void setFailColor(int failColor) {
        this.accentColor = failColor;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
