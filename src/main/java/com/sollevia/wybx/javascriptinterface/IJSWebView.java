/*
 * Declares the bridge calls that a web page can make into the app, such as sharing, navigation,
 * title bar changes, contacts, location, photos, payment, audio playback and recording, and
 * community actions. Most calls take a JSON string or an id from the page and return nothing, so
 * any reply has to come back by some other route.
 */
package com.sollevia.wybx.javascriptinterface;

/**
 * Package-private, so only types in this package can implement or refer to it.
 */
interface IJSWebView {
    void androidShare(String json);

    void androidLikeArticle(String newsId);

    void androidFollowBigStar(String json);

    void androidShowFavouriteItem(String json);

    void androidCallCommentBox(String newsId);

    /**
     * A final modifier on an interface parameter does not bind implementing classes, which may
     * declare the parameter without it.
     */
    void androidGotoView(final String viewId);

    void androidGotoPrimitiveView(String viewId);

    void androidPerformActionSheet(String json);

    void androidChangeWebViewTitle(String json);

    void androidHiddenCloseButton();

    void androidCloseView();

    void androidBackIsCloseWebview(String json);

    void androidShowNavigationRightButton(String json);

    void androidGetContactInfo(String json);

    void androidDirectShowActionSheet(String json);

    void androidGetPhoto(final String uuid);

    void androidShowShareItem(String json);

    void androidGetLocationInfo();

    void androidPickRegion();

    void androidSelectCommonAddress();

    /**
     * Overloaded: one form takes no arguments and the other takes a JSON string, so implementers
     * must provide both.
     */
    void androidAutoPopulateRecipientInfo();

    void androidAutoPopulateRecipientInfo(String json);

    void androidPay(String json);

    void androidApplyPolicyInvoice(String json);

    void androidRequireActionSheet(String json);

    void androidNotifyCloseCommentBox(String json);

    void androidShowPersonalInsuranceShare(String json);

    void androidShowShareImage(String json);

    void androidGetNumberOfSteps(String json);

    void androidHideQaAnswerButton();

    void androidShowQaAnswerButton(String json);

    void androidCheckUpdate();

    void androidSetDynamicTitlebar(String json);

    void androidAddProducts(String json);

    /**
     * It is the only method here that returns a value straight to the caller.
     */
    String androidGetNetworkInfo();

    void androidGetSingleAudioProgress();

    void androidAudioSeekTo(String seconds);

    void androidAudioPlayerAction(String action);

    void androidAudioPlayer(String json);

    void androidRecordAudio(String json);

    void androidCopyString(String json);

    void androidCommunityReportAbuse(String id);

    void androidCommunityComment(String json);

    void androidCommunityLike(String json);

    void androidCommunityDelete(String json);

    void androidGetAudioPlayerStatus();

    void androidGetAllAudioListProgressed(String json);

    void androidShowArticleCommentInput(String json);

    void androidSendRedPacket(String json);

    void androidPolicyOCR(String json);

    void androidViewImageWithInfo(String json);

    /**
     * It takes a numeric comment id, unlike the string ids used by the other calls.
     */
    void androidLikeComment(int commentId);

    void androidFollowHost(String json);

    void androidSavePosterImage(String json);

    /**
     * 显示提示信息
     */
    void showToast(final String msg);

    void bannerJumpToH5(String json);

    void play(final String message);

    /**
     * 商品详情
     */
    void enterInsuranceDetail(String compId, long prodId);

    /**
     * 文章分享
     */
    void shareNews(long newsId, String videoUrl);
}
