/*
 * Registers three subscribers for CrmPresenter, each passing its payload, cast to String, as the
 * contact type.
 */
package com.sollevia.web.presenter;

import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

public class CrmPresenter_Binding implements IWebPresenterRegister<CrmPresenter> {

    @Override
    public List<WebSubscriber<?>> register(CrmPresenter presenter) {
        List<WebSubscriber<?>> list = new ArrayList<>();
        WebSubscriber importCrmSubscriber = new WebSubscriber<>(12003, callback -> presenter.doImportCrm((String) callback));
        list.add(importCrmSubscriber);
        // Codes 12004 and 14201 both lead to doAutoImportRecipient, so either message sends the
        // stored contact; 12003 opens the import screen instead.
        WebSubscriber autoImportRecipientSubscriber = new WebSubscriber<>(12004, callback -> presenter.doAutoImportRecipient((String) callback));
        list.add(autoImportRecipientSubscriber);
        WebSubscriber doAutoImportRecipientSubscriber2 = new WebSubscriber<>(14201, callback -> presenter.doAutoImportRecipient((String) callback));
        list.add(doAutoImportRecipientSubscriber2);
        return list;
    }
}
