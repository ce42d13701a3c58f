/*
 * Turns a web page's request, a type string plus an optional JSON data string from TypeDataBean,
 * into a native action. Most types build an ARouter Postcard and navigate with the caller's
 * context. Others jump through BxsScheme, share or launch a WeChat mini program, or show a dialog.
 * jumpNativeView switches on the type and parses data with parseJsonObject when the target needs
 * parameters. When required input is missing it leaves the postcard null so that nothing happens.
 * Types that act directly return from inside the switch and skip the shared navigation at the end,
 * unknown types are ignored, and parse errors propagate to the caller through the declared
 * Exception.
 */
package com.sollevia.web.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sollevia.bxs.model.ask.BXAskUser;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.poster.BXPosterList;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.module.arouter.AccountRoutes;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.CourseRoutes;
import com.sollevia.module.arouter.CrmRouter;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.arouter.InvoiceRouter;
import com.sollevia.module.arouter.LiveRouter;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.OrderRouter;
import com.sollevia.module.arouter.PersonalRouter;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.arouter.TradeRoutes;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.TradePromotionFeeDialog;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.model.MiniProgramData;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.web.bean.TypeDataBean;

/**
 * Holds only static methods and keeps no state between calls.
 */
public class NativeViewJumper {

    /**
     * Callers must pass a non-null bean with a non-null type, since a Java switch on a null String
     * throws NullPointerException; nothing thrown by parsing or routing is caught here.
     */
    public static void jumpNativeView(Context context, TypeDataBean typeDataBean) throws Exception{
        String type = typeDataBean.getType();
        // data may be null or empty; only the cases that need parameters parse it.
        String data = typeDataBean.getData();
        Postcard postcard = null;
        // Each case either assigns postcard and breaks to the shared navigation at the bottom, or
        // acts itself and returns; a case whose data is missing breaks with postcard still null,
        // so nothing opens.
        switch (type) {
            case "sendInsureList":
                postcard = WybxRouter.GiftList.postcard();
                break;
            case "sendInsureContent":
                // fastjson's getLong and getDouble return boxed values that are null for absent
                // keys, while getBooleanValue falls back to false, so a missing isSoldOut means
                // not sold out.
                JSONObject jsonObject = parseJsonObject(data);
                if (jsonObject != null) {
                    BXInsureProduct insureProduct = new BXInsureProduct();
                    insureProduct.setId(jsonObject.getLong("productId"));
                    insureProduct.setDetailUrl(jsonObject.getString("detailUrl"));
                    insureProduct.setInsureUrl(jsonObject.getString("insureUrl"));
                    insureProduct.setPrice(jsonObject.getDouble("productPrice"));
                    insureProduct.setIsSoldOut(jsonObject.getBooleanValue("isSoldOut"));
                    postcard = WybxRouter.InsureDetail.postcard(insureProduct);
                }
                break;
            case "insureProductList":
                // insureProductList and generalInsuranceMall open the same
                // PersonalInsuranceMallRoutes screen.
                postcard = TradeRoutes.PersonalInsuranceMallRoutes.postcard();
                break;
            case "customerDetail":
                // jsonObject was declared in the sendInsureContent case, and the whole switch
                // shares one scope, so each later case reuses it but must assign it before reading
                // it.
                jsonObject = parseJsonObject(data);
                // The customer page opens only when cid is present and non-empty; otherwise the
                // request is dropped without feedback.
                if (jsonObject != null && !TextUtils.isEmpty(jsonObject.getString("cid")))
                    postcard = CrmRouter.ArchivesDetail.postcard(jsonObject.getString("cid"));
                break;
            case "topic":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null) {
                    // getIntValue returns 0 for a missing key, so a payload without turnType
                    // reaches the final else and returns having done nothing.
                    int contentId = jsonObject.getIntValue("contentId");
                    int contentType = jsonObject.getIntValue("contentType");
                    String url = jsonObject.getString("url");
                    int newsType = jsonObject.getIntValue("newsType");
                    int turnType = jsonObject.getIntValue("turnType");
                    // turnType 1 hands url to BxsScheme even when it is empty, while contentType 0
                    // below checks for an empty url first; both leave postcard null, so the shared
                    // navigation is skipped.
                    if (turnType == 1) {
                        BxsScheme.bxsSchemeJump(context, url);
                    } else if (turnType == 2) {
                        // Example: {turnType:2, newsType:3, contentType:5, contentId:12} reaches
                        // VideoDetailRoutes.postcard(5, 12); newsType 1 with contentType 1 opens a
                        // series by contentId, and any newsType other than 1, 3 or 4 leaves
                        // postcard null.
                        if (newsType == 1){
                            switch (contentType) {
                                case 0:
                                    if (!TextUtils.isEmpty(url)) {
                                        BxsScheme.bxsSchemeJump(context, url);
                                    }
                                    break;
                                case 1:
                                    postcard = BigContentRoutes.SeriesRoutes.postcard(contentId);
                                    break;
                                default:break;
                            }
                        } else if (newsType == 3) {
                            postcard = BigContentRoutes.VideoDetailRoutes.postcard(contentType, contentId);
                        } else if (newsType == 4) {
                            postcard = BigContentRoutes.AudioDetailRoutes.postcard(contentType, contentId);
                        }
                    } else {
                        // Inside topic, only this path returns early; every other outcome breaks
                        // to the shared navigation.
                        return;
                    }
                }
                break;
            case "changePayPassword":
                BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                // Without a signed-in user the login screen opens instead, because the
                // authentication route needs the user's mobile number.
                postcard = bxSalesUser != null ? AccountRoutes.AuthenticationRoutes.postcard(bxSalesUser.getMobile()) : LoginRouter.LoginRoute.postcard();
                break;
            case "recharge":
                postcard = WybxRouter.Recharge.postcard(false);
                break;
            case "watchRecord":
                jsonObject = parseJsonObject(data);
                // url, uuid, hasFollowed and previewImage are passed through unchanged; missing
                // string keys reach the playback route as null.
                if (jsonObject != null)
                postcard = LiveRouter.Playback.postcard(jsonObject.getString("url"),jsonObject.getString("uuid"),jsonObject.getBoolean("hasFollowed"), jsonObject.getString("previewImage"));
                break;
            case "carInsuranceMall":
                postcard = TradeRoutes.CarInsuranceMallRoutes.postcard();
                break;
            case "generalInsuranceMall":
                postcard = TradeRoutes.PersonalInsuranceMallRoutes.postcard();
                break;
            case "groupInsuranceMall":
                postcard = TradeRoutes.GroupInsuranceMallRoutes.postcard();
                break;
            case "posterGenerator":
                jsonObject = parseJsonObject(data);
                // proId and type fall back to 0 when absent, as getLongValue and getIntValue do
                // for missing keys.
                if (jsonObject != null)
                postcard = SignInRoutes.PosterRoutes.postcard(jsonObject.getLongValue("proId"), jsonObject.getIntValue("type"));
                break;
            case "redBag":
                postcard = PersonalRouter.RedpackRouter.postcard();
                break;
            case "carOrder":
                postcard = OrderRouter.CarOrderRouter.postcard();
                break;
            case "customerService":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null) {
                    // getBoolean returns null for a missing key, so the ternary turns an absent
                    // isPersonal into false; the whole payload is forwarded as a JSON string.
                    boolean isPersonal = jsonObject.getBoolean("isPersonal") != null ? jsonObject.getBoolean("isPersonal") : false;
                    postcard = CustomerServiceRoutes.CustomerServiceMainRoutes.postcard(jsonObject.toJSONString(),isPersonal);
                } else {
                    // With no data at all the customer service screen still opens, through the
                    // route that takes no arguments.
                    postcard = CustomerServiceRoutes.CustomerServiceMainRoutes.postcard();
                }
                break;
            case "communityMyCenter":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null)
                 postcard = BigContentRoutes.HomePageRoutes.postcard(jsonObject.getString("userUuid"));
                break;
            case "planbookHome":
                postcard = WybxRouter.SecondaryPlan.postcard();
                break;
            case "realNameAuth":
                BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
                // Without a signed-in user this case does nothing; a certified user sees the
                // success page, anyone else the qualification authentication route.
                if (user != null) {
                    postcard = user.getIsCerti()? WybxRouter.QualificationAuthenticSuccess.postcard() : WybxRouter.QualificationAuthentic.postcard(9);
                }
                break;
            case "myGem":
                postcard = WybxRouter.MyGemStone.postcard();
                break;
            case "studySection":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null) {
                    int secId = jsonObject.getIntValue("sectionId");
                    String secName = jsonObject.getString("sectionName");
                    String secType = jsonObject.getString("layoutType");
                    // layoutType is compared as text: "0" opens the article list, "2" the FM list,
                    // "1" the video list, and any other value, including a missing key, opens
                    // nothing.
                    if (TextUtils.equals(secType, "0")) {
                        postcard = BigContentRoutes.ArticleListRoutes.postcard(secId, secName);
                    } else if (TextUtils.equals(secType, "2")) {
                        postcard = BigContentRoutes.FmListRoutes.postcard(secId, secName);
                    } else if (TextUtils.equals(secType, "1")) {
                        postcard = BigContentRoutes.VideoListRoutes.postcard(secId, secName);
                    }
                }
                break;
            case "communityCircleHome":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null)
                postcard = BigContentRoutes.PeerHelpCircleRoutes.postcard(jsonObject.getLongValue("circleId"));
                break;
            case "careerInfoUpdate":
                postcard = WybxRouter.PersonalJobMessage.postcard();
                break;
            case "qaAnswerCommentsList":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null) {
                    postcard = BigContentRoutes.QaCommentListRoutes.postcard(jsonObject.getString("answerId"));
                }
                break;
            case "freshSchool":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null)
                postcard = BigContentRoutes.StudyCategoryRoutes.postcard(jsonObject.getIntValue("categoryId"), jsonObject.getString("categoryName"));
                break;
            case "questionTab":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null)
                postcard = BigContentRoutes.StudyQuestionRoutes.postcard(jsonObject.getLongValue("tabId"));
                break;
            case "qaEmitQuestion":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null) {
                    int tagId = jsonObject.getIntValue("tagID");
                    String labelPure =  jsonObject.getString("labelPure");
                    String label = jsonObject.getString("label");
                    JSONObject expert = jsonObject.getJSONObject("expert");
                    // A non-empty label wins and opens the ask screen with that tag. Failing that,
                    // an expert with a non-empty name and an id above 0 gets a screen addressed to
                    // them, and otherwise a blank ask screen opens. Example: empty label and
                    // expert {name:"A", id:0} fails the id check and gets the blank screen.
                    if(!TextUtils.isEmpty(label)) {
                        postcard = BigContentRoutes.AskRoutes.postcard(tagId, label, labelPure);
                    } else if(expert != null && !TextUtils.isEmpty(expert.getString("name")) && expert.getLongValue("id") > 0) {
                        BXAskUser bxAskUser = new BXAskUser();
                        bxAskUser.setUserId(expert.getLongValue("id"));
                        bxAskUser.setUserName(expert.getString("name"));
                        postcard = BigContentRoutes.AskRoutes.postcard(bxAskUser);
                    } else {
                        postcard = BigContentRoutes.AskRoutes.postcard();
                    }
                }
                break;
            case "withdrawDeposit":
                postcard = WybxRouter.CanWithdraw.postcard();
                break;
            case "excellentCourse":
                postcard = CourseRoutes.ExcellentCourseRoutes.postcard();
                break;
            case "accountManage":
                postcard = PersonalRouter.AccountManagerRouter.postcard();
                break;
            case "presentInsurance":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null)
                postcard = InvoiceRouter.GiftOrderManager.postcard(jsonObject.getIntValue("tab"));
                break;
            case "carInsurance":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null)
                postcard = OrderRouter.CarOrderRouter.postcard(jsonObject.getIntValue("tab"));
                break;
            case "personalInsurance":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null)
                postcard = OrderRouter.PersonalOrderRouter.postcard(jsonObject.getIntValue("tab"));
                break;
            case "teamInsurance":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null)
                postcard = OrderRouter.GroupOrderRouter.postcard(jsonObject.getIntValue("tab"));
                break;
            case "poster":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null) {
                    postcard = SignInRoutes.NewPosterRoutes.postcard(jsonObject.getLongValue("tabId"));
                    // poster and customPoster navigate at once with the no-argument navigation(),
                    // not the caller's context, then return so the shared navigation at the bottom
                    // does not open the screen a second time.
                    postcard.navigation();
                }
                return;
            case "excellentCourseDetail":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null)
                    postcard = CourseRoutes.CourseDetailRoutes.postcard(jsonObject.getLongValue("courseId"));
                break;
            case "customPoster":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null) {
                    // Only qrCode, mobile and name are copied from the payload into the poster
                    // data; the route's second argument is null.
                    BXPosterList bxPosterList = new BXPosterList();
                    bxPosterList.setQrCode(jsonObject.getString("qrCode"));
                    bxPosterList.setMobile(jsonObject.getString("mobile"));
                    bxPosterList.setUserNameInfo(jsonObject.getString("name"));
                    postcard = SignInRoutes.SignInMainRoutes.postcard(bxPosterList, null);
                    postcard.navigation();
                }
                return;
            case "excellentCourseCategory":
                postcard = CourseRoutes.GoodColumnRoutes.postcard();
                break;
            case "shareMiniProgram":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null) {
                    MiniProgramData miniProgramData = new MiniProgramData();
                    miniProgramData.setWebPageUrl(jsonObject.getString("webPageUrl"));
                    // getInteger returns null for a missing key, so miniprogramType falls back to
                    // 0; the other fields stay null when their keys are absent.
                    miniProgramData.setMiniprogramType(jsonObject.getInteger("miniprogramType") != null ? jsonObject.getInteger("miniprogramType") : 0);
                    miniProgramData.setUserName(jsonObject.getString("userName"));
                    miniProgramData.setPath(jsonObject.getString("path"));
                    miniProgramData.setTitle(jsonObject.getString("title"));
                    miniProgramData.setDescription(jsonObject.getString("description"));
                    miniProgramData.setImageUrl(jsonObject.getString("imageUrl"));
                    // Shares straight to the WeChat channel through ShareDispatcher; no screen is
                    // opened, so the case returns.
                    ShareDispatcher.Companion.toWeChat().shareMiniProgram(ShareChannel.WECHAT, miniProgramData);
                }
                return;
            case "gotoFeedback":
                postcard =  WybxRouter.Feedback.postcard("");
                break;
            case "contactManage":
                // These two screens are addressed by raw ARouter path strings instead of a route
                // helper class.
                postcard = ARouter.getInstance().build("/crm/contactManage");
                break;
            case "festivalRemind":
                postcard = ARouter.getInstance().build("/crm/festivalReminder");
                break;
            case "openMiniProgram":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null) {
                    // A new IWXAPI is created on every call with a fixed WeChat app id, and the
                    // request opens the mini program named by userName and path.
                    IWXAPI api = WXAPIFactory.createWXAPI(context,"YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = jsonObject.getString("userName");
                    req.path = jsonObject.getString("path");
                    // As in shareMiniProgram, a missing miniprogramType falls back to 0.
                    req.miniprogramType = jsonObject.getInteger("miniprogramType") != null ? jsonObject.getInteger("miniprogramType") : 0;
                    api.sendReq(req);
                }
                return;
            case "promotionFeeDialog":
                jsonObject = parseJsonObject(data);
                if (jsonObject != null) {
                    // The dialog takes four strings from the payload and is shown on the given
                    // context; productId is set after construction and is 0 when absent.
                    TradePromotionFeeDialog tradePromotionFeeDialog = new TradePromotionFeeDialog(context, jsonObject.getString("productName"),
                            jsonObject.getString("promotionFeeUrl"), jsonObject.getString("recommendDateUrl"),
                            jsonObject.getString("productDetailUrl"));
                    tradePromotionFeeDialog.setProductId(jsonObject.getLongValue("productId"));
                    tradePromotionFeeDialog.show();
                }
                return;
            default:
                // Types with no case here are ignored without error.
                return;
        }
        // Only cases that produced a postcard reach this point with one, and they navigate with
        // the caller's context.
        if (postcard != null)
        postcard.navigation(context);
    }

    private static JSONObject parseJsonObject(String data) {
        // Null or empty data yields null, which callers use to detect a missing payload; non-empty
        // text that fastjson cannot parse as an object throws, and the exception is not caught
        // here.
        return !TextUtils.isEmpty(data) ? JSON.parseObject(data) : null;
    }
}
