/*
 * Builds the table that links numeric bridge message codes to CommonPresenter's handlers. Each
 * WebSubscriber pairs one code with the payload type it expects and a callback into the given
 * presenter. Void entries discard their argument and call a method that takes none. register
 * creates a new list on every call and holds no state of its own.
 */
package com.sollevia.web.presenter;

import com.sollevia.web.bean.ChannelBusinessBean;
import com.sollevia.web.bean.DialogTextBean;
import com.sollevia.web.bean.JsBridgeMessage;
import com.sollevia.web.bean.LinkActionBean;
import com.sollevia.web.bean.ReplyInputBean;
import com.sollevia.web.bean.ReplyStatusBean;
import com.sollevia.web.bean.TypeDataBean;
import com.sollevia.web.bean.TypeDataPayload;
import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

public class CommonPresenter_Binding implements IWebPresenterRegister<CommonPresenter> {

    @Override
    public List<WebSubscriber<?>> register(CommonPresenter object) {
        List<WebSubscriber<?>> list = new ArrayList<>();
        list.add(new WebSubscriber<String>(65281, object::doGotoView));
        list.add(new WebSubscriber<TypeDataBean>(14001, object::doGotoPrimitiveView));
        // A lambda wraps each method that takes no argument so it fits the one-argument callback;
        // the Void value is ignored.
        list.add(new WebSubscriber<Void>(14202, v -> object.doShowPickRegionDialog()));
        list.add(new WebSubscriber<Void>(20002, v -> object.doCheckUpdate()));
        list.add(new WebSubscriber<String>(20003, object::doCopyContent));
        list.add(new WebSubscriber<Void>(22001, v -> object.doCloseWebView()));
        list.add(new WebSubscriber<TypeDataPayload>(26002, object::doShowNavActionBtn));
        list.add(new WebSubscriber<Void>(27003, v -> object.doHiddenCloseButton()));
        list.add(new WebSubscriber<String>(27004, object::doChangeWebTitle));
        list.add(new WebSubscriber<ChannelBusinessBean>(32001, object::doThirdPartyAuthorize));
        list.add(new WebSubscriber<DialogTextBean>(32002, object::doRegisterBackController));
        list.add(new WebSubscriber<String>(32003, object::doShowRemindOpenPushDialog));
        list.add(new WebSubscriber<Void>(34001, v -> object.doHiddenNavActionBtn()));
        list.add(new WebSubscriber<Boolean>(34002, object::doRemindOpenLocate));
        list.add(new WebSubscriber<LinkActionBean>(34003, object::doHandleFile));
        list.add(new WebSubscriber<ReplyInputBean>(38001, object::doCallCommentBox));
        list.add(new WebSubscriber<ReplyStatusBean>(38002, object::doHideCommentBox));
        list.add(new WebSubscriber<Boolean>(49001, object::doBackIsCloseWebView));
        list.add(new WebSubscriber<String>(31002, object::doSetDynamicTitleBar));
        list.add(new WebSubscriber<Void>(580001, v -> object.jumpToAppSettings()));
        list.add(new WebSubscriber<Integer>(311002, object::doNeedTextZoom));
        // The whole JsBridgeMessage is passed on here, because wakelock parses its data string
        // itself.
        list.add(new WebSubscriber<JsBridgeMessage>(517001, object::wakelock));
        return list;
    }
}
