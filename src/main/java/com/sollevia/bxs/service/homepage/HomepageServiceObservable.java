/*
 * Exposes each homepage remote method as an RxJava Observable. Each method wraps a new Call object
 * in a RequestHolder and hands it to RpcObservables.createObservable. The Call comes from the
 * no-argument constructor, so it is not registered through RpcCall.addRequest. The holder's
 * execute runs the call with the method's arguments, captured as final locals. The no-renderer
 * overloads are used, so requests go through a default HomepageService with no custom urlPrefix.
 */
package com.sollevia.bxs.service.homepage;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.homepage.BXHomepageContentSection;
import com.sollevia.bxs.model.homepage.BXHomepageWelcomeWord;
import com.sollevia.bxs.model.salesClient.BXClientHomePageTip;
import com.sollevia.bxs.model.user.BXBanner;
import rx.Observable;

import java.util.List;

public class HomepageServiceObservable {

	public Observable<List<BXClientHomePageTip>> getClientInteractionTip(){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<HomepageService.ClientTipCall>(new HomepageService.ClientTipCall()) {
            @Override
            protected void execute(HomepageService.ClientTipCall call) {
                // No arguments; ClientTipCall builds its own default service.
                call.call();
            }
        });
    }

	public Observable<BXHomepageContentSection> getHomepageContentSection(final Long companyId,final Long cityCode){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<HomepageService.ContentSectionCall>(new HomepageService.ContentSectionCall()) {
            @Override
            protected void execute(HomepageService.ContentSectionCall call) {
                // companyId and cityCode are captured from the enclosing method; null values are
                // forwarded and become JSON nulls.
                call.call(companyId, cityCode);
            }
        });
    }

	public Observable<List<BXBanner>> getHomepageTaskBannerV58(final Long companyId,final Long cityCode){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<HomepageService.TaskBannerCall>(new HomepageService.TaskBannerCall()) {
            @Override
            protected void execute(HomepageService.TaskBannerCall call) {
                // Same forwarding, but the request goes to "getHomepageTaskBannerV58" and yields a
                // BXBanner list.
                call.call(companyId, cityCode);
            }
        });
    }

	public Observable<BXHomepageWelcomeWord> getHomepageWelcomeWord(final Long companyId,final Long cityCode){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<HomepageService.WelcomeWordCall>(new HomepageService.WelcomeWordCall()) {
            @Override
            protected void execute(HomepageService.WelcomeWordCall call) {
                call.call(companyId, cityCode);
            }
        });
    }

    
}
