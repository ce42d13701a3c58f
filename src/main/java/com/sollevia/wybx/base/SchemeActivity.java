/*
 * Receives external entry intents, either deep links or shared office and PDF documents, and
 * forwards each one to a single in-app screen. onCreate first applies a running-app and live-state
 * gate. It then sends VIEW intents that carry a document MIME type to handleDocumentIntent; any
 * other intent has its URI normalised by BxsScheme, matched to an integer code, and dispatched
 * through one large switch. Each case reads query parameters with fallback defaults and calls a
 * goTo helper. Most helpers check AppUtils.isAppRunning: when running they start the target and
 * finish at once, otherwise they start it for result with request code 4520 and stay alive, so
 * onActivityResult can hand off to MainActivity.
 */
package com.sollevia.wybx.base;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevia.wybx.module.homepage.homepagefans.HomePageFansListActivity;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.bigcontent.peerhelp.circledetails.PeerHelpCircleDetailsActivity;
import com.sollevia.bigcontent.qa.activity.AskActivity;
import com.sollevia.bigcontent.study.activity.DocumentPreviewActivity;
import com.sollevia.bigcontent.study.activity.StudyCategoryWrapperActivity;
import com.sollevia.bigcontent.study.activity.StudyQuestionActivity;
import com.sollevia.bigcontent.study.activity.StudyRecommendActivity;
import com.sollevia.bigcontent.study.activity.expertfocus.MvpExpertFocusActivity;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bigcontent.upload.UploadFileActivity;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.model.sales.BXUserAccountType;
import com.sollevia.course.PreviousMeetingActivity;
import com.sollevia.course.answerhistory.AnswerHistoryActivity;
import com.sollevia.course.branddisplay.BrandDisplayActivity;
import com.sollevia.course.courseanswer.CourseAnswerActivity;
import com.sollevia.course.easycourse.EasyCourseActivity;
import com.sollevia.course.easycourse.EasyCourseTrainingListActivity;
import com.sollevia.course.easycourse.RecommendTeacherListActivity;
import com.sollevia.course.easycourse.ranking.EasyCourseRankingActivity;
import com.sollevia.course.easycourse.signup.EasyCourseLiveSignUpDetailActivity;
import com.sollevia.course.elitecertificate.EliteCertificateActivity;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseLessonListActivity;
import com.sollevia.course.listenranking.ListenCourseRankingActivity;
import com.sollevia.crm.activity.CustomerActManageActivity;
import com.sollevia.crm.activity.CustomerCreateNewCustomerActivity;
import com.sollevia.crm.activity.CustomerEditHomeMemberActivity;
import com.sollevia.crm.activity.CustomerHomeMemberActivity;
import com.sollevia.crm.activity.CustomerPersonalActActivity;
import com.sollevia.crm.activity.CustomerVisitorDetailsActivity;
import com.sollevia.crm.activity.CustomerWishActivity;
import com.sollevia.crm.activity.ScanResultActivity;
import com.sollevia.crm.activity.WorkRecordActivity;
import com.sollevia.crm.model.BXSalesClientExtends;
import com.sollevia.customerservice.activity.WorkOrderActivity;
import com.sollevia.customerservice.activity.WorkOrderDetailActivity;
import com.sollevia.invoice.activity.GroupInsuranceApplyPolicyActivity;
import com.sollevia.invoice.activity.GroupInvoiceActivity;
import com.sollevia.invoice.activity.InsuranceApplyPolicyActivity;
import com.sollevia.invoice.activity.InvoiceAndPolicyActivity;
import com.sollevia.invoice.activity.PersonInvoiceActivity;
import com.sollevia.invoice.activity.PersonOrderChangeActivity;
import com.sollevia.invoice.activity.PersonalInsuranceApplyPolicyActivity;
import com.sollevia.invoice.activity.PolicyAlreadyBindBankCardActivity;
import com.sollevia.invoice.activity.PolicyExpireMainActivity;
import com.sollevia.invoice.activity.PolicyReorganizeActivity;
import com.sollevia.invoice.activity.PreservationActivity;
import com.sollevia.invoice.activity.RenewalPolicyActivity;
import com.sollevia.module.arouter.AccountRoutes;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.CourseRoutes;
import com.sollevia.module.arouter.CrmRouter;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.arouter.LiveRouter;
import com.sollevia.module.arouter.MomentRouter;
import com.sollevia.module.arouter.OrderRouter;
import com.sollevia.module.arouter.PocRouter;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.arouter.WebRoutes;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.BxsBaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.order.carinsurance.CarInsuranceOrderActivity;
import com.sollevia.order.compensate.claim.activity.ClaimGuideV2Activity;
import com.sollevia.order.compensate.claim.activity.ClaimListActivity;
import com.sollevia.order.compensate.claim.activity.ClaimMainActivity;
import com.sollevia.order.groupinsurance.GroupInsuranceOrderActivity;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderActivity;
import com.sollevia.sign.gossip.fragment.TrendDetailFragment;
import com.sollevia.trade.ant.activity.CarInsuranceMallActivity;
import com.sollevia.trade.group.activity.GroupInsuranceMallActivity;
import com.sollevia.trade.longterm.activity.LongTermInsuranceActivity;
import com.sollevia.trade.personal.activity.PersonalInsuranceMallActivity;
import com.sollevia.util.AppUtils;
import com.sollevia.util.DateUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.dailyqa.DailyQaHotNewsActivity;
import com.sollevia.wybx.module.dailyqa.ranking.DailyQaHotNewsRankingActivity;
import com.sollevia.wybx.module.exhibition.activity.FrequentlyPlanActivity;
import com.sollevia.wybx.module.exhibition.activity.SecondaryPlanActivity;
import com.sollevia.wybx.module.income.activity.AddBankCardActivity;
import com.sollevia.wybx.module.income.activity.IncomeListActivity;
import com.sollevia.wybx.module.intro.activity.Main;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.module.me.activity.FavoritesActivity;
import com.sollevia.wybx.module.me.activity.MyGemStoneActivity;
import com.sollevia.wybx.module.me.activity.PersonalJobMessageActivity;
import com.sollevia.wybx.module.me.fragment.MedalListFragment;
import com.sollevia.wybx.module.me.mvp.redpack.RedPackInsuranceActivity;
import com.sollevia.wybx.module.me.mvp.redpack.RedPackManagerActivity;
import com.sollevia.wybx.module.setting.activity.SettingActivity;
import com.sollevia.wybx.module.summit.summitnotice.SummitNoticeActivity;
import com.sollevia.wybx.module.verify.QualificationAuthenticActivity;
import com.sollevia.wybx.wystat.WyAnalyticsManager;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Routing-only activity with no fields. How long it lives depends on the branch taken: it finishes
 * right after navigating when the app was running, and otherwise waits for the launched screen to
 * return a result.
 */
public class SchemeActivity extends BaseActivity {

