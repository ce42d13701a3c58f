/*
 * Tracks the user's points. Events reported through updateUserScore send a points update, and a
 * successful update starts a fresh points query. Each query result is cached in mScore and pushed
 * to every registered StandingRefreshListener. The single shared instance registers itself for
 * login and logout events, and both events reset the per-event first-time flags and drop the
 * cached score. mPointsReqState gates the query methods so that a new query is not started while
 * one is running. Callers read the score through getUserLeftScore, which returns the cache and
 * starts a query when the cache is empty or a refresh is asked for.
 */
package com.sollevia.module.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.sollevia.bxs.model.common.BXReturnMsg;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.appconfig.UserPointsClient;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.callback.LoginListener;
import com.sollevia.module.callback.LogoutListener;
import com.sollevia.module.callback.StandingRefreshListener;
import com.sollevia.module.callback.VerifyListener;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.module.utils.wyutils.WyToastUtils;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.module.R;

/**
 * 积分系统控制类
 * 查询、更新用户积分，并在积分刷新时通知回调
 */
public class StandingControl implements LoginListener, LogoutListener {

    public static final String TAG = StandingControl.class.getCanonicalName();
    //标识参数
    private boolean flagSignIn;
    private boolean flagAuth;
    private boolean flagPlanBook;
    private boolean flagLearn;
    private boolean flagInsure;
    //查询状态，请求进行中时不再发起新的请求
    private int mPointsReqState = 3;
    /**
     * Last value delivered by a query. It is null when nothing has been fetched yet, when a
     * refresh has been asked for, or when the last query failed, and in each of these cases the
     * getters start a new query.
     */
    private Long mScore = null;
    //积分更新回调
    private List<StandingRefreshListener> watchers;
    //请求积分查询任务
    private UserPointsClient.UserLeftPointsCall getUserLeftPoints;
    //单例模式
    private static StandingControl instance;
    /**
     * Creates the instance on the first call, and the constructor then registers it with
     * BaseApplication for login and logout events.
     */
    public static StandingControl getInstance ()
    {
        if (instance == null) {
            instance = new StandingControl();
        }
        return instance;
    }

    private StandingControl () {
        if (watchers == null)
            watchers = new ArrayList<>();
        resetFlags();

        BaseApplication.getInstance().addLoginListener(this);
        BaseApplication.getInstance().addLogoutListener(this);
    }

    /**
     * Marks all five event types as not yet reported, so the next report of each is sent with
     * isFirstTime true. This runs on construction, on login and on logout.
     */
    private void resetFlags ()
    {
        flagSignIn = true;
        flagAuth = true;
        flagPlanBook = true;
        flagLearn = true;
        flagInsure = true;
    }

    public void addStandingCallback (StandingRefreshListener listener)
    {
        // Duplicates are not checked, so a listener added twice is notified twice per refresh and
        // needs two removals.
        if (listener != null)
            watchers.add(listener);
    }

    public void removeStandingCallback (StandingRefreshListener listener)
    {
        if (listener != null && watchers.contains(listener))
            watchers.remove(listener);
    }

    @Override
    protected void finalize () throws Throwable {
        super.finalize();
        // Undoes the registrations made in the constructor when this instance is finalized.
        BaseApplication.getInstance().removeLoginListener(this);
        BaseApplication.getInstance().removeLogoutListener(this);
    }

    /**
     * Each case sends the update with that type's current flag and then clears the flag, whatever
     * the request's outcome. So only the first event of each type since the last reset goes out as
     * first-time. Example: two SIGN_IN events after login send true, then false.
     */
    public void updateUserScore (ShareType type)
    {
        switch (type)
        {
            case SIGN_IN:
                LogUtils.e(TAG, "event sign in, is first time: " + flagSignIn);
                doUpdateScore(flagSignIn, ShareType.SIGN_IN.getType());
                if (flagSignIn)
                    flagSignIn = false;
                break;
            case AUTH:
                LogUtils.e(TAG, "event auth, is first time: " + flagAuth);
                doUpdateScore(flagAuth, ShareType.AUTH.getType());
                if (flagAuth)
                    flagAuth = false;
                break;
            case PLANBOOK:
                LogUtils.e(TAG, "event planbook, is first time: " + flagPlanBook);
                doUpdateScore(flagPlanBook, ShareType.PLANBOOK.getType());
                if (flagPlanBook)
                    flagPlanBook = false;
                break;
            case LEARN:
                LogUtils.e(TAG, "event learn, is first time: " + flagLearn);
                doUpdateScore(flagLearn, ShareType.LEARN.getType());
                if (flagLearn)
                    flagLearn = false;
                break;
            case INSURE:
                LogUtils.e(TAG, "event insure, is first time: " + flagInsure);
                doUpdateScore(flagInsure, ShareType.INSURE.getType());
                if (flagInsure)
                    flagInsure = false;
                break;
            // Any other ShareType is only logged and no update is sent.
            default:
                LogUtils.e(TAG, "wrong type");
                break;
        }
    }

