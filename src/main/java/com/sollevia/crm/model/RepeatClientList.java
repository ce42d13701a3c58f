/*
 * Wraps the clients of a BXSalesClientRepeatInfo as SelectableClient entries, each starting
 * unselected. It also carries one selection flag for the whole list, kept apart from the entries'
 * own flags.
 */
package com.sollevia.crm.model;

import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientRepeatInfo;

import java.util.ArrayList;
import java.util.List;

public class RepeatClientList {
    private List<SelectableClient>  repeatList;
    private boolean isSelected;

    public RepeatClientList(BXSalesClientRepeatInfo repeatInfo) {
        repeatList = buildRepeatList(repeatInfo);
    }

    /**
     * Returns null, not an empty list, when the info or its client list is null, while an empty
     * client list gives an empty list. The client objects are shared with the info, not copied.
     */
    private List<SelectableClient> buildRepeatList(BXSalesClientRepeatInfo repeatInfo) {
        List<SelectableClient> selectableClients = null;

        if (repeatInfo != null && repeatInfo.getClientList() != null) {
            selectableClients = new ArrayList<>();
            for (int index = 0; index < repeatInfo.getClientList().size(); index++) {
                SelectableClient selectableClient = new SelectableClient();
                selectableClient.setIsSelected(false);
                selectableClient.setBxSalesClient(repeatInfo.getClientList().get(index));
                selectableClients.add(selectableClient);
            }
        }

        return selectableClients;
    }

    /**
     * Both branches return the field, so this can return null.
     */
    public List<SelectableClient> getRepeatList() {
        if (repeatList != null){
            return repeatList;
        }
        else {
            return null;
        }
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
