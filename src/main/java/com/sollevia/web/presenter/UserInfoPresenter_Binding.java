package com.sollevia.web.presenter;

import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

/**
 * Both handlers ignore their payload (the receivers publish a String). 310001 runs the phone consent flow and 311003 returns the
 * initial info.
 */
public class UserInfoPresenter_Binding implements IWebPresenterRegister<UserInfoPresenter> {

    @Override
    public List<WebSubscriber<?>> register(final UserInfoPresenter presenter) {
        List<WebSubscriber<?>> webSubscribers = new ArrayList<>();
        webSubscribers.add(new WebSubscriber<>(310001,
                (String param) -> presenter.doShowFlwAlterView()));
        webSubscribers.add(new WebSubscriber<>(311003,
                (String param) -> presenter.doGetInitialInfo()));
        return webSubscribers;
    }

}
