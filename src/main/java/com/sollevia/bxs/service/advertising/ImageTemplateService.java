/*
 * Exposes two ImageTemplateClient calls as RxJava Observables, each built from a new call object
 * wrapped in an anonymous RequestHolder for RpcObservables.createObservable.
 */
package com.sollevia.bxs.service.advertising;

import com.sollevia.bxs.model.common.BXImageTemplate;
import com.sollevia.bxs.model.common.BXImageTemplateParams;
import com.obbelix.generic.rpc.rx.RpcObservables;
import rx.Observable;

import java.util.List;

public class ImageTemplateService {

    /**
     * Emits a String for the given id, not a BXImageTemplate; the id is forwarded unchanged.
     */
    public Observable<String> getImgTemplateById(final Long id) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ImageTemplateClient.ImageTemplateByIdCall>(new ImageTemplateClient.ImageTemplateByIdCall()) {
            @Override
            protected void execute(ImageTemplateClient.ImageTemplateByIdCall request) {
                request.call(id);
            }
        });
    }


    /**
     * Takes a whole BXImageTemplateParams object as its only argument and emits a List of
     * BXImageTemplate.
     */
    public Observable<List<BXImageTemplate>> getImgTemplateList(final BXImageTemplateParams bxImageTemplate) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ImageTemplateClient.ImageTemplateListCall>(new ImageTemplateClient.ImageTemplateListCall()) {
            @Override
            protected void execute(ImageTemplateClient.ImageTemplateListCall request) {
                request.call(bxImageTemplate);
            }
        });
    }
}