    /**
     * Reads the launching intent's raw data URI and passes it through BxsScheme.getBxsUri.
     * onCreate hands the returned URI to BxsScheme.match and reads every query parameter from it,
     * so a change here affects every case in the switch.
     */
    public Uri parseDeepLink() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        return BxsScheme.getBxsUri(data);
    }

    /**
     * No view setup is done here; all routing work happens in onCreate.
     */
    @Override
    public void initView() {

    }

    /**
     * Initialises the WyAnalyticsManager singleton. onCreate calls it only when AppUtils reports
     * that the app is not running.
     */
    private void initStatistics() {
        WyAnalyticsManager.getInstance().init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The running flag is read once for the two gates below. Each goTo helper queries
        // AppUtils.isAppRunning again when it chooses its own branch.
        boolean isAppRunning = AppUtils.isAppRunning(this);
        if (!isAppRunning) {
            initStatistics();
        }
        // When the app is already running, any live state other than 1 (see isUserNotLive) stops
        // every deep link and shared document; the user goes through goToLaunchApp and this
        // activity finishes. On a cold start this gate is skipped whatever the live state.
        if (isAppRunning && isUserNotLive()) {
            goToLaunchApp();
            // Without this return the switch below would still run and start a second navigation
            // after goToLaunchApp has already called finish().
            return;
        }
        // Documents are checked before scheme parsing, so a matching shared file never reaches
        // BxsScheme.match. A null intent falls through to the deep-link path.
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            String type = intent.getType();
            // Requires ACTION_VIEW and a non-null MIME type from the isWordDocument list. For
            // example, a VIEW intent typed application/pdf is handled here, while a SEND intent
            // with the same type falls through to deep-link parsing.
            if (TextUtils.equals(action, Intent.ACTION_VIEW) && type != null && isWordDocument(type)) {
                LogUtils.d("SchemeActivity", "type: " + type);
                handleDocumentIntent(intent);
                // Returning here keeps a document intent from also being treated as a deep link
                // after handleDocumentIntent has finished the activity.
                return;
            }
        }
        // BxsScheme.match turns the normalised URI into the integer that selects a case, and every
        // case reads its query parameters from this same URI. A code with no case falls to
        // default.
        Uri uri = parseDeepLink();
        int schemeType = BxsScheme.match(uri);
        switch (schemeType) {
            // Code 2000 takes no parameters and opens the "/web/testWebFunction" ARouter path.
            case 2000: {
                goToWebTestFunction();
                break;
            }
            // The raw uuid parameter, null when absent, goes straight to the PocRouter
            // double-record postcard.
            case 2001: {
                goToPocDetail(uri.getQueryParameter("uuid"));
                break;
            }
            case 1: {
                //文章详情页
                Integer contentId = null;
                Integer newsType = null;
                Integer contentType = null;
                // All three ids share one try block and are parsed in order. Integer.valueOf
                // throws on a null or non-numeric string, so the first bad value leaves itself and
                // every later id null. For example, contentId=12 with no newsType gives 12, null,
                // null, and goToNewsDetail then falls back to the launch screen.
                try {
                    contentId = Integer.valueOf(uri.getQueryParameter("contentId"));
                    newsType = Integer.valueOf(uri.getQueryParameter("newsType"));
                    contentType = Integer.valueOf(uri.getQueryParameter("contentType"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToNewsDetail(newsType, contentId, contentType);
                break;
            }
            case 2: {
                //车险
                goToCarMall();
                break;
            }
            case 3: {
                //个人商城
                Integer type = null;
                // type and classificationId are parsed in separate try blocks, so each is optional
                // on its own. type=2 with a non-numeric classificationId still passes type 2 and a
                // null classificationId to goToPersonalMall.
                Long classificationId = null;
                try {
                    type = Integer.parseInt(uri.getQueryParameter("type"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    classificationId = Long.valueOf(uri.getQueryParameter("classificationId"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToPersonalMall(classificationId, type);
                break;
            }
            case 4: {
                //团险
                goToGroupMall();
                break;
            }
            case 5: {
                //跳转到直播间
                long liveId = 0;
                // liveId is parsed before needPoints. roomId=88 without needPoints gives liveId 88
                // and needPoints 0 and still opens the room. A missing roomId leaves liveId 0,
                // which goToLiveRoom turns into the launch-screen fallback.
                long needPoints = 0;
                try {
                    liveId = Long.parseLong(uri.getQueryParameter("roomId"));
                    needPoints = Long.parseLong(uri.getQueryParameter("needPoints"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToLiveRoom(liveId, needPoints);
                break;
            }
            case 6:
            case 7:
            case 8:
            case 22: {
                // Four codes share this web-page path. Uri.getQueryParameter already decodes the
                // value once, and goToScheme runs Uri.decode again, so a value encoded twice
                // arrives fully decoded. A missing url becomes null, and goToScheme then falls
                // back to the launch screen.
                String h5Url = uri.getQueryParameter("url");//该字段值已做了encode处理
                goToScheme(h5Url);
                break;
            }
            // Codes 10 and 11 both reach goToLaunchApp through thin wrappers, the same result as
            // the default branch.
            case 10: {
                //首页
                goToLaunchAppFallback();
                break;
            }
            case 11: {
                //首页
                goToLaunchAppDefault();
                break;
            }
            case 12:
            case 17: {
                // Codes 12 and 17 open the same red-pack manager screen and read no parameters.
                goToRedPackManager();
                break;
            }
            case 13: {
                //宝石
                goToMyGemStone();
                break;
            }
            case 14: {
                //收益
                String todayActionText = uri.getQueryParameter("date");
                // Only a non-empty date of exactly six characters is forwarded. A missing date or
                // any other length skips navigation entirely, and this case never parses the
                // value.
                if (!TextUtils.isEmpty(todayActionText) && todayActionText.length() == 6) {
                    goToIncomeListByDate(todayActionText);
                }
                break;
            }
            case 15: {
                // The defaults 0 and "" survive a failed parse. categoryId is parsed first inside
                // the shared try, so a non-numeric categoryId also leaves categoryName as "" even
                // when a name was supplied.
                int categoryId = 0;
                String categoryName = "";
                try {
                    Integer categoryId_ = Integer.valueOf(uri.getQueryParameter("categoryId"));
                    categoryId = categoryId_ == null ? 0 : categoryId_;
                    categoryName = uri.getQueryParameter("categoryName");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToStudyCategory(categoryId, categoryName);
                break;
            }
            case 16: {
                // Follows the code 15 pattern: sectionId is parsed first. If it is missing or
                // non-numeric, sectionName and layoutType keep their "" defaults, and
                // goToStudySection receives "", 0, "".
                int sectionId = 0;
                String sectionName = "";
                String layoutType = "";
                try {
                    Integer sectionId_ = Integer.valueOf(uri.getQueryParameter("sectionId"));
                    sectionId = sectionId_ == null ? 0 : sectionId_;
                    sectionName = uri.getQueryParameter("sectionName");
                    layoutType = uri.getQueryParameter("layoutType");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                goToStudySection(layoutType, sectionId, sectionName);
                break;
            }
            case 18: {
                //收益明细
                int useRecordType = 0;
                // type is parsed before date is read. A missing type gives useRecordType 0 and an
                // empty date even when date was present; with type=3 and a date, both are
                // forwarded.
                String useRecordDate = "";
                try {
                    Integer useRecordType_ = Integer.valueOf(uri.getQueryParameter("type"));
                    useRecordType = useRecordType_ == null ? 0 : useRecordType_;
                    useRecordDate = uri.getQueryParameter("date");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToIncomeList(useRecordType, useRecordDate);
                break;
            }
            case 19: {
                //粉丝列表
                String title = "";
                // The page title is the userName parameter with the push_scheme_homepage_fans
                // string appended. uuid is forwarded unchanged to the fans list intent.
                String uuid = "";
                try {
                    title = uri.getQueryParameter("userName");
                    title = title + getResources().getString(R.string.push_scheme_homepage_fans);
                    uuid = uri.getQueryParameter("uuid");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToHomePageFans(title, uuid);
                break;
            }
            case 20: {
                //CRM
                goToCrmMain();
                break;
            }
            // Code 21 forwards the cid parameter unchecked, so CrmRouter.ArchivesDetail receives
            // null when it is absent.
            case 21: {
                //客户档案
                goToRouteByString(uri.getQueryParameter("cid"));
                break;
            }
            case 23: {
                goToCourseMain();
                break;
            }
            case 24: {
                // courseId keeps the raw string and longCourseId holds the parsed value. A missing
                // or non-numeric courseId leaves 0, and goToRouteByLongTwo returns without
                // navigating for any value at or below 0.
                long longCourseId = 0L;
                String courseId = "";
                try {
                    courseId = uri.getQueryParameter("courseId");
                    longCourseId = Long.parseLong(courseId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToRouteByLongTwo(longCourseId);
            }
            break;
            case 25: {
                goToSecondaryPlan();
            }
            break;
            case 26: {
                //查看收藏文章
                goToUserFavorites();
            }
            break;
            case 27: {
                // couponId starts at -1 rather than 0, so a missing or invalid couponId reaches
                // RedPackInsuranceActivity as -1.
                long couponId = -1;
                String couponIdStr = uri.getQueryParameter("couponId");
                try {
                    couponId = Long.parseLong(couponIdStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToRedPackInsuranceList(couponId);
            }
            break;
            case 28: {
                //车险订单
                String title = null;
                // title is read before tabIndex is parsed, so a non-numeric tabIndex keeps the
                // title and uses tab 0. For example, title=Mine with tabIndex=x gives title Mine
                // on tab 0.
                Integer tabIndex = 0;
                try {
                    title = uri.getQueryParameter("title");
                    tabIndex = Integer.valueOf(uri.getQueryParameter("tabIndex"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                goToCarOrder(tabIndex == null ? 0 : tabIndex.intValue(), title);
            }
            break;
            case 29: {
                //个人险订单
                String title = null;
                // Same parsing as the car-order case. A missing title with tabIndex=2 gives a null
                // title on tab 2.
                Integer tabIndex = 0;
                try {
                    title = uri.getQueryParameter("title");
                    tabIndex = Integer.valueOf(uri.getQueryParameter("tabIndex"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                goToPersonalOrder(tabIndex == null ? 0 : tabIndex.intValue(), title);
            }
            break;
            case 30: {
                //团险订单
                String title = null;
                // Same parsing again for the group-order case. With both parameters absent,
                // goToGroupOrder receives tab 0 and a null title.
                Integer tabIndex = 0;
                try {
                    title = uri.getQueryParameter("title");
                    tabIndex = Integer.valueOf(uri.getQueryParameter("tabIndex"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                goToGroupOrder(tabIndex == null ? 0 : tabIndex.intValue(), title);
            }
            break;
            case 31: {
                //聊天页面
                Integer flag = 0;
                // isPersonal defaults to 0. goToChat treats only the value 1 as personal, so
                // isPersonal=2 and an invalid value both open the non-personal chat.
                try {
                    flag = Integer.valueOf(uri.getQueryParameter("isPersonal"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToChat(flag == null ? 0 : flag);
            }
            break;
            case 32: {
                // tabId defaults to 0 when absent or non-numeric and is passed to the
                // NewPosterRoutes postcard.
                String id = uri.getQueryParameter("tabId");
                long longId = 0L;
                try {
                    longId = Long.parseLong(id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToPoster(longId);
            }
            break;
            case 33:
                // Codes 33 through 37 take no parameters; each maps to its own helper.
                goToSummitNotice();
                break;
            case 34:
                //跳到直播首页
                goToLiveHome();
                break;
            case 35:
                goToQaHome();
                break;
            case 36:
                // 时间轴
                goToTimelineHome();
                break;
            case 37:
                // 长险商城
                goToLongTermMall();
                break;
            case 38: {
                // Only the exact values personal, car and group open a mall, with the personal
                // mall given no category and no type. A missing or different tab starts no
                // navigation.
                String tag = uri.getQueryParameter("tab");
                if (!TextUtils.isEmpty(tag)) {
                    if (TextUtils.equals(tag, "personal")) {
                        // 个人险
                        goToPersonalMall(null, null);
                    } else if (TextUtils.equals(tag, "car")) {
                        // 车险
                        goToCarMall();
                    } else if (TextUtils.equals(tag, "group")) {
                        // 团险
                        goToGroupMall();
                    }
                }
            }
            break;
            case 39:
                // Codes 39 through 47 take no parameters and map one to one onto their helpers.
                goToQaAsk();
                break;
            case 40:
                goToUnpayClues();
                break;
            case 41:
                goToContactManage();
                break;
            case 42:
                goToFestivalRemind();
                break;
            case 43:
                goToVipVoice();
                break;
            case 44:
                goToStudyRecommend();
                break;
            case 45:
                goToAfterSalesHome();
                break;
            case 46:
                goToAfterSalesInvoicePersonal();
                break;
            case 47:
                goToGroupInvoice();
                break;
            case 48:
                // type and uuid are passed as raw strings. The helper maps type "2" to 1 and
                // anything else, including null, to 0.
                goToAfterSalesPolicyPersonal(uri.getQueryParameter("type"), uri.getQueryParameter("uuid"));
                break;
            case 49:
                goToGroupPolicy();
                break;
            case 50:
                // Codes 50 and 51 read the same cid and cname parameters but open the member list
                // and the add-member form respectively.
                goToCustomerHomeMember(uri.getQueryParameter("cid"), uri.getQueryParameter("cname"));
                break;
            case 51:
                goToCustomerAddMember(uri.getQueryParameter("cid"), uri.getQueryParameter("cname"));
                break;
            case 52: {
                // rid defaults to 0 when missing or non-numeric, so the unboxing below always has
                // a value. The other four arguments are raw strings and may be null.
                Integer rid = 0;
                try {
                    rid = Integer.valueOf(uri.getQueryParameter("rid"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToCustomerEdit(uri.getQueryParameter("cid"), uri.getQueryParameter("cname"),
                        uri.getQueryParameter("mid"), uri.getQueryParameter("rname"), rid.intValue());
            }
            break;
            case 53:
                // The cid parameter is passed as goToCreateNewCustomer's mobile argument.
                goToCreateNewCustomer(uri.getQueryParameter("cid"));
                break;
            case 54: {
                // A missing or invalid fileId previews file id 0; the boxed default keeps
                // longValue() from meeting null.
                Long fileId = 0L;
                try {
                    fileId = Long.valueOf(uri.getQueryParameter("fileId"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToDocumentPreview(fileId.longValue());
            }
            break;
            case 55:
                goToPreservation();
                break;
            case 56:
                goToPersonOrderChange();
                break;
            case 57: {
                long groupId = 0L;
                // gid defaults to 0 when absent or non-numeric before it reaches the peer-help
                // circle screen.
                String groupIdStr = uri.getQueryParameter("gid");
                try {
                    groupId = Long.parseLong(groupIdStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToPeerHelpCircle(groupId);
            }
            break;
            case 58:
                goToWorkRecord();
                break;
            case 59:
                goToActManage();
                break;
            case 60:
                goToSignInMain();
                break;
            case 61:
                goToVisitorDetails(uri.getQueryParameter("uuid"));
                break;
            case 62: {
                // source defaults to -1, not 0, for a missing or invalid value, and that value
                // reaches CrmRouter.NewArchives.
                int source = -1;
                String sourceStr = uri.getQueryParameter("source");
                try {
                    source = Integer.parseInt(sourceStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToRouteByInt(source);
            }
            break;
            case 63:
                // Codes 63 through 71 take at most one raw cid or uuid string, forwarded without
                // checks.
                goToEditPostcard(uri.getQueryParameter("cid"));
                break;
            case 64:
                goToRoutePageSixteen();
                break;
            case 65:
                goToPersonalPolicyRedPack();
                break;
            case 66:
                goToPersonalJobMessage();
                break;
            case 67:
                goToExpertFocus();
                break;
            case 68:
                goToScanResult();
                break;
            case 69:
                goToHomePage(uri.getQueryParameter("uuid"));
                break;
            case 70:
                goToCustomerPersonalAct(uri.getQueryParameter("uuid"));
                break;
            case 71:
                goToPolicyExpireMain();
                break;
            case 72: {
                // courseId defaults to 0. Unlike code 24, no positive-id guard follows, so the
                // training-camp route receives 0 unchanged.
                long courseId = 0L;
                String courseIdStr = uri.getQueryParameter("courseId");
                try {
                    courseId = Long.parseLong(courseIdStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToCourseLessonList(courseId);
            }
            break;
            case 73: {
                String courseIdStr = uri.getQueryParameter("courseId");
                String lessonIdStr = uri.getQueryParameter("lessonId");
                String name = uri.getQueryParameter("name");
                long courseId = 0L;
                // lessonId has no initializer, so the catch must assign it for the call below to
                // compile. courseId is parsed first: courseId=5 with a bad lessonId gives 5 and 0,
                // while a bad courseId gives 0 and 0.
                long lessonId;
                try {
                    courseId = Long.parseLong(courseIdStr);
                    lessonId = Long.parseLong(lessonIdStr);
                } catch (Exception e) {
                    e.printStackTrace();
                    lessonId = 0L;
                }
                goToCourseAnswer(courseId, lessonId, name);
            }
            break;
            case 74: {
                String lessonIdStr = uri.getQueryParameter("lessonId");
                String name = uri.getQueryParameter("name");
                // lessonId defaults to 0. The name parameter is passed through even when the id
                // fails to parse.
                long lessonId = 0L;
                try {
                    lessonId = Long.parseLong(lessonIdStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToAnswerHistory(lessonId, name);
            }
            break;
            case 75:
                goToEliteCertificate();
                break;
            case 76:
                goToFrequentlyPlan();
                break;
            case 77:
                goToQualificationAuthentic();
                break;
            case 78: {
                // All bank fields are read as raw strings. An account object is built only when
                // uuid is non-empty; otherwise goToAddBankCard receives null.
                String bankId = uri.getQueryParameter("bankId");
                String bankName = uri.getQueryParameter("bankName");
                String bankLogo = uri.getQueryParameter("bankLogo");
                String uuid = uri.getQueryParameter("uuid");
                String accountNumberText = uri.getQueryParameter("accountNumber");
                BXUserAccountNumber accountNumber = null;
                if (!TextUtils.isEmpty(uuid)) {
                    accountNumber = new BXUserAccountNumber();
                    // 银行卡 id 解析失败时，后续字段不再填充
                    try {
                        // The exception is swallowed, so with a uuid present but a bad bankId the
                        // screen still receives a BXUserAccountNumber whose fields were never set.
                        accountNumber.setBankId(Long.valueOf(Long.parseLong(bankId)));
                        accountNumber.setBankName(bankName);
                        accountNumber.setBankLogo(bankLogo);
                        accountNumber.setUuid(uuid);
                        accountNumber.setAccountNumber(accountNumberText);
                    } catch (Exception e) {
                    }
                }
                goToAddBankCard(accountNumber);
            }
            break;
            case 79: {
                // birthday defaults to 0 on a missing or invalid value. It is stored on the client
                // and also passed to DateUtils.isTodayBirthday, which selects majorType 2 when
                // true and 0 otherwise.
                Long birthday = 0L;
                String birthdayStr = uri.getQueryParameter("birthday");
                try {
                    birthday = Long.parseLong(birthdayStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The client is built from raw parameters, each possibly null, before
                // goToCustomerWish passes it into the wish screen's intent.
                BXSalesClientExtends client = new BXSalesClientExtends();
                client.setName(uri.getQueryParameter("name"));
                client.setMobile(uri.getQueryParameter("mobile"));
                client.setCid(uri.getQueryParameter("cid"));
                client.setMajorType(DateUtils.isTodayBirthday(birthday.longValue()) ? 2 : 0);
                client.setBirthday(birthday);
                goToCustomerWish(client);
            }
            break;
            case 80:
                goToCustomerServiceMain();
                break;
            case 81:
                goToEasyCourse();
                break;
            case 82:
                goToWorkOrder();
                break;
            case 83: {
                // workId defaults to 0 when the parameter is missing or non-numeric.
                Long workId = 0L;
                String workIdStr = uri.getQueryParameter("workId");
                try {
                    workId = Long.parseLong(workIdStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToWorkOrderDetail(workId);
            }
            break;
            case 84:
                goToToolBox();
                break;
            case 85:
                goToClaimMain();
                break;
            case 86: {
                // productId is parsed before type, so an invalid productId leaves claimType 0 even
                // when type was valid. policyUuid is forwarded raw as goToClaimGuide's proposalNo.
                Long productId = 0L;
                Integer claimType = 0;
                String productIdStr = uri.getQueryParameter("productId");
                String policyUuid = uri.getQueryParameter("policyUuid");
                String typeStr = uri.getQueryParameter("type");
                try {
                    productId = Long.parseLong(productIdStr);
                    claimType = Integer.parseInt(typeStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToClaimGuide(productId, policyUuid, claimType);
            }
            break;
            case 87:
                goToSetting();
                break;
            case 88:
                goToRenewalPolicy();
                break;
            case 89:
                goToPolicyBindBankCard();
                break;
            case 90:
                goToPolicyReorganize();
                break;
            case 91: {
                // Parse order is productId, then insuranceType, then type. The first failure
                // leaves that value and every later one at 0; for example, productId=7 with a bad
                // insuranceType gives productId 7, insuranceType 0 and orderType 0.
                Long productId = 0L;
                Integer orderType = 0;
                Integer insuranceType = 0;
                String productIdStr = uri.getQueryParameter("productId");
                String policyUuid = uri.getQueryParameter("policyUuid");
                String insuranceTypeStr = uri.getQueryParameter("insuranceType");
                String typeStr = uri.getQueryParameter("type");
                try {
                    productId = Long.parseLong(productIdStr);
                    insuranceType = Integer.parseInt(insuranceTypeStr);
                    orderType = Integer.parseInt(typeStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToPageWithIds(productId, orderType, policyUuid, insuranceType);
            }
            break;
            case 92:
                goToClaimList();
                break;
            case 93:
                goToCourseList();
                break;
            case 94: {
                // topicId defaults to 0, so the unboxing for goToTopic always has a value.
                Long topicId = 0L;
                String topicIdStr = uri.getQueryParameter("topicId");
                try {
                    topicId = Long.parseLong(topicIdStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToTopic(topicId.longValue());
            }
            break;
            case 95:
                //勋章列表
                goToMedalList();
                break;
            case 96: {
                // courseId defaults to 0, and goToCourseDetail returns without navigating for 0 or
                // any negative value, as code 24 does.
                long courseId = 0L;
                String courseIdStr = uri.getQueryParameter("courseId");
                try {
                    courseId = Long.parseLong(courseIdStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToCourseDetail(courseId);
            }
            break;
            case 97:
                goToRoutePageOne();
                break;
            case 98: {
                // newsId defaults to 0 when the parameter is missing or non-numeric.
                Long newsId = 0L;
                String newsIdStr = uri.getQueryParameter("newsId");
                try {
                    newsId = Long.parseLong(newsIdStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToTrendDetail(newsId);
            }
            break;
            case 99: {
                // messageType defaults to 0 when the parameter is missing or non-numeric.
                Integer messageType = 0;
                String messageTypeStr = uri.getQueryParameter("messageType");
                try {
                    messageType = Integer.parseInt(messageTypeStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToMessage(messageType);
            }
            break;
            case 100:
                goToRoutePageTwo();
                break;
            case 101: {
                // companyId is parsed before productId, so a bad companyId leaves both at 0 even
                // when productId was valid.
                Long companyId = 0L;
                Long productId = 0L;
                String productIdStr = uri.getQueryParameter("productId");
                String companyIdStr = uri.getQueryParameter("companyId");
                try {
                    companyId = Long.parseLong(companyIdStr);
                    productId = Long.parseLong(productIdStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToPageWithTwoIds(companyId, productId);
            }
            break;
            case 102:
                goToOrderDetail(uri.getQueryParameter("uuid"));
                break;
            case 103:
                goToSetPassword();
                break;
            case 104: {
                // videoUrl, uuid and previewImage are forwarded raw. goToPageWithFlag derives its
                // boolean argument from whether uuid is empty.
                String uuid = uri.getQueryParameter("uuid");
                String previewImage = uri.getQueryParameter("previewImage");
                goToPageWithFlag(uuid, uri.getQueryParameter("videoUrl"), previewImage);
            }
            break;
            case 105:
                // Codes 105 through 109 take no parameters; 108 and 109 reach the same MomentMain
                // route.
                goToRoutePageThree();
                break;
            case 106:
                goToRoutePageFour();
                break;
            case 107:
                goToRoutePageFive();
                break;
            case 108:
                goToRoutePageSix();
                break;
            case 109:
                goToRoutePageSeven();
                break;
            case 110: {
                // The emptiness check skips parsing when tId is absent, leaving 0 without taking
                // the exception path. A non-numeric value still lands in the catch with 0.
                long tId = 0L;
                try {
                    String tIdStr = uri.getQueryParameter("tId");
                    if (!TextUtils.isEmpty(tIdStr)) {
                        tId = Long.parseLong(tIdStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToRouteByLongFive(tId);
            }
            break;
            case 111: {
                // Same guard as code 110, applied to tabId, before the short-video content route
                // is opened.
                long tabId = 0L;
                try {
                    String tabIdStr = uri.getQueryParameter("tabId");
                    if (!TextUtils.isEmpty(tabIdStr)) {
                        tabId = Long.parseLong(tabIdStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToRouteByLongSix(tabId);
            }
            break;
            case 112:
                goToRoutePageEight();
                break;
            case 113: {
                // Same guard again for newsId, which goToMomentDetail forwards to the video-play
                // route.
                long newsId = 0L;
                try {
                    String newsIdStr = uri.getQueryParameter("newsId");
                    if (!TextUtils.isEmpty(newsIdStr)) {
                        newsId = Long.parseLong(newsIdStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToMomentDetail(newsId);
            }
            break;
            case 114:
                goToRoutePageNine();
                break;
            case 115:
                goToRoutePageTen();
                break;
            case 116:
                // The channel parameter is forwarded raw and is null when absent.
                goToChannel(uri.getQueryParameter("channel"));
                break;
            case 117: {
                // Both ids must be non-empty before either is parsed. tabId=3 without posterId
                // gives 0 and 0, while tabId=3 with a non-numeric posterId gives tabId 3 and
                // posterId 0.
                long tabId = 0L;
                long posterId = 0L;
                try {
                    String tabIdStr = uri.getQueryParameter("tabId");
                    String posterIdStr = uri.getQueryParameter("posterId");
                    if (!TextUtils.isEmpty(tabIdStr) && !TextUtils.isEmpty(posterIdStr)) {
                        tabId = Long.parseLong(tabIdStr);
                        posterId = Long.parseLong(posterIdStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    posterId = 0L;
                }
                goToPreviewPoster(Long.valueOf(tabId), Long.valueOf(posterId));
            }
            break;
            case 118:
                // Codes 118 and 123 forward a raw uuid; codes 119 through 122 take no parameters.
                goToArchivesByUuid(uri.getQueryParameter("uuid"));
                break;
            case 119:
                goToDailyQaHotNews();
                break;
            case 120:
                goToDailyQaHotNewsRanking();
                break;
            case 121:
                goToRoutePageEleven();
                break;
            case 122:
                goToEasyCourseRanking();
                break;
            case 123:
                goToLiveDetail(uri.getQueryParameter("uuid"));
                break;
            case 124: {
                // tid defaults to 0. Codes 124 and 110 both reach MomentRouter.TopicDetail, but
                // this case parses without an emptiness check, so a missing tid goes through the
                // catch.
                long tid = 0L;
                try {
                    tid = Long.parseLong(uri.getQueryParameter("tid"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToTidDetail(Long.valueOf(tid));
            }
            break;
            case 125:
                goToRoutePageTwelve();
                break;
            case 126:
                goToRecommendTeacherList();
                break;
            case 127: {
                // id defaults to 0 on a missing or invalid value.
                Long id = 0L;
                try {
                    id = Long.parseLong(uri.getQueryParameter("id"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToEasyCourseTrainingList(id);
            }
            break;
            case 128: {
                // The two numbers are parsed independently: tt defaults to 1 and tid to 0. So tt=2
                // with no tid still publishes with type 2 and id 0, and the tn name is forwarded
                // raw.
                String name = uri.getQueryParameter("tn");
                int type = 1;
                try {
                    type = Integer.parseInt(uri.getQueryParameter("tt"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Long id = 0L;
                try {
                    id = Long.parseLong(uri.getQueryParameter("tid"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToPageWithTypeAndId(name, type, id);
            }
            break;
            case 129:
                goToRoutePageThirteen();
                break;
            case 130: {
                // id defaults to 0 and is unboxed for the invitation record route.
                Long id = 0L;
                try {
                    id = Long.parseLong(uri.getQueryParameter("id"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToRouteByLongSeven(id.longValue());
            }
            break;
            case 131:
                // Code 131 opens the same LiveRouter.Lecture route as code 123.
                goToLiveDetailPage(uri.getQueryParameter("uuid"));
                break;
            case 132:
                goToRoutePageFourteen();
                break;
            case 133: {
                // tabId has no initializer, so the catch assigns 0 to satisfy definite assignment.
                // The value comes from the type parameter.
                int tabId;
                try {
                    tabId = Integer.parseInt(uri.getQueryParameter("type"));
                } catch (Exception e) {
                    e.printStackTrace();
                    tabId = 0;
                }
                goToExcellentCourseLessonList(tabId);
            }
            break;
            case 134:
                goToBrandDisplay();
                break;
            case 135:
                goToListenCourseRanking();
                break;
            case 136: {
                // livingId defaults to 0 before it reaches the live sign-up screen.
                Long livingId = 0L;
                try {
                    livingId = Long.parseLong(uri.getQueryParameter("livingId"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToEasyCourseLiveSignUp(livingId);
            }
            break;
            case 137:
                goToPreviousMeeting();
                break;
            case 138:
                goToRoutePageFifteen();
                break;
            case 139: {
                // title is read raw and nodeId defaults to 0; both go to the insure-map detail
                // route.
                String title = uri.getQueryParameter("title");
                Long nodeId = 0L;
                try {
                    nodeId = Long.parseLong(uri.getQueryParameter("nodeId"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToPageWithIdAndName(nodeId, title);
            }
            break;
            case 140: {
                // courseId is parsed before lessonId, so a bad courseId leaves both at 0, and
                // courseId=5 with a bad lessonId gives 5 and 0.
                Long courseId = 0L;
                Long lessonId = 0L;
                try {
                    courseId = Long.parseLong(uri.getQueryParameter("courseId"));
                    lessonId = Long.parseLong(uri.getQueryParameter("lessonId"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToRouteByTwoLongs(courseId, lessonId);
            }
            break;
            // Any code without a case goes to the launch screen.
            default:
                // 跳转到首页
                goToLaunchApp();
                break;
        }
    }

    /**
     * Nothing to load; the activity works only from its launching intent.
     */
    @Override
    public void initData() {

    }

    /**
     * Overrides the supertype's click hook with no action.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Shared fallback for unusable links and for the live-state gate. It passes the current
     * running state into Main.jumpToFromExternal and always finishes immediately, so
     * onActivityResult plays no part in this path.
     */
    private void goToLaunchApp() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToLaunchApp app is running");
            Main.jumpToFromExternal(this, true);
        } else {
            LogUtils.d("SchemeActivity", "goToLaunchApp app is not running");
            Main.jumpToFromExternal(this, false);
        }
        finish();
    }

    /**
     * Used by code 11; behaves exactly like goToLaunchApp.
     */
    private void goToLaunchAppDefault() {
        goToLaunchApp();
    }

    /**
     * Used by code 10; behaves exactly like goToLaunchApp.
     */
    private void goToLaunchAppFallback() {
        goToLaunchApp();
    }

    /**
     * Opens a web link carried inside the deep link. Which path it takes depends on whether the
     * app is running.
     */
    private void goToScheme(String h5Url) {
        // An empty or missing url falls back to the launch screen.
        if (!TextUtils.isEmpty(h5Url)) {
            boolean isAppRunning = AppUtils.isAppRunning(SchemeActivity.this);
            // Second decode on top of the one getQueryParameter performed. A value received as
            // %253A becomes %3A after getQueryParameter and a colon after this call.
            h5Url = Uri.decode(h5Url);
            if (isAppRunning) {
                // With the app running, the decoded string is re-dispatched through
                // BxsScheme.bxsSchemeJump, and this activity finishes.
                BxsScheme.bxsSchemeJump(this, h5Url, true, null);
                finish();
            } else {
                // On a cold start the decoded url opens directly in the common web page for
                // result, so closing that page triggers the MainActivity hand-off in
                // onActivityResult.
                WebRoutes.CommonWebRoutes.postcard(h5Url).navigation(this, 4520);
            }
        } else {
            goToLaunchApp();
        }
    }

    /**
     * 跳转到我的勋章
     */
    private void goToMedalList() {
        // MedalListFragment is a fragment, so BxsBaseActivity.getIntent builds the launch intent
        // for it. Only the running branch adds FLAG_ACTIVITY_NEW_TASK to that same intent before
        // starting it.
        Intent intent = BxsBaseActivity.getIntent(this, MedalListFragment.class, null, null);
        boolean isAppRunning = AppUtils.isAppRunning(this);
        if (isAppRunning) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            startActivityForResult(intent, 4520);
        }
    }

    /**
     * 跳转到资讯详情，缺少参数时回到首页
     */
    private void goToNewsDetail(Integer newsType, Integer contentId, Integer contentType) {
        // intent stays null when any of the three ids is null, or if StudyNewsUtils returns null;
        // either way the method falls back to the launch screen.
        Intent intent = null;
        boolean isAppRunning = AppUtils.isAppRunning(this);
        if (contentId != null && contentType != null && newsType != null) {
            // The two branches differ only in the boolean passed to getNewsIntent, which mirrors
            // the running state.
            if (isAppRunning) {
                intent = StudyNewsUtils.getNewsIntent(this, newsType, contentId, contentType, true);
            } else {
                intent = StudyNewsUtils.getNewsIntent(this, newsType, contentId, contentType, false);
            }
        }

        if (intent != null) {
            if (isAppRunning) {
                LogUtils.d("SchemeActivity", "goToNewsDetail app is running");
                startActivity(intent);
                finish();
            } else {
                LogUtils.d("SchemeActivity", "goToNewsDetail app is not running");
                startActivityForResult(intent, 4520);
            }
        } else {
            goToLaunchApp();
        }
    }

    /**
     * 跳转至粉丝列表
     */
    private void goToHomePageFans(String title, String uuid) {
        // Code 19: builds the fans intent with the title and uuid prepared in the switch, passing
        // true or false to match the running state.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(HomePageFansListActivity.makeHomePageFansListIntent(this, title, uuid, true));
            finish();
        } else {
            startActivityForResult(HomePageFansListActivity.makeHomePageFansListIntent(this, title, uuid, false), 4520);
        }
    }

    /**
     * 跳转至用户主页
     */
    private void goToHomePage(String uuid) {
        // Code 69: the running branch uses the three-argument makeHomeIntent with true, and a cold
        // start uses the two-argument form.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(HomePageActivity.makeHomeIntent(this, uuid, true));
            finish();
        } else {
            startActivityForResult(HomePageActivity.makeHomeIntent(this, uuid), 4520);
        }
    }

    /**
     * 跳转至学习推荐
     */
    private void goToStudyRecommend() {
        // Code 44: the running branch calls the companion makeIntent with true, and a cold start
        // uses the single-argument overload.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToStudyRecommend app is running");
            startActivity(StudyRecommendActivity.Companion.makeIntent(this, true));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToStudyRecommend app is not running");
            startActivityForResult(StudyRecommendActivity.Companion.makeIntent(this), 4520);
        }
    }

    /**
     * 跳转到学习模块的二级页面
     */
    private void goToStudySection(String layoutType, int sectionId, String sectionName) {
        // Code 16: the section intent comes from StudyNewsUtils and receives the layout type, id
        // and name, which may be "", 0 and "" after a failed parse.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(StudyNewsUtils.getStudySectionIntent(this, layoutType, sectionId, sectionName, true));
            finish();
        } else {
            startActivityForResult(StudyNewsUtils.getStudySectionIntent(this, layoutType, sectionId, sectionName, false), 4520);
        }
    }

    /**
     * 跳转到学习模块的问答
     */
    private void goToQaHome() {
        // Code 35: the running branch calls makeIntent(this, true, false), and a cold start uses
        // the one-argument overload.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToQaHome app is running");
            startActivity(StudyQuestionActivity.makeIntent(this, true, false));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToQaHome app is not running");
            startActivityForResult(StudyQuestionActivity.makeIntent(this), 4520);
        }
    }

    /**
     * 提问
     */
    private void goToQaAsk() {
        // Code 39: opens the ask screen, choosing the makeIntent overload by running state.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToQaAsk app is running");
            startActivity(AskActivity.makeIntent(this, true));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToQaAsk app is not running");
            startActivityForResult(AskActivity.makeIntent(this), 4520);
        }
    }

    /**
     * 跳转到客户主页成员管理
     */
    private void goToCustomerHomeMember(String uuid, String name) {
        // Code 50: the cid parameter arrives here as uuid and cname as name; both may be null.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(CustomerHomeMemberActivity.makeIntent(this, uuid, name, true));
            finish();
        } else {
            startActivityForResult(CustomerHomeMemberActivity.makeIntent(this, uuid, name),
                    4520);
        }
    }

    /**
     * 跳转到客户添加成员页面
     */
    private void goToCustomerAddMember(String cid, String name) {
        // Code 51: opens the add-member form for the given cid and name.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(CustomerEditHomeMemberActivity.makeAddIntent(this, cid, name, true));
            finish();
        } else {
            startActivityForResult(CustomerEditHomeMemberActivity.makeAddIntent(this, cid, name), 4520);
        }
    }

    /**
     * 跳转到新建客户页面
     */
    private void goToCreateNewCustomer(String mobile) {
        // Code 53: mobile holds the link's cid parameter, passed unchanged into the new-customer
        // intent.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(CustomerCreateNewCustomerActivity.makeIntent(this, mobile, true));
            finish();
        } else {
            startActivityForResult(CustomerCreateNewCustomerActivity.makeIntent(this,
                    mobile), 4520);
        }
    }

    /**
     * 跳转到客户主页成员管理--编辑页面
     */
    private void goToCustomerEdit(String uuid, String cName, String id, String envers, int rid) {
        // Code 52: the link's mid and rname parameters arrive as id and envers, rid defaults to 0,
        // and the second-to-last intent argument is null in both branches.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(CustomerEditHomeMemberActivity.makeEditIntent(this, uuid, cName, id, envers, rid, null, true));
            finish();
        } else {
            startActivityForResult(CustomerEditHomeMemberActivity.makeEditIntent(this, uuid, cName, id, envers, rid, null), 4520);
        }
    }

    /**
     * Code 79: passes the client built in the switch to the wish screen, choosing the makeIntent
     * overload by running state.
     */
    private void goToCustomerWish(BXSalesClientExtends client) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(CustomerWishActivity.makeIntent(this, client, true));
            finish();
        } else {
            startActivityForResult(CustomerWishActivity.makeIntent(this, client), 4520);
        }
    }

    /**
     * Code 70: opens the customer's personal activity screen for the raw uuid.
     */
    private void goToCustomerPersonalAct(String uuid) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(CustomerPersonalActActivity.makeIntent(this, uuid, true));
            finish();
        } else {
            startActivityForResult(CustomerPersonalActActivity.makeIntent(this, uuid), 4520);
        }
    }

    /**
     * Code 66: opens the personal job message screen, choosing the intent overload by running
     * state.
     */
    private void goToPersonalJobMessage() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(PersonalJobMessageActivity.intent(this, true));
            finish();
        } else {
            startActivityForResult(PersonalJobMessageActivity.intent(this), 4520);
        }
    }

    /**
     * Code 20: the running branch calls navigation() with no context argument, so the start does
     * not come from this activity; FLAG_ACTIVITY_NEW_TASK is set for that case. A cold start
     * passes this activity and 4520.
     */
    private void goToCrmMain() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            ARouter.getInstance().build("/crm/crmMain").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            finish();
        } else {
            ARouter.getInstance().build("/crm/crmMain").navigation(SchemeActivity.this, 4520);
        }
    }

    /**
     * Code 40: same shape as goToCrmMain for the "/crm/toBePromoted" path.
     */
    private void goToUnpayClues() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goUnpayClues app is running");
            ARouter.getInstance().build("/crm/toBePromoted").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goUnpayClues app is not running");
            ARouter.getInstance().build("/crm/toBePromoted").navigation(SchemeActivity.this, 4520);
        }
    }

    /**
     * Code 41: same shape for the "/crm/contactManage" path.
     */
    private void goToContactManage() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToContactManage app is running");
            ARouter.getInstance().build("/crm/contactManage").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToContactManage app is not running");
            ARouter.getInstance().build("/crm/contactManage").navigation(SchemeActivity.this, 4520);
        }
    }

    /**
     * Code 42: same shape for the "/crm/festivalReminder" path.
     */
    private void goToFestivalRemind() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToFestivalRemind app is running");
            ARouter.getInstance().build("/crm/festivalReminder").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToFestivalRemind app is not running");
            ARouter.getInstance().build("/crm/festivalReminder").navigation(SchemeActivity.this, 4520);
        }
    }

    /**
     * Code 24: a course id of 0 or below, such as the 0 left by a missing courseId, returns before
     * any navigation. Otherwise the CourseVideoRoutes postcard carries the id.
     */
    private void goToRouteByLongTwo(long courseId) {
        if (courseId <= 0) {
            return;
        }
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            CourseRoutes.CourseVideoRoutes.postcard(courseId).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            CourseRoutes.CourseVideoRoutes.postcard(courseId).navigation(this, 4520);
        }
    }

    /**
     * Code 96: same non-positive guard as goToRouteByLongTwo, then the course detail postcard.
     */
    private void goToCourseDetail(long courseId) {
        if (courseId <= 0) {
            return;
        }
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            CourseRoutes.CourseDetailRoutes.postcard(courseId).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            CourseRoutes.CourseDetailRoutes.postcard(courseId).navigation(this, 4520);
        }
    }

    /**
     * Code 72: no id guard, so 0 from a failed parse still opens the training-camp route.
     */
    private void goToCourseLessonList(long courseId) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            CourseRoutes.TrainingCampRoutes.postcard(courseId).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            CourseRoutes.TrainingCampRoutes.postcard(courseId).navigation(this, 4520);
        }
    }

    /**
     * Code 23: opens the excellent-course route with no arguments.
     */
    private void goToCourseMain() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            CourseRoutes.ExcellentCourseRoutes.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            CourseRoutes.ExcellentCourseRoutes.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 93: opens the already-bought course route with no arguments.
     */
    private void goToCourseList() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            CourseRoutes.CourseAlreadyBuyRoutes.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            CourseRoutes.CourseAlreadyBuyRoutes.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 140: id is the course id and ids the lesson id, both boxed and possibly 0.
     */
    private void goToRouteByTwoLongs(Long id, Long ids) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            CourseRoutes.CourseVideoLessonRoutes.postcard(id, ids).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            CourseRoutes.CourseVideoLessonRoutes.postcard(id, ids).navigation(this, 4520);
        }
    }

    /**
     * Code 21: like goToCrmMain, the running branch navigates with no context, so it needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private void goToRouteByString(String cid) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            CrmRouter.ArchivesDetail.postcard(cid).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            finish();
        } else {
            CrmRouter.ArchivesDetail.postcard(cid).navigation(this, 4520);
        }
    }

    /**
     * Code 63: uses CrmRouter.Archives.editPostcard rather than a plain postcard, for the raw cid.
     */
    private void goToEditPostcard(String cid) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            CrmRouter.Archives.editPostcard(cid).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            CrmRouter.Archives.editPostcard(cid).navigation(this, 4520);
        }
    }

    /**
     * Code 118: the uuid goes to CrmRouter.InteractionDetail.
     */
    private void goToArchivesByUuid(String uuid) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            CrmRouter.InteractionDetail.postcard(uuid).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            CrmRouter.InteractionDetail.postcard(uuid).navigation(this, 4520);
        }
    }

    /**
     * Code 62: source may be -1 when the link gave none or an invalid value.
     */
    private void goToRouteByInt(int source) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            CrmRouter.NewArchives.postcard(source).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            CrmRouter.NewArchives.postcard(source).navigation(this, 4520);
        }
    }

    /**
     * Code 110: opens MomentRouter.TopicDetail with a primitive id, 0 when absent.
     */
    private void goToRouteByLongFive(long tId) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            MomentRouter.TopicDetail.postcard(tId).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            MomentRouter.TopicDetail.postcard(tId).navigation(this, 4520);
        }
    }

    /**
     * Code 113: newsId goes to MomentRouter.VideoPlay.
     */
    private void goToMomentDetail(long newsId) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            MomentRouter.VideoPlay.postcard(newsId).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            MomentRouter.VideoPlay.postcard(newsId).navigation(this, 4520);
        }
    }

    /**
     * Code 111: tabId goes to the short-video content route.
     */
    private void goToRouteByLongSix(long tabId) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            BigContentRoutes.ShortVideoContentRoutes.postcard(tabId).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            BigContentRoutes.ShortVideoContentRoutes.postcard(tabId).navigation(this, 4520);
        }
    }

    /**
     * Code 130: the id goes to the invitation record user list route.
     */
    private void goToRouteByLongSeven(long id) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            SignInRoutes.InvitationRecordUserListRoutes.postcard(id).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            SignInRoutes.InvitationRecordUserListRoutes.postcard(id).navigation(this, 4520);
        }
    }

    /**
     * Code 94: topicId goes to SignInRoutes.PhotoMainRoutes.
     */
    private void goToTopic(long topicId) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            SignInRoutes.PhotoMainRoutes.postcard(topicId).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            SignInRoutes.PhotoMainRoutes.postcard(topicId).navigation(this, 4520);
        }
    }

    /**
     * Code 124: same TopicDetail route as goToRouteByLongFive, but takes a boxed Long.
     */
    private void goToTidDetail(Long tid) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            MomentRouter.TopicDetail.postcard(tid).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            MomentRouter.TopicDetail.postcard(tid).navigation(this, 4520);
        }
    }

    /**
     * Code 99: messageType, 0 by default, goes to the message record route.
     */
    private void goToMessage(Integer messageType) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            SignInRoutes.MessageRecordRoutes.postcard(messageType).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            SignInRoutes.MessageRecordRoutes.postcard(messageType).navigation(this, 4520);
        }
    }

    /**
     * Code 60: opens the sign-in main route with no arguments.
     */
    private void goToSignInMain() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            SignInRoutes.SignMainRoutes.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            SignInRoutes.SignMainRoutes.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 102: the raw uuid goes to the appraise detail route.
     */
    private void goToOrderDetail(String uuid) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            OrderRouter.AppraiseDetailRouter.postcard(uuid).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            OrderRouter.AppraiseDetailRouter.postcard(uuid).navigation(this, 4520);
        }
    }

    /**
     * Code 116: the Feedback postcard receives an empty string first and the raw channel second.
     */
    private void goToChannel(String channel) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            WybxRouter.Feedback.postcard("", channel).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            WybxRouter.Feedback.postcard("", channel).navigation(this, 4520);
        }
    }

    /**
     * Code 84: opens WybxRouter.MoneyCourse with no arguments.
     */
    private void goToToolBox() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            WybxRouter.MoneyCourse.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            WybxRouter.MoneyCourse.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 2001: the raw uuid goes to PocRouter.DoubleRecordRouter.
     */
    private void goToPocDetail(String uuid) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            PocRouter.DoubleRecordRouter.postcard(uuid).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            PocRouter.DoubleRecordRouter.postcard(uuid).navigation(this, 4520);
        }
    }

    /**
     * Code 123: the raw uuid goes to LiveRouter.Lecture.
     */
    private void goToLiveDetail(String uuid) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LiveRouter.Lecture.postcard(uuid).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            LiveRouter.Lecture.postcard(uuid).navigation(this, 4520);
        }
    }

    /**
     * Code 131: body identical to goToLiveDetail, so both codes open the same lecture screen.
     */
    private void goToLiveDetailPage(String uuid) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LiveRouter.Lecture.postcard(uuid).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            LiveRouter.Lecture.postcard(uuid).navigation(this, 4520);
        }
    }

    /**
     * Code 80: uses the no-argument customer service postcard; goToChat uses the two-argument form
     * of the same route.
     */
    private void goToCustomerServiceMain() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            CustomerServiceRoutes.CustomerServiceMainRoutes.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            CustomerServiceRoutes.CustomerServiceMainRoutes.postcard().navigation(this, 4520);
        }
    }

    /**
     * 聊天页面，isPersonal 为 1 时传 true
     */
    private void goToChat(int isPersonal) {
        // Only exactly 1 counts as personal; 0, 2 and the 0 default left by a failed parse all
        // give false.
        boolean personal = isPersonal == 1;
        boolean isAppRunning = AppUtils.isAppRunning(SchemeActivity.this);
        if (isAppRunning) {
            LogUtils.d("SchemeActivity", "goToChat app is running");
            CustomerServiceRoutes.CustomerServiceMainRoutes.postcard("", personal).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToChat app is not running");
            CustomerServiceRoutes.CustomerServiceMainRoutes.postcard("", personal).navigation(this, 4520);
        }
    }

    private void goToStudyCategory(int categoryId, String categoryName) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(StudyCategoryWrapperActivity.makeStudyCategoryIntent(this, categoryId, categoryName, true));
            finish();
        } else {
            startActivityForResult(StudyCategoryWrapperActivity.makeStudyCategoryIntent(this, categoryId, categoryName, false), 4520);
        }
    }

    /**
     * 收益明细
     */
    private void goToIncomeList(int type, String date) {
        // Code 18: type and date come from the link and may be 0 and "" after a failed parse.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(IncomeListActivity.makeIncomeListIntent(this, type, date, true));
            finish();
        } else {
            startActivityForResult(IncomeListActivity.makeIncomeListIntent(this, type, date, false), 4520);
        }
    }

    /**
     * 按日期查看收益
     */
    private void goToIncomeListByDate(String date) {
        // Code 14: unlike code 18 the type is fixed to BXUserAccountType.ID_INCOME, and only the
        // six-character date comes from the link.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(IncomeListActivity.makeIncomeListIntent(this, BXUserAccountType.ID_INCOME.intValue(), date, true));
            finish();
        } else {
            startActivityForResult(IncomeListActivity.makeIncomeListIntent(this, BXUserAccountType.ID_INCOME.intValue(), date, false), 4520);
        }
    }

    /**
     * 我的宝石
     */
    private void goToMyGemStone() {

        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();

        Long gemTotal = 0L;
        if (bxSalesUser != null) {
            gemTotal = bxSalesUser.getTotalPoint();
        }

        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(MyGemStoneActivity.intent(this, true));
            finish();
        } else {
            startActivityForResult(MyGemStoneActivity.intent(this, false), 4520);
        }

    }

    /**
     * Codes 12 and 17: the companion intent factory takes the running state as its boolean.
     */
    private void goToRedPackManager() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(RedPackManagerActivity.Companion.intent(this, true));
            finish();
        } else {
            startActivityForResult(RedPackManagerActivity.Companion.intent(this, false), 4520);
        }
    }

    /**
     * Code 67: opens the expert focus screen through makeIntentFromStudy, choosing the overload by
     * running state.
     */
    private void goToExpertFocus() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(MvpExpertFocusActivity.makeIntentFromStudy(this, true));
            finish();
        } else {
            startActivityForResult(MvpExpertFocusActivity.makeIntentFromStudy(this), 4520);
        }
    }

    /**
     * 跳转个人商城
     */
    private void goToPersonalMall(Long classificationId, Integer type) {
        // Reached from code 3 with parsed values and from code 38 with both arguments null; either
        // value may be null from code 3 as well.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToPersonalMall app is running");
            startActivity(PersonalInsuranceMallActivity.getPersonalInsuranceMall(this, classificationId, type, true));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToPersonalMall app is not running");
            startActivityForResult(PersonalInsuranceMallActivity.getPersonalInsuranceMall(this, classificationId, type, false), 4520);
        }
    }

    /**
     * 跳转车险商城
     */
    private void goToCarMall() {
        // Reached from codes 2 and 38; the boolean passed to the mall intent mirrors the running
        // state.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToCarMall app is running");
            startActivity(CarInsuranceMallActivity.getCarInsuranceMallIntent(this, true));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToCarMall app is not running");
            startActivityForResult(CarInsuranceMallActivity.getCarInsuranceMallIntent(this, false), 4520);
        }
    }

    /**
     * Code 29: the tab index and title reach the order intent together with the running state.
     */
    private void goToPersonalOrder(int tabIndex, String title) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToPersonalOrder app is running");
            startActivity(PersonalInsuranceOrderActivity.makeIntent(this, tabIndex, true, title));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToPersonalOrder app is not running");
            startActivityForResult(PersonalInsuranceOrderActivity.makeIntent(this, tabIndex, false, title), 4520);
        }
    }

    /**
     * Code 30: same shape as goToPersonalOrder for group orders.
     */
    private void goToGroupOrder(int tabIndex, String title) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToGroupOrder app is running");
            startActivity(GroupInsuranceOrderActivity.makeIntent(this, tabIndex, true, title));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToGroupOrder app is not running");
            startActivityForResult(GroupInsuranceOrderActivity.makeIntent(this, tabIndex, false, title), 4520);
        }
    }

    /**
     * Code 28: same shape for car orders.
     */
    private void goToCarOrder(int tabIndex, String title) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToCarOrder app is running");
            startActivity(CarInsuranceOrderActivity.makeIntent(this, tabIndex, true, title));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToCarOrder app is not running");
            startActivityForResult(CarInsuranceOrderActivity.makeIntent(this, tabIndex, false, title), 4520);
        }
    }

    /**
     * Code 25: opens the secondary plan screen, passing the running state as the intent's boolean.
     */
    private void goToSecondaryPlan() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToGroupMall app is running");
            startActivity(SecondaryPlanActivity.intent(this, true));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToGroupMall app is not running");
            startActivityForResult(SecondaryPlanActivity.intent(this, false), 4520);
        }
    }

    /**
     * 跳转到收藏页面
     */
    private void goToUserFavorites() {
        // Code 26: both branches pass the fixed argument 0 to the favorites intent; only the
        // running branch adds true.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToUserFavorites app is running");
            startActivity(FavoritesActivity.makeFavoritesIntent(this, 0, true));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToUserFavorites app is not running");
            startActivityForResult(FavoritesActivity.makeFavoritesIntent(this, 0), 4520);
        }
    }

    /**
     * Code 32: the running branch calls navigation() without a context, so FLAG_ACTIVITY_NEW_TASK
     * is set before the start.
     */
    private void goToPoster(long tabId) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToPoster app is running");
            SignInRoutes.NewPosterRoutes.postcard(tabId).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToPoster app is not running");
            SignInRoutes.NewPosterRoutes.postcard(tabId).navigation(this, 4520);
        }
    }

    /**
     * 跳转到预览海报
     */
    private void goToPreviewPoster(Long tabId, Long posterId) {
        // Code 117: same context-free running branch as goToPoster, with both ids boxed and
        // possibly 0.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToPreviewPoster app is running");
            SignInRoutes.NewPreviewPosterRoutes.postcard(tabId, posterId).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToPreviewPoster app is not running");
            SignInRoutes.NewPreviewPosterRoutes.postcard(tabId, posterId).navigation(this, 4520);
        }
    }

    /**
     * Code 33: opens the summit notice screen, choosing the makeIntent overload by running state.
     */
    private void goToSummitNotice() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToPoster app is running");
            startActivity(SummitNoticeActivity.makeIntent(this, true));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToPoster app is not running");
            startActivityForResult(SummitNoticeActivity.makeIntent(this), 4520);
        }
    }

    /**
     * Code 133: unlike most helpers, both branches use plain startActivity and finish. A cold
     * start therefore gets no MainActivity hand-off from onActivityResult, and only the boolean
     * passed to the intent differs.
     */
    private void goToExcellentCourseLessonList(int tabId) {
        Intent intent = null;
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToLaunchApp app is running");
            intent = ExcellentCourseLessonListActivity.intent(this, tabId, true);
        } else {
            LogUtils.d("SchemeActivity", "goToLaunchApp app is not running");
            intent = ExcellentCourseLessonListActivity.intent(this, tabId, false);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Code 48: "2".equals also handles a null type. type=2 gives 1, while type=1 or a missing type
     * gives 0; policyId carries the uuid parameter.
     */
    private void goToAfterSalesPolicyPersonal(String type, String policyId) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToAfterSalesPolicyPersonal app is running");
            startActivity(InsuranceApplyPolicyActivity.intent(this,
                    "2".equals(type) ? 1 : 0, policyId, true));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToAfterSalesPolicyPersonal app is not running");
            startActivityForResult(InsuranceApplyPolicyActivity.intent(this,
                    "2".equals(type) ? 1 : 0, policyId), 4520);

        }
    }

    /**
     * 易课听书-排行榜
     */
    private void goToListenCourseRanking() {
        // Code 135: the intent is built once, and FLAG_ACTIVITY_NEW_TASK is added only in the
        // running branch.
        Intent intent = ListenCourseRankingActivity.intent(this);
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            startActivityForResult(intent, 4520);
        }
    }

    /**
     * Code 91: the SubmitOrderRouter postcard takes productId, the link's type value, policyUuid
     * and insuranceType in that order, with numbers defaulting to 0.
     */
    private void goToPageWithIds(Long productId, Integer type, String policyUuid, Integer insuranceType) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            OrderRouter.SubmitOrderRouter.postcard(productId, type, policyUuid, insuranceType).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            OrderRouter.SubmitOrderRouter.postcard(productId, type, policyUuid, insuranceType).navigation(this, 4520);
        }
    }

    /**
     * Code 101: both ids go to the appraise list route, 0 when not parsed.
     */
    private void goToPageWithTwoIds(Long companyId, Long productId) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            OrderRouter.AppraiseListRouter.postcard(companyId, productId).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            OrderRouter.AppraiseListRouter.postcard(companyId, productId).navigation(this, 4520);
        }
    }

    /**
     * Code 104: the postcard gets playUrl first, then id, then whether id is empty. No uuid gives
     * true, and a uuid present gives false.
     */
    private void goToPageWithFlag(String id, String playUrl, String previewImage) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LiveRouter.Playback.postcard(playUrl, id, TextUtils.isEmpty(id), previewImage)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            LiveRouter.Playback.postcard(playUrl, id, TextUtils.isEmpty(id), previewImage).navigation(this, 4520);
        }
    }

    /**
     * 易课听训营列表
     */
    private void goToEasyCourseTrainingList(Long id) {
        // Code 127: the intent is built once, and the flag is added only when the app is running.
        Intent intent = EasyCourseTrainingListActivity.makeIntent(this, id);
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            startActivityForResult(intent, 4520);
        }
    }

    /**
     * 易课听排行榜
     */
    private void goToEasyCourseRanking() {
        // Code 122: same single-intent pattern as goToListenCourseRanking.
        Intent intent = EasyCourseRankingActivity.intent(this);
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            startActivityForResult(intent, 4520);
        }
    }

    /**
     * Code 81: opens the easy course screen, choosing the makeEasyCourseIntent overload by running
     * state.
     */
    private void goToEasyCourse() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(EasyCourseActivity.makeEasyCourseIntent(this, true));
            finish();
        } else {
            startActivityForResult(EasyCourseActivity.makeEasyCourseIntent(this), 4520);
        }
    }

    /**
     * Code 139: the node id and title go to the insure-map detail route.
     */
    private void goToPageWithIdAndName(Long id, String name) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            BigContentRoutes.InsureMapDetailRoutes.postcard(id, name).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            BigContentRoutes.InsureMapDetailRoutes.postcard(id, name).navigation(this, 4520);
        }
    }

    private void goToClaimGuide(Long productId, String proposalNo, Integer claimType) {
        // Unboxing needs a non-null claimType. Code 86 always supplies one, 0 when parsing failed.
        int claimTypeValue = claimType;
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(ClaimGuideV2Activity.makeIntent(this, productId, proposalNo, claimTypeValue, true));
            finish();
        } else {
            startActivityForResult(ClaimGuideV2Activity.makeIntent(this, productId, proposalNo, claimTypeValue), 4520);
        }
    }

    /**
     * Code 128: the postcard's argument order is type, name, id, unlike this method's parameter
     * order.
     */
    private void goToPageWithTypeAndId(String name, int type, Long id) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            MomentRouter.Publish.postcard(type, name, id).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            MomentRouter.Publish.postcard(type, name, id).navigation(this, 4520);
        }
    }

    /**
     * Code 82: opens the work order screen, choosing the makeIntent overload by running state.
     */
    private void goToWorkOrder() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(WorkOrderActivity.makeIntent(this, true));
            finish();
        } else {
            startActivityForResult(WorkOrderActivity.makeIntent(this), 4520);
        }
    }

    /**
     * Code 83: workId, 0 by default, goes into the work order detail intent.
     */
    private void goToWorkOrderDetail(Long workId) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(WorkOrderDetailActivity.makeIntent(this, workId, true));
            finish();
        } else {
            startActivityForResult(WorkOrderDetailActivity.makeIntent(this, workId), 4520);
        }
    }

    /**
     * Code 54: fileId, possibly 0, goes into the document preview intent.
     */
    private void goToDocumentPreview(long fileId) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(DocumentPreviewActivity.intent(this, fileId, true));
            finish();
        } else {
            startActivityForResult(DocumentPreviewActivity.intent(this, fileId, false), 4520);
        }
    }

    /**
     * 理赔主页面
     */
    private void goToClaimMain() {
        // Code 85: opens the claim main screen, choosing the makeIntent overload by running state.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(ClaimMainActivity.makeIntent(this, true));
            finish();
        } else {
            startActivityForResult(ClaimMainActivity.makeIntent(this), 4520);
        }
    }

    /**
     * Code 92: both branches pass the fixed argument 1 to the claim list intent.
     */
    private void goToClaimList() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(ClaimListActivity.intent(this, 1, true));
            finish();
        } else {
            startActivityForResult(ClaimListActivity.intent(this, 1), 4520);
        }
    }

    /**
     * Code 97: opens SignInRoutes.GossipMainRoutes with no arguments.
     */
    private void goToRoutePageOne() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            SignInRoutes.GossipMainRoutes.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            SignInRoutes.GossipMainRoutes.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 100: opens SignInRoutes.BigMomentRoutes with no arguments.
     */
    private void goToRoutePageTwo() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            SignInRoutes.BigMomentRoutes.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            SignInRoutes.BigMomentRoutes.postcard().navigation(this, 4520);
        }
    }

    /**
     * 设置交易密码
     */
    private void goToSetPassword() {
        // Code 103: both branches pass the same fixed argument 3 to postcardSetPwd.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            AccountRoutes.TradePasswordRoutes.postcardSetPwd(3).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            AccountRoutes.TradePasswordRoutes.postcardSetPwd(3).navigation(this, 4520);
        }
    }

    /**
     * Code 105: opens BigContentRoutes.StudyQaRoutes with no arguments.
     */
    private void goToRoutePageThree() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            BigContentRoutes.StudyQaRoutes.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(SchemeActivity.this);
            finish();
        } else {
            BigContentRoutes.StudyQaRoutes.postcard().navigation(SchemeActivity.this, 4520);
        }
    }

    /**
     * True for any live state other than exactly 1, for example 0 or 2. onCreate uses it to gate
     * links while the app is running, and goToLiveRoom checks the same state directly.
     */
    private boolean isUserNotLive() {
        return SelfUserInfoControl.getInstance().getUserLiveState() != 1;
    }

    /**
     * Code 106: opens CourseRoutes.MeetingTrainingRoutes with no arguments.
     */
    private void goToRoutePageFour() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            CourseRoutes.MeetingTrainingRoutes.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            CourseRoutes.MeetingTrainingRoutes.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 107: opens CourseRoutes.NewYouthListRoutes with no arguments.
     */
    private void goToRoutePageFive() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            CourseRoutes.NewYouthListRoutes.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            CourseRoutes.NewYouthListRoutes.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 108: opens MomentRouter.MomentMain.
     */
    private void goToRoutePageSix() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            MomentRouter.MomentMain.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            MomentRouter.MomentMain.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 109: identical body to goToRoutePageSix, so codes 108 and 109 share a screen.
     */
    private void goToRoutePageSeven() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            MomentRouter.MomentMain.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            MomentRouter.MomentMain.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 112: opens CustomerServiceRoutes.UnderwritingRoutes with no arguments.
     */
    private void goToRoutePageEight() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            CustomerServiceRoutes.UnderwritingRoutes.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            CustomerServiceRoutes.UnderwritingRoutes.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 114: opens WybxRouter.FeedbackHistory with no arguments.
     */
    private void goToRoutePageNine() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            WybxRouter.FeedbackHistory.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            WybxRouter.FeedbackHistory.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 115: opens WybxRouter.AboutUs with no arguments.
     */
    private void goToRoutePageTen() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            WybxRouter.AboutUs.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            WybxRouter.AboutUs.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 2000: builds the "/web/testWebFunction" path directly with ARouter rather than through
     * a route class.
     */
    private void goToWebTestFunction() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            ARouter.getInstance().build("/web/testWebFunction").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            ARouter.getInstance().build("/web/testWebFunction").navigation(this, 4520);
        }
    }

    /**
     * Code 119: builds the intent once and flags it only in the running branch.
     */
    private void goToDailyQaHotNews() {
        Intent intent = DailyQaHotNewsActivity.intent(this);
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            startActivityForResult(intent, 4520);
        }
    }

    /**
     * Code 120: same single-intent pattern for the ranking screen.
     */
    private void goToDailyQaHotNewsRanking() {
        Intent intent = DailyQaHotNewsRankingActivity.intent(this);
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            startActivityForResult(intent, 4520);
        }
    }

    /**
     * Code 121: opens WybxRouter.ScannerUpload with no arguments.
     */
    private void goToRoutePageEleven() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            WybxRouter.ScannerUpload.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            WybxRouter.ScannerUpload.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 125: opens BigContentRoutes.RankRoutes with no arguments.
     */
    private void goToRoutePageTwelve() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            BigContentRoutes.RankRoutes.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            BigContentRoutes.RankRoutes.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 126: builds the teacher list intent once and flags it only when the app is running.
     */
    private void goToRecommendTeacherList() {
        Intent intent = RecommendTeacherListActivity.makeGoodCourseIntent(this);
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            startActivityForResult(intent, 4520);
        }
    }

    /**
     * Code 129: opens SignInRoutes.InvitationMainRoutes with no arguments.
     */
    private void goToRoutePageThirteen() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            SignInRoutes.InvitationMainRoutes.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            SignInRoutes.InvitationMainRoutes.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 134: same single-intent pattern for the brand display screen.
     */
    private void goToBrandDisplay() {
        Intent intent = BrandDisplayActivity.intent(this);
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            startActivityForResult(intent, 4520);
        }
    }

    /**
     * Code 137: same single-intent pattern for the previous meeting screen.
     */
    private void goToPreviousMeeting() {
        Intent intent = PreviousMeetingActivity.intent(this);
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            startActivityForResult(intent, 4520);
        }
    }

    /**
     * Code 136: the live id, 0 by default, goes into the sign-up detail intent.
     */
    private void goToEasyCourseLiveSignUp(Long id) {
        Intent intent = EasyCourseLiveSignUpDetailActivity.intent(this, id);
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            startActivityForResult(intent, 4520);
        }
    }

    /**
     * Code 98: TrendDetailFragment.getIntent supplies the launch intent for the trend detail
     * fragment.
     */
    private void goToTrendDetail(Long newsId) {
        Intent intent = TrendDetailFragment.getIntent(this, newsId);
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            startActivityForResult(intent, 4520);
        }
    }

    /**
     * Code 138: opens BigContentRoutes.InsureMapRoutes with no arguments.
     */
    private void goToRoutePageFifteen() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            BigContentRoutes.InsureMapRoutes.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            BigContentRoutes.InsureMapRoutes.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 64: the running branch navigates without a context, so FLAG_ACTIVITY_NEW_TASK is set.
     */
    private void goToRoutePageSixteen() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            SignInRoutes.ShortVideoRoutes.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            finish();
        } else {
            SignInRoutes.ShortVideoRoutes.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 132: opens CrmRouter.ClientTrend with no arguments.
     */
    private void goToRoutePageFourteen() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            CrmRouter.ClientTrend.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            CrmRouter.ClientTrend.postcard().navigation(this, 4520);
        }
    }

    /**
     * 跳转到直播
     */
    private void goToLiveRoom(long liveId, long needPoints) {
        // A room id of 0 or below, such as the default left by a missing roomId, goes to the
        // launch screen instead.
        if (liveId > 0) {
            if (AppUtils.isAppRunning(SchemeActivity.this)) {
                ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                // getRunningTasks(1) returns at most the most recent task; its topActivity is the
                // screen currently in front.
                List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(1);
                // The audience route opens only when the front screen's class name does not
                // contain LiveAnchorActivity and the live state is 1. Otherwise nothing opens, but
                // the finish below still runs.
                if (runningTaskInfoList != null && runningTaskInfoList.size() > 0 &&
                        !runningTaskInfoList.get(0).topActivity.getClassName().contains("LiveAnchorActivity") &&
                        SelfUserInfoControl.getInstance().getUserLiveState() == 1) {
                    LiveRouter.Audience.postcard(liveId, needPoints, false).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(SchemeActivity.this);
                }
                finish();
            } else {
                // On a cold start neither check applies; the room opens for result with needPoints
                // passed through.
                LiveRouter.Audience.postcard(liveId, needPoints, false).navigation(SchemeActivity.this, 4520);
            }
        } else {
            goToLaunchApp();
        }
    }

    /**
     * 跳转到直播首页
     */
    private void goToLiveHome() {
        // Code 34: opens LiveRouter.LiveMain with no arguments.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToLiveHome app is running");
            LiveRouter.LiveMain.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToLiveHome app is not running");
            LiveRouter.LiveMain.postcard().navigation(this, 4520);
        }
    }

    /**
     * 跳转到时间轴
     */
    private void goToTimelineHome() {
        // Code 36: opens SignInRoutes.TimelineMainRoutes with no arguments.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToTimelineHome app is running");
            SignInRoutes.TimelineMainRoutes.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToTimelineHome app is not running");
            SignInRoutes.TimelineMainRoutes.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 65: the red-pack intent takes the running state as its boolean.
     */
    private void goToPersonalPolicyRedPack() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(PersonalInsuranceApplyPolicyActivity.makeUseRedPackIntent(this, true));
            finish();
        } else {
            startActivityForResult(PersonalInsuranceApplyPolicyActivity.makeUseRedPackIntent(this, false), 4520);
        }
    }

    /**
     * Code 27: couponId may be -1 when the link gave none or an invalid value.
     */
    private void goToRedPackInsuranceList(long couponId) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToRedPackInsuranceList app is running");
            startActivity(RedPackInsuranceActivity.Companion.intent(this, couponId, true));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToRedPackInsuranceList app is not running");
            startActivityForResult(RedPackInsuranceActivity.Companion.intent(this, couponId, false), 4520);
        }
    }

    /**
     * Code 68: opens the scan result screen, choosing the intent overload by running state.
     */
    private void goToScanResult() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(ScanResultActivity.intent(this, true));
            finish();
        } else {
            startActivityForResult(ScanResultActivity.intent(this), 4520);
        }
    }

    /**
     * 长险商城
     */
    private void goToLongTermMall() {
        // Code 37: opens the long-term mall, choosing the intent overload by running state.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToLongTermMall app is running");
            startActivity(LongTermInsuranceActivity.intent(this, true));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToLongTermMall app is not running");
            startActivityForResult(LongTermInsuranceActivity.intent(this), 4520);
        }
    }

    /**
     * 团险商城
     */
    private void goToGroupMall() {
        // Reached from code 4 and from code 38 with tab=group.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToGroupMall app is running");
            startActivity(GroupInsuranceMallActivity.getGroupInsuranceMallIntent(this, true));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToGroupMall app is not running");
            startActivityForResult(GroupInsuranceMallActivity.getGroupInsuranceMallIntent(this, false), 4520);
        }
    }

    /**
     * Code 55: opens the preservation screen, choosing the intent overload by running state.
     */
    private void goToPreservation() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(PreservationActivity.intent(this, true));
            finish();
        } else {
            startActivityForResult(PreservationActivity.intent(this), 4520);
        }
    }

    /**
     * 保单失效
     */
    private void goToPolicyExpireMain() {
        // Code 71: opens the policy expiry screen, choosing the intent overload by running state.
        if(AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(PolicyExpireMainActivity.intent(this, true));
            finish();
        } else {
            startActivityForResult(PolicyExpireMainActivity.intent(this), 4520);
        }
    }

    /**
     * 保单整理
     */
    private void goToPolicyReorganize() {
        // Code 90: opens the policy reorganise screen, choosing the intent overload by running
        // state.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(PolicyReorganizeActivity.intent(this, true));
            finish();
        } else {
            startActivityForResult(PolicyReorganizeActivity.intent(this), 4520);
        }
    }

    /**
     * Code 43: opens CourseRoutes.TeacherSoundRoutes with no arguments.
     */
    private void goToVipVoice() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToVipVoice app is running");
            CourseRoutes.TeacherSoundRoutes.postcard().withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToVipVoice app is not running");
            CourseRoutes.TeacherSoundRoutes.postcard().navigation(this, 4520);
        }
    }

    /**
     * Code 73: the course id, lesson id and raw name go into the course answer intent.
     */
    private void goToCourseAnswer(long courseId, long lessonId, String name) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(CourseAnswerActivity.makeIntent(this, courseId, lessonId, name, true));
            finish();
        } else {
            startActivityForResult(CourseAnswerActivity.makeIntent(this, courseId, lessonId, name), 4520);
        }
    }

    /**
     * Code 74: the lesson id and raw name go into the answer history intent.
     */
    private void goToAnswerHistory(long lessonId, String name) {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(AnswerHistoryActivity.makeIntent(this, lessonId, name, true));
            finish();
        } else {
            startActivityForResult(AnswerHistoryActivity.makeIntent(this, lessonId, name), 4520);
        }
    }

    /**
     * 精英证书
     */
    private void goToEliteCertificate() {
        // Code 75: the running branch flags its own intent, and the cold-start branch builds a
        // fresh unflagged one.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            Intent intent = EliteCertificateActivity.intent(this);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            startActivityForResult(EliteCertificateActivity.intent(this), 4520);
        }
    }

    /**
     * Code 76: opens the frequently-used plan screen, choosing the intent overload by running
     * state.
     */
    private void goToFrequentlyPlan() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(FrequentlyPlanActivity.intent(this, true));
            finish();
        } else {
            startActivityForResult(FrequentlyPlanActivity.intent(this), 4520);
        }
    }

    /**
     * Code 77: opens the qualification screen through intentNewCertify in both branches.
     */
    private void goToQualificationAuthentic() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(QualificationAuthenticActivity.intentNewCertify(this, true));
            finish();
        } else {
            startActivityForResult(QualificationAuthenticActivity.intentNewCertify(this), 4520);
        }
    }

    /**
     * 设置银行卡
     */
    private void goToAddBankCard(BXUserAccountNumber accountNumber) {
        // Code 78: accountNumber may be null, or an object with unset fields when bankId failed to
        // parse.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            Intent intent = AddBankCardActivity.intent(this, accountNumber);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            startActivityForResult(AddBankCardActivity.intent(this, accountNumber), 4520);
        }
    }

    /**
     * 保单续保
     */
    private void goToRenewalPolicy() {
        // Code 88: opens the renewal screen, choosing the intent overload by running state.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(RenewalPolicyActivity.intent(this, true));
            finish();
        } else {
            startActivityForResult(RenewalPolicyActivity.intent(this), 4520);
        }
    }

    /**
     * 保单绑卡
     */
    private void goToPolicyBindBankCard() {
        // Code 89: opens the policy bank-card screen, choosing the intent overload by running
        // state.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(PolicyAlreadyBindBankCardActivity.intent(this, true));
            finish();
        } else {
            startActivityForResult(PolicyAlreadyBindBankCardActivity.intent(this), 4520);
        }
    }

    /**
     * Code 87: opens settings, choosing the makeIntent overload by running state.
     */
    private void goToSetting() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(SettingActivity.makeIntent(this, true));
            finish();
        } else {
            startActivityForResult(SettingActivity.makeIntent(this), 4520);
        }
    }

    /**
     * Code 47: opens the group invoice screen, choosing the intent overload by running state.
     */
    private void goToGroupInvoice() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToAfterSalesInvoiceGroup app is running");
            startActivity(GroupInvoiceActivity.intent(this, true));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToAfterSalesInvoiceGroup app is not running");
            startActivityForResult(GroupInvoiceActivity.intent(this), 4520);
        }
    }

    /**
     * Code 49: opens the group policy application screen, choosing the intent overload by running
     * state.
     */
    private void goToGroupPolicy() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToAfterSalesPolicyGroup app is running");
            startActivity(GroupInsuranceApplyPolicyActivity.intent(this, true));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToAfterSalesPolicyGroup app is not running");
            startActivityForResult(GroupInsuranceApplyPolicyActivity.intent(this), 4520);
        }
    }

    /**
     * Code 45: opens the combined invoice and policy screen, choosing the intent overload by
     * running state.
     */
    private void goToAfterSalesHome() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToAfterSalesHome app is running");
            startActivity(InvoiceAndPolicyActivity.intent(this, true));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToAfterSalesHome app is not running");
            startActivityForResult(InvoiceAndPolicyActivity.intent(this), 4520);
        }
    }

    /**
     * 个险开发票
     */
    private void goToAfterSalesInvoicePersonal() {
        // Code 46: opens the personal invoice screen, choosing the intent overload by running
        // state.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            LogUtils.d("SchemeActivity", "goToAfterSalesInvoicePersonal app is running");
            startActivity(PersonInvoiceActivity.intent(this, true));
            finish();
        } else {
            LogUtils.d("SchemeActivity", "goToAfterSalesInvoicePersonal app is not running");
            startActivityForResult(PersonInvoiceActivity.intent(this), 4520);
        }
    }

    /**
     * 个人险订单变更
     */
    private void goToPersonOrderChange() {
        // Code 56: opens the personal order change screen, choosing the intent overload by running
        // state.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(PersonOrderChangeActivity.intent(this, true));
            finish();
        } else {
            startActivityForResult(PersonOrderChangeActivity.intent(this), 4520);
        }
    }

    /**
     * 工作记录
     */
    private void goToWorkRecord() {
        // Code 58: opens the work record screen, choosing the intent overload by running state.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(WorkRecordActivity.intent(this, true));
            finish();
        } else {
            startActivityForResult(WorkRecordActivity.intent(this), 4520);
        }
    }

    /**
     * 访客详情
     */
    private void goToVisitorDetails(String uuid) {
        // Code 61: the raw uuid goes into the visitor details intent.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(CustomerVisitorDetailsActivity.intent(this, uuid, true));
            finish();
        } else {
            startActivityForResult(CustomerVisitorDetailsActivity.intent(this, uuid), 4520);
        }
    }

    /**
     * 同行圈
     */
    private void goToPeerHelpCircle(long id) {
        // Code 57: the circle id, 0 by default, goes into the peer-help circle intent.
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(PeerHelpCircleDetailsActivity.intent(this, id, true));
            finish();
        } else {
            startActivityForResult(PeerHelpCircleDetailsActivity.intent(this, id), 4520);
        }
    }

    /**
     * Code 59: opens the customer activity management screen, choosing the makeIntent overload by
     * running state.
     */
    private void goToActManage() {
        if (AppUtils.isAppRunning(SchemeActivity.this)) {
            startActivity(CustomerActManageActivity.makeIntent(this, true));
            finish();
        } else {
            startActivityForResult(CustomerActManageActivity.makeIntent(this), 4520);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4520 is acted on, whatever the result code or data. Every for-result
        // start in this class uses that code, so any return from a cold-start target calls
        // MainActivity.jumpToFromExternal and closes this activity.
        if (requestCode == 4520) {
            MainActivity.jumpToFromExternal(SchemeActivity.this);
            finish();
        }
    }

    //打开文档
    private void handleDocumentIntent(Intent intent) {
        // A null data URI returns without starting anything.
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        String scheme = uri.getScheme();
        // path stays "" for content URIs from any other provider, or when no usable name row is
        // found; resolveSharedFilePath then returns that "" unchanged to the upload screen.
        String path = "";
        // A URI with no scheme or with the file scheme already carries a filesystem path, so its
        // path component is used directly.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme) &&
                "com.tencent.mm.external.fileprovider".equals(uri.getAuthority())) {
            // This content branch covers one fixed provider authority only. The display-name
            // column supplies the file name, and the URI text supplies the directory.
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // getColumnIndex returns -1 when the provider lacks a display-name column,
                    // which leaves path as "".
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                    if (index > -1) {
                        String name = cursor.getString(index);
                        if (name != null) {
                            // File.getName keeps only the last path segment, so a display name
                            // containing slashes cannot add directories to the built path.
                            name = new File(name).getName();
                        }
                        // Element 1 of the split is the text after the first "/external", and
                        // everything in it up to the last slash becomes the directory. For a URI
                        // ending in /external/Download/Docs/123, pre is /Download/Docs, and path
                        // becomes the external storage directory plus /Download/Docs/ plus the
                        // display name.
                        String[] uriSpilt = uri.toString().split("/external");
                        if (uriSpilt.length > 1) {
                            int startIndex = uriSpilt[1].lastIndexOf("/");
                            String pre = uriSpilt[1].substring(0, startIndex);
                            path = Environment.getExternalStorageDirectory() + pre + "/" + name;
                        }
                    }
                }
                // The cursor is closed whether or not a row or column was found, once it is known
                // to be non-null.
                cursor.close();
            }
        }
        // Every path, including one built from the provider row, passes through
        // resolveSharedFilePath before the upload screen sees it.
        path = resolveSharedFilePath(path);
        String type = intent.getType();
        LogUtils.d("SchemeActivity", "path: " + path);
        // Both branches start the upload screen with plain startActivity and finish, so no result
        // comes back here; only the boolean differs.
        if (AppUtils.isAppRunning(this)) {
            LogUtils.d("SchemeActivity", "handleDocument app is running");
            Intent intentTempIntent = UploadFileActivity.makeIntent(this, path, type, true);
            startActivity(intentTempIntent);
            finish();
        } else {
            LogUtils.d("SchemeActivity", "handleDocument app is not running");
            Intent intentTempIntent = UploadFileActivity.makeIntent(this, path, type, false);
            startActivity(intentTempIntent);
            finish();
        }
    }

    /**
     * Canonicalises the path, resolving dot segments and symbolic links. It returns "" when the
     * result lies inside this app's data directory or canonicalisation throws, and returns an
     * empty input unchanged; a path under external storage comes back in canonical form.
     */
    private String resolveSharedFilePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        try {
            String filePath = new File(path).getCanonicalPath();
            String dataPath = new File(getApplicationInfo().dataDir).getCanonicalPath();
            // Appending the separator prevents a sibling directory that merely shares the prefix
            // from matching: a data directory ending in app does not match one ending in app2, but
            // does match app/files/x.
            if (filePath.equals(dataPath) || filePath.startsWith(dataPath + File.separator)) {
                return "";
            }
            return filePath;
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Accepts five exact MIME types: Word .doc and .docx, PowerPoint .ppt and .pptx, and PDF. The
     * split string literal joins into the standard .pptx type, and a type carrying extra
     * parameters does not match.
     */
    private boolean isWordDocument(String type) {
        return TextUtils.equals(type, "application/msword") ||
                TextUtils.equals(type, "application/vnd.openxmlformats-officedocument.wordprocessingml.document") ||
                TextUtils.equals(type, "application/vnd.ms-powerpoint") ||
                TextUtils.equals(type, "application/vnd" + ".openxmlformats-officedocument.presentationml.presentation") ||
                TextUtils.equals(type, "application/pdf");
    }


}
