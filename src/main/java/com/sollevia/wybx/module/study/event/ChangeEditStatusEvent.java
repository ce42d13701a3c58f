/*
 * Event that carries whether edit mode is on; the flag can still be changed after creation.
 */
package com.sollevia.wybx.module.study.event;

public class ChangeEditStatusEvent {

    private boolean edit;

    public ChangeEditStatusEvent(boolean isEdit) {
        this.edit = isEdit;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setIsEdit(boolean isEdit) {
        this.edit = isEdit;
    }
}
