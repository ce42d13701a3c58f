/*
 * Keeps the signed-in user's remaining points in a cache, fetches them from the points service on
 * demand, and reports each result to registered IStandingCallback listeners. Callers ask through
 * getUserLeftScore, which returns the cached value or null and starts a request when needed. The
 * answer arrives later through dispatchLeftScore, which fills the cache and notifies the
 * callbacks. updateUserScore reports share events to the service with a first-time flag per event
 * type; a successful report triggers a fresh points request and a toast with the points gained.
 * Login and logout clear the cache and reset all first-time flags.
 */
package com.sollevia.wybx.manage;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;

import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.common.BXReturnMsg;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.IUserPointsService;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.wybx.R;
import com.sollevia.wybx.interf.IStandingCallback;
import com.sollevia.wybx.interf.OnLoginListener;
import com.sollevia.wybx.interf.OnLogoutListener;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.wybx.BxsApplication;

public class StandingControl implements OnLoginListener, OnLogoutListener{

    public static final String TAG = StandingControl.class.getCanonicalName();
    private static StandingControl instance;
    private Context context;
    /**
     * Notified in insertion order on each dispatch; addStandingCallback does not check for
     * duplicates, so a callback added twice is called twice.
     */
    private List<IStandingCallback> standingCallbacks;
    /**
     * Holds the latest points request so its anonymous callbacks can read its return code and
     * result; each new request replaces it.
     */
    private IUserPointsService.GetUserLeftPoints pointsRequest;

    /**
     * One flag per share event type, true until the first event of that type is reported after
     * construction, login or logout.
     */
    private boolean signInFirstTime, authFirstTime, planbookFirstTime, learnFirstTime, insureFirstTime;
    // 2 while a request is running, 3 when finished, 4 after an error; 0 and 2 block new requests
    private int requestState = 3;

    /**
     * Last dispatched point count; null means not yet known, cleared, or the last request failed,
     * and getUserLeftScore treats null as a cue to request.
     */
    private Long leftScore = null;
    private StandingControl() {
        // Application context, used later to load the gain string and show the toast.
        context = BxsApplication.getInstance().getApplicationContext();
        if(standingCallbacks == null) {
            standingCallbacks = new ArrayList<IStandingCallback>();
        }
        resetFirstTimeFlags();
        // Registering here lets onLogin and onLogout clear the cache and flags whenever the user
        // changes.
        BxsApplication.getInstance().addLoginListener(this);
        BxsApplication.getInstance().addLogoutListener(this);
    }

    private void resetFirstTimeFlags() {
        signInFirstTime = true;
        authFirstTime = true;
        planbookFirstTime = true;
        learnFirstTime = true;
        insureFirstTime = true;
    }

    /**
     * Starts a points request unless one is running. On a normal response the score goes to
     * dispatchLeftScore. On return code 3 the fragment opens VerifyPhoneActivity with request code
     * 2001 and nothing is dispatched, so listeners hear nothing until a later request.
     */
    private void requestLeftPoints(final Fragment fragment) {
        if(requestState == 2 || requestState == 0) {
            return;
        }
        pointsRequest = new IUserPointsService.GetUserLeftPoints() {
            @Override
            public void onError() {
                super.onError();
                requestState = 4;
                dispatchLeftScore(null);
                LogUtils.e(TAG, "user points req error");
            }

            @Override
            public void onResponse() {
                super.onResponse();
                requestState = 3;
                // return code 3: the phone number has to be verified first
                if(pointsRequest.getReturnCode() == 3) {
                    if(fragment != null) {
                        VerifyPhoneActivity.jumpToForResult(fragment, 2001);
                    }
                } else dispatchLeftScore(pointsRequest.getResult());
            }
        };
        pointsRequest.call();
        // The state is set after call(), so the guard on 2 holds until onResponse or onError sets
        // 3 or 4.
        requestState = 2;
    }

