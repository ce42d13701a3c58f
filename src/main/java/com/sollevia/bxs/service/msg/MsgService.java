/*
 * Exposes each message-related remote operation as an rx Observable by pairing a fresh
 * MsgRpcClient call object with an anonymous RpcObservables.RequestHolder. Every method follows
 * one pattern. It constructs the call, wraps it, and overrides execute to forward the method's own
 * arguments to the call's call method, captured as final values of the anonymous class.
 * RpcObservables.createObservable then turns the holder into the returned Observable. The class
 * keeps no state, so its methods need no call order and each invocation gets its own call object.
 * RpcObservables decides when execute actually runs.
 */
package com.sollevia.bxs.service.msg;

import com.sollevia.bxs.model.msg.ActFbMsgListWrapper;
import com.sollevia.bxs.model.msg.BXCommonMsgListWrapper;
import com.sollevia.bxs.model.msg.BXMsgDrawer;
import com.sollevia.bxs.model.msg.BXMsgDrawerV46;
import com.sollevia.bxs.model.msg.BXSalesUserMsgNotify;
import com.sollevia.bxs.model.msg.BXTalentActivity;
import com.sollevia.bxs.model.msg.BXUserCommonMsgList;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.msg.FeedbackListWrapper;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.bxs.model.msg.GroupMsgListWrapper;
import com.sollevia.bxs.model.msg.MsgListWrapper;
import com.sollevia.bxs.model.msg.UserMsg;
import com.sollevia.bxs.model.msg.UserMsgListWrapper;
import com.obbelix.generic.rpc.rx.RpcObservables;

import rx.Observable;

import java.util.List;

/**
 * Holds no fields, so one instance can serve any number of callers, and nothing done through one
 * returned Observable carries over to another.
 */
public class MsgService {

