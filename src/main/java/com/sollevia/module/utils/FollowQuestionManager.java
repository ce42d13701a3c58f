/*
 * Caches the signed-in user's followed ids and question argument relations, fetched through
 * AskService. It is a lazily created singleton that registers with BaseApplication for login,
 * logout and user-info changes, and each of these events empties the cache. Both lists are kept
 * sorted so contains and containsRelation can binary-search them. The relations are sorted by
 * question uuid, and every add re-sorts. getFollowQuestionList starts the asynchronous fetch and
 * returns null; calls made after the response return the cached list.
 */
package com.sollevia.module.utils;

import android.text.TextUtils;

import com.sollevia.bxs.model.ask.BXAskArgumentRelation;
import com.sollevia.bxs.model.ask.BXAskUserPlayerInfo;
import com.sollevia.bxs.service.ask.AskService;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.callback.LoginListener;
import com.sollevia.module.callback.LogoutListener;
import com.sollevia.module.callback.UserInfoListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 关注问答列表
 */
public class FollowQuestionManager implements LoginListener, LogoutListener, UserInfoListener {

    private static FollowQuestionManager mInstance;

    /**
     * Set once a response arrives, even an empty one, so an empty result is not fetched again
     * until a reset.
     */
    private boolean success;

    private List<String> mList;

    private List<BXAskArgumentRelation> mArgumentRelationList;

    private FollowQuestionManager() {
        success = false;
        mList = new ArrayList<>();
        mArgumentRelationList = new ArrayList<>();
        BaseApplication.getInstance().addLogoutListener(this);
        BaseApplication.getInstance().addLoginListener(this);
        BaseApplication.getInstance().addUserInfoChangedListener(this);
    }

    /**
     * The instance is created on first use with no locking, so the check-then-create assumes calls
     * come from one thread.
     */
    public static FollowQuestionManager getInstance() {
        if (mInstance == null) {
            mInstance = new FollowQuestionManager();
        }
        return mInstance;
    }

    private void requestListFollowQuestion() {
        // The request is asynchronous. Only onResponse fills the cache, and what it does on
        // failure is not handled here.
        new AskService.GetAskUserPlayerInfo() {
            @Override
            public void onResponse() {
                super.onResponse();
                success = true;
                BXAskUserPlayerInfo userPlayerInfo = getResult();
                dealPlayerInfo(userPlayerInfo);
            }
        }.call();
    }

    private void dealPlayerInfo(BXAskUserPlayerInfo userPlayerInfo) {
        // Both lists are cleared before filling, so a null result leaves the cache empty while
        // success is already true.
        mList.clear();
        mArgumentRelationList.clear();
        if (userPlayerInfo == null) {
            return;
        }
        dealData(userPlayerInfo.getFollowRelationList());
        dealArgumentData(userPlayerInfo.getAskArgumentRelationList());
    }

    private void dealData(List<String> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        mList.addAll(list);
        Collections.sort(mList);
    }

    private void dealArgumentData(List<BXAskArgumentRelation> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        mArgumentRelationList.addAll(list);
        // The comparator calls getQuestionUuid on each element, so every relation in the list
        // needs a non-null uuid.
        Collections.sort(mArgumentRelationList, (o1, o2) -> o1.getQuestionUuid().compareTo(o2.getQuestionUuid()));
    }

    public boolean contains(String lessonUuid) {
        if (TextUtils.isEmpty(lessonUuid)) {
            return false;
        }
        // binarySearch returns the index when found and a negative insertion point otherwise, so
        // this depends on mList being sorted.
        return -1 < Collections.binarySearch(mList, lessonUuid);
    }

    public static BXAskArgumentRelation create(String questionUuid, Integer argumentType, Long userId) {
        BXAskArgumentRelation bxAskArgumentRelation = new BXAskArgumentRelation();
        bxAskArgumentRelation.setQuestionUuid(questionUuid);
        bxAskArgumentRelation.setArgumentType(argumentType);
        bxAskArgumentRelation.setUserId(userId);
        return bxAskArgumentRelation;
    }

    public BXAskArgumentRelation containsRelation(String questionUuid) {
        if (questionUuid == null) {
            return null;
        }
        // The comparator looks only at the question uuid, so a probe with just that field set is
        // enough to search with.
        BXAskArgumentRelation bxAskArgumentRelation = create(questionUuid, null, null);
        int pos = Collections.binarySearch(mArgumentRelationList, bxAskArgumentRelation
                , (o1, o2) -> o1.getQuestionUuid().compareTo(o2.getQuestionUuid()));
        if (-1 < pos) {
            return mArgumentRelationList.get(pos);
        }
        return null;
    }

    public void remove(String lessonUuid) {
        if (TextUtils.isEmpty(lessonUuid)) {
            return;
        }
        boolean remove = mList.remove(lessonUuid);
        if (remove) {
            Collections.sort(mList);
        }
    }

    public void add(String lessonUuid) {
        if (TextUtils.isEmpty(lessonUuid)) {
            return;
        }

        // The linear contains check keeps each id at most once.
        if (mList.contains(lessonUuid)) {
            return;
        }

        mList.add(lessonUuid);
        Collections.sort(mList);
    }

    public void add(BXAskArgumentRelation argumentRelation) {
        if (argumentRelation == null) {
            return;
        }

        if (TextUtils.isEmpty(argumentRelation.getQuestionUuid())) {
            return;
        }

        // An equal relation, by BXAskArgumentRelation's equals, already present is left as it is.
        if (mArgumentRelationList.contains(argumentRelation)) {
            return;
        }

        // A different relation for the same question replaces the old one, so entries added here
        // stay one per question uuid.
        BXAskArgumentRelation oldRelation = containsRelation(argumentRelation.getQuestionUuid());
        if (oldRelation != null) {
            mArgumentRelationList.remove(oldRelation);
        }

        mArgumentRelationList.add(argumentRelation);
        Collections.sort(mArgumentRelationList, (o1, o2) -> o1.getQuestionUuid().compareTo(o2.getQuestionUuid()));
    }

    //true表示mList中已有缓存数据
    private boolean checkData() {
        return !(mList == null || mList.size() == 0);
    }

    /**
     * @param force true强制请求接口；false时有缓存或已请求成功则直接使用缓存
     * @return 缓存列表，发起请求时返回null
     */
    public List<String> getFollowQuestionList(boolean force) {
        // With force false, an empty cache and success false, the fetch is started and null is
        // returned. After a response, even an empty list is returned. force always refetches. The
        // returned list is the live cache, not a copy.
        if (force || (!checkData() && !success)) {
            requestListFollowQuestion();
            return null;
        } else {
            return mList;
        }
    }

    @Override
    protected void finalize() {
        BaseApplication.getInstance().removeLoginListener(this);
        BaseApplication.getInstance().removeLogoutListener(this);
        BaseApplication.getInstance().removeUserInfoChangedListener(this);
        try {
            super.finalize();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onUserInfoChanged() {
        // All three reset handlers clear everything in the same way, so the next
        // getFollowQuestionList call fetches again.
        success = false;
        mList.clear();
        mArgumentRelationList.clear();
    }

    @Override
    public void onLogin() {
        success = false;
        mList.clear();
        mArgumentRelationList.clear();
    }

    @Override
    public void onLogout() {
        success = false;
        mList.clear();
        mArgumentRelationList.clear();
    }
}
