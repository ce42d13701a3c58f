/*
 * Registers ActionSheetPresenter handlers: each WebSubscriber pairs a numeric bridge id with a
 * method reference typed to the bean it receives. Ids 27005 and 28002 both take an
 * ActionSheetBean, and 27006 takes an ActionItemBean.
 */
package com.sollevia.web.presenter;

import com.sollevia.web.bean.ActionItemBean;
import com.sollevia.web.bean.ActionSheetBean;
import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetPresenter_Binding implements IWebPresenterRegister<ActionSheetPresenter> {

    @Override
    public List<WebSubscriber<?>> register(ActionSheetPresenter presenter) {
        List<WebSubscriber<?>> rt = new ArrayList<>();

        rt.add(new WebSubscriber<ActionSheetBean>(27005,
                presenter::doRequireActionSheet));

        rt.add(new WebSubscriber<ActionSheetBean>(28002,
                presenter::doDirectShowActionSheet));

        rt.add(new WebSubscriber<ActionItemBean>(27006,
                presenter::doPerformActionSheet));

        return rt;
    }
}
