/*
 * Serves a learning discover tab's list and card clicks. It fetches recommend-card pages through
 * several endpoint variants and passes each request to the inherited call manager with a refresh
 * flag, a load-more flag and an id. onClick turns a Message from the view into navigation, a stats
 * event, or a follow, stance or focus RPC. The message's what code picks the action, obj carries
 * the payload, and arg1/arg2 carry positions. A cached page is kept in preferences per sub-tab.
 * The only instance state is a JSON converter used to compare tab lists, and every callback checks
 * getView() for null before using the view.
 */
package com.sollevia.bigcontent.study.fragment.discovertab;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.activity.StudyQaContainerActivity;
import com.sollevia.bigcontent.study.activity.StudyQuestionActivity;
import com.sollevia.bigcontent.study.activity.StudyRecentReviewActivity;
import com.sollevia.bigcontent.study.activity.expertfocus.MvpExpertFocusActivity;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.base.mvp.list.ExtraListPresenter;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskArgumentRelation;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioDetail;
import com.sollevia.bxs.model.bigContent.BXBigContentDailyReadingCardItem;
import com.sollevia.bxs.model.bigContent.BXBigContentDislikeInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.bxs.model.bigContent.BXBigContentHotTopicCard;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendList;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.model.bigContent.BXBigContentSpecialTopic;
import com.sollevia.bxs.model.bigContent.BXLargeVideoCard;
import com.sollevia.bxs.model.community.BXCommunityNewsSubject;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.learning.BXLearningExpertConsultWrapper;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.api.LearningObservableService;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.model.ArticleRecommendPage;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.module.utils.FollowQuestionManager;
import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Binds the list presenter to MvpDiscoverTabView and to BXBigContentRecommendList pages, so the
 * fetch methods below deliver that type to the inherited list handling.
 */
public class DiscoverTabPresenter extends ExtraListPresenter<MvpDiscoverTabView, BXBigContentRecommendList> {
    /**
     * Passed as the page name in every recordClickEvent call here, so all click stats from this
     * presenter are filed under the fragment's name.
     */
    private static final String TAG = "MvpDiscoverTabFragment";

    /**
     * Used only by checkSubTabChange to turn tab lists into comparable strings.
     */
    private JsonConverter jsonConverter;

    @Inject
    public DiscoverTabPresenter() {
        // Takes the converter from the shared provider once, at injection time.
        jsonConverter = JsonConverterProvider.jsonConverter();
    }

    /**
     * 获取推荐列表数据
     */
    public void getRecommendCardList(Context context, boolean isRefresh, Long tabType, int pageIndex, Long recommendId, Long subTabId) {
        // The load-more flag is pageIndex > 1, so page 1 counts as a first load and page 3 gives
        // true. The city code is read from the context and sent with the request, and subTabId is
        // the id handed to manageRpcCall.
        manageRpcCall(new LearningObservableService().getRecommendCardList(tabType, pageIndex, recommendId, BxSalesUserUtils.getCityCode(context)), isRefresh, pageIndex > 1, subTabId);
    }

    /**
     * 获取推荐列表数据
     */
    public void getRecommendCardListV53(Context context, boolean isRefresh, Long tabType, int pageIndex, Long subTabId) {
        // Same page rule as getRecommendCardList, but this endpoint takes no recommendId.
        manageRpcCall(new LearningObservableService().getRecommendCardListV53(tabType, pageIndex, BxSalesUserUtils.getCityCode(context)), isRefresh, pageIndex > 1, subTabId);
    }

    /**
     * 获取推荐列表数据
     */
    public void getGeneralLearningListByTabId(boolean isRefresh, Long tabId, Long subTabId, Long tabType, Long recommendId, Long requestType) {
        // Here the load-more flag is simply !isRefresh rather than a page test. tabId, not
        // subTabId, is the id given to manageRpcCall, and subTabId only goes into the request.
        manageRpcCall(new LearningObservableService().getGeneralLearningListByTabId(tabId, subTabId, tabType, recommendId, requestType), isRefresh, !isRefresh, tabId);
    }

