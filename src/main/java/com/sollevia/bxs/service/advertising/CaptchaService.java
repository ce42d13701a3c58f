/*
 * Wraps four CaptchaClient calls as RxJava Observables that each emit a BXCaptchaRecord. They come
 * in SMS and voice pairs: the identity variants send no arguments, while the by-mobile variants
 * forward the mobile string to the call. Each method builds its own call object and hands it,
 * inside an anonymous RequestHolder, to RpcObservables.createObservable.
 */
package com.sollevia.bxs.service.advertising;

import com.sollevia.bxs.model.planbook.BXCaptchaRecord;
import com.obbelix.generic.rpc.rx.RpcObservables;
import rx.Observable;

public class CaptchaService {

    public Observable<BXCaptchaRecord> getSMSIdentityVerify() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CaptchaClient.SmsIdentityVerifyCall>(new CaptchaClient.SmsIdentityVerifyCall()) {
            @Override
            protected void execute(CaptchaClient.SmsIdentityVerifyCall request) {
                request.call();
            }
        });
    }


    /**
     * mobile is captured as a final local and forwarded unchanged; no format or null check happens
     * here.
     */
    public Observable<BXCaptchaRecord> getSMSVerifyByMobile(final String mobile) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CaptchaClient.SmsVerifyCall>(new CaptchaClient.SmsVerifyCall()) {
            @Override
            protected void execute(CaptchaClient.SmsVerifyCall request) {
                request.call(mobile);
            }
        });
    }


    public Observable<BXCaptchaRecord> getVoiceIdentityVerify() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CaptchaClient.VoiceIdentityVerifyCall>(new CaptchaClient.VoiceIdentityVerifyCall()) {
            @Override
            protected void execute(CaptchaClient.VoiceIdentityVerifyCall request) {
                request.call();
            }
        });
    }


    /**
     * Voice counterpart of getSMSVerifyByMobile: same argument handling, but uses VoiceVerifyCall.
     */
    public Observable<BXCaptchaRecord> getVoiceVerifyByMobile(final String mobile) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CaptchaClient.VoiceVerifyCall>(new CaptchaClient.VoiceVerifyCall()) {
            @Override
            protected void execute(CaptchaClient.VoiceVerifyCall request) {
                request.call(mobile);
            }
        });
    }
}
