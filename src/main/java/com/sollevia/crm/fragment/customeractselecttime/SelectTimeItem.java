/*
 * Holds the state of one date range row: its index, whether it is selected, its label and, for row
 * 0 only, a picked date in milliseconds, which stays null for the other rows. The fragment
 * serializes the selected row to JSON as its result.
 */
package com.sollevia.crm.fragment.customeractselecttime;

public class SelectTimeItem {

    private int position;
    private boolean isSelect;
    private String selectTimeContent;
    private Long selectTime;

    public int getPosition() {
        return position;
    }

    public Long getSelectTime() {
        return selectTime;
    }

    public String getSelectTimeContent() {
        return selectTimeContent;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectTime(Long selectTime) {
        this.selectTime = selectTime;
    }

    public void setSelectTimeContent(String selectTimeContent) {
        this.selectTimeContent = selectTimeContent;
    }
}
