/*
 * Exposes each remote message method as an rx Observable. Every method wraps a newly built call
 * object in an RpcObservables.RequestHolder whose execute runs that object's one-argument call
 * overload. When execute runs and how the result reaches subscribers is left to
 * RpcObservables.createObservable.
 */
package com.sollevia.bxs.service.msg;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.msg.ActFbMsgListWrapper;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.msg.FeedbackListWrapper;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.bxs.model.msg.GroupMsgListWrapper;
import com.sollevia.bxs.model.msg.MsgListWrapper;
import com.sollevia.bxs.model.msg.UserMsg;
import com.sollevia.bxs.model.msg.UserMsgListWrapper;

import rx.Observable;

/**
 * Observable wrappers over the IMsgService call objects. A new call object is created each time
 * one of these methods runs and is handed to RpcObservables.
 */
public class RxIMsgService {

	/**
	 * msgId is captured final, so execute sends the value given here, null included. Because
	 * execute uses call(msgId) and not call(msgId, service), each request runs on a fresh
	 * IMsgService with the default prefix and flags.
	 */
	public Observable<Boolean> deleteFeedbackMsg(final Long msgId){
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IMsgService.DeleteFeedbackMsg>(new IMsgService.DeleteFeedbackMsg()) {
			@Override
			protected void execute(IMsgService.DeleteFeedbackMsg callObject) {
				callObject.call(msgId);
			}
		});
	}

	/**
	 * Built with the no-argument constructor, so no callback is set and RpcCall.addRequest is not
	 * invoked for this call object.
	 */
	public Observable<Boolean> deleteUserMsg(final Long msgId){
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IMsgService.DeleteUserMsg>(new IMsgService.DeleteUserMsg()) {
			@Override
			protected void execute(IMsgService.DeleteUserMsg callObject) {
				callObject.call(msgId);
			}
		});
	}

	public Observable<ActFbMsgListWrapper> getActFbMsgList(final Long lastId){
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IMsgService.GetActFbMsgList>(new IMsgService.GetActFbMsgList()) {
			@Override
			protected void execute(IMsgService.GetActFbMsgList callObject) {
				callObject.call(lastId);
			}
		});
	}

	public Observable<GroupMsgListWrapper> getActivityList(final Long lastId){
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IMsgService.GetActivityList>(new IMsgService.GetActivityList()) {
			@Override
			protected void execute(IMsgService.GetActivityList callObject) {
				callObject.call(lastId);
			}
		});
	}

	/**
	 * The only method here without a parameter; execute calls the empty call overload, which sends
	 * an empty params object.
	 */
	public Observable<BellStatusWrapper> getBellStatus(){
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IMsgService.GetBellStatus>(new IMsgService.GetBellStatus()) {
			@Override
			protected void execute(IMsgService.GetBellStatus callObject) {
				callObject.call();
			}
		});
	}

	public Observable<FeedbackListWrapper> getFeedbackList(final Long lastId){
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IMsgService.GetFeedbackList>(new IMsgService.GetFeedbackList()) {
			@Override
			protected void execute(IMsgService.GetFeedbackList callObject) {
				callObject.call(lastId);
			}
		});
	}

	public Observable<GroupMsg> getGroupMsgById(final Long msgId){
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IMsgService.GetGroupMsgById>(new IMsgService.GetGroupMsgById()) {
			@Override
			protected void execute(IMsgService.GetGroupMsgById callObject) {
				callObject.call(msgId);
			}
		});
	}

	public Observable<MsgListWrapper> getMsgWrapper(final Long lastId){
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IMsgService.GetMsgWrapper>(new IMsgService.GetMsgWrapper()) {
			@Override
			protected void execute(IMsgService.GetMsgWrapper callObject) {
				callObject.call(lastId);
			}
		});
	}

	/**
	 * Emits the same GroupMsgListWrapper type as getActivityList; the two differ only in the
	 * remote method name.
	 */
	public Observable<GroupMsgListWrapper> getSysMsgList(final Long lastId){
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IMsgService.GetSysMsgList>(new IMsgService.GetSysMsgList()) {
			@Override
			protected void execute(IMsgService.GetSysMsgList callObject) {
				callObject.call(lastId);
			}
		});
	}

	public Observable<UserMsg> getUserMsgById(final Long msgId){
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IMsgService.GetUserMsgById>(new IMsgService.GetUserMsgById()) {
			@Override
			protected void execute(IMsgService.GetUserMsgById callObject) {
				callObject.call(msgId);
			}
		});
	}

	/**
	 * A null lastId passes through unchanged and is sent as a null "lastId" value.
	 */
	public Observable<UserMsgListWrapper> getUserMsgList(final Long lastId){
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IMsgService.GetUserMsgList>(new IMsgService.GetUserMsgList()) {
			@Override
			protected void execute(IMsgService.GetUserMsgList callObject) {
				callObject.call(lastId);
			}
		});
	}

}