    /**
     * Same flow as the fragment version, but the phone verification screen is opened from the
     * activity.
     */
    private void requestLeftPoints(final Activity activity) {
        if(requestState == 2 || requestState == 0) {
            return;
        }
        pointsRequest = new IUserPointsService.GetUserLeftPoints() {
            @Override
            public void onError() {
                super.onError();
                requestState = 4;
                dispatchLeftScore(null);
                LogUtils.e(TAG, "user points req error");
            }

            @Override
            public void onResponse() {
                super.onResponse();
                requestState = 3;
                // return code 3: the phone number has to be verified first
                if(pointsRequest.getReturnCode() == 3) {
                    if(activity != null) {
                        VerifyPhoneActivity.jumpToForResult(activity, 2001);
                    }
                } else dispatchLeftScore(pointsRequest.getResult());
            }
        };
        pointsRequest.call();
        requestState = 2;
    }

    /**
     * Variant with no screen to open: return code 3 is dropped without dispatching, leaving the
     * cache and listeners untouched.
     */
    private void requestLeftPoints() {
        if(requestState == 2 || requestState == 0) {
            return;
        }
        pointsRequest = new IUserPointsService.GetUserLeftPoints() {
            @Override
            public void onError() {
                super.onError();
                requestState = 4;
                dispatchLeftScore(null);
                LogUtils.e(TAG, "user points req error");
            }

            @Override
            public void onResponse() {
                super.onResponse();
                requestState = 3;
                if(pointsRequest.getReturnCode() != 3)
                    dispatchLeftScore(pointsRequest.getResult());
            }
        };
        pointsRequest.call();
        requestState = 2;
    }

    public static StandingControl getInstance() {
        if(instance == null) {
            instance = new StandingControl();
        }
        return instance;
    }

