/*
 * Sends a user's robot message to the intelligent assistant service and passes the reply back to
 * the view. sendMessage builds a request from the message content and optional extra fields, then
 * hands the RPC to a call manager owned by this presenter. On a reply it updates the message's
 * send status and the view, and turns the result into display messages through
 * RobotMessageFactory. After destroy, new calls are ignored and any late callback skips the view.
 */
package com.sollevia.customerservice.robot.presenter;

import android.content.Context;

import com.sollevia.bxs.model.IntelligentAssistant.BXIntelligentAssistant;
import com.sollevia.bxs.service.advertising.IntelligentAssistantRxService;
import com.sollevia.base.rpc.RpcCallManager.RpcCallManagerImpl;
import com.sollevia.customerservice.robot.contract.RobotMessageView;
import com.sollevia.customerservice.robot.factory.RobotMessageFactory;
import com.sollevia.customerservice.robot.model.RobotMessage;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.util.StringUtils;

import rx.Observable;
import rx.Subscriber;

public class RobotPresenter {

    private RobotMessageView view;
    private RpcCallManagerImpl subscriptions;
    private Context context;

    public RobotPresenter(Context context, RobotMessageView view) {
        this.context = context;
        this.view = view;
        subscriptions = new RpcCallManagerImpl();
    }

    /**
     * Unsubscribes pending calls before dropping the manager. A second call does nothing because
     * the manager is already null.
     */
    public void destroy() {
        if (subscriptions != null) {
            subscriptions.unSubscribeAll();
            subscriptions = null;
        }
        view = null;
    }

    /**
     * Calls made after destroy are dropped silently because the manager is null.
     */
    public <T> void manageRpcCall(Observable<T> requestObservable, Subscriber<T> rpcSubscriber) {
        if (subscriptions != null) {
            subscriptions.manageRpcCall(requestObservable, rpcSubscriber);
        }
    }

    /**
     * Empty strings fail the isEmpty checks below, so neither extra field is set in the request.
     */
    public void sendMessage(final RobotMessage message, Integer type){
        sendMessage(message,type,"","");
    }

    public void sendMessage(final RobotMessage message, Integer type, String brokerGuaranteeCalcResultUuid, String clientNickName) {
        // A null message returns with no request and no status change.
        if (null == message) {
            return;
        }
        BXIntelligentAssistant bxInterActiveParam = new BXIntelligentAssistant();
        bxInterActiveParam.setRequestContent(message.getContent());
        if (!StringUtils.isEmpty(brokerGuaranteeCalcResultUuid)) {
            bxInterActiveParam.setBrokerGuaranteeCalcResultUuid(brokerGuaranteeCalcResultUuid);
        }
        if (!StringUtils.isEmpty(clientNickName)) {
            bxInterActiveParam.setClientNickName(clientNickName);
        }
        bxInterActiveParam.setType(type);
        manageRpcCall(new IntelligentAssistantRxService().interactIntelligentAssistant(bxInterActiveParam), new ErrorHandlingSubscriber<BXIntelligentAssistant>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Status 2 marks a failed send, and the view is told with a null result.
                message.setSendStatus(2);
                if (null != view) {
                    view.updateMessageList(null);
                }
            }

            @Override
            public void onSucceed(BXIntelligentAssistant result) {
                message.setSendStatus(0);
                if (null != view) {
                    // The view is updated even when the result is null. Messages are built only
                    // for a non-null result because the factory reads the result without a null
                    // check.
                    view.updateMessageList(result);
                }
                if (result != null) {
                    if (null != view) {
                        view.showMessageList(RobotMessageFactory.generateRobotMsgModel(context, result));
                    }
                }
            }
        });
    }
}
