/*
 * Presenter for the all-circles screen: fetches the followed and recommended group lists, caches
 * the last successful result, and pushes it to the attached view as loading, loaded, empty,
 * network-error or login-required states. getCircles chooses between the cache and a fresh
 * request, and a failed request falls back to the cache when one exists. joinCircle sends a join
 * request and, on success, marks the matching recommended group in the cache and redraws that
 * section. View calls are guarded by isViewAttached because responses may arrive after the view
 * detaches.
 */
package com.sollevia.bigcontent.peerhelp.allcircles;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.mvp.RxBasePresenter;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.peerhelp.circledetails.PeerHelpCircleDetailsActivity;
import com.sollevia.bxs.constant.StatusCodes;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityGroupList;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;

import java.util.List;

public class CirclePresenterImpl extends RxBasePresenter<CircleContract.View2>
        implements CircleContract.Presenter {
    /**
     * Stays null until the first successful load; afterwards it is non-null even if the response
     * body was null, which is how getCircles and the error handlers tell never loaded from loaded.
     */
    private DataHolder<BXCommunityGroupList> cachedGroupList;

    private void loadCircles() {
        // The request needs the view's Context for its subscriber, so nothing is sent while
        // detached.
        if (!isViewAttached()) return;
        manageRpcCallWithSubscriber(new CommunityService().getCommunityGroupListFor28(
                StatusCodes.ALIAS_20), new ErrorHandlingSubscriber<BXCommunityGroupList>(getView().getContext()) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // An error is shown only when nothing is cached; otherwise the screen shows the
                // earlier data again, which also ends a pull-to-refresh.
                if (isViewAttached()) {
                    if (cachedGroupList == null) {
                        getView().networkError();
                    } else {
                        getCircles(false);
                    }
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                // Handled the same way as API errors.
                super.onHttpError(httpError);
                if (isViewAttached()) {
                    if (cachedGroupList == null) {
                        getView().networkError();
                    } else {
                        getCircles(false);
                    }
                }
            }

            @Override
            public void onSucceed(BXCommunityGroupList data) {
                LogUtils.i("CirclePresenterImpl", "community group list is " + (data != null ? data : "null"));
                if (cachedGroupList == null) {
                    cachedGroupList = new DataHolder<>();
                }
                // A null response is still stored, so a later cached read reports noData rather
                // than reloading.
                cachedGroupList.set(data);

                List<BXCommunityGroup> followGroups = data != null ? data.getFollowGroupList
                        () : null;
                List<BXCommunityGroup> recommendGroups = data != null ? data
                        .getRecommentGroupList() : null;

                if (isViewAttached()) {
                    // Example: 0 followed and 0 recommended groups, or both lists null, shows the
                    // empty state; one followed group and no recommended ones fills the page.
                    if (isListEmpty(followGroups) && isListEmpty(recommendGroups)) {
                        getView().noData();
                    } else {
                        getView().refreshMyCircles(followGroups);
                        getView().refreshRecommendCircle(recommendGroups);
                        getView().pageLoaded();
                    }
                }
                // Runs even when the view is detached, with the followed list or null.
                CircleRedPointManager.INSTANCE.clearUseless(data != null ? data.getFollowGroupList() : null);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (isViewAttached()) {
                    getView().needLogin();
                }
            }
        });
    }

    private boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    @Override
    public void enterCircle(BXCommunityGroup communityGroup) {
        // A detached view or null group makes this a no-op.
        if (!isViewAttached() || communityGroup == null) {
            return;
        }
        // Opens the details screen for the group's id.
        PeerHelpCircleDetailsActivity.jumpTo(getView().getContext(), communityGroup
                .getGroupId());
    }

    @Override
    public void getCircles(boolean forceRefresh) {
        if (forceRefresh) {
            loadCircles();
        } else {
            // Cache hit: render from memory without a request.
            if (cachedGroupList != null) {
                BXCommunityGroupList data = cachedGroupList.get();
                if (isViewAttached()) {
                    List<BXCommunityGroup> followGroups = data != null ? data.getFollowGroupList() :
                            null;
                    List<BXCommunityGroup> recommendGroups = data != null ? data
                            .getRecommentGroupList() : null;

                    if (isViewAttached()) {
                        if (isListEmpty(followGroups) && isListEmpty(recommendGroups)) {
                            getView().noData();
                        } else {
                            getView().refreshMyCircles(followGroups);
                            getView().refreshRecommendCircle(recommendGroups);
                            getView().pageLoaded();
                        }
                    }
                    getView().refreshMyCircles(data != null ? data.getFollowGroupList() : null);
                    getView().refreshRecommendCircle(data != null ? data.getRecommentGroupList() : null);
                }
            } else {
                // First load: the request is started, then the loading state is shown; the result
                // replaces it through the subscriber.
                loadCircles();
                if (isViewAttached()) {
                    getView().pageLoading();
                }
            }
        }
    }

    @Override
    public void joinCircle(BXCommunityGroup communityGroup) {
        // A null group id is rejected before any request because it is sent to the service and
        // compared later.
        if (!isViewAttached() || communityGroup == null || communityGroup.getGroupId() == null) {
            return;
        }
        manageRpcCallWithSubscriber(new CommunityService().joinGroup(communityGroup.getGroupId
                ()), new ErrorHandlingSubscriber<Long>(getView().getContext()) {
            @Override
            public void onSucceed(Long groupUserRelationId) {
                // Without a cache there is nothing to update, so a successful join shows no
                // refresh or toast.
                if (cachedGroupList != null) {
                    BXCommunityGroupList groupList = cachedGroupList.get();
                    if (groupList == null || groupList.getRecommentGroupList() == null) {
                        return;
                    }
                    List<BXCommunityGroup> groups = groupList.getRecommentGroupList();
                    // Only the first recommended group with the same id gets the relation id; the
                    // change is made on the cached object, so later cached reads see it too.
                    for (int i = 0; i < groups.size(); i++) {
                        BXCommunityGroup bxCommunityGroup = groups.get(i);
                        if (bxCommunityGroup != null && communityGroup.getGroupId().equals
                                (bxCommunityGroup.getGroupId())) {
                            bxCommunityGroup.setGroupUserRelationId(groupUserRelationId);
                            break;
                        }
                    }
                    if (isViewAttached()) {
                        getView().refreshRecommendCircle(groups);
                        BxsToastUtils.showLongToast(getView().getContext().getResources()
                                .getString(R.string.community_group_already_join));
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (isViewAttached()) {
                    getView().needLogin();
                }
            }
        });
    }
}