    /**
     * Sends one update request for the event type. A non-null result goes to dealUpdateResult, a
     * null result is dropped, and an error is only logged.
     */
    private void doUpdateScore (boolean isFirstTime, String shareType)
    {
        new UserPointsClient.UpdateUserPointsCall()
        {
            @Override
            public void onError () {
                super.onError();
                LogUtils.e(TAG, "update score error");
            }

            @Override
            public void onResponse () {
                super.onResponse();
                BXReturnMsg result = this.getResult();
                if (result != null)
                    dealUpdateResult(result);
            }
        }.call(isFirstTime, shareType);
    }

    private void dealUpdateResult (BXReturnMsg msg)
    {
        if (msg.getIsSuccess()) {
            // A new points query starts before the code is examined, so watchers get the new total
            // even when no gain toast is shown.
            requestUserScore();

            String resultStr = msg.getCode();
            // The code counts as a number only if it is non-empty and every character is a digit.
            // Example: "15" shows a toast for 15 points, while "", "-5" and "0" all reach the
            // logging branch.
            boolean isNumber = !resultStr.isEmpty();
            for (int i = 0; i < resultStr.length(); i++) {
                if (!Character.isDigit(resultStr.charAt(i))) {
                    isNumber = false;
                    break;
                }
            }
            int result = isNumber ? Integer.parseInt(resultStr) : 0;
            if (isNumber && result > 0) {
                LogUtils.e(TAG, "update user score success, score is " + result);
                WyToastUtils.showGifToast(Utils.getApp(), Utils.getApp().getResources().getString(R.string.gain_score, result));
            }
            else
                LogUtils.e(TAG, "result is not a number");
        }
        else
            LogUtils.e(TAG, "update user score failed, reason is " + msg.getMsg());
    }

    /**
     * 获取用户目前积分
     * @return  查询到的用户积分
     */
    public Long getUserLeftScore (boolean needUpdate)
    {
        // With needUpdate the cache is dropped and null is returned, so the new value reaches
        // callers only through the watchers. Without it, the cached value is returned, and a query
        // is also started when that value is null.
        if (needUpdate)
        {
            mScore = null;
            requestUserScore();
            return null;
        }
        else if (mScore == null)
        {
            requestUserScore();
        }
        return mScore;
    }

    /**
     * Works like the no-argument form, except that when a query gets return code 3 it calls
     * callback.goVerify(), provided activity and callback are both non-null.
     */
    public Long getUserLeftScore (Activity activity, boolean needUpdate, VerifyListener callback)
    {
        if (needUpdate)
        {
            mScore = null;
            requestUserScore(activity, callback);
            return null;
        }
        else if (mScore == null)
        {
            requestUserScore(activity, callback);
        }
        return mScore;
    }

    /**
     * Fragment form of the method above. The fragment is only checked for null before goVerify is
     * called.
     */
    public Long getUserLeftScore (Fragment fragment, boolean needUpdate, VerifyListener callback)
    {
        if (needUpdate)
        {
            mScore = null;
            requestUserScore(fragment, callback);
            return null;
        }
        else if (mScore == null)
        {
            requestUserScore(fragment, callback);
        }
        return mScore;
    }

