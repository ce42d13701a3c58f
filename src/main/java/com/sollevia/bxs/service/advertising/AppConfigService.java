/*
 * Turns three AppCommonConfigClient calls into RxJava Observables: common config, a banner list
 * and secret token share info. Each method wraps its call in an anonymous RequestHolder whose
 * execute forwards the method's arguments to that call. It then passes the holder to
 * RpcObservables.createObservable.
 */
package com.sollevia.bxs.service.advertising;

import com.sollevia.bxs.model.common.BXAppCommonConfig;
import com.sollevia.bxs.model.common.BXAppSecretTokenShareInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.obbelix.generic.rpc.rx.RpcObservables;
import rx.Observable;

import java.util.List;

/**
 * Rx wrappers over AppCommonConfigClient. Each returned Observable gets its own call object, created
 * when the method is called.
 */
public class AppConfigService {

    public Observable<BXAppCommonConfig> getAppCommonConfig() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AppCommonConfigClient.AppCommonConfigCall>(new AppCommonConfigClient.AppCommonConfigCall()) {
            @Override
            protected void execute(AppCommonConfigClient.AppCommonConfigCall request) {
                request.call();
            }
        });
    }


    /**
     * type, bannerSecondTab and bannerThirdTab go to BannerListCall.call in this order and are
     * passed through unchanged, null included, with no checks here.
     */
    public Observable<List<BXBanner>> getBannerList(final Integer type,final Long bannerSecondTab,final Long bannerThirdTab) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AppCommonConfigClient.BannerListCall>(new AppCommonConfigClient.BannerListCall()) {
            @Override
            protected void execute(AppCommonConfigClient.BannerListCall request) {
                request.call(type,bannerSecondTab,bannerThirdTab);
            }
        });
    }


    /**
     * uuid is forwarded as given, with no check here.
     */
    public Observable<BXAppSecretTokenShareInfo> getSecretTokenShare(final String uuid) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AppCommonConfigClient.SecretTokenShareCall>(new AppCommonConfigClient.SecretTokenShareCall()) {
            @Override
            protected void execute(AppCommonConfigClient.SecretTokenShareCall request) {
                request.call(uuid);
            }
        });
    }
}
