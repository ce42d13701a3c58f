package com.sollevia.bxs.service.common;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
import com.sollevia.bxs.model.planbook.BXCaptchaRecord;
import com.sollevia.bxs.service.common.ICaptchaService.GetSMSIdentityVerify;
import com.sollevia.bxs.service.common.ICaptchaService.GetSMSVerifyByMobile;
import com.sollevia.bxs.service.common.ICaptchaService.GetVoiceIdentityVerify;
import com.sollevia.bxs.service.common.ICaptchaService.GetVoiceVerifyByMobile;

import rx.Observable;

/**
 * Rx wrappers over ICaptchaService. Every Observable gets its own new rpc object, and the request
 * is issued from performCall through RpcObservables.
 */
public class RxICaptchaService {
	public Observable<BXCaptchaRecord> getSMSIdentityVerify() { 
		return RpcObservables.createObservable(new RequestHolder<GetSMSIdentityVerify>(new GetSMSIdentityVerify()) {
			@Override protected void execute(GetSMSIdentityVerify rpc) { rpc.call(); }
		});
	}
	/**
	 * The mobile string goes out as given; no format, empty or null check is made here.
	 */
	public Observable<BXCaptchaRecord> getSMSVerifyByMobile(final String mobile) { 
		return RpcObservables.createObservable(new RequestHolder<GetSMSVerifyByMobile>(new GetSMSVerifyByMobile()) {
			@Override protected void execute(GetSMSVerifyByMobile rpc) { rpc.call(mobile); }
		});
	}
	public Observable<BXCaptchaRecord> getVoiceIdentityVerify() { 
		return RpcObservables.createObservable(new RequestHolder<GetVoiceIdentityVerify>(new GetVoiceIdentityVerify()) {
			@Override protected void execute(GetVoiceIdentityVerify rpc) { rpc.call(); }
		});
	}
	/**
	 * Same rule as the SMS variant: mobile is passed through unchecked.
	 */
	public Observable<BXCaptchaRecord> getVoiceVerifyByMobile(final String mobile) { 
		return RpcObservables.createObservable(new RequestHolder<GetVoiceVerifyByMobile>(new GetVoiceVerifyByMobile()) {
			@Override protected void execute(GetVoiceVerifyByMobile rpc) { rpc.call(mobile); }
		});
	}
}
