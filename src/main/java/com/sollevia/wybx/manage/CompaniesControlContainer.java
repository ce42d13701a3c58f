/*
 * Mutable holder of per-page company state keyed by an int type: the chosen company, its picker
 * popup and the change listeners. The constructor sets only type, so release checks popup and
 * listeners for null before clearing the popup's callbacks and emptying the listener list.
 */
package com.sollevia.wybx.manage;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.wybx.fragment.ui.ChooseCompanyPopBase;
import com.sollevia.module.callback.CompanyChangedListener;

import java.util.List;

/**
 * 用于保存公司信息的数据容器
 */
public class CompaniesControlContainer {
    public int type;
    public BXCompany choseCompany;
    public ChooseCompanyPopBase popup;
    public List<CompanyChangedListener> listeners;

    public CompaniesControlContainer(int type) {
        this.type = type;
    }

    public void release() {
        // For a gift popup this empties every watcher list on GiftCompanyChooseControl.
        if (popup != null) popup.removeAllCallback();
        if (listeners != null) listeners.clear();
    }
}
