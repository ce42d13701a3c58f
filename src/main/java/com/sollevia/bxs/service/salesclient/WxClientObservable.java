/*
 * Wraps each remote call of the wxClient service in an rx Observable. Every method creates a new
 * request object of the matching WxClientService nested class and hands it to
 * RpcObservables.createObservable inside a RequestHolder. The holder's execute override passes the
 * captured arguments to the request's call overload that takes no service. That overload creates a
 * default WxClientService, so the URL prefix comes from ServerConfig and security and websocket
 * proxy stay on. The methods share no state, and each one builds its own request.
 */
package com.sollevia.bxs.service.salesclient;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.salesClient.BXCustomerClientVO;
import com.sollevia.bxs.model.salesClient.BXExhibitionIndex;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged;
import com.sollevia.bxs.model.salesClient.BXWxClient;

import java.util.List;

import rx.Observable;

public class WxClientObservable {
    /**
     * The Boolean comes from BindCrm.getResult, which returns false when the result is missing or
     * cannot be converted.
     */
    public Observable<Boolean> bindCrm(
            final String clientUuid, final String cid
    ) {
        // The parameters are final because the anonymous holder captures them for use in execute.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<WxClientService.BindCrm>(new WxClientService.BindCrm()) {
            @Override
            protected void execute(WxClientService.BindCrm req) {
                req.call(clientUuid, cid);
            }
        });

    }

    public Observable<BXExhibitionIndex> getExhibitionIndex(
    ) {
        // No arguments are sent, so the request carries an empty JSONObject.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<WxClientService.GetExhibitionIndex>(new WxClientService.GetExhibitionIndex()) {
            @Override
            protected void execute(WxClientService.GetExhibitionIndex req) {
                req.call();
            }
        });

    }

    public Observable<BXWxClient> getWxClient(
            final String clientUuid
    ) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<WxClientService.GetWxClient>(new WxClientService.GetWxClient()) {
            @Override
            protected void execute(WxClientService.GetWxClient req) {
                req.call(clientUuid);
            }
        });

    }

    /**
     * IntelligentVisit.getResult always returns null, so the observable has no meaningful value to
     * emit.
     */
    public Observable<Void> intelligentVisit(
            final Integer index
    ) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<WxClientService.IntelligentVisit>(new WxClientService.IntelligentVisit()) {
            @Override
            protected void execute(WxClientService.IntelligentVisit req) {
                req.call(index);
            }
        });

    }

    public Observable<BXSalesUserClientFootmarkPaged> listClientFootmark(
            final String clientUuid, final Integer page
    ) {
        // clientUuid is sent as given, and page is unboxed, with null sent as a JSON null.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<WxClientService.ListClientFootmark>(new WxClientService.ListClientFootmark()) {
            @Override
            protected void execute(WxClientService.ListClientFootmark req) {
                req.call(clientUuid, page);
            }
        });

    }

    public Observable<List<BXCustomerClientVO>> queryNoneCidWechatClient(
    ) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<WxClientService.QueryNoneCidWechatClient>(new WxClientService.QueryNoneCidWechatClient()) {
            @Override
            protected void execute(WxClientService.QueryNoneCidWechatClient req) {
                req.call();
            }
        });

    }

    /**
     * 获取没有cid的微信客户
     */
    public Observable<BXPageResult> queryNoneCidWechatClientV500(
            final Integer pageNum
    ) {
        // pageNum is sent the same way, for example 2 becomes {"pageNum": 2}.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<WxClientService.QueryNoneCidWechatClientV500>(new WxClientService.QueryNoneCidWechatClientV500()) {
            @Override
            protected void execute(WxClientService.QueryNoneCidWechatClientV500 req) {
                req.call(pageNum);
            }
        });

    }

    public Observable<List<BXCustomerClientVO>> queryWechatClient(
    ) {
        // Calls the remote "queryWechatClient" method rather than "queryNoneCidWechatClient", and
        // the result is converted the same way into a list of BXCustomerClientVO.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<WxClientService.QueryWechatClient>(new WxClientService.QueryWechatClient()) {
            @Override
            protected void execute(WxClientService.QueryWechatClient req) {
                req.call();
            }
        });

    }

}
