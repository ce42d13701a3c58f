/*
 * Bridges the page's audio player calls to the host. Each JavaScript entry point wraps its
 * argument in an Observable, parses it on an io thread where needed, and calls the inherited
 * publish on the main thread with its own code from 39001 to 39006. Payloads are raw strings,
 * parsed AudioControlBean objects or a progress list from the play-progress DAO. Codes 39004 and
 * 39006 carry only an empty string, so for them the code itself is the message.
 */
package com.sollevia.web.jsapi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.db.dao.MusicPlayProgressDaoImpl;
import com.sollevia.module.db.model.MusicPlayProgressModel;
import com.sollevia.web.bean.AudioControlBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AudioPlayerJsApiReceiver extends BaseJsApiReceiver {

    public AudioPlayerJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidAudioPlayer(String json) {
        // The JSON is forwarded unparsed, so any string, even an empty one, is published as 39001.
        Observable.just(json)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String info) {
                        publish(39001, info);
                    }
                });
    }

    @JavascriptInterface
    public void androidAudioPlayerAction(String json) {
        // Parses into AudioControlBean with no filter, so whatever the parser returns, null
        // included, is published as 39002. A parse exception ends the stream before publish.
        Observable.just(json).map(AudioPlayerJsApiReceiver::parseAudioActionBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<AudioControlBean>() {
                    @Override
                    public void onSucceed(AudioControlBean action) {
                        publish(39002, action);
                    }
                });
    }

    @JavascriptInterface
    public void androidAudioSeekTo(String json) {
        // Uses the same parsing as androidAudioPlayerAction but publishes under 39003, so a seek
        // differs from other actions only by its code.
        Observable.just(json).map(AudioPlayerJsApiReceiver::parseAudioAction)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<AudioControlBean>() {
                    @Override
                    public void onSucceed(AudioControlBean action) {
                        publish(39003, action);
                    }
                });
    }

    @JavascriptInterface
    public void androidGetSingleAudioProgress() {
        Observable.just("")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String s) {
                        publish(39004, s);
                    }
                });
    }

    @JavascriptInterface
    public void androidGetAllAudioListProgressed(String json) {
        // The lambda passes the same string twice, as json to parse and as id for the emptiness
        // check. An empty argument therefore yields a null list, which is still published as
        // 39005.
        Observable.just(json).map(text -> loadPlayStatusList(json, text))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<List<MusicPlayProgressModel>>() {
                    @Override
                    public void onSucceed(List<MusicPlayProgressModel> list) {
                        publish(39005, list);
                    }
                });
    }

    @JavascriptInterface
    public void androidGetAudioPlayerStatus() {
        Observable.just("")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String status) {
                        publish(39006, status);
                    }
                });
    }

    private static List<MusicPlayProgressModel> loadPlayStatusList(String json, String id) {
        // Null or empty input returns null without touching the database.
        if (TextUtils.isEmpty(id)) return null;
        List<MusicPlayProgressModel> progressModels = null;
        try {
            JSONObject obj = new JSONObject(json);
            // A missing or non-array "list" gives null here, which leaves infos empty, and the DAO
            // is still queried with an empty list. For example, {"list":["a","b"]} queries with
            // ["a","b"].
            JSONArray array = obj.optJSONArray("list");
            ArrayList<String> infos = new ArrayList<>();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    infos.add(array.optString(i));
                }
            }
            // Runs on the io thread set by subscribeOn, which keeps the database read off the main
            // thread.
            progressModels = MusicPlayProgressDaoImpl.getInstance().getMusicPlayStatusList(infos);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return progressModels;
    }

    private static AudioControlBean parseAudioAction(String json) {
        return JSON.parseObject(json, AudioControlBean.class);
    }

    private static AudioControlBean parseAudioActionBean(String json) {
        return JSON.parseObject(json, AudioControlBean.class);
    }
}
