/*
 * List presenter for the study-focus page. It loads focus info through the ListPresenter call
 * management and decides whether remote data differs from the copy cached in global preferences.
 * It also runs follow actions through CommunityService. Results go to the attached StudyFocusView
 * and to toasts. A verification error sends the view to verification: true from the header-card
 * follow, false from the recommendation follows. A successful follow inside the colleague
 * recommendations reloads that recommendation block with the same list, page and position.
 */
package com.sollevia.bigcontent.study.fragment.studyfocus;

import android.text.TextUtils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.bxs.model.community.BXColleagueFocusInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.community.BXCommunityUserList;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.bxs.service.api.LearningObservableService;
import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import java.util.List;

import javax.inject.Inject;
import com.sollevia.bigcontent.R;

public class StudyFocusPresenter extends ListPresenter<StudyFocusView, BXBigContentFocusInfo> {
    /**
     * Used only to serialize both sides in compareCacheData.
     */
    private JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    @Inject
    public StudyFocusPresenter() {
    }

    public void getFocusInfo(long userId, boolean fromRefresh) {
        // For example, userId 42 gives true, while 0 or a negative id gives false. The flag goes
        // to manageRpcCall along with fromRefresh.
        boolean needAccurate = userId > 0;
        manageRpcCall(new LearningObservableService().getFocusInfo(userId), fromRefresh, needAccurate);
    }

    /**
     * 远端数据与缓存数据比较
     *
     * @param remotelyData 远端数据
     * @return true:不同   false:相同
     */
    public boolean compareCacheData(BXBigContentFocusInfo remotelyData) {
        // A null remote value or an empty cache both fall through to true, so callers treat
        // missing data as changed.
        if (remotelyData != null) {
            BXBigContentFocusInfo cacheData = GlobalPreferencesManager.getInstance().getStudyFocusPreference().get();
            if (cacheData != null){
                // Equality is on the serialized JSON text, so any field difference that reaches
                // the JSON, including list order, counts as changed.
                return !TextUtils.equals(jsonConverter.toJson(cacheData), jsonConverter.toJson(remotelyData));
            }
        }
        return true;
    }

    public void processFocusClick(final BXBigContentHostCard userInfoBean) {
        manageRpcCallWithSubscriber(new CommunityService().focusUser(userInfoBean.getUserUuid()), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                // Starts as the failure message. Only a true result with an attached view switches
                // it to success after updating the view. A true result while detached returns with
                // no toast, and a false result shows the failure toast even when detached.
                int message = R.string.follow_fail;
                if (aBoolean) {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().focusSucceed(userInfoBean);
                    message = R.string.follow_success;
                }
                BxsToastUtils.showShortToast(message);
            }

            @Override
            public void onVerifyError() {
                // The base handling runs first, and the view jump happens only while a view is
                // attached.
                super.onVerifyError();
                if (isViewAttached()) {
                    getView().jumpToVerify(true);
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // The failure toast is shown after the base error handling, whether or not a view
                // is attached.
                BxsToastUtils.showShortToast(R.string.follow_fail);
            }
        });
    }

    // 获取已关注的专家
    public void getExpertAlreadyFocus() {
        manageRpcCallWithSubscriber(new CommunityService().getFocusCommunityUserList(20), new ErrorHandlingSubscriber<BXCommunityUserList>() {
            @Override
            public void onSucceed(BXCommunityUserList bxCommunityUserList) {
                // A null list response or a detached view is ignored, so the header keeps its
                // previous content.
                if (bxCommunityUserList != null && isViewAttached()){
                    getView().showFocusHeader(bxCommunityUserList.getCommunityUserList());
                }
            }
        });
    }

    //获取同业推荐的关注用户列表
    public void getColleagueFocusUserList(List<Long> list, int page, final int position) {
        // position is not used in the request. It is passed back unchanged so the view knows which
        // recommendation block to replace.
        manageRpcCallWithSubscriber(new CommunityService().getColleagueFocusUserList(list, page),
                new ErrorHandlingSubscriber<BXColleagueFocusInfo>() {
                    @Override
                    public void onSucceed(BXColleagueFocusInfo response) {
                        if (isViewAttached()){
                            getView().updateRecommendList(response, position);
                        }
                    }
                });
    }

    // 同业推荐中单个用户的关注
    public void recommendItemFocusUser(final List<Long> list, final int page, final int position, BXCommunityUserInfo userInfo) {
        manageRpcCallWithSubscriber(new CommunityService().focusUser(userInfo.getUserUuid()),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean result) {
                        // The reload below runs even when the view is detached, and a false result
                        // leaves the recommendation list unreloaded.
                        if (isViewAttached()){
                            getView().recommendFocusSucceed(result);
                        }
                        if (result) {
                            getColleagueFocusUserList(list, page, position);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        if (isViewAttached()){
                            getView().jumpToVerify(false);
                        }
                    }
                });
    }

    // 同业推荐中的全部关注
    public void batchFocusUser(final List<Long> list, List<String> userList, final int page, final int position) {
        // Same flow as the single follow, except that all given user ids are followed in one
        // request before the reload.
        manageRpcCallWithSubscriber(new CommunityService().batchFocusUser(userList),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean result) {
                        if (isViewAttached()){
                            getView().recommendAllFocusSucceed(result);
                        }
                        if (result) {
                            getColleagueFocusUserList(list, page, position);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        // Passes false, the same as the single recommendation follow, to separate
                        // these paths from the header follow.
                        super.onVerifyError();
                        if (isViewAttached()){
                            getView().jumpToVerify(false);
                        }
                    }
                });
    }
}