    /**
     * 获取推荐列表数据
     */
    public void getRecommendCardListV58(Context context, boolean isRefresh, Long tab, Long recommendId, Long subTabId, Integer mFilterLabel) {
        // The load-more flag comes from !isRefresh, the filter label is forwarded unchanged, and
        // subTabId is the id given to manageRpcCall.
        manageRpcCall(new LearningObservableService().getRecommendCardListV58(tab, recommendId, BxSalesUserUtils.getCityCode(context), mFilterLabel), isRefresh, !isRefresh, subTabId);
    }

    /**
     * 上报大视频卡片播放
     */
    public void addLargeVideoCardPlayTime(Long largeVideoCardId) {
        // Reports the play without waiting on a result: onSucceed is empty, so any failure is left
        // to the subscriber's default handling. Called from case 91 of onClick after the card is
        // opened.
        manageRpcCallWithSubscriber(new LearningObservableService().addLargeVideoCardPlayTime(largeVideoCardId), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean response) {

            }
        });
    }

    /**
     * 推荐用户关注
     */
    public void processRecommendFocus(Message message) {
        // Any payload that is not a BXCommunityUserInfo is ignored. The stats event is recorded
        // before the RPC starts, so it is logged even if the focus call fails.
        if (message.obj instanceof BXCommunityUserInfo) {
            final BXCommunityUserInfo user = (BXCommunityUserInfo) message.obj;
            BxsStatsUtils.recordClickEvent(TAG, "gz_drtj", user.getUserUuid());
            manageRpcCallWithSubscriber(new CommunityService().focusUser(user.getUserUuid()), new ErrorHandlingSubscriber<Boolean>() {
                @Override
                public void onSucceed(Boolean isFocus) {
                    // A null result does nothing. Otherwise the view gets the returned flag
                    // together with the user, so it can update that user's card.
                    if (isFocus == null) return;
                    if (getView() != null) getView().focusSuccess(isFocus, user);
                }

                @Override
                public void onVerifyError() {
                    // Runs the base verify handling first, then sends the view to verification if
                    // it is still attached.
                    super.onVerifyError();
                    if (getView() != null) {
                        getView().jumpToVerify();
                    }
                }
            });
        }
    }

    /**
     * 推荐问答跳转到学习问答页
     */
    private void openStudyQuestion(Context context) {
        // Reached through case 44. It opens the question page and records the "qdgd" event.
        StudyQuestionActivity.jumpTo(context);
        BxsStatsUtils.recordClickEvent(TAG, "qdgd");
    }

    /**
     * 跳转到个人主页
     */
    private void openUserProfile(Context context, android.os.Message message) {
        // Non-user payloads are ignored. The profile route is keyed by the user's uuid, which is
        // also used as the stats label.
        if (message.obj instanceof BXCommunityUserInfo) {
            BXCommunityUserInfo user = (BXCommunityUserInfo) message.obj;
            BigContentRoutes.HomePageRoutes.postcard(user.getUserUuid()).navigation(context);
            BxsStatsUtils.recordClickEvent(TAG, "drtj", user.getUserUuid());
        }
    }

    /**
     * 跳转到专家聚焦
     */
    private void openExpertFocus(Context context, android.os.Message message) {
        // Always opens the expert page with 0, while cases 15 and 52 pass 1. The stats key depends
        // on the code: 47 gives "drtj_cmo" and 48 gives "drtj_smo".
        MvpExpertFocusActivity.jumpTo(context, 0);
        BxsStatsUtils.recordClickEvent(TAG, message.what == 47
                ? "drtj_cmo" : "drtj_smo");
    }

    /**
     * 跳转头衔详情页
     */
    private void openCommunityTitle(Context context, android.os.Message message) {
        // Jumps only when the title URL is non-empty, and records no stats.
        if (message.obj instanceof BXCommunityUserInfo) {
            BXCommunityUserInfo user = (BXCommunityUserInfo) message.obj;
            if (!TextUtils.isEmpty(user.getGainCommunityTitleUrl())) {
                BxsScheme.bxsSchemeJump(context, user.getGainCommunityTitleUrl());
            }
        }
    }

    /**
     * Dispatches on message.what; codes without a case do nothing. subTabId is used only as a
     * stats extra, in cases 45 and 14. arg1 and arg2 have different meanings in different cases,
     * as noted at each one.
     */
    public void onClick(Context context, Message message, Long subTabId) {
        switch (message.what) {
            case 20://热门话题点击
                if (message.obj instanceof BXBigContentHotTopicCard) {
                    BXBigContentHotTopicCard topic = (BXBigContentHotTopicCard) message.obj;
                    // A null type skips everything, including stats. Type 1 follows jumpUrl if it
                    // is non-empty, type 2 opens a news detail, and any other type only records
                    // the click, with arg1 as its position.
                    if (topic.getType() != null) {
                        if (topic.getType().equals(1)) {
                            if (!StringUtils.isEmpty(topic.getJumpUrl())) {
                                BxsScheme.bxsSchemeJump(context, topic.getJumpUrl());
                            }
                        } else if (topic.getType().equals(2)) {
                            StudyNewsUtils.jumpTo(context, 2, topic.getJumpUrl(), 1, topic.getContentId(), topic.getContentType(), false);
                        }
                        int pos = message.arg1;
                        BxsStatsUtils.recordClickEvent(TAG, "rmht", String.valueOf(topic.getId()), pos);
                    }
                }
                break;
            case 17://主持人卡片点击，跳转到个人主页
                if (message.obj instanceof BXBigContentHostCard) {
                    BXBigContentHostCard basicRecommend = (BXBigContentHostCard) message.obj;
                    // Opens the host's profile with no empty check on the uuid, then records
                    // "drtx".
                    BigContentRoutes.HomePageRoutes.postcard(basicRecommend.getUserUuid()).navigation(context);
                    BxsStatsUtils.recordClickEvent(TAG, "drtx", basicRecommend.getUserUuid());
                }
                break;
            case 18://主持人卡片头衔点击
                if (message.obj instanceof BXBigContentHostCard) {
                    BXBigContentHostCard hostCard = (BXBigContentHostCard) message.obj;
                    // The "drzjb" event is recorded only when there is a URL to jump to.
                    if (!StringUtils.isEmpty(hostCard.getTitleDetailUrl())) {
                        BxsScheme.bxsSchemeJump(context, hostCard.getTitleDetailUrl());
                        BxsStatsUtils.recordClickEvent(TAG, "drzjb");
                    }
                }
                break;
            case 19://主持人卡片内容点击
                if (message.obj instanceof BXBigContentHostCard) {
                    BXBigContentHostCard hostCard = (BXBigContentHostCard) message.obj;
                    // Unlike case 20, there is no type check: a host card always opens a news
                    // detail, and its contentId is the stats label.
                    StudyNewsUtils.jumpTo(context, 2, hostCard.getJumpUrl(), 1, hostCard.getContentId(), hostCard.getContentType(), false);
                    BxsStatsUtils.recordClickEvent(TAG, "drtj", String.valueOf(hostCard.getContentId()));
                }
                break;
            case 21://学习问答点击
                StudyQuestionActivity.jumpTo(context);
                BxsStatsUtils.recordClickEvent(TAG, "ckgdwd");
                break;
            case 15://专家快切
                MvpExpertFocusActivity.jumpTo(context, 1);
                BxsStatsUtils.recordClickEvent(TAG, "tjdk_mo");
                break;
            case 49://专家点击
                openUserProfile(context, message);
                break;
            case 44://更多问答
                openStudyQuestion(context);
                break;
            case 42://头条问答点击
                if (message.obj instanceof BXBigContentRecommendInfo) {
                    BXBigContentRecommendInfo recommendInfo = (BXBigContentRecommendInfo) message.obj;
                    // Needs the question. The jump happens only when its detail URL is non-empty,
                    // but the read mark below happens either way.
                    if (recommendInfo.getAskQuestion() != null) {
                        BXAskQuestion askQuestion = recommendInfo.getAskQuestion();
                        String detailUrl = askQuestion.getDetailUrl();
                        if (!TextUtils.isEmpty(detailUrl)) {
                            BxsScheme.bxsSchemeJump(context, detailUrl);
                        }
                        // The view receives pos - 1, so arg1 = 3 marks list index 2. The mark is
                        // keyed by the answer's uuid, so it is skipped when there is no answer.
                        int pos = message.arg1;
                        if (getView() != null && recommendInfo.getAskAnswer() != null) {
                            getView().setArticleReadInSql(recommendInfo.getAskAnswer().getAnswerUUID(), pos - 1);
                        }
                    }
                }
                break;
            case 45://热门问答
                if (message.obj instanceof BXBigContentRecommendInfo) {
                    BXBigContentRecommendInfo recommendInfo = (BXBigContentRecommendInfo) message.obj;
                    int pos = message.arg1;
                    int posInAllList = message.arg2;
                    // Needs both an answer and its question. Stats use arg2, a position in the
                    // whole list, while the read mark uses arg1 minus one.
                    if (recommendInfo.getAskAnswer() != null && recommendInfo.getAskAnswer().getQuestion() != null) {
                        String detailUrl = recommendInfo.getAskAnswer().getDetailUrl();
                        if (!TextUtils.isEmpty(detailUrl)) {
                            // Holds a single subTabId entry; a null subTabId is recorded as the
                            // string "null" by String.valueOf.
                            Map<String, String> extra = new HashMap<>(1);
                            extra.put("subTabId", String.valueOf(subTabId));
                            // Stats are recorded only when a detail URL exists, and right before
                            // the jump.
                            BxsStatsUtils.recordClickEvent(TAG, "rmhd", recommendInfo.getAskAnswer().getQuestionUUID(), posInAllList, extra);
                            BxsScheme.bxsSchemeJump(context, detailUrl);
                        }
                        if (getView() != null) {
                            getView().setArticleReadInSql(recommendInfo.getAskAnswer().getAnswerUUID(), pos - 1);
                        }
                    }
                }
                break;
            case 46://精选回答
                if (message.obj instanceof BXBigContentRecommendInfo) {
                    BXBigContentRecommendInfo recommendInfo = (BXBigContentRecommendInfo) message.obj;
                    if (recommendInfo.getAskAnswer() != null) {
                        BXAskAnswer answer = recommendInfo.getAskAnswer();
                        if (answer != null) {
                            String jumpUrl = recommendInfo.getAskAnswer().getDetailUrl();
                            // Records the "hdqy" event, keyed by the answer's uuid, only when
                            // there is a URL to open.
                            if (!TextUtils.isEmpty(jumpUrl)) {
                                BxsStatsUtils.recordClickEvent(TAG, "hdqy", recommendInfo.getAskAnswer().getAnswerUUID());
                                BxsScheme.bxsSchemeJump(context, jumpUrl);
                            }
                        }
                    }
                }
                break;
            case 43://回答者头像点击
                if (message.obj instanceof BXAskAnswer) {
                    BXAskAnswer answer = (BXAskAnswer) message.obj;
                    // Anonymous answers never open a profile. Otherwise the answer user's uuid is
                    // used as the route key.
                    if (!answer.getAnonymous()) {
                        BigContentRoutes.HomePageRoutes.postcard(answer.getAnswerUser().getUserUUID()).navigation(context);
                    }
                }
                break;
            case 40:
            case 41:
                // Codes 40 and 41 are handled the same way except for the stats key: "gzwt" for 40
                // and "gzbl" for 41. Both then run processFollowClick.
                if (message.obj instanceof BXAskQuestion) {
                    BXAskQuestion question = (BXAskQuestion) message.obj;
                    BxsStatsUtils.recordClickEvent(TAG, message.what == 40 ? "gzwt" : "gzbl", question.getQuestionUUID());
                    processFollowClick(question);
                }
                break;
            // Same target as case 15, but the event is recorded before the jump and uses the key
            // "zltj_smo".
            case 52: //专家快切
                BxsStatsUtils.recordClickEvent(TAG, "zltj_smo");
                MvpExpertFocusActivity.jumpTo(context, 1);
                break;
            case 39:
                processQuestionArgument(message);
                break;
            case 51://问题帖点击关注用户
                processRecommendFocus(message);
                break;
            case 50:
                openCommunityTitle(context, message);
                break;
            case 47://专家聚焦更多
            case 48: //专家快切更多
                openExpertFocus(context, message);
                break;
            // The current user is sent to their expert detail URL, and any other user to their
            // consult URL. The "list_zjzx" event is recorded whether or not the chosen URL is
            // empty.
            case 74: { //专家跳转
                if (message.obj instanceof BXCommunityUserInfo) {
                    BXCommunityUserInfo user = (BXCommunityUserInfo) message.obj;
                    String jumpUrl;
                    if (user.getIsCurrentUser()) {
                        jumpUrl = user.getExpertDetailUrl();
                    } else {
                        jumpUrl = user.getExpertConsultUrl();
                    }
                    if (!StringUtils.isEmpty(jumpUrl)) {
                        BxsScheme.bxsSchemeJump(context, jumpUrl);
                    }
                    BxsStatsUtils.recordClickEvent(TAG, "list_zjzx", user.getUserUuid());
                }
                break;
            }
            case 76: { //学习banner点击
                if (message.obj instanceof BXBanner) {
                    BXBanner banner = (BXBanner) message.obj;
                    String url = banner.getUrl();
                    if (!StringUtils.isEmpty(url)) {
                        BxsScheme.bxsSchemeJump(context, url);
                    }
                }
                break;
            }
            // Like case 76, but it also records "kpw" with position -1 and puts the real arg1
            // position into the "pos" extra.
            case 83: { //banner点击并统计位置
                if (message.obj instanceof BXBanner) {
                    int pos = message.arg1;
                    BXBanner banner = (BXBanner) message.obj;
                    String url = banner.getUrl();
                    if (!StringUtils.isEmpty(url)) {
                        BxsScheme.bxsSchemeJump(context, url);
                    }
                    Map<String, String> extra = new HashMap<>(1);
                    extra.put("pos", String.valueOf(pos));
                    BxsStatsUtils.recordClickEvent(TAG, "kpw", String.valueOf(banner.getId()), -1, extra);
                }
                break;
            }
            case 73: //专家咨询点击
                // The "mo_zjxx" event is recorded even when the wrapper has no jump URL.
                if (message.obj instanceof BXLearningExpertConsultWrapper) {
                    BXLearningExpertConsultWrapper expertConsultWrapper = (BXLearningExpertConsultWrapper) message.obj;
                    String jumpUrl = expertConsultWrapper.getJumpUrl();
                    if (!StringUtils.isEmpty(jumpUrl)) {
                        BxsScheme.bxsSchemeJump(context, jumpUrl);
                    }
                    BxsStatsUtils.recordClickEvent(TAG, "mo_zjxx");
                }
                break;
            case 14: {
                // Opens the news item using its own ltype, then records "list" with arg2 and the
                // subTabId extra. Only content types 0 and 1 are marked read, keyed by the
                // contentId string at arg1 - 1.
                if (message.obj instanceof BXLLearningNewsInfo) {
                    BXLLearningNewsInfo newsInfo = (BXLLearningNewsInfo) message.obj;
                    StudyNewsUtils.jumpTo(context, 2, newsInfo.getNewsDetailUrl(), newsInfo.getLtype(), newsInfo.getContentId(), newsInfo.getContentType(), false);
                    int pos = message.arg1;
                    int posInAllList = message.arg2;
                    Map<String, String> extra = new HashMap<>(2);
                    extra.put("subTabId", String.valueOf(subTabId));
                    BxsStatsUtils.recordClickEvent(TAG, "list", String.valueOf(newsInfo.getContentId()), posInAllList, extra);
                    if (newsInfo.getContentType().equals(0) || newsInfo.getContentType().equals(1)) {
                        if (getView() != null) {
                            getView().setArticleReadInSql(String.valueOf(newsInfo.getContentId()), pos - 1);
                        }
                    }
                }
                break;
            }
            case 75: { //音频点击
                if (message.obj instanceof BXBigContentAudioDetail) {
                    // The read mark is keyed by the album id, not the detail URL, and it is set
                    // even when no jump happens.
                    BXBigContentAudioDetail audioDetail = (BXBigContentAudioDetail) message.obj;
                    String jumpUrl = audioDetail.getDetailUrl();
                    int pos = message.arg1;
                    if (!StringUtils.isEmpty(jumpUrl)) {
                        BxsScheme.bxsSchemeJump(context, jumpUrl);
                    }
                    if (getView() != null) {
                        getView().setArticleReadInSql(String.valueOf(audioDetail.getAlbumId()), pos - 1);
                    }
                }
                break;
            }
            case 86: { //专题item点击
                // Unlike most cases, there is no empty check here: jumpUrl is passed straight to
                // the scheme jump.
                if (message.obj instanceof BXBigContentSpecialTopic) {
                    BXBigContentSpecialTopic specialTopic = (BXBigContentSpecialTopic) message.obj;
                    String jumpUrl = specialTopic.getJumpUrl();
                    String specialTopicId = String.valueOf(specialTopic.getId());
                    BxsScheme.bxsSchemeJump(context, jumpUrl);
                    BxsStatsUtils.recordClickEvent(TAG, "list_jpzt", specialTopicId);
                }
                break;
            }
            // Cases 84 and 85 differ only in the stats key, "mo_jpzt" versus "mo_jpzt_hd". Both
            // follow the item's special-topic "more" URL.
            case 84: { //专题更多
                if (message.obj instanceof BXBigContentRecommendInfo) {
                    BXBigContentRecommendInfo specialTopic = (BXBigContentRecommendInfo) message.obj;
                    String jumpUrl = specialTopic.getSpecialTopicMoreUrl();
                    BxsScheme.bxsSchemeJump(context, jumpUrl);
                    BxsStatsUtils.recordClickEvent(TAG, "mo_jpzt");
                }
                break;
            }
            case 85: {
                if (message.obj instanceof BXBigContentRecommendInfo) {
                    BXBigContentRecommendInfo specialTopic = (BXBigContentRecommendInfo) message.obj;
                    String jumpUrl = specialTopic.getSpecialTopicMoreUrl();
                    BxsScheme.bxsSchemeJump(context, jumpUrl);
                    BxsStatsUtils.recordClickEvent(TAG, "mo_jpzt_hd");
                }
                break;
            }
            // A null album id becomes 0L before routing. Case 88 is the same apart from the stats
            // key.
            case 87: { //小视频更多
                if (message.obj instanceof BXBigContentRecommendInfo) {
                    BXBigContentRecommendInfo shortVideoRefresh = (BXBigContentRecommendInfo) message.obj;
                    BigContentRoutes.ShortVideoContentRoutes.postcard(shortVideoRefresh.getAlbumId() == null ? 0L : shortVideoRefresh.getAlbumId()).navigation(context);
                    BxsStatsUtils.recordClickEvent(TAG, "mo_xsp");
                }
                break;
            }
            case 88: {
                if (message.obj instanceof BXBigContentRecommendInfo) {
                    BXBigContentRecommendInfo shortVideoMore = (BXBigContentRecommendInfo) message.obj;
                    BigContentRoutes.ShortVideoContentRoutes.postcard(shortVideoMore.getAlbumId() == null ? 0L : shortVideoMore.getAlbumId()).navigation(context);
                    BxsStatsUtils.recordClickEvent(TAG, "mo_xsp_hd");
                }
                break;
            }
            case 90: //问答容器页
                StudyQaContainerActivity.jumpTo(context);
                break;
            // Cases 92 and 93 open the same community home scheme, and only 92 records a stats
            // event.
            case 92: {
                //跳转到社区首页
                BxsScheme.bxsSchemeJump(context, "bxs://moment/home");
                BxsStatsUtils.recordClickEvent(TAG, "mo_tjht");
                break;
            }
            case 93: {
                BxsScheme.bxsSchemeJump(context, "bxs://moment/home");
                break;
            }
            case 94: {
                if (message.obj instanceof BXCommunityNewsSubject) {
                    BXCommunityNewsSubject communityNewsSubject = (BXCommunityNewsSubject) message.obj;
                    // This case takes the position from arg2, not arg1.
                    int pos = message.arg2;
                    BxsScheme.bxsSchemeJump(context, communityNewsSubject.getJumpUrl());
                    BxsStatsUtils.recordClickEvent(TAG, "list_tjht", String.valueOf(communityNewsSubject.getId()), pos);
                }
                break;
            }
            case 95: {
                //每日阅读卡片点击
                if (message.obj instanceof BXBigContentDailyReadingCardItem) {
                    BXBigContentDailyReadingCardItem dailyReadingCardItem = (BXBigContentDailyReadingCardItem) message.obj;
                    int pos = message.arg1;
                    int type = message.arg2;
                    // Type 4 means a short video. With arg1 = 0, the card's single video is
                    // wrapped in a one-item list and played from index 0; any other arg1 opens the
                    // content page for sourceId, or 0 if that is null. Any other or null type
                    // follows jumpUrl. The stats position is arg2.
                    if (dailyReadingCardItem.getType() != null && dailyReadingCardItem.getType().intValue() == 4) {
                        if (pos == 0) {
                            if (dailyReadingCardItem.getShortVideoInfo() != null) {
                                List<BXShortVideoInfo> tempList = new ArrayList<>();
                                tempList.add(dailyReadingCardItem.getShortVideoInfo());
                                SignInRoutes.ShortVideoPlayRoutes.postcard(pos, tempList, true, -1, null).navigation(context);
                            }
                        } else {
                            BigContentRoutes.ShortVideoContentRoutes.postcard(dailyReadingCardItem.getSourceId() == null ? 0L : dailyReadingCardItem.getSourceId()).navigation(context);
                        }
                    } else {
                        BxsScheme.bxsSchemeJump(context, dailyReadingCardItem.getJumpUrl());
                    }
                    BxsStatsUtils.recordClickEvent(TAG, "list_mrbd", String.valueOf(dailyReadingCardItem.getId()), type);
                }
                break;
            }
            case 91: {
                if (message.obj instanceof BXLargeVideoCard) {
                    BXLargeVideoCard largeVideoCard = (BXLargeVideoCard) message.obj;
                    // The read key is prefixed with "video", so id 12 is stored as "video12" at
                    // arg1 - 1. This keeps it apart from plain content ids.
                    int posInSql = message.arg1;
                    if (getView() != null) {
                        getView().setArticleReadInSql("video" + largeVideoCard.getId(), posInSql - 1);
                    }
                    if (!TextUtils.isEmpty(largeVideoCard.getJumpUrl())) {
                        BxsScheme.bxsSchemeJump(context, largeVideoCard.getJumpUrl());
                    }
                    // The play is reported after the mark and the jump, whether or not a URL was
                    // present.
                    addLargeVideoCardPlayTime(largeVideoCard.getId());
                }
                break;
            }
            case 96: { //近期回顾入口
                StudyRecentReviewActivity.jumpTo(context);
                BxsStatsUtils.recordClickEvent(TAG, "mo_jqhg");
                break;
            }
        }
    }

    /**
     * 论题关注
     */
    public void processFollowClick(final BXAskQuestion question) {
        // A true result adds the uuid to FollowQuestionManager, marks the question as followed,
        // raises its count (5 becomes 6), refreshes the view and shows the success toast. False
        // shows the failure toast, and null shows nothing.
        manageRpcCallWithSubscriber(new QuestionService().followQuestion(question.getQuestionUUID()), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean isSuccess) {
                if (isSuccess == null) return;
                // Starts as the failure text and is replaced only on success.
                int message = R.string.follow_fail;
                if (isSuccess) {
                    FollowQuestionManager.getInstance().add(question.getQuestionUUID());
                    question.setFollow(true);
                    question.setFollowTimes(question.getFollowTimes() + 1);
                    if (getView() != null) {
                        getView().notifyUpdate();
                    }
                    message = R.string.follow_success;
                }
                BxsToastUtils.showShortToast(message);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (getView() != null) {
                    getView().jumpToVerify();
                }
            }
        });
    }

    /**
     * 提交论题立场
     */
    public void processQuestionArgument(Message message) {
        if (message.obj instanceof BXAskArgumentRelation) {
            final BXAskArgumentRelation relation = (BXAskArgumentRelation) message.obj;
            // A null argument type is counted as 1 in stats only; the RPC below still receives the
            // raw value, which may be null.
            int type = relation.getArgumentType() != null ? relation.getArgumentType() : 1;
            BxsStatsUtils.recordClickEvent(TAG, "bltp", relation.getQuestionUuid(),
                    type);
            manageRpcCallWithSubscriber(new QuestionService().saveArgumentRelation(relation.getQuestionUuid(), relation.getArgumentType()),
                    new ErrorHandlingSubscriber<Boolean>() {
                        @Override
                        public void onSucceed(Boolean isSuccess) {
                            if (isSuccess == null) return;
                            // The view gets the success flag and the relation, so it can update
                            // the stance display.
                            if (getView() != null) getView().argumentSuccess(isSuccess, relation);
                        }

                        @Override
                        public void onVerifyError() {
                            super.onVerifyError();
                            if (getView() != null) {
                                getView().jumpToVerify();
                            }
                        }
                    });
        }
    }

    public void disLikeArticle(BXBigContentDislikeInfo contentDislike) {
        // Sends the dislike and ignores a successful reply; only a verify error is handled here,
        // by sending the view to verification.
        manageRpcCallWithSubscriber(new LearningObservableService().dislikeContentV59(contentDislike), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void response) {

            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (getView() != null) {
                    getView().jumpToVerify();
                }
            }
        });
    }

    public ArticleRecommendPage getCacheData(Long subTabUuid) {
        // Returns whatever page was last stored for this sub-tab id.
        // After clearCacheData this is whatever the preference yields for null.
        return GlobalPreferencesManager.getInstance().getStudyPreference(subTabUuid).get();
    }

    /**
     * Stores null under this sub-tab's preference, so a later getCacheData reads back whatever
     * that preference gives for null.
     */
    public void clearCacheData(Long subTabUuid) {
        GlobalPreferencesManager.getInstance().getStudyPreference(subTabUuid).set(null);
    }

    public void setCacheData(Long subTabUuid, ArticleRecommendPage cacheData) {
        // Each sub-tab id has its own preference entry, and a set replaces the page stored
        // earlier.
        GlobalPreferencesManager.getInstance().getStudyPreference(subTabUuid).set(cacheData);
    }

    public boolean checkSubTabChange(List<BXBigContentSecondTab> oldTabList, List<BXBigContentSecondTab> newTabList) {
        // Returns true when either list is null, so two nulls count as a change. Otherwise it
        // compares the JSON strings: any field difference or any reordering of the same tabs
        // produces different text and therefore true.
        return (oldTabList == null || newTabList == null) || !TextUtils.equals(jsonConverter.toJson(oldTabList), jsonConverter.toJson(newTabList));
    }
}
