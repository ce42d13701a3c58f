package com.obbelix.generic.rpc.rx;

import com.obbelix.generic.rpc.client.RpcCallBase;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 * Thread Safety
 * The RPC call will execute in {@link Schedulers#io()} and the result will be notify the observers in {@link AndroidSchedulers#mainThread()}.
 * So you don't have to worry about the thread, just directly update your UI Views when use RPCs from ReactX family (RPCs).
 */
public class RpcObservables {

    public static abstract class ApiSubscriber<T> extends Subscriber<T> {
        @Override
        public void onNext(T t) {
            onSucceed(t);
        }

        @Override
        public void onCompleted() {
            onEnd();
        }

        @Override
        public void onError(Throwable e) {
            if (e instanceof RpcApiError) {
                RpcApiError apiError = ((RpcApiError) e);
                // return code 3 marks a verification failure
                if (apiError.getReturnCode() == 3) {
                    onVerifyError();
                } else {
                    onApiError(apiError);
                }
            } else if (e instanceof RpcHttpError) {
                onHttpError((RpcHttpError) e);
            } else {
                e.printStackTrace();
            }
            onEnd();
        }

        abstract public void onSucceed(T result);

        abstract public void onApiError(RpcApiError error);

        abstract public void onHttpError(RpcHttpError error);

        abstract public void onVerifyError();

        public void onEnd() {
        }
    }

    public static abstract class RequestHolder<T extends RpcCallBase> {
        private final T request;
        public RequestHolder(T request) {
            this.request = request;
        }
        protected abstract void execute(T rpcRequest);
    }

    public static <T, R extends RpcCallBase<T>> Observable<T> createObservable(final RequestHolder<R> holder) {
        return Observable.<T>create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> subscriber) {
                // Check if already unsubscribed
                if (subscriber.isUnsubscribed()) return;

                final R rpcRequest = holder.request;
                rpcRequest.setAsyncCall(false);
                rpcRequest.setRequestCallback(RpcObservables.<T, R>createLoadListener(subscriber, rpcRequest));
                holder.execute(rpcRequest);

                if (rpcRequest.isOK()) {
                    subscriber.onNext(rpcRequest.getResult());
                    subscriber.onCompleted();
                } else {
                    if (rpcRequest.hasHttpError()) {
                        subscriber.onError(new RpcHttpError(rpcRequest.getHttpCode(), rpcRequest.getErrorString()));
                    } else {
                        subscriber.onError(new RpcApiError(rpcRequest.getReturnCode(), rpcRequest.getErrorString()));
                    }
                }
            }

            // Work runs on the io scheduler, results are delivered on the Android main thread
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Create loadListener for each request
     * @param subscriber The RxJava subscriber
     * @param request The request
     */
    private static <T, R extends RpcCallBase<T>> RpcCallBase.RequestCallback createLoadListener(final Subscriber<? super T> subscriber, final R request) {
        return new RpcCallBase.RequestCallback() {
            @Override
            public void onResponse() {
                // the result is delivered after execute returns
            }

            @Override
            public void onCacheLoaded() {
                subscriber.onNext(request.getResult());
            }

            @Override
            public void onError() {
                // the error is delivered after execute returns
            }
        };
    }

}
