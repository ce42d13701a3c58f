/*
 * Each loader checks that the view is attached before starting an RPC and again in every callback,
 * so answers arriving after the view detaches never reach it. The circle, the pinned posts and the
 * posting right each pair a value with a loaded flag, because a null answer from the server still
 * counts as loaded. Categories are fetched anew on every call. getCircleName, the join button and
 * leaveCircle all use the kept circle, reading or changing its user relation id, the value that
 * decides membership.
 */
package com.sollevia.wybx.module.community.mvp.circledetail;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.community.BXCommunityCommonInfo;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.community.BXCommunityNewsType;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.module.community.event.CircleChangedEvent;
import com.sollevia.wybx.mvp.MvpRpcPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Loads the circle, its pinned posts, its categories and the posting right, and keeps the
 * circle, the pinned posts and the posting right so that a non-forced request shows them again
 * without asking the server. Joining and leaving update the kept circle and are announced with
 * a CircleChangedEvent.
 */
public class CircleDetailPresenter extends MvpRpcPresenter<CircleDetailContract.View> implements CircleDetailContract.Presenter {
    private final long circleId;
    /**
     * The circle as the server last answered it; null before the first answer or when the server
     * answered null.
     */
    private BXCommunityGroup group;
    /**
     * Set on the first successful answer even when it was null, so a non-forced call then replays
     * the kept value instead of asking again.
     */
    private boolean groupLoaded;
    private BXCommunityNewsList topNewsList;
    private boolean topNewsLoaded;
    private BXCommunityCommonInfo postAuthority;
    private boolean postAuthorityLoaded;

    public CircleDetailPresenter(long circleId) {
        this.circleId = circleId;
    }

    @Override
    public void getCircleInfo(boolean isForce) {
        // A kept circle, possibly null, is replayed without a request or any page-state call.
        if (!isForce && groupLoaded) {
            if (isViewAttached()) {
                getView().refreshCircleInfo(group);
            }
            return;
        }
        // Only a non-forced first load shows the loading state; a forced reload makes no
        // page-state call before its request.
        if (!isForce && isViewAttached()) {
            getView().pageLoading();
        }
        loadCircleInfo();
    }

    private void loadCircleInfo() {
        if (!isViewAttached()) {
            return;
        }
        manageRpcCallWithSubscriber(new CommunityService().getCommunityGroupInfo(circleId), new ErrorHandlingSubscriber<BXCommunityGroup>(getView().getContext()) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // The network error is shown only while no circle has been loaded, so a failed
                // forced reload leaves the shown circle in place.
                if (isViewAttached() && !groupLoaded) {
                    getView().networkError();
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (isViewAttached() && !groupLoaded) {
                    getView().networkError();
                }
            }

            @Override
            public void onSucceed(BXCommunityGroup bxCommunityGroup) {
                group = bxCommunityGroup;
                groupLoaded = true;
                if (isViewAttached()) {
                    // A null answer counts as loaded but shows the no-data state.
                    if (bxCommunityGroup == null) {
                        getView().noData();
                    } else {
                        getView().refreshCircleInfo(bxCommunityGroup);
                        getView().pageLoaded();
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

    @Override
    public void getTopNewsList(boolean isForce) {
        // Same replay rule as the circle: the kept pinned list, possibly null, goes back to the
        // view.
        if (!isForce && topNewsLoaded) {
            if (isViewAttached()) {
                getView().refreshTopNewsList(topNewsList);
            }
            return;
        }
        if (!isViewAttached()) {
            return;
        }
        // Only success and login failure reach the view from this request; no loading or error
        // state is called for the pinned posts.
        manageRpcCallWithSubscriber(new CommunityService().getCommunityTopNewsList24(circleId), new ErrorHandlingSubscriber<BXCommunityNewsList>(getView().getContext()) {
            @Override
            public void onSucceed(BXCommunityNewsList bxCommunityNewsList) {
                topNewsList = bxCommunityNewsList;
                topNewsLoaded = true;
                if (isViewAttached()) {
                    getView().refreshTopNewsList(bxCommunityNewsList);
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

    @Override
    public void getCategoryList() {
        if (!isViewAttached()) {
            return;
        }
        // Categories are not kept, so every call asks the server and hands its list to the view as
        // received.
        manageRpcCallWithSubscriber(new CommunityService().getCommunitNewsType(circleId), new ErrorHandlingSubscriber<List<BXCommunityNewsType>>(getView().getContext()) {
            @Override
            public void onSucceed(List<BXCommunityNewsType> newsTypes) {
                if (isViewAttached()) {
                    getView().refreshCategoryList(newsTypes);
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

    @Override
    public void getPostAuthority(boolean isForce) {
        if (!isForce && postAuthorityLoaded) {
            if (isViewAttached()) {
                getView().refreshPostAuthority(postAuthority);
            }
            return;
        }
        if (!isViewAttached()) {
            return;
        }
        // The posting right is requested without the circle id.
        manageRpcCallWithSubscriber(new CommunityService().getCommunityCommonInfo(), new ErrorHandlingSubscriber<BXCommunityCommonInfo>(getView().getContext()) {
            @Override
            public void onSucceed(BXCommunityCommonInfo info) {
                postAuthority = info;
                postAuthorityLoaded = true;
                if (isViewAttached()) {
                    getView().refreshPostAuthority(info);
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

    @Override
    public String getCircleName() {
        // Null before the circle has answered or when it answered null.
        return group != null ? group.getGroupName() : null;
    }

    private boolean isJoined() {
        Long relationId = group != null ? group.getGroupUserRelationId() : null;
        // Membership is a relation id that is neither null nor zero; 0 or null means not joined.
        return relationId != null && relationId != 0L;
    }

    @Override
    public void onClickJoinButton() {
        // Before the circle has loaded, the button does nothing.
        if (group == null) {
            return;
        }
        if (isJoined()) {
            if (isViewAttached()) {
                getView().showLeaveGroupDialog();
            }
        } else {
            // The click is recorded with the circle's id before the join request starts.
            BxsStatsUtils.recordClickEvent("CircleDetailPresenter", "jrqz", String.valueOf(group.getGroupId()));
            joinCircle();
        }
    }

    private void joinCircle() {
        if (!isViewAttached()) {
            return;
        }
        manageRpcCallWithSubscriber(new CommunityService().joinGroup(circleId), new ErrorHandlingSubscriber<Long>(getView().getContext()) {
            @Override
            public void onSucceed(Long relationId) {
                if (group != null) {
                    // Storing the returned relation id makes isJoined true for a non-zero id, so
                    // the next click on the button offers leaving instead.
                    group.setGroupUserRelationId(relationId);
                    if (isViewAttached()) {
                        getView().refreshCircleInfo(group);
                    }
                    // The event is posted only when a kept circle was updated.
                    EventBus.getDefault().post(new CircleChangedEvent());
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

    @Override
    public void leaveCircle() {
        if (!isViewAttached() || group == null) {
            return;
        }
        // Leaving is keyed by the current relation id, not by the circle id.
        manageRpcCallWithSubscriber(new CommunityService().leaveGroup(group.getGroupUserRelationId()), new ErrorHandlingSubscriber<Void>(getView().getContext()) {
            @Override
            public void onSucceed(Void aVoid) {
                // Clearing the relation id makes isJoined false, so the next click joins again.
                group.setGroupUserRelationId(null);
                if (isViewAttached()) {
                    getView().refreshCircleInfo(group);
                }
                // Posted whether or not the view is still attached, so listeners hear of the
                // change even after the view detaches.
                EventBus.getDefault().post(new CircleChangedEvent());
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
