/*
 * Registers AddressPresenter handlers for four bridge ids. Three of them ignore their parameter
 * and call no-argument methods. Id 570002, the same value as GET_LOCATION_INFO_IMMEDIATELY in
 * BxsJsApiConstants, passes the whole JsBridgeMessage so the reply can reuse it.
 */
package com.sollevia.web.presenter;

import com.sollevia.web.bean.JsBridgeMessage;
import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

public class AddressPresenter_Binding implements IWebPresenterRegister<AddressPresenter> {

    @Override
    public List<WebSubscriber<?>> register(AddressPresenter presenter) {
        List<WebSubscriber<?>> rt = new ArrayList<>();

        rt.add(new WebSubscriber<Object>(26003,
                param -> presenter.doSelectCommonAddress()));

        rt.add(new WebSubscriber<Object>(27002,
                param -> presenter.doGetLocationInfo()));

        rt.add(new WebSubscriber<Object>(43001,
                param -> presenter.doAddCommonAddress()));

        rt.add(new WebSubscriber<JsBridgeMessage>(570002,
                jsBridgeMessage -> presenter.getLocationInfoImmediately(jsBridgeMessage)));

        return rt;
    }
}
