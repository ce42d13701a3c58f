/*
 * Bridges page JavaScript calls into native events. Each bridge method wraps its argument in a
 * one-item RxJava stream, parses it on the io scheduler and drops null results with a filter. On
 * the main thread it then hands the value to publish with a fixed numeric code: 26001 for likes,
 * 26002 for the nav button, 26003 for address selection and 26004 for posters. The methods share
 * no state, and each call builds its own independent stream.
 */
package com.sollevia.web.jsapi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.web.bean.ImageBean;
import com.sollevia.web.bean.TypeDataPayload;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticleReceiver extends BaseJsApiReceiver {
    public ArticleReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    /**
     * 展示导航栏右侧按钮
     *
     * @param jsonStr 导航栏右侧按钮参数
     */
    @JavascriptInterface
    public void androidShowNavigationRightButton(String jsonStr) {
        // Parsing runs on the io scheduler rather than the thread that called the bridge.
        // observeOn moves onSucceed to the main thread, so publish is called there. An exception
        // thrown while parsing skips onSucceed and goes to the subscriber's error path instead.
        Observable.just(jsonStr)
                .map(ArticleReceiver::parseNavButton)
                .filter(ArticleReceiver::checkNavButton)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<TypeDataPayload>() {
                    @Override
                    public void onSucceed(TypeDataPayload typeDataPayload) {
                        publish(26002, typeDataPayload);
                    }
                });
    }

    private static Boolean checkNavButton(TypeDataPayload navButton) {
        // ObjectUtils.isEmpty treats null as empty, so a null from parseNavButton is dropped here
        // and nothing is published.
        return !ObjectUtils.isEmpty(navButton);
    }

    private static TypeDataPayload parseNavButton(String jsonStr) {
        // Malformed JSON makes fastjson throw inside map, which ends the stream on the
        // ErrorHandlingSubscriber error path instead of reaching onSucceed.
        return JSONObject.parseObject(jsonStr, TypeDataPayload.class);
    }

    /**
     * 选择常用地址
     */
    @JavascriptInterface
    public void androidSelectCommonAddress() {
        // There is no argument to carry, so an empty string is emitted only to drive the same
        // thread hop. publish then runs on the main thread with that empty string.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String s) {
                        publish(26003, s);
                    }
                });
    }

    /**
     * 点赞
     */
    @JavascriptInterface
    public void androidLikeArticle(String postId) {
        // parseArticleId catches its own exceptions, unlike the bean parsers. A bad or missing id
        // therefore becomes null and is filtered out silently rather than reaching the error path.
        Observable.just(postId)
                .map(ArticleReceiver::parseArticleId)
                .filter(ArticleReceiver::checkArticleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<Integer>() {
                    @Override
                    public void onSucceed(Integer integer) {
                        publish(26001, integer);
                    }
                });
    }

    private static Boolean checkArticleId(Integer articleId) {
        return !ObjectUtils.isEmpty(articleId);
    }

    /**
     * Reads articleId as a string and then converts it. {"articleId":"42"} and {"articleId":42}
     * both yield 42. "abc", a value outside int range, a missing key or null input (where
     * getString on a null object throws and is caught) all yield null.
     */
    private static Integer parseArticleId(String postId) {
        Integer articleId = null;
        try {
            JSONObject jsonObject = JSONObject.parseObject(postId);
            String id = jsonObject.getString("articleId");
            if (!TextUtils.isEmpty(id)) {
                articleId = Integer.parseInt(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return articleId;
    }

    /**
     * 保存海报
     */
    @JavascriptInterface
    public void androidSavePosterImage(String jsonString) {
        // isNotEmpty is used directly here, with the same effect as the check helpers above: a
        // null ImageBean is dropped.
        Observable.just(jsonString)
                .map(ArticleReceiver::parsePoster)
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ImageBean>() {
                    @Override
                    public void onSucceed(ImageBean imageBean) {
                        publish(26004, imageBean);
                    }
                });
    }

    private static ImageBean parsePoster(String poster) {
        // Malformed JSON throws and takes the error path. Null input gives a null bean, which the
        // filter removes.
        return JSONObject.parseObject(poster, ImageBean.class);
    }
}
