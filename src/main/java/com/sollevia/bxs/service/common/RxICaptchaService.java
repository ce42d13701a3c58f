package com.sollevia.bxs.service.common;

import com.obbelix.generic.rpc.rx.RxSupport;
import com.obbelix.generic.rpc.rx.RxSupport.RpcRequest;
import com.sollevia.bxs.model.planbook.BXCaptchaRecord;
import com.sollevia.bxs.service.common.ICaptchaService.GetSMSIdentityVerify;
import com.sollevia.bxs.service.common.ICaptchaService.GetSMSVerifyByMobile;
import com.sollevia.bxs.service.common.ICaptchaService.GetVoiceIdentityVerify;
import com.sollevia.bxs.service.common.ICaptchaService.GetVoiceVerifyByMobile;

import rx.Observable;

/**
 * Rx wrappers over ICaptchaService. Every Observable gets its own new rpc object, and the request
 * is issued from performCall through RxSupport.
 */
public class RxICaptchaService {
	public Observable<BXCaptchaRecord> getSMSIdentityVerify() { 
		return RxSupport.createObservable(new RpcRequest<GetSMSIdentityVerify>(new GetSMSIdentityVerify()) {
			@Override protected void performCall(GetSMSIdentityVerify rpc) { rpc.call(); }
		});
	}
	/**
	 * The mobile string goes out as given; no format, empty or null check is made here.
	 */
	public Observable<BXCaptchaRecord> getSMSVerifyByMobile(final String mobile) { 
		return RxSupport.createObservable(new RpcRequest<GetSMSVerifyByMobile>(new GetSMSVerifyByMobile()) {
			@Override protected void performCall(GetSMSVerifyByMobile rpc) { rpc.call(mobile); }
		});
	}
	public Observable<BXCaptchaRecord> getVoiceIdentityVerify() { 
		return RxSupport.createObservable(new RpcRequest<GetVoiceIdentityVerify>(new GetVoiceIdentityVerify()) {
			@Override protected void performCall(GetVoiceIdentityVerify rpc) { rpc.call(); }
		});
	}
	/**
	 * Same rule as the SMS variant: mobile is passed through unchecked.
	 */
	public Observable<BXCaptchaRecord> getVoiceVerifyByMobile(final String mobile) { 
		return RxSupport.createObservable(new RpcRequest<GetVoiceVerifyByMobile>(new GetVoiceVerifyByMobile()) {
			@Override protected void performCall(GetVoiceVerifyByMobile rpc) { rpc.call(mobile); }
		});
	}
}