    /**
     * 请求用户的积分数目
     */
    private void requestUserScore ()
    {
        // State 2 is set once a query has started, and the query's callbacks set it back to 3 (or
        // 4). A call made while the state is 2 or 0 is therefore dropped.
        if (mPointsReqState == 2 || mPointsReqState == 0)
            return;

        // onResponse reads the return code and the result through this field, which relies on the
        // gate above allowing only one query at a time.
        getUserLeftPoints = new UserPointsClient.UserLeftPointsCall()
        {
            @Override
            public void onError () {
                super.onError();
                // State 4 marks the failure, but dealLeftPointsResult(null) then sets 3, so the
                // watchers receive null and the next query is allowed.
                mPointsReqState = 4;
                dealLeftPointsResult(null);
                LogUtils.e(TAG, "user points req error");
            }

            @Override
            public void onResponse () {
                super.onResponse();
                mPointsReqState = 3;
                // In this form, return code 3 leaves both the cache and the watchers untouched.
                if (getUserLeftPoints.getReturnCode() != 3)
                {
                    dealLeftPointsResult(getUserLeftPoints.getResult());
                }
            }
        };
        getUserLeftPoints.call();
        // Marks the query as running, which blocks further queries until a callback resets the
        // state.
        mPointsReqState = 2;
    }

    private void requestUserScore (Activity activity, VerifyListener callback)
    {
        if (mPointsReqState == 2 || mPointsReqState == 0)
            return;

        getUserLeftPoints = new UserPointsClient.UserLeftPointsCall()
        {
            @Override
            public void onError () {
                super.onError();
                mPointsReqState = 4;
                dealLeftPointsResult(null);
                LogUtils.e(TAG, "user points req error");
            }

            @Override
            public void onResponse () {
                super.onResponse();
                mPointsReqState = 3;
                // Return code 3 asks for verification instead of storing a result, so mScore keeps
                // its old value and no watcher is notified.
                if (getUserLeftPoints.getReturnCode() == 3)
                {
                    if (activity != null && callback != null)
                    {
                        callback.goVerify();
                    }
                }
                else
                {
                    dealLeftPointsResult(getUserLeftPoints.getResult());
                }
            }
        };
        getUserLeftPoints.call();
        mPointsReqState = 2;
    }

    private void requestUserScore (Fragment fragment, VerifyListener callback)
    {
        if (mPointsReqState == 2 || mPointsReqState == 0)
            return;

        getUserLeftPoints = new UserPointsClient.UserLeftPointsCall()
        {
            @Override
            public void onError () {
                super.onError();
                mPointsReqState = 4;
                dealLeftPointsResult(null);
                LogUtils.e(TAG, "user points req error");
            }

            @Override
            public void onResponse () {
                super.onResponse();
                mPointsReqState = 3;
                if (getUserLeftPoints.getReturnCode() == 3)
                {
                    if (fragment != null && callback != null)
                    {
                        callback.goVerify();
                    }
                }
                else
                {
                    dealLeftPointsResult(getUserLeftPoints.getResult());
                }
            }
        };
        getUserLeftPoints.call();
        mPointsReqState = 2;
    }

    /**
     * Starts a query without clearing the cache. It is skipped if a query is already running.
     */
    public void refreshUserScoreManual ()
    {
        requestUserScore();
    }

    /**
     * 处理积分查询结果
     * @param points    查询出来的积分结果
     */
    private void dealLeftPointsResult (Long points)
    {
        LogUtils.e(TAG, "user points req success, start checking...");
        if (points == null)
            LogUtils.e(TAG, "user points check fail, is null");
        else
            LogUtils.e(TAG, "user points check success, score is " + points);

        // The value is stored even when it is null. Watchers are then notified in the order they
        // were registered.
        mScore = points;
        if (watchers != null)
            for (int i = 0; i < watchers.size(); i++)
                watchers.get(i).onRefreshStanding(mScore);
        // Resetting to 3 here lets the next query start, even after the error path set 4.
        mPointsReqState = 3;
    }

    /**
     * 更新用户信息中的积分，并清空缓存的积分
     */
    public void updateGoldInPreference (Long score)
    {
        // The stored user is changed only when one exists, but the cache is cleared either way.
        // The next getUserLeftScore call therefore starts a query instead of returning the old
        // value.
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser != null)
        {
            bxSalesUser.setTotalPoint(score);
            BxSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
        }
        mScore = null;
    }

    @Override
    public void onLogin () {
        // A new session starts with fresh first-time flags and no cached score.
        resetFlags();
        mScore = null;
    }

    @Override
    public void onLogout () {
        // Same reset as on login, so a later user does not see this session's score or flags.
        resetFlags();
        mScore = null;
    }
}
