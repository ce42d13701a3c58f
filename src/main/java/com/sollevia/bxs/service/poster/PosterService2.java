/*
 * Wraps PosterService requests as RxJava Observables. Each method creates a new request of the
 * matching PosterService nested class at the moment it is called and places it in a RequestHolder.
 * It overrides execute to invoke that request's call with the method's arguments, which are final
 * so the anonymous class can capture them. RpcObservables.createObservable receives the holder and
 * decides when execute runs. The Observable's item type matches the request's result type, with
 * Void for the two update calls.
 */
package com.sollevia.bxs.service.poster;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.poster.BXPosterList;
import com.sollevia.bxs.model.poster.BXPosterSignInfo;
import com.sollevia.bxs.model.poster.BXPosterSticker;
import com.sollevia.bxs.model.poster.BXPosterStickerList;
import com.sollevia.bxs.model.poster.BXPosterTab;

import java.util.List;

import rx.Observable;

public class PosterService2 {
    /**
     * The id is forwarded unchecked, so a null Long reaches AddShareCount.call as null.
     */
    public Observable<Void> addShareCount(final Long id) {
        // The request is built here, once per call of addShareCount, so each returned Observable
        // holds its own request object. execute receives that same instance as request2.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PosterService.AddShareCount>(new PosterService.AddShareCount()) {
            @Override
            protected void execute(PosterService.AddShareCount request2) {
                request2.call(id);
            }
        });
    }

    public Observable<BXPosterList> getLatestPoster() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PosterService.GetLatestPoster>(new PosterService.GetLatestPoster()) {
            @Override
            protected void execute(PosterService.GetLatestPoster request2) {
                request2.call();
            }
        });
    }

    /**
     * Arguments are passed to call in the order received: startId then typeId here, whereas
     * getPosterListByPosterId takes typeId first. Keep each order matching the request's call.
     */
    public Observable<BXPosterList> getPosterList(final Long startId, final Long typeId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PosterService.GetPosterList>(new PosterService.GetPosterList()) {
            @Override
            protected void execute(PosterService.GetPosterList request2) {
                request2.call(startId, typeId);
            }
        });
    }

    public Observable<BXPosterList> getPosterListByPosterId(final Long typeId, final Long startId, final Long posterId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PosterService.GetPosterListByPosterId>(new PosterService.GetPosterListByPosterId()) {
            @Override
            protected void execute(PosterService.GetPosterListByPosterId request2) {
                request2.call(typeId, startId, posterId);
            }
        });
    }

    /**
     * Methods with no parameters, like this one, invoke the request's no-argument call.
     */
    public Observable<BXPosterSignInfo> getPosterSignInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PosterService.GetPosterSignInfo>(new PosterService.GetPosterSignInfo()) {
            @Override
            protected void execute(PosterService.GetPosterSignInfo request2) {
                request2.call();
            }
        });
    }

    /**
     * The sticker list comes back as a List of BXPosterSticker, while getPosterTypeStickerList
     * returns a BXPosterStickerList wrapper.
     */
    public Observable<List<BXPosterSticker>> getPosterStickerList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PosterService.GetPosterStickerList>(new PosterService.GetPosterStickerList()) {
            @Override
            protected void execute(PosterService.GetPosterStickerList request2) {
                request2.call();
            }
        });
    }

    public Observable<List<BXPosterTab>> getPosterTab() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PosterService.GetPosterTab>(new PosterService.GetPosterTab()) {
            @Override
            protected void execute(PosterService.GetPosterTab request2) {
                request2.call();
            }
        });
    }

    public Observable<BXPosterStickerList> getPosterTypeStickerList(final Long stickerId, final Long typeId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PosterService.GetPosterTypeStickerList>(new PosterService.GetPosterTypeStickerList()) {
            @Override
            protected void execute(PosterService.GetPosterTypeStickerList request2) {
                request2.call(stickerId, typeId);
            }
        });
    }

    /**
     * secondType is an Integer while both ids are Long, and all three are forwarded in this order.
     */
    public Observable<BXPosterStickerList> getPosterTypeStickerListBySecondType(final Integer secondType, final Long stickerId, final Long typeId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PosterService.GetPosterTypeStickerListBySecondType>(new PosterService.GetPosterTypeStickerListBySecondType()) {
            @Override
            protected void execute(PosterService.GetPosterTypeStickerListBySecondType request2) {
                request2.call(secondType, stickerId, typeId);
            }
        });
    }

    public Observable<List<BXPosterSticker>> getStickerTypeList380() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PosterService.GetStickerTypeList380>(new PosterService.GetStickerTypeList380()) {
            @Override
            protected void execute(PosterService.GetStickerTypeList380 request2) {
                request2.call();
            }
        });
    }

    /**
     * The result is emitted as a plain String.
     */
    public Observable<String> getSuperscript() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PosterService.GetSuperscript>(new PosterService.GetSuperscript()) {
            @Override
            protected void execute(PosterService.GetSuperscript request2) {
                request2.call();
            }
        });
    }

    public Observable<Boolean> hasPosterTypeRedDot(final Long typeId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PosterService.HasPosterTypeRedDot>(new PosterService.HasPosterTypeRedDot()) {
            @Override
            protected void execute(PosterService.HasPosterTypeRedDot request2) {
                request2.call(typeId);
            }
        });
    }

    /**
     * The flag is a primitive boolean, so unlike the Long ids it can never be null when passed to
     * call.
     */
    public Observable<Void> updateShowSignMessage(final boolean showSignMessage) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PosterService.UpdateShowSignMessage>(new PosterService.UpdateShowSignMessage()) {
            @Override
            protected void execute(PosterService.UpdateShowSignMessage request2) {
                request2.call(showSignMessage);
            }
        });
    }
}
