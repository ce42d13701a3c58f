/*
 * Routes web message id 48001, whose payload is a ProductListBean, to
 * ProductPresenter.doAddProducts; the list is built anew on each register call.
 */
package com.sollevia.web.presenter;

import com.sollevia.web.bean.ProductListBean;
import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

public class ProductPresenter_Binding implements IWebPresenterRegister<ProductPresenter> {

    @Override
    public List<WebSubscriber<?>> register(final ProductPresenter presenter) {
        List<WebSubscriber<?>> webSubscribers = new ArrayList<>();
        webSubscribers.add(new WebSubscriber<>(48001,
                (ProductListBean param) -> presenter.doAddProducts(param)));
        return webSubscribers;
    }

}
