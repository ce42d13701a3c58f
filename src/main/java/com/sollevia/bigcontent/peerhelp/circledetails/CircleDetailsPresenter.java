/*
 * Drives the circle detail screen by fetching the circle's info, its paged news list, its pinned
 * top news and the user's posting rights through CommunityService. It keeps each last result in a
 * DataHolder and hands results and load states to the attached View2. Each public getter either
 * replays its cache to the view or calls a private load method. The load methods subscribe through
 * manageRpcCallWithSubscriber and re-check isViewAttached in every callback that touches the view,
 * because the reply arrives later. Join and leave update the relation id on the cached group and
 * announce the change with CircleStatusChangedEvent on the default EventBus.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.mvp.RxBasePresenter;
import com.sollevia.bigcontent.peerhelp.allcircles.DataHolder;
import com.sollevia.bxs.model.community.BXCommunityCommonInfo;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CircleDetailsPresenter extends RxBasePresenter<CircleDetailsContract.View2> implements CircleDetailsContract.Presenter {
    /**
     * Accumulated news pages. This stays null until the first successful load, which the error
     * callbacks use to tell a failed first load (full-page error) from a failed later page.
     */
    private DataHolder<List<BXCommunityNews>> newsListCache;
    /**
     * Last circle info, null until loaded. isJoinCircle, onClickJoinButton and leaveCircle all
     * read the relation id stored here.
     */
    private DataHolder<BXCommunityGroup> groupCache;
    private DataHolder<BXCommunityNewsList> topNewsCache;
    private DataHolder<BXCommunityCommonInfo> postAuthorityCache;
    /**
     * Passed unchanged to the news list request, together with circleId.
     */
    private int newsType;
    private long circleId;
    /**
     * Paging cursor sent with the news request: 0 asks for the first page, otherwise it holds the
     * timestamp of the last cached item.
     */
    private long newsTimestamp;

    public CircleDetailsPresenter(long circleId, int newsType) {
        this.circleId = circleId;
        this.newsType = newsType;
    }

    /**
     * Moves the cursor to the last cached item's timestamp, or back to 0 when nothing is cached.
     * For example, cached timestamps 900, 850, 700 give a cursor of 700 for the next page.
     */
    private void updateNewsTimestamp() {
        if (newsListCache == null
                || newsListCache.get() == null
                || newsListCache.get().size() == 0) {
            newsTimestamp = 0L;
            return;
        }
        List<BXCommunityNews> newsList = newsListCache.get();
        BXCommunityNews comunityNews = newsList.get(newsList.size() - 1);
        // A null last item leaves the previous cursor in place.
        if (comunityNews == null) return;
        newsTimestamp = comunityNews.getTimestamp();
    }

    /**
     * Requests one news page. True continues from the current cursor and appends; false restarts
     * at cursor 0 and replaces the cache once the reply arrives.
     */
    private void loadNewsList(final boolean isRefreshFlag) {
        if (!isViewAttached()) {
            return;
        }
        // Reset before the request is built, so a reload asks for the first page even when earlier
        // pages are cached.
        if (!isRefreshFlag) {
            newsTimestamp = 0L;
        }
        manageRpcCallWithSubscriber(new CommunityService().getCommunityNewsList31(newsTimestamp, circleId, newsType),
                new ErrorHandlingSubscriber<BXCommunityNewsList>(getView().getContext()) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        if (!isViewAttached()) return;
                        // Only an empty screen gets the network-error state; once any page is
                        // cached, a failed request leaves the shown list as it is.
                        if (newsListCache == null) {
                            getView().networkError(false, true);
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        if (!isViewAttached()) return;
                        if (newsListCache == null) {
                            getView().networkError(false, true);
                        }
                    }

                    @Override
                    public void onSucceed(BXCommunityNewsList bxCommunityNewsList) {
                        LogUtils.i("CategoryPresenterImpl", "getCommunityNewsList bxCommunityNewsList " + (bxCommunityNewsList != null ? bxCommunityNewsList : "null"));
                        if (newsListCache == null) {
                            newsListCache = new DataHolder<>();
                        }
                        // The held list is modified in place, so the cleared and appended list is
                        // the same object earlier handed to refreshNewsList.
                        List<BXCommunityNews> cacheList = newsListCache.get();
                        if (cacheList == null) {
                            cacheList = new ArrayList<>();
                        }
                        // A reload drops the old pages only here, after success, so a failed
                        // reload keeps the previous list.
                        if (!isRefreshFlag) {
                            cacheList.clear();
                        }
                        // A null reply or a null list inside it counts as an empty page.
                        List<BXCommunityNews> requestList = bxCommunityNewsList != null ? bxCommunityNewsList.getCommunityNewsList() : null;
                        if (requestList != null) {
                            cacheList.addAll(requestList);
                        }
                        newsListCache.set(cacheList);
                        // An empty page marks the end of the list. For example, appending to 20
                        // cached items and getting 0 back sets noMoreFlag true, so the view still
                        // gets the 20 items plus pageLoaded(true, false).
                        final boolean noMoreFlag = requestList == null || requestList.size() == 0;
                        // Must run after the cache is set, so that the next append starts after
                        // the newest last item.
                        updateNewsTimestamp();
                        if (isViewAttached()) {
                            // The choice uses the whole cache, not just this page, so noData
                            // appears only when nothing at all is cached.
                            if (cacheList.size() == 0) {
                                getView().noData(noMoreFlag, !noMoreFlag);
                            } else {
                                getView().refreshNewsList(newsListCache.get());
                                getView().pageLoaded(noMoreFlag, !noMoreFlag);
                            }
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        if (isViewAttached()) {
                            // The news path uses the two-flag login prompt; the other requests use
                            // the plain one.
                            getView().needLogin(false, true);
                        }
                    }
                });
    }

    /**
     * Fetches the circle info. On success it caches and shows the info and ends the loading state
     * started by getCircleInfo.
     */
    private void loadCircleInfo() {
        if (!isViewAttached()) {
            return;
        }
        manageRpcCallWithSubscriber(new CommunityService().getCommunityGroupInfo(circleId), new ErrorHandlingSubscriber<BXCommunityGroup>(getView().getContext()) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (!isViewAttached()) return;
                // As with the news list, the error state appears only when no circle info has ever
                // loaded.
                if (groupCache == null) {
                    getView().networkError(false, true);
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (!isViewAttached()) return;
                if (groupCache == null) {
                    getView().networkError(false, true);
                }
            }

            @Override
            public void onSucceed(BXCommunityGroup bxCommunityGroup) {
                LogUtils.i("CategoryPresenterImpl", "request circle info : " + (bxCommunityGroup != null ? bxCommunityGroup : "null"));
                if (groupCache == null) {
                    groupCache = new DataHolder<>();
                }
                // A null reply is still stored, so the holder exists and getCircleInfo(false) will
                // replay null instead of refetching.
                groupCache.set(bxCommunityGroup);
                if (isViewAttached()) {
                    getView().refreshCircleInfo(bxCommunityGroup);
                    getView().pageLoaded();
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

    /**
     * Fetches the pinned news for this circle. Only success and login failures are handled here,
     * so other errors get just the base subscriber's handling and no view state change.
     */
    private void loadTopNewsList() {
        if (!isViewAttached()) {
            return;
        }
        manageRpcCallWithSubscriber(new CommunityService().getCommunityTopNewsList24(circleId), new ErrorHandlingSubscriber<BXCommunityNewsList>(getView().getContext()) {
            @Override
            public void onSucceed(BXCommunityNewsList bxCommunityNewsList) {
                LogUtils.i("CategoryPresenterImpl", "request top news list :  " + (bxCommunityNewsList != null ? bxCommunityNewsList : "null"));
                if (topNewsCache == null) {
                    topNewsCache = new DataHolder<>();
                }
                topNewsCache.set(bxCommunityNewsList);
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

    /**
     * Fetches posting rights. The request carries no circle id, so the result is not tied to this
     * circle.
     */
    private void loadPostAuthority() {
        if (!isViewAttached()) {
            return;
        }
        manageRpcCallWithSubscriber(new CommunityService().getCommunityCommonInfo(), new ErrorHandlingSubscriber<BXCommunityCommonInfo>(getView().getContext()) {
            @Override
            public void onSucceed(final BXCommunityCommonInfo bxCommunityCommonInfo) {
                LogUtils.i("CategoryPresenterImpl", "request postAuthority :  " + (bxCommunityCommonInfo != null ? bxCommunityCommonInfo : "null"));
                if (postAuthorityCache == null) {
                    postAuthorityCache = new DataHolder<>();
                }
                postAuthorityCache.set(bxCommunityCommonInfo);
                if (isViewAttached()) {
                    getView().refreshPostAuthority(bxCommunityCommonInfo);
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

    /**
     * A forced call refetches without a loading indicator. Otherwise a cached group is replayed
     * straight to the view, and only the first load, with nothing cached, shows pageLoading.
     */
    @Override
    public void getCircleInfo(boolean isForce) {
        if (isForce) {
            loadCircleInfo();
        } else {
            if (groupCache != null) {
                if (isViewAttached())
                    getView().refreshCircleInfo(groupCache.get());
            } else {
                loadCircleInfo();
                if (isViewAttached()) {
                    // Called after the request is started; pageLoaded in the success callback ends
                    // this state.
                    getView().pageLoading(false, true);
                }
            }
        }
    }

    /**
     * Returns null until circle info has loaded, or when the loaded info was null.
     */
    @Override
    public String getCircleName() {
        if (groupCache == null || groupCache.get() == null) return null;
        return groupCache.get().getGroupName();
    }

    /**
     * Has three modes: true appends the next page, false reloads from the start, and null replays
     * the cache, loading the first page only if nothing was ever fetched.
     */
    @Override
    public void getNewsList(Boolean isRefresh) {
        if (isRefresh != null) {
            loadNewsList(isRefresh);
        } else {
            if (newsListCache != null) {
                List<BXCommunityNews> cacheList = newsListCache.get();
                if (isViewAttached()) {
                    if (cacheList == null || cacheList.size() == 0) {
                        // Cache replays report no further pages when the cache is empty and more
                        // pages when it is not, whatever the last request returned.
                        getView().noData(true, false);
                    } else {
                        getView().refreshNewsList(cacheList);
                        getView().pageLoaded(false, true);
                    }
                }
            } else {
                loadNewsList(false);
                if (isViewAttached()) {
                    getView().pageLoading(false, true);
                }
            }
        }
    }

    @Override
    public void getPostAuthority(boolean isForce) {
        // Loads when forced or never loaded before; otherwise the cached rights are replayed, even
        // if the cached value is null.
        if (isForce || postAuthorityCache == null) {
            loadPostAuthority();
        } else {
            if (isViewAttached()) {
                getView().refreshPostAuthority(postAuthorityCache.get());
            }
        }
    }

    @Override
    public void getTopNewsList(boolean isForce) {
        // Follows the same cache-or-load rule as getPostAuthority.
        if (isForce || topNewsCache == null) {
            loadTopNewsList();
        } else {
            if (isViewAttached()) {
                getView().refreshTopNewsList(topNewsCache.get());
            }
        }
    }

    /**
     * Follows the given user and passes the server's Boolean result to refreshAttention.
     */
    @Override
    public void goAttention(String userId) {
        if (!isViewAttached()) {
            return;
        }
        manageRpcCallWithSubscriber(new CommunityService().focusUser(userId), new ErrorHandlingSubscriber<Boolean>(getView().getContext()) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (!isViewAttached()) return;
                // This check looks at groupCache, so a failed follow shows the network error only
                // while circle info has never loaded.
                if (groupCache == null) {
                    getView().networkError(false, true);
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (!isViewAttached()) return;
                if (groupCache == null) {
                    getView().networkError(false, true);
                }
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                if (isViewAttached()) {
                    getView().refreshAttention(aBoolean);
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

    /**
     * Membership means a non-null, non-zero relation id on the cached group. Null or 0 gives
     * false, 42 gives true, and with no cached group the result is false.
     */
    @Override
    public boolean isJoinCircle() {
        if (groupCache == null || groupCache.get() == null) return false;
        Long id = groupCache.get().getGroupUserRelationId();
        return id != null && !id.equals(Long.valueOf(0));
    }


    @Override
    public void joinCircle(final boolean isFrom) {
        if (!isViewAttached()) {
            return;
        }
        manageRpcCallWithSubscriber(new CommunityService().joinGroup(circleId), new ErrorHandlingSubscriber<Long>(getView().getContext()) {
            @Override
            public void onSucceed(Long relationId) {
                // The new relation id is written into the cached group so that isJoinCircle turns
                // true. With no cached group, nothing is updated, shown or posted.
                if (groupCache != null && groupCache.get() != null) {
                    BXCommunityGroup communityGroup = groupCache.get();
                    communityGroup.setGroupUserRelationId(relationId);
                    if (isViewAttached()) {
                        getView().refreshCircleInfo(communityGroup);
                        getView().showNotificationDialog();
                        if (isFrom) {
                            getView().refreshJumpToPostTopic();
                        }
                    }
                    // Posted whether or not the view is still attached, so listeners elsewhere
                    // still learn of the change.
                    EventBus.getDefault().post(new CircleStatusChangedEvent());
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
        if (!isViewAttached()) {
            return;
        }
        // Leaving needs the relation id from the cached group, so without cached info nothing is
        // sent.
        if (groupCache == null || groupCache.get() == null) {
            return;
        }
        manageRpcCallWithSubscriber(new CommunityService().leaveGroup(groupCache.get().getGroupUserRelationId()),
                new ErrorHandlingSubscriber<Void>(getView().getContext()) {
                    @Override
                    public void onSucceed(Void aVoid) {
                        // The holder is read again at reply time. Clearing the id to null makes
                        // isJoinCircle return false.
                        groupCache.get().setGroupUserRelationId(null);
                        if (isViewAttached()) {
                            getView().refreshCircleInfo(groupCache.get());
                        }
                        EventBus.getDefault().post(new CircleStatusChangedEvent());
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

    /**
     * A member gets the leave confirmation dialog, and leaving is then up to the view calling
     * leaveCircle. For a non-member, the click is recorded with the group id and the join runs
     * with the flag false, so no jump to posting follows.
     */
    @Override
    public void onClickJoinButton() {
        if (groupCache == null || groupCache.get() == null) return;
        BXCommunityGroup group = groupCache.get();
        Long id = group.getGroupUserRelationId();
        if (id != null && !id.equals(Long.valueOf(0))) {
            if (isViewAttached()) {
                getView().showLeaveGroupDialog();
            }
        } else {
            if (group != null) {
                BxsStatsUtils.recordClickEvent("CategoryPresenterImpl", "jrqz", String.valueOf(group.getGroupId()));
            }
            joinCircle(false);
        }
    }
}
