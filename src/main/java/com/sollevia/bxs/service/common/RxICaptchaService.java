/*
 * Turns the four CaptchaClient request types into RxJava Observables of BXCaptchaRecord. Each
 * method constructs a new request object, wraps it in a RequestHolder and overrides execute to run
 * its call, passing the mobile number where the method takes one. RpcObservables.createObservable
 * builds the Observable around that holder.
 */
package com.sollevia.bxs.service.common;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
import com.sollevia.bxs.model.planbook.BXCaptchaRecord;
import com.sollevia.bxs.service.advertising.CaptchaClient;

import rx.Observable;

/**
 * Rx wrappers over ICaptchaService. Every Observable gets its own new rpc object, and the request
 * is issued from performCall through RpcObservables.
 */
public class RxICaptchaService {
	public Observable<BXCaptchaRecord> getSMSIdentityVerify() { 
		return RpcObservables.createObservable(new RequestHolder<CaptchaClient.SmsIdentityVerifyCall>(new CaptchaClient.SmsIdentityVerifyCall()) {
			@Override protected void execute(CaptchaClient.SmsIdentityVerifyCall rpc) { rpc.call(); }
		});
	}
	/**
	 * The mobile string is captured as a final local and forwarded to call unchanged, with no
	 * check for null or format here.
	 */
	public Observable<BXCaptchaRecord> getSMSVerifyByMobile(final String mobile) { 
		return RpcObservables.createObservable(new RequestHolder<CaptchaClient.SmsVerifyCall>(new CaptchaClient.SmsVerifyCall()) {
			@Override protected void execute(CaptchaClient.SmsVerifyCall rpc) { rpc.call(mobile); }
		});
	}
	public Observable<BXCaptchaRecord> getVoiceIdentityVerify() { 
		return RpcObservables.createObservable(new RequestHolder<CaptchaClient.VoiceIdentityVerifyCall>(new CaptchaClient.VoiceIdentityVerifyCall()) {
			@Override protected void execute(CaptchaClient.VoiceIdentityVerifyCall rpc) { rpc.call(); }
		});
	}
	/**
	 * Mirrors getSMSVerifyByMobile but builds the voice request type; the two differ only in which
	 * CaptchaClient class is constructed.
	 */
	public Observable<BXCaptchaRecord> getVoiceVerifyByMobile(final String mobile) { 
		return RpcObservables.createObservable(new RequestHolder<CaptchaClient.VoiceVerifyCall>(new CaptchaClient.VoiceVerifyCall()) {
			@Override protected void execute(CaptchaClient.VoiceVerifyCall rpc) { rpc.call(mobile); }
		});
	}
}
