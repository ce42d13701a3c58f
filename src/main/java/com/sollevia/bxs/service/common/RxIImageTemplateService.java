/*
 * Offers the two IImageTemplateService operations as RxJava Observables instead of blocking calls.
 * Each method builds the nested rpc object with its no-argument constructor, so no callback is set
 * and it is not registered with RpcCall up front. Its execute runs call(arg), which uses a fresh,
 * default-configured IImageTemplateService.
 */
package com.sollevia.bxs.service.common;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
import com.sollevia.bxs.model.common.BXImageTemplate;
import com.sollevia.bxs.model.common.BXImageTemplateParams;
import com.sollevia.bxs.service.common.IImageTemplateService.GetImgTemplateById;
import com.sollevia.bxs.service.common.IImageTemplateService.GetImgTemplateList;

import java.util.List;

import rx.Observable;

/**
 * Rx wrappers that go through RpcObservables rather than the blocking methods of IImageTemplateService.
 * Each builds a fresh rpc object per invocation.
 */
public class RxIImageTemplateService {
	/**
	 * Emits the decoded String from GetImgTemplateById, not a model object.
	 */
	public Observable<String> getImgTemplateById(final Long templateId) { 
		return RpcObservables.createObservable(new RequestHolder<GetImgTemplateById>(new GetImgTemplateById()) {
			@Override protected void execute(GetImgTemplateById rpc) { rpc.call(templateId); }
		});
	}
	public Observable<List<BXImageTemplate>> getImgTemplateList(final BXImageTemplateParams params) { 
		return RpcObservables.createObservable(new RequestHolder<GetImgTemplateList>(new GetImgTemplateList()) {
			@Override protected void execute(GetImgTemplateList rpc) { rpc.call(params); }
		});
	}
}
