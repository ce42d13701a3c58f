/*
 * Exposes two Aliyun authentication RPCs as Observables: one fetches a verify token from a token
 * and a feedback token, and the other asks for the verify result of a live record. Each method
 * creates a new call object and a new RequestHolder whose execute forwards the captured arguments.
 * No state is kept between calls.
 */
package com.sollevia.bxs.service.appconfig;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.user.auth.BXAliyunAuthVerifyToken;

import rx.Observable;

public class AliyunAuthService {

    /**
     * 获取阿里云认证结果
     */
    public Observable<Void> getAliyunAuthVerifyResult(final String liveRecordId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UserAuthenticateClient.VerifyResultCall>(new UserAuthenticateClient.VerifyResultCall()) {
            @Override
            protected void execute(UserAuthenticateClient.VerifyResultCall s) {
                s.call(liveRecordId);
            }
        });
    }

    /**
     * 获取阿里云认证Token
     *
     * @return 认证Token
     */
    public Observable<BXAliyunAuthVerifyToken> getAliyunAuthVerifyToken(final String token, final String feedbackToken) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<UserAuthenticateClient.VerifyTokenCall>(new UserAuthenticateClient.VerifyTokenCall()) {
            @Override
            protected void execute(UserAuthenticateClient.VerifyTokenCall s) {
                s.call(token, feedbackToken);
            }
        });
    }
}
