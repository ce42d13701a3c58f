/*
 * Loads and caches the circle screen's data for one category and reports page states to the
 * attached view. Each loader does nothing while no view is attached, because the subscriber needs
 * the view's context. Otherwise it starts a CommunityService call through
 * manageRpcCallWithSubscriber. The success callback stores the result in a DataHolder field, which
 * later calls reuse as a cache. News paging is driven by newsLastTimestamp, which is taken from
 * the last cached item after each successful news load.
 */
package com.sollevia.bigcontent.peerhelp.circle;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.mvp.RxBasePresenter;
import com.sollevia.bigcontent.peerhelp.allcircles.DataHolder;
import com.sollevia.bigcontent.peerhelp.circledetails.PeerHelpCircleDetailsActivity;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityGroupList;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.bxs.model.community.BXCommunitySubBanner;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.bigcontent.R;

public class PeerHelpCirclePresenter extends RxBasePresenter<PeerHelpCircleContract.View>
        implements PeerHelpCircleContract.Presenter {

    // 圈子类别
    private long categoryId;

    /**
     * Cursor sent with every news request. A restarting load resets it to 0 before the request.
     */
    private long newsLastTimestamp;//3.1接口，最后一条资讯的时间戳

    /**
     * Null until the first successful news load. The network-error callbacks use that null to
     * decide whether the view has anything to show.
     */
    private DataHolder<List<BXCommunityNews>> newsList;

    private DataHolder<List<BXCommunityGroup>> recommendCircleList;

    private DataHolder<BXCommunitySubBanner> recommendTopics;

    public PeerHelpCirclePresenter(long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Takes the timestamp of the last cached news item, or 0 when nothing is cached. Example:
     * cached timestamps 300, 200, 150 give 150. If the last item is null, the method returns early
     * and the previous cursor stays.
     */
    private void updateNewsLastTimestamp() {
        long timestamp = 0;
        if (newsList != null && newsList.get() != null && newsList.get().size() != 0) {
            List<BXCommunityNews> list = newsList.get();
            BXCommunityNews communityNews = list.get(list.size() - 1);
            if (communityNews == null) {
                return;
            }
            timestamp = communityNews.getTimestamp();
        }
        newsLastTimestamp = timestamp;
    }

    /**
     * With refresh true, the current cursor is kept and the new page is appended. With false, the
     * cursor is reset to 0 and the cached list is replaced on success.
     */
    private void loadNewsList(boolean refresh) {
        if (!isViewAttached()) return;

        if(!refresh) {
            newsLastTimestamp = 0;
        }
        manageRpcCallWithSubscriber(new CommunityService().getCommunityNewsList31(newsLastTimestamp, categoryId, 0),
                new ErrorHandlingSubscriber<BXCommunityNewsList>(getView().getContext()) {
                    @Override
                    public void onSucceed(BXCommunityNewsList bxCommunityNewsList) {
                        LogUtils.i("CategoryPresenterImpl","getCommunityNewsList bxCommunityNewsList "+(bxCommunityNewsList != null ? bxCommunityNewsList : "null"));

                        if (newsList == null) {
                            newsList = new DataHolder<>();
                        }
                        List<BXCommunityNews> list = newsList.get();
                        // noMore stays true unless this response brought at least one item. The
                        // page flags sent to the view come straight from it.
                        boolean noMore = true;
                        if (list == null) {
                            list = new ArrayList<>();
                        }

                        // On a restarting load the old items are dropped only here, once a
                        // response has arrived, so a failed request leaves the cached list as it
                        // was.
                        if (!refresh) {
                            list.clear();
                        }
                        List<BXCommunityNews> newLists = bxCommunityNewsList != null ? bxCommunityNewsList.getCommunityNewsList() : null;
                        if (newLists != null) {
                            list.addAll(newLists);
                        }
                        // Set back even when it is the same list object, because a list created
                        // just above must be stored on the first load.
                        newsList.set(list);
                        if (newLists != null && newLists.size() != 0) {
                            noMore = false;
                        }
                        // Runs after the merge, so the cursor points at the last item now cached.
                        updateNewsLastTimestamp();
                        if (isViewAttached()) {
                            // Example: a load-more that returns 0 items onto 20 cached ones skips
                            // noData and calls pageLoaded(true, false). A first load returning 5
                            // items calls pageLoaded(false, true). A restart returning nothing
                            // calls noData(true, false).
                            if (list.size() == 0) {
                                getView().noData(noMore, !noMore);
                            } else {
                                getView().refreshNewsList(newsList.get());
                                getView().pageLoaded(noMore, !noMore);
                            }
                        }
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        // 只有尚未加载过数据时才显示网络异常
                        if (isViewAttached() && newsList == null) {
                            getView().networkError(false, true);
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        if (isViewAttached() && newsList == null) {
                            getView().networkError(false, true);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // Unlike the network errors, a verification failure asks for login even
                        // when news is already cached.
                        if (isViewAttached()) {
                            getView().needLogin(false, true);
                        }
                    }
                });
    }

    /**
     * The recommended list is replaced as a whole on each success. If the response is null, null
     * is stored and passed to the view unchanged.
     */
    private void loadRecommendCircles() {
        if (!isViewAttached()) return;

        manageRpcCallWithSubscriber(new CommunityService().getRecommendGroupListFor31(),
                new ErrorHandlingSubscriber<BXCommunityGroupList>(getView().getContext()) {
                    @Override
                    public void onSucceed(BXCommunityGroupList bxCommunityGroupList) {
                        LogUtils.i("CategoryPresenterImpl", "request recommendCircle "+(bxCommunityGroupList != null ? bxCommunityGroupList : "null"));

                        if (recommendCircleList == null) {
                            recommendCircleList = new DataHolder<>();
                        }
                        recommendCircleList.set(bxCommunityGroupList != null ? bxCommunityGroupList.getRecommentGroupList() : null);
                        if (isViewAttached()) {
                            getView().refreshRecommendCircle(recommendCircleList.get());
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
     * Cached like the circles. A null banner is stored and forwarded as is, and the view is told
     * the page has loaded.
     */
    private void loadRecommendTopics() {
        if (!isViewAttached()) return;

        manageRpcCallWithSubscriber(new CommunityService().getCommunitySubBanner(),
                new ErrorHandlingSubscriber<BXCommunitySubBanner>(getView().getContext()) {
                    @Override
                    public void onSucceed(BXCommunitySubBanner bxCommunityRecommendTags) {
                        LogUtils.i("CategoryPresenterImpl", "request recommendTopics "+(bxCommunityRecommendTags != null ? bxCommunityRecommendTags : "null"));

                        if (recommendTopics == null) {
                            recommendTopics = new DataHolder<>();
                        }
                        recommendTopics.set(bxCommunityRecommendTags);
                        if (isViewAttached()) {
                            getView().refreshRecommendTopics(bxCommunityRecommendTags);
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

    @Override
    public void getNewsList(Boolean refresh) {
        if (refresh != null) {
            loadNewsList(refresh);
        } else {
            if (newsList != null) {
                List<BXCommunityNews> list = newsList.get();
                if (isViewAttached()) {
                    if (list != null && list.size() != 0) {
                        getView().refreshNewsList(list);
                        getView().pageLoaded(false, true);
                    } else {
                        getView().noData(true, false);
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
    public void getRecommendCircle(boolean refresh) {
        if (!refresh && recommendCircleList != null) {
            if (!isViewAttached()) return;
            getView().refreshRecommendCircle(recommendCircleList.get());
        }
        loadRecommendCircles();
    }

    @Override
    public void getRecommendTopic(boolean refresh) {
        if (refresh || recommendTopics == null) {
            loadRecommendTopics();
        } else {
            if (isViewAttached()) {
                getView().refreshRecommendTopics(recommendTopics.get());
            }
        }
    }

    @Override
    public void joinCircle(final BXCommunityGroup circle) {
        if (!isViewAttached()) return;
        if (circle == null || circle.getGroupId() == null) {
            return;
        }
        manageRpcCallWithSubscriber(new CommunityService().joinGroup(circle.getGroupId()), new ErrorHandlingSubscriber<Long>(getView().getContext()) {
            @Override
            public void onSucceed(Long relationId) {
                if (recommendCircleList == null) {
                    return;
                }
                List<BXCommunityGroup> list = recommendCircleList.get();
                if (list == null) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    BXCommunityGroup communityGroup = list.get(i);
                    if (communityGroup == null) {
                        continue;
                    }
                    if (circle.getGroupId().equals(communityGroup.getGroupId())) {
                        // Changes the cached object in place, so later displays from the cache
                        // carry the relation id.
                        communityGroup.setGroupUserRelationId(relationId);
                        if (isViewAttached()) {
                            getView().refreshAnimation(communityGroup);
                            BxsToastUtils.showLongToast(getView().getContext().getResources().getString(R.string.peer_circle_join_success));
                        }
                        return;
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
    public void enterCircle(BXCommunityGroup circle) {
        if (!isViewAttached()) return;
        if (circle!=null) {
            PeerHelpCircleDetailsActivity.jumpTo(getView().getContext(),circle.getGroupId());
        }
    }
}
