package com.sollevia.bxs.service.common;

import com.obbelix.generic.rpc.rx.RxSupport;
import com.obbelix.generic.rpc.rx.RxSupport.RpcRequest;
import com.sollevia.bxs.model.common.BXImageTemplate;
import com.sollevia.bxs.model.common.BXImageTemplateParams;
import com.sollevia.bxs.service.common.IImageTemplateService.GetImgTemplateById;
import com.sollevia.bxs.service.common.IImageTemplateService.GetImgTemplateList;

import java.util.List;

import rx.Observable;

/**
 * Rx wrappers that go through RxSupport rather than the blocking methods of IImageTemplateService.
 * Each builds a fresh rpc object per invocation.
 */
public class RxIImageTemplateService {
	/**
	 * The template arrives as a String, not a BXImageTemplate. A conversion error in getResult
	 * yields null.
	 */
	public Observable<String> getImgTemplateById(final Long templateId) { 
		return RxSupport.createObservable(new RpcRequest<GetImgTemplateById>(new GetImgTemplateById()) {
			@Override protected void performCall(GetImgTemplateById rpc) { rpc.call(templateId); }
		});
	}
	public Observable<List<BXImageTemplate>> getImgTemplateList(final BXImageTemplateParams params) { 
		return RxSupport.createObservable(new RpcRequest<GetImgTemplateList>(new GetImgTemplateList()) {
			@Override protected void performCall(GetImgTemplateList rpc) { rpc.call(params); }
		});
	}
}
