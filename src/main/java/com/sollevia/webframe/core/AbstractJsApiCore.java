/*
 * Holds the presenters for a web page's JavaScript bridge and routes events, activity results and
 * lifecycle calls to them. bind() stores a presenter under an integer key, builds its generated
 * "_Binding" class by name, and subscribes the returned subscribers to one shared subject.
 * publish() pushes events into that subject. getJsApi() builds the generated JsApi$$Collection
 * around this core. onDestroy() ends every subscription and then destroys every presenter.
 */
package com.sollevia.webframe.core;

import android.content.Intent;
import android.text.TextUtils;

import com.sollevia.webframe.interfaces.AbstractWebFramePresenter;
import com.sollevia.webframe.interfaces.IJsApiCore;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract  class AbstractJsApiCore implements IJsApiCore{
    /**
     * The single stream all bound presenters' subscribers listen to; publish() feeds it.
     */
    private WebPublishSubject<RequestData> webCommonSubject = WebPublishSubject.create();
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * The integer key is the presenter part that onActivityResult decodes from a request code.
     */
    private Hashtable<Integer,AbstractWebFramePresenter> presenterMap = new Hashtable<Integer, AbstractWebFramePresenter>();

    @Override
    public <T extends AbstractWebFramePresenter> void bind(Integer key, T presenter) {
        presenterMap.put(key, presenter);
        try {
            Class<?> bindingClass =Class.forName(presenter.getClass().getCanonicalName()+"_Binding");
            Object bindingObject = bindingClass.newInstance();
            if(bindingObject instanceof IWebPresenterRegister) {
                List<WebSubscriber> subscriberList = (List<WebSubscriber>) (((IWebPresenterRegister) bindingObject)
                        .register(presenter));
                for (WebSubscriber subscriber:subscriberList){
                    compositeSubscription.add(webCommonSubject.subscribe(subscriber));
                }
            }
        } catch (ClassNotFoundException |IllegalAccessException |InstantiationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object getJsApi(){
        try{
            Class<?> jsapi = Class.forName("com.sollevia.webframe.core.JsApi"+ "$$Collection");
           return jsapi.getConstructor(IJsApiCore.class).newInstance(this);
        } catch (ClassNotFoundException |IllegalAccessException |InstantiationException|
                NoSuchMethodException |InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the live map, not a copy.
     */
    protected Hashtable getPresenterMap(){
        return presenterMap;
    }

    @Override
    public Observable<String> getResponseObservable(String responseString, String handlerName) {
        return Observable.just(new ResponseData(responseString,handlerName)).map(responseData -> {
            String jsHandlerName = responseData.handlerName;
            if (TextUtils.isEmpty(jsHandlerName)) {
                return "";
            }
            String jsonInfo = responseData.jsonInfo;
            return "javascript:androidHandler." + jsHandlerName + "("+ (TextUtils.isEmpty(jsonInfo) ?"":jsonInfo)+")";
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RequestCodeUtils splits the code into the presenter key and the code the presenter
        // itself used. Only the first matching presenter is called; no match does nothing.
        int presenterCode = RequestCodeUtils.parsePresenter(requestCode);
        int activityCode = RequestCodeUtils.parseActualCode(requestCode);
        for (Integer key : presenterMap.keySet()) {
            if(key !=null&&key.intValue() == presenterCode){
                presenterMap.get(key).onActivityResult(activityCode, resultCode, data);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Subscriptions end before presenters are destroyed, so no event reaches a destroyed
        // presenter; the map itself is left filled.
        if(!compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
        for(AbstractWebFramePresenter presenter:presenterMap.values())
            presenter.onDestroy();
    }

    @Override
    public void onPause() {
        for(AbstractWebFramePresenter presenter:presenterMap.values())
            presenter.onPause();
    }

    @Override
    public void onResume() {
        for(AbstractWebFramePresenter presenter:presenterMap.values())
            presenter.onResume();
    }

    @Override
    public void publish(int eventType,Object object) {
        if (webCommonSubject!=null)
            webCommonSubject.onNext(eventType,new RequestData(object));

    }
}