    public void addStandingCallback(IStandingCallback callback) {
        if(callback != null) {
            standingCallbacks.add(callback);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        BxsApplication.getInstance().removeLoginListener(this);
        BxsApplication.getInstance().removeLogoutListener(this);

    }

    /**
     * With reRequest the cache is cleared and null is always returned, so the fresh value reaches
     * callers only through IStandingCallback. Without it the cached value is returned, and a
     * request also starts when that value is null. For example, a first call returns null, and a
     * call made after the response returns the score.
     */
    public Long getUserLeftScore(Fragment fragment, boolean reRequest) {
        Long result = null;
        if(reRequest) {
            leftScore = null;
            requestLeftPoints(fragment);
        } else {
            if(leftScore == null) {
                requestLeftPoints(fragment);
            }
            result = leftScore;
        }
        return result;
    }

    /**
     * Activity counterpart of the fragment version, with the same cache rules.
     */
    public Long getUserLeftScore(Activity activity, boolean reRequest) {
        Long result = null;
        if(reRequest) {
            leftScore = null;
            requestLeftPoints(activity);
        } else {
            if(leftScore == null) {
                requestLeftPoints(activity);
            }
            result = leftScore;
        }
        return result;
    }

    /**
     * Same cache rules, but a verification return code is ignored instead of opening a screen.
     */
    public Long getUserLeftScore(boolean reRequest) {
        Long result = null;
        if(reRequest) {
            leftScore = null;
            requestLeftPoints();
        } else {
            if(leftScore == null) {
                requestLeftPoints();
            }
            result = leftScore;
        }
        return result;
    }

    /**
     * Stores the value, null included, and passes it to every callback. Setting state 3 at the end
     * lets the next request start, so after an error the error state 4 lasts only until this
     * returns.
     */
    private void dispatchLeftScore(Long left) {
        LogUtils.e(TAG, "user points req success, start checking...");
        if(left == null) LogUtils.e(TAG, "user points check fail, is null");
        else LogUtils.e(TAG, "user points check success, score is " + left);
        leftScore = left;
        if(standingCallbacks != null) {
            for(int i = 0; i < standingCallbacks.size(); i++) {
                standingCallbacks.get(i).onRefreshStanding(leftScore);
            }
        }
        requestState = 3;
    }

    /**
     * Clearing leftScore makes the next getUserLeftScore call fetch the new user's points.
     * Resetting the flags lets each event type be reported as first time again.
     */
    @Override
    public void onLogin() {
        resetFirstTimeFlags();
        leftScore = null;
    }

    @Override
    public void onLogout() {
        resetFirstTimeFlags();
        leftScore = null;
    }

    /**
     * Starts a request without clearing the cache; the result arrives only through the callbacks,
     * and nothing happens while a request is running.
     */
    public void refreshUserScoreManual() {
        requestLeftPoints();
    }

    /**
     * List.remove drops only the first occurrence, so a callback that was added twice stays
     * registered once.
     */
    public void removeStandingCallback(IStandingCallback callback) {
        if(callback != null && standingCallbacks.contains(callback)) {
            standingCallbacks.remove(callback);
        }
    }

    /**
     * Writes the total into the stored sales user and clears the cached score, so the next
     * getUserLeftScore call fetches from the service.
     */
    public void updateGoldInPreference(Long pointNum) {
        BXSalesUser salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if(salesUser != null) {
            salesUser.setTotalPoint(pointNum);
            BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
        }
        leftScore = null;
    }

    /**
     * Each case sends the current first-time flag and then clears it. For example, two AUTH events
     * in one session send true and then false, until login or logout resets the flags. Any other
     * type is only logged.
     */
    public void updateUserScore(ShareType shareType) {

        switch (shareType) {
            case AUTH:
                LogUtils.e(TAG, "event auth, is first time: " + authFirstTime);
                uploadScoreEvent(authFirstTime, ShareType.AUTH.getType());
                if(authFirstTime) authFirstTime = false;
                break;
            case INSURE:
                LogUtils.e(TAG, "event insure, is first time: " + insureFirstTime);
                uploadScoreEvent(insureFirstTime, ShareType.INSURE.getType());
                if(insureFirstTime) insureFirstTime = false;
                break;
            case LEARN:
                LogUtils.e(TAG, "event learn, is first time: " + learnFirstTime);
                uploadScoreEvent(learnFirstTime, ShareType.LEARN.getType());
                if(learnFirstTime) learnFirstTime = false;
                break;
            case PLANBOOK:
                LogUtils.e(TAG, "event planbook, is first time: " + planbookFirstTime);
                uploadScoreEvent(planbookFirstTime, ShareType.PLANBOOK.getType());
                if(planbookFirstTime) planbookFirstTime = false;
                break;
            case SIGN_IN:
                LogUtils.e(TAG, "event sign in, is first time: " + signInFirstTime);
                uploadScoreEvent(signInFirstTime, ShareType.SIGN_IN.getType());
                if(signInFirstTime) signInFirstTime = false;
                break;
            default:
                LogUtils.e(TAG, "wrong type");
                break;
        }
    }

    /**
     * The second argument receives the event type string from ShareType.getType(). A null result
     * in the response is ignored, and errors are only logged.
     */
    private void uploadScoreEvent(boolean firstTime, String toast) {
        new IUserPointsService.UpdateUserPoints() {
            @Override
            public void onError() {
                super.onError();
                LogUtils.e(TAG, "update score error");
            }

            @Override
            public void onResponse() {
                super.onResponse();
                BXReturnMsg bxReturnMsg = getResult();
                if(bxReturnMsg != null) {
                    handleUpdateScoreResult(bxReturnMsg);
                }
            }
        }.call(firstTime, toast);
    }

    /**
     * On success, refreshes the points cache and treats the result code as the number of points
     * gained. A code of "15" shows a toast for 15, while "", "0" or non-digit text such as "ok"
     * only logs. A failed result logs its message without refreshing.
     */
    private void handleUpdateScoreResult(BXReturnMsg result) {
        if(result.getIsSuccess()) {
            requestLeftPoints();
            String touristResultCode = result.getCode();
            boolean isPureNum = true;
            for(int i = 0; i < touristResultCode.length(); i++) {
                if(!Character.isDigit(touristResultCode.charAt(i))) {
                    isPureNum = false;
                    break;
                }
            }
            // An empty string passes the digit loop with isPureNum still true, so the isEmpty
            // check is what keeps parseInt from receiving it.
            int score = isPureNum && !touristResultCode.isEmpty() ? Integer.parseInt(touristResultCode) : 0;
            if(isPureNum && score > 0) {
                LogUtils.e(TAG, "update user score success, score is " + score);
                WyToastUtils.showGifToast(context, context.getResources().getString(R.string.gain_score, score));
            } else  {
                LogUtils.e(TAG, "result is not a number");
            }
        } else {
            LogUtils.e(TAG, "update user score failed, reason is " + result.getMsg());
        }

    }
}
