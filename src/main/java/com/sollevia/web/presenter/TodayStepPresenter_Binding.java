/*
 * Routes web message id 55001, with a Long payload, to TodayStepPresenter.doGetTodaySteps; the
 * list is built anew on each register call.
 */
package com.sollevia.web.presenter;

import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

public class TodayStepPresenter_Binding implements IWebPresenterRegister<TodayStepPresenter> {

    @Override
    public List<WebSubscriber<?>> register(final TodayStepPresenter presenter) {
        List<WebSubscriber<?>> webSubscribers = new ArrayList<>();
        webSubscribers.add(new WebSubscriber<>(55001,
                (Long param) -> presenter.doGetTodaySteps(param)));
        return webSubscribers;
    }

}
