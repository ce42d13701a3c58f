/*
 * Exposes each invitation-letter remote call of InvitationLetterService as an rx Observable. Each
 * method builds a new request object, wraps it in a RpcObservables.RequestHolder, and hands the
 * holder to RpcObservables.createObservable. The holder's execute override is where the call is
 * issued with the captured arguments. The argument-only call overloads used here make each request
 * build its own default InvitationLetterService. As a result, a URL prefix or flag set on another
 * service instance does not apply to these calls.
 */
package com.sollevia.bxs.service.community;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXCommonTab;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXInvitationLetterShareInfo;

import java.util.List;

import rx.Observable;

public class InvitationLetterRx {
    /**
     * tabId and page are final so the anonymous holder can capture them and pass them on when
     * execute runs. The Observable's element type matches the request's BXPageResult result.
     */
    public Observable<BXPageResult> getInvitationLetterList(final long tabId, final int page) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InvitationLetterService.InvitationListRequest>(new InvitationLetterService.InvitationListRequest()) {
            @Override
            protected void execute(InvitationLetterService.InvitationListRequest rpcRequest) {
                rpcRequest.call(tabId, page);
            }
        });
    }

    public Observable<BXPageResult> getInvitationLetterRecordList(final int page) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InvitationLetterService.RecordListRequest>(new InvitationLetterService.RecordListRequest()) {
            @Override
            protected void execute(InvitationLetterService.RecordListRequest rpcRequest) {
                rpcRequest.call(page);
            }
        });
    }

    public Observable<BXPageResult> getInvitationLetterRecordUserList(final long templateId, final int page) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InvitationLetterService.RecordUserListRequest>(new InvitationLetterService.RecordUserListRequest()) {
            @Override
            protected void execute(InvitationLetterService.RecordUserListRequest rpcRequest) {
                rpcRequest.call(templateId, page);
            }
        });
    }

    /**
     * userTemplateId may be null, in which case ShareInfoRequest puts the key with a null value
     * instead of failing.
     */
    public Observable<BXInvitationLetterShareInfo> getInvitationLetterShareInfo(final Long userTemplateId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InvitationLetterService.ShareInfoRequest>(new InvitationLetterService.ShareInfoRequest()) {
            @Override
            protected void execute(InvitationLetterService.ShareInfoRequest rpcRequest) {
                rpcRequest.call(userTemplateId);
            }
        });
    }

    /**
     * The tab request takes no arguments, so it sends an empty parameter object and yields a list
     * of tabs.
     */
    public Observable<List<BXCommonTab>> getInvitationLetterTab() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InvitationLetterService.TabListRequest>(new InvitationLetterService.TabListRequest()) {
            @Override
            protected void execute(InvitationLetterService.TabListRequest rpcRequest) {
                rpcRequest.call();
            }
        });
    }
}
