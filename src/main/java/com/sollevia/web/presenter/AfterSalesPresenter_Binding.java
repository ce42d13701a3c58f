/*
 * Registers a single handler that maps bridge id 42001 to doApplyPolicyInvoice with the received
 * UuidTypeBean; that method returns early when the bean is null.
 */
package com.sollevia.web.presenter;

import com.sollevia.web.bean.UuidTypeBean;
import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesPresenter_Binding implements IWebPresenterRegister<AfterSalesPresenter> {

    @Override
    public List<WebSubscriber<?>> register(AfterSalesPresenter presenter) {
        List<WebSubscriber<?>> rt = new ArrayList<>();

        rt.add(new WebSubscriber<UuidTypeBean>(42001,
                uuidTypeBean -> presenter.doApplyPolicyInvoice(uuidTypeBean)));

        return rt;
    }
}
