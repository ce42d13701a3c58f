/*
 * Maps numeric message codes to methods of InvokeNativeFunctionPresenter: register returns
 * thirteen WebSubscribers in registration order, each forwarding the web payload to one method.
 * Every payload except the one for 514003 is cast to JsBridgeMessage, so a payload of any other
 * type throws ClassCastException when that code's message arrives.
 */
package com.sollevia.web.presenter;

import com.sollevia.web.bean.JsBridgeMessage;
import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

public class InvokeNativeFunctionPresenter_Binding implements IWebPresenterRegister<InvokeNativeFunctionPresenter> {

    @Override
    public List<WebSubscriber<?>> register(InvokeNativeFunctionPresenter presenter) {
        List<WebSubscriber<?>> list = new ArrayList<>();
        WebSubscriber doInvokeNativeMethodSubscriber = new WebSubscriber<>(570001, callback -> presenter.doInvokeNativeMethod((JsBridgeMessage) callback));
        list.add(doInvokeNativeMethodSubscriber);
        WebSubscriber updateUserCompanySubscriber = new WebSubscriber<>(570003, callback -> presenter.updateUserCompany((JsBridgeMessage ) callback));
        list.add(updateUserCompanySubscriber);
        WebSubscriber forwardWebLogSubscriber = new WebSubscriber<>(570004, callback -> presenter.forwardWebLog((JsBridgeMessage ) callback));
        list.add(forwardWebLogSubscriber);
        WebSubscriber apnsStatusSubscriber = new WebSubscriber<>(580003, callback -> presenter.apnsStatus((JsBridgeMessage ) callback));
        list.add(apnsStatusSubscriber);
        WebSubscriber realPersonAuthenticationSubscriber = new WebSubscriber<>(590001, callback -> presenter.realPersonAuthentication((JsBridgeMessage ) callback));
        list.add(realPersonAuthenticationSubscriber);
        WebSubscriber showLaborAgreementPopSubscriber = new WebSubscriber<>(590002, callback -> presenter.showLaborAgreementPop((JsBridgeMessage ) callback));
        list.add(showLaborAgreementPopSubscriber);
        WebSubscriber showScreenRecorderSubscriber = new WebSubscriber<>(512001, callback -> presenter.showScreenRecorder((JsBridgeMessage ) callback));
        list.add(showScreenRecorderSubscriber);
        WebSubscriber getScreenRecorderStatusSubscriber = new WebSubscriber<>(512002, callback -> presenter.getScreenRecorderStatus((JsBridgeMessage ) callback));
        list.add(getScreenRecorderStatusSubscriber);
        WebSubscriber getIsInLivingSubscriber = new WebSubscriber<>(513001, callback -> presenter.getIsInLiving((JsBridgeMessage ) callback));
        list.add(getIsInLivingSubscriber);
        // Codes 514002 to 514004 reach the three trtc methods; only the enter and audio-toggle
        // methods receive the message.
        WebSubscriber trtcEnterRoomSubscriber = new WebSubscriber<>(514002, callback -> presenter.trtcEnterRoom((JsBridgeMessage ) callback));
        list.add(trtcEnterRoomSubscriber);
        // 514003 ignores its payload and calls trtcExitRoom with no argument, so any payload is
        // accepted.
        WebSubscriber trtcExitRoomSubscriber = new WebSubscriber<>(514003, callback -> presenter.trtcExitRoom());
        list.add(trtcExitRoomSubscriber);
        WebSubscriber trtcToggleLocalAudioSubscriber = new WebSubscriber<>(514004, callback -> presenter.trtcToggleLocalAudio((JsBridgeMessage ) callback));
        list.add(trtcToggleLocalAudioSubscriber);
        WebSubscriber isAppInstalledSubscriber = new WebSubscriber<>(515001, callback -> presenter.isAppInstalled((JsBridgeMessage) callback));
        list.add(isAppInstalledSubscriber);

        // A new list is built on each call to register.
        return list;
    }

}