    /**
     * Emits the Boolean produced for the delete; msgId is a boxed Long, so null is accepted here
     * and forwarded to the call unchanged.
     */
    public Observable<Boolean> deleteFeedbackMsg(final Long msgId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.DeleteFeedbackMsgCall>(new MsgRpcClient.DeleteFeedbackMsgCall()) {
            @Override
            protected void execute(MsgRpcClient.DeleteFeedbackMsgCall request) {
                request.call(msgId);
            }
        });
    }

    /**
     * Same shape as deleteFeedbackMsg but backed by DeleteUserMsgCall, so the two deletes reach
     * different call classes with the same kind of Long id argument.
     */
    public Observable<Boolean> deleteUserMsg(final Long msgId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.DeleteUserMsgCall>(new MsgRpcClient.DeleteUserMsgCall()) {
            @Override
            protected void execute(MsgRpcClient.DeleteUserMsgCall request) {
                request.call(msgId);
            }
        });
    }

    /**
     * Deletes by a list of string ids scoped by type and subType. The list is passed by reference,
     * not copied, so any change the caller makes to it before execute runs is seen by the call.
     */
    public Observable<Boolean> deleteUserMsgById(final String type, final String subType, final List<String> msgIds) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.DeleteUserMsgByIdCall>(new MsgRpcClient.DeleteUserMsgByIdCall()) {
            @Override
            protected void execute(MsgRpcClient.DeleteUserMsgByIdCall request) {
                // Argument order type, subType, msgIds must match DeleteUserMsgByIdCall.call;
                // swapping the two String arguments would still compile and silently send them in
                // the wrong places.
                request.call(type, subType, msgIds);
            }
        });
    }

    /**
     * lastId is passed through unchanged; being a boxed Long, it may be null.
     */
    public Observable<ActFbMsgListWrapper> getActFbMsgList(final Long lastId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.GetActFbMsgListCall>(new MsgRpcClient.GetActFbMsgListCall()) {
            @Override
            protected void execute(MsgRpcClient.GetActFbMsgListCall request) {
                request.call(lastId);
            }
        });
    }

    /**
     * getActivityList, getSysMsgList, listActivityMsg and listFinishActivityMsg all emit
     * GroupMsgListWrapper, but each binds its own call class; only that class decides which remote
     * operation runs.
     */
    public Observable<GroupMsgListWrapper> getActivityList(final Long lastId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.GetActivityListCall>(new MsgRpcClient.GetActivityListCall()) {
            @Override
            protected void execute(MsgRpcClient.GetActivityListCall request) {
                request.call(lastId);
            }
        });
    }

    /**
     * Takes no arguments, so execute uses the no-arg call overload.
     */
    public Observable<BellStatusWrapper> getBellStatus() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.GetBellStatusCall>(new MsgRpcClient.GetBellStatusCall()) {
            @Override
            protected void execute(MsgRpcClient.GetBellStatusCall request) {
                request.call();
            }
        });
    }

    /**
     * Unlike most list methods here, lastId is a primitive long, so a caller holding a null Long
     * gets a NullPointerException from unboxing before this method even runs.
     */
    public Observable<BXUserCommonMsgList> getDynamicMsgList(final long lastId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.GetDynamicMsgListCall>(new MsgRpcClient.GetDynamicMsgListCall()) {
            @Override
            protected void execute(MsgRpcClient.GetDynamicMsgListCall request) {
                request.call(lastId);
            }
        });
    }

    public Observable<FeedbackListWrapper> getFeedbackList(final Long lastId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.GetFeedbackListCall>(new MsgRpcClient.GetFeedbackListCall()) {
            @Override
            protected void execute(MsgRpcClient.GetFeedbackListCall request) {
                request.call(lastId);
            }
        });
    }

    /**
     * Fetches one GroupMsg by id; groupMsgId is forwarded without any check in this class.
     */
    public Observable<GroupMsg> getGroupMsgById(final Long groupMsgId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.GetGroupMsgByIdCall>(new MsgRpcClient.GetGroupMsgByIdCall()) {
            @Override
            protected void execute(MsgRpcClient.GetGroupMsgByIdCall request) {
                request.call(groupMsgId);
            }
        });
    }

    /**
     * Takes a primitive long and an int, both copied by value into the anonymous class at
     * creation, so later changes to the caller's variables do not affect the call.
     */
    public Observable<BXUserCommonMsgList> getInteractionMsgList(final long lastId, final int type) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.GetInteractionMsgListCall>(new MsgRpcClient.GetInteractionMsgListCall()) {
            @Override
            protected void execute(MsgRpcClient.GetInteractionMsgListCall request) {
                request.call(lastId, type);
            }
        });
    }

    /**
     * Emits the whole drawer list as one item typed List<BXMsgDrawer>, while getMsgDrawerV46 emits
     * a single BXMsgDrawerV46; the two use separate call classes and share no logic here.
     */
    public Observable<List<BXMsgDrawer>> getMsgDrawer() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.GetMsgDrawerCall>(new MsgRpcClient.GetMsgDrawerCall()) {
            @Override
            protected void execute(MsgRpcClient.GetMsgDrawerCall request) {
                request.call();
            }
        });
    }

    public Observable<BXMsgDrawerV46> getMsgDrawerV46() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.GetMsgDrawerV46Call>(new MsgRpcClient.GetMsgDrawerV46Call()) {
            @Override
            protected void execute(MsgRpcClient.GetMsgDrawerV46Call request) {
                request.call();
            }
        });
    }

    public Observable<MsgListWrapper> getMsgWrapper(final Long lastId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.GetMsgWrapperCall>(new MsgRpcClient.GetMsgWrapperCall()) {
            @Override
            protected void execute(MsgRpcClient.GetMsgWrapperCall request) {
                request.call(lastId);
            }
        });
    }

    public Observable<BXSalesUserMsgNotify> getSalesUserMsgNotify() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.GetSalesUserMsgNotifyCall>(new MsgRpcClient.GetSalesUserMsgNotifyCall()) {
            @Override
            protected void execute(MsgRpcClient.GetSalesUserMsgNotifyCall request) {
                request.call();
            }
        });
    }

    public Observable<GroupMsgListWrapper> getSysMsgList(final Long lastId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.GetSysMsgListCall>(new MsgRpcClient.GetSysMsgListCall()) {
            @Override
            protected void execute(MsgRpcClient.GetSysMsgListCall request) {
                request.call(lastId);
            }
        });
    }

    public Observable<BXTalentActivity> getTalentActivity() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.GetTalentActivityCall>(new MsgRpcClient.GetTalentActivityCall()) {
            @Override
            protected void execute(MsgRpcClient.GetTalentActivityCall request) {
                request.call();
            }
        });
    }

    /**
     * Counterpart of getGroupMsgById for UserMsg; both take boxed Long ids and forward them
     * unchanged.
     */
    public Observable<UserMsg> getUserMsgById(final Long userMsgId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.GetUserMsgByIdCall>(new MsgRpcClient.GetUserMsgByIdCall()) {
            @Override
            protected void execute(MsgRpcClient.GetUserMsgByIdCall request) {
                request.call(userMsgId);
            }
        });
    }

    public Observable<UserMsgListWrapper> getUserMsgList(final Long lastId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.GetUserMsgListCall>(new MsgRpcClient.GetUserMsgListCall()) {
            @Override
            protected void execute(MsgRpcClient.GetUserMsgListCall request) {
                request.call(lastId);
            }
        });
    }

    public Observable<GroupMsgListWrapper> listActivityMsg(final Long lastId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.ListActivityMsgCall>(new MsgRpcClient.ListActivityMsgCall()) {
            @Override
            protected void execute(MsgRpcClient.ListActivityMsgCall request) {
                request.call(lastId);
            }
        });
    }

    public Observable<GroupMsgListWrapper> listFinishActivityMsg(final Long lastId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.ListFinishActivityMsgCall>(new MsgRpcClient.ListFinishActivityMsgCall()) {
            @Override
            protected void execute(MsgRpcClient.ListFinishActivityMsgCall request) {
                request.call(lastId);
            }
        });
    }

    /**
     * Takes the same type and subType pair as deleteUserMsgById plus a boxed lastId, and forwards
     * them in that order to ListMsgByTypeCall.
     */
    public Observable<BXCommonMsgListWrapper> listMsgByType(final String type, final String subType, final Long lastId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.ListMsgByTypeCall>(new MsgRpcClient.ListMsgByTypeCall()) {
            @Override
            protected void execute(MsgRpcClient.ListMsgByTypeCall request) {
                request.call(type, subType, lastId);
            }
        });
    }

    /**
     * Typed Observable<Void>, so subscribers receive no payload value; msgId is a String here,
     * unlike the Long ids the delete methods take.
     */
    public Observable<Void> markAsRead(final String msgId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.MarkAsReadCall>(new MsgRpcClient.MarkAsReadCall()) {
            @Override
            protected void execute(MsgRpcClient.MarkAsReadCall request) {
                request.call(msgId);
            }
        });
    }

    /**
     * status is a boxed Integer and may be null; it is forwarded with notifyType unchanged, and
     * the Observable emits the Boolean result.
     */
    public Observable<Boolean> updateUserMsgNotify(final String notifyType, final Integer status) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<MsgRpcClient.UpdateUserMsgNotifyCall>(new MsgRpcClient.UpdateUserMsgNotifyCall()) {
            @Override
            protected void execute(MsgRpcClient.UpdateUserMsgNotifyCall request) {
                request.call(notifyType, status);
            }
        });
    }
}
