/*
 * Holds the route keys for ARouter navigation, grouped into nested classes by feature area. Each
 * class keeps to a single first segment, such as /wybx/ for Main or /trade/ for Trade. ARouter
 * treats that first segment as the group and loads a group's whole route table on the first lookup
 * into it. Every constant is a static final String literal, so javac copies the value into each
 * class that reads it; after changing a value, rebuild every module that uses it, or that module
 * keeps the old key. A lookup succeeds only when the target declares the identical string, letter
 * case included.
 */
package com.sollevia.module.arouter;

/**
 * ARouter路径管理
 */
public class ARouterPath {

    /**
     * Routes in the wybx group. The class name Main is not part of the paths, so search by the
     * /wybx/ prefix when tracing a target. Field names repeat across nested classes, as with
     * LOGIN_SERVICE and MAIN_ACTIVITY, so always qualify a field by its class to get the right
     * key.
     */
    public static class Main {
        /**
         * 主界面
         */
        public static final String MAIN_ACTIVITY = "/wybx/main";

        /**
         * 搜索界面
         */
        public static final String STUDY_SEARCH_ACTIVITY = "/wybx/studySearch";

        /**
         * 智能助理
         */
        public static final String INTELLIGENT_ASSISTANT_ACTIVITY = "/wybx/IntelligentAssistant";

        /**
         * Has no description. If this value changes, the target's route declaration has to change
         * with it, because nothing at compile time ties the two together.
         */
        public static final String SECONDARY_PLAN_ACTIVITY = "/wybx/secondaryPlan";

        /**
         * 就业信息
         */
        public static final String PERSONAL_JOB_MESSAGE_ACTIVITY = "/wybx/personalJobMessage";

        /**
         * 常用地址列表
         */
        public static final String COMMON_ADDRESS_LIST_ACTIVITY = "/wybx/commonAddressList";

        /**
         * 常用地址编辑
         */
        public static final String COMMON_ADDRESS_EDIT_ACTIVITY = "/wybx/commonAddressEdit";
        /**
         * 礼品列表页
         */
        public static final String GIFT_ACTIVITY = "/wybx/giftList";

        /**
         * 收藏
         */
        public static final String FAVORITE_ACTIVITY = "/wybx/favorite";

        /**
         * 保险计划
         */
        public static final String INSURE_DETAIL_ACTIVITY = "/wybx/insureDetail";

        /**
         * 选择银行
         */
        public static final String SELECT_BANK_ACTIVITY = "/wybx/selectBank";
        /**
         * 自定义webview地址
         */
        public static final String WEB_VIEW_ACTIVITY = "/wybx/webView";

        /**
         * 银行卡绑定
         */
        public static final String BANK_CARD_BIND_ACTIVITY = "/wybx/bankCardBind";
        /**
         * 服务
         */
        public static final String LOGIN_SERVICE = "/wybx/loginService";
        /**
         * 资质校验
         */
        public static final String QUALIFICATION_AUTHENTIC = "/wybx/qualificationAuthentic";

        /**
         * 资质认证成功
         */
        public static final String QUALIFICATION_AUTHENTIC_SUCCESS_ACTIVITY = "/wybx/qualificationAuthenticSuccess";

        /**
         * 关于我们
         */
        public static final String ABOUT_US_ACTIVITY = "/wybx/aboutUs";

        /**
         * 意见反馈
         */
        public static final String FEED_BACK_ACTIVITY = "/wybx/feedback";

        /**
         * 意见反馈历史
         */
        public static final String FEEDBACK_HISTORY_ACTIVITY = "/wybx/feedbackHistory";
        /**
         * 充值
         */
        public static final String RECHARGE_ACTIVITY = "/wybx/recharge";

        /**
         * 可提现金额
         */
        public static final String CAN_WITHDRAW_ACTIVITY = "/wybx/canWithdraw";

        /**
         * 音频录制
         */
        public static final String AUDIO_RECORDER_ACTIVITY = "/wybx/audioRecorder";

        /**
         * 选择公司（无搜索）
         */
        public static final String CHOOSE_COMPNANY_NO_SEARCH_ACTIVITY = "/wybx/ChooseCompanyNoSearch";

        /**
         * 我的任务——选择公司
         */
        public static final String ME_CHOOSE_COMPANY_ACTIVITY = "/wybx/meChooseCompany";

        /**
         * 生意加页面
         */
        public static final String COMMAND_SHARE_ACTIVITY = "/wybx/commandShare";

        /**
         * 生意加预生成图片
         */
        public static final String COMMAND_PRE_SHARE_DIALOG_ACTIVITY = "/wybx/commandPreShareDialog";

        /**
         * 视频保存页面
         */
        public static final String SAVE_VIDEO_ACTIVITY = "/wybx/saveVideo";
        /**
         * 图片／文件扫描上传
         */
        public static final String SCANNER_AND_UPLOAD_FILE = "/wybx/scannerAndUploadFile";
        /**
         * 保单识别
         */
        public static final String POLICY_OCR_ACTIVITY = "/wybx/policyOcr";

        /**
         * Paths are plain strings, so a misspelling here or on the target still compiles and only
         * shows up as a failed lookup at runtime. Copy this value exactly rather than retyping it.
         */
        public static final String VOIP_CHECK_PROVIDER = "/wybx/voipCheckProvider";

        /**
         * Its last segment uses an underscore, unlike the camelCase segments around it. ARouter
         * matches the string as written, so keep voip_test.
         */
        public static final String VOIP_TEST_ACTIVITY = "/wybx/voip_test";

        /**
         * 勋章
         */
        public static final String MEDAL_ACTIVITY = "/wybx/medalActivity";
        /**
         * Shares the wybx group with MEDAL_ACTIVITY, so the first navigation to either one loads
         * both entries from the same group table.
         */
        public static final String MEDAL_LIST_FRAGMENT = "/wybx/medalListFragment";
        /**
         * This key keeps the Activity suffix inside the path, unlike most wybx keys, so it cannot
         * be derived from the field name by dropping the suffix.
         */
        public static final String MEDAL_DETAIL_ACTIVITY = "/wybx/medalDetailActivity";

        /**
         * 生意加--送礼分享卡片
         */
        public static final String GIFT_SHARE_ACTIVITY = "/wybx/giftShareActivity";
        /**
         * 用户改变通知服务
         */
        public static final String USER_CHANGE_SERVICE = "/wybx/userChangeService";

        /**
         * 课程provider
         */
        public static final String COURSE_PROVIDER = "/wybx/courseProvider";

        /**
         * 优惠券条目provider
         */
        public static final String COUPON_ITEM_PROVIDER = "/wybx/couponItemProvider";

        /**
         * 生意加--我的金石
         */
        public static final String MY_GEMSTONE_ACTIVITY = "/wybx/myGemStone";

        /**
         * 求助反馈
         */
        public static final String HELP_SEEKING_FEEDBACK_ACTIVITY = "/wybx/helpSeekingFeedback";

        /**
         * 通用分享页面
         */
        public static final String GENERAL_SHARE_ACTIVITY = "/wybx/generalShare";

        /**
         * 文件预览界面
         */
        public static final String PDF_VIEW_ACTIVITY = "/wybx/pdfViewActivity";
    }

    /**
     * Routes in the trade group. Its LOGIN_SERVICE is /trade/loginService, a different key from
     * the same-named fields in Main, CustomerService and Crm.
     */
    public static class Trade {

        /**
         * 个人保险商城
         */
        public static final String PERSONAL_INSURANCE_MALL_ACTIVITY = "/trade/personalInsuranceMall";
        /**
         * 团险保险商城
         */
        public static final String GROUP_INSURANCE_MALL_ACTIVITY = "/trade/groupInsuranceMall";
        /**
         * 车险保险商城
         */
        public static final String CAR_INSURANCE_MALL_ACTIVITY = "/trade/carInsuranceMall";
        /**
         * 阿里人脸核身
         */
        public static final String ALI_AUTH_CHECK_ACTIVITY = "/trade/aliAuthCheck";

        /**
         * 交易服务
         */
        public static final String LOGIN_SERVICE = "/trade/loginService";
        /**
         * 加入项目分享弹框
         */
        public static final String SHARE_ADD_PRODUCT_DIALOG_FRAGMENT = "/trade/shareAddProduct";
        /**
         * 新的业务提供
         */
        public static final String ADD_PRODUCTS_PROVIDER = "/trade/addProductsProvider";
    }

    /**
     * Routes in the order group. Some last segments keep an Activity suffix, as in
     * unpaidOrderActivity, and others drop it, so copy values exactly instead of rebuilding them
     * from field names.
     */
    public static class Order {
        // 待支付订单
        public static final String UNPAID_ORDER_ACTIVITY = "/order/unpaidOrderActivity";
        // 个险订单列表
        public static final String PERSONAL_INSURANCE_ORDER_ACTIVITY = "/order/personalOrder";
        // 车险订单列表
        public static final String CAR_INSURANCE_ORDER_ACTIVITY = "/order/carOrder";
        // 团险订单列表
        public static final String GROUP_INSURANCE_ORDER_ACTIVITY = "/order/groupOrder";
        // 提交订单
        public static final String SUBMIT_ACTIVITY = "/order/submit";
        // 选择保险订单
        public static final String SELECT_INSURANCE_ORDER_ACTIVITY = "/order/selectInsuranceOrder";
        // 订单状态公共button的provider
        public static final String ORDER_BUTTON_PROVIDER = "/order/orderBtnProvider";
        //订单记录
        public static final String ORDER_RECORD_ACTIVITY = "/order/orderRecord";

        /**
         * No description. The key sits in the order group beside the order screens, so it resolves
         * from the same group table.
         */
        public static final String APPRAISE_DETAIL_ACTIVITY = "/order/appraiseDetail";

        /**
         * The list key and APPRAISE_DETAIL_ACTIVITY differ only in their last segment,
         * appraiseList against appraiseDetail.
         */
        public static final String APPRAISE_LIST_ACTIVITY = "/order/appraiseList";
    }

    /**
     * Routes in the bigcontent group, with the prefix all in lower case. AUDIO_DETAIL_ACTIVITY
     * here is /bigcontent/audioDetail while Course.AUDIO_DETAIL_ACTIVITY is /course/audioDetail,
     * so the two fields reach different targets despite the shared name.
     */
    public static class BigContent {

        /**
         * 专项岗位课程
         */
        public static final String MONEY_COURSE_ACTIVITY = "/bigcontent/moneyCourse";

        /**
         * 问一问搜索
         */
        public static final String STUDY_QUESTION_ACTIVITY = "/bigcontent/studyQuestion";

        /**
         * 学习排行
         */
        public static final String STUDY_RANK_ACTIVITY = "/bigcontent/rank";

        /**
         * 系列
         */
        public static final String SERIES_ACTIVITY = "/bigcontent/series";

        /**
         * 音频播放
         */
        public static final String AUDIO_DETAIL_ACTIVITY = "/bigcontent/audioDetail";

        /**
         * 音频列表页
         */
        public static final String ARTICLE_LIST_ACTIVITY = "/bigcontent/articleList";

        /**
         * FM列表页
         */
        public static final String FM_LIST_ACTIVITY = "/bigcontent/fmList";

        /**
         * 视频列表页
         */
        public static final String VIDEO_LIST_ACTIVITY = "/bigcontent/videoList";

        /**
         * 视频播放页
         */
        public static final String VIDEO_DETAIL_ACTIVITY = "/bigcontent/videoDetail";

        /**
         * 保险地图列表页
         */
        public static final String INSURE_MAP_ACTIVITY = "/bigcontent/insureMap";

        /**
         * 保险地图详情页页
         */
        public static final String INSURE_MAP_DETAIL_ACTIVITY = "/bigcontent/insureMapDetail";

        /**
         * QA列表页
         */
        public static final String STUDY_QA_CONTAINER_ACTIVITY = "/bigcontent/studyQa";

        /**
         * 同行帮帮圈 - 问题详情 - 回答页
         */
        public static final String STUDY_QA_ANSWER_ACTIVITY = "/bigcontent/answerActivity";

        /**
         * 问答评论列表
         */
        public static final String QA_COMMENT_LIST_ACTIVITY = "/bigcontent/qaCommentList";

        /**
         * 首页个人主页列表
         */
        public static final String HOMEPAGE_USER_LIST_ACTIVITY = "/bigcontent/homePageUsersList";

        /**
         * 约课详情
         */
        public static final String HOMEPAGE_COURSE_ACTIVITY = "/bigcontent/homePageCourse";

        /**
         * 短视频内容展示
         */
        public static final String STUDY_SHORT_VIDEO_ACTIVITY = "/bigcontent/shortVideo";

        /**
         * 首页个人主页
         */
        public static final String HOMEPAGE_ACTIVITY = "/bigcontent/homePage";

        /**
         * 同行帮帮圈详情
         */
        public static final String PEER_HELP_CIRCLE_DETAILS_ACTIVITY = "/bigcontent/peerHelpCircleDetails";


        /**
         * 同行帮帮圈问答——写评论dialog
         */
        public static final String COMMUNITY_COMMENT_DIALOG_ACTIVITY = "/bigcontent/communityCommentDialog";

        /**
         * 提问
         */
        public static final String ASK_ACTIVITY = "/bigcontent/ask";

        /**
         * 音频分类
         */
        public static final String STUDY_CATEGORY_WRAPPER_ACTIVITY = "/bigcontent/studyCategoryWrapper";
    }

    /**
     * Single key for the login page, in its own login group.
     */
    public static class Login {
        /**
         * 登录界面
         */
        public static final String LOGIN_ACTIVITY = "/login/loginActivity";
    }

    /**
     * Account routes in the account group. A new page here needs a field with the /account/ prefix
     * and the same string declared on its target.
     */
    public static class Account {
        /**
         * 实名认证
         */
        public static final String AUTHENTICATION_ACTIVITY = "/account/authentication";

        /**
         * 修改开启交易密码
         */
        public static final String TRADE_PASSWORD_ACTIVITY = "/account/tradePassword";

        /**
         * 修改手机号方式
         */
        public static final String MODIFY_PHONE_NUMBER_WAY_ACTIVITY = "/account/modifyPhoneNumberWay";
    }

    /**
     * Startup intro keys for new and upgraded users. They differ only in the last segment,
     * newUserStartup against upgradeUserStartup.
     */
    public static class Intro {
        /**
         * 新用户启动介绍界面
         */
        public static final String NEW_USER_STARTUP_INTRO_ACTIVITY = "/intro/newUserStartup";

        /**
         * 升级用户启动介绍界面
         */
        public static final String UPGRADE_USER_STARTUP_INTRO_ACTIVITY = "/intro/upgradeUserStartup";
    }

    /**
     * Routes in the live group. LIVE_AUDIENCE_ACTIVITY and LIVE_AUDIENCE_NEW_ACTIVITY carry the
     * same description yet map to /live/audience and /live/audienceNew, and LIVE_MAIN_ACTIVITY and
     * LIVE_HOMEPAGE_ACTIVITY map to /live/main and /live/homepage, so pick by value, not by
     * description. LIVE_HISTORY_FRAGMENT has three segments, and its group is still live because
     * only the first segment counts.
     */
    public static class Live {

        /**
         * 主播开播界面
         */
        public static final String LIVE_ANCHOR_NEW_ACTIVITY = "/live/anchorNew";

        /**
         * 听众端界面
         */
        public static final String LIVE_AUDIENCE_ACTIVITY = "/live/audience";

        /**
         * 听众端界面
         */
        public static final String LIVE_AUDIENCE_NEW_ACTIVITY = "/live/audienceNew";

        /**
         * 讲座设置界面
         */
        public static final String LIVE_CHECK_ACTIVITY = "/live/lecture";

        /**
         * 直播检查
         */
        public static final String LIVE_CHECK_PROVIDER = "/live/liveCheckProvider";

        /**
         * 直播provider
         */
        public static final String LIVE_PROVIDER = "/live/liveProvider";
        /**
         * 新版直播provider
         */
        public static final String NEW_LIVE_PROVIDER = "/live/newLiveProvider";


        /**
         * 直播首页
         */
        public static final String LIVE_MAIN_ACTIVITY = "/live/main";

        /**
         * 直播开始
         */
        public static final String LIVE_START_ACTIVITY = "/live/start";

        /**
         * 直播搜索
         */
        public static final String LIVE_SEARCH_ACTIVITY = "/live/liveSearch";

        /**
         * 直播首页
         */
        public static final String LIVE_HOMEPAGE_ACTIVITY = "/live/homepage";

        /**
         * 回看
         */
        public static final String LIVE_PLAY_BACK_ACTIVITY = "/live/playback";

        /**
         * 课程安排
         */
        public static final String LIVE_MEETING_ACTIVITY = "/live/meeting";


        /**
         * 录播
         */
        public static final String LIVE_HISTORY_ACTIVITY = "/live/history";

        /**
         * 录播
         */
        public static final String LIVE_HISTORY_FRAGMENT = "/live/history/fragment";
    }

    /**
     * Routes in the customerService group, written in camelCase. Lookup compares the full string,
     * so a lower-case customerservice prefix would not match. Its LOGIN_SERVICE is
     * /customerService/loginService.
     */
    public static class CustomerService {
        /**
         * 智能核保界面
         */
        public static final String INTELLECT_UNDERWRITING = "/customerService/underwriting";
        /**
         * 人工客服界面
         */
        public static final String CUSTOMER_SERVICE_ACTIVITY = "/customerService/main";
        /**
         * 机器人客服界面
         */
        public static final String ROBOT_CUSTOMER_SERVICE_ACTIVITY = "/customerService/robot";
        /**
         * 服务
         */
        public static final String LOGIN_SERVICE = "/customerService/loginService";
    }

    /**
     * Routes in the SignIn group, whose prefix begins with a capital letter, unlike the other
     * groups. CUSTOM_POSTER_ACTIVITY maps to /SignIn/main and CUSTOM_POSTER_BRIDGE_ACTIVITY to
     * /SignIn/bridge, so search by value rather than by the word poster.
     */
    public static class SignIn {
        /**
         * This key is signMain, not the same as /SignIn/main used by CUSTOM_POSTER_ACTIVITY,
         * despite the similar wording.
         */
        public static final String SIGN_MAIN_ACTIVITY = "/SignIn/signMain";
        /**
         * 小视频
         */
        public static final String SIGN_SHORT_VIDEO_ACTIVITY = "/SignIn/shortVideo";
        /**
         * 小视频播放
         */
        public static final String SIGN_SHORT_VIDEO_PLAY_ACTIVITY = "/SignIn/shortVideoPlay";
        /**
         * 相册
         */
        public static final String SIGN_PHOTO_MAIN_ACTIVITY = "/SignIn/photoMain";

        /**
         * Belongs to the SignIn group, not to Moment, even though its name mentions a moment. The
         * /moment/ keys form a separate group.
         */
        public static final String SIGN_BIG_MOMENT_ACTIVITY = "/SignIn/bigMoment";

        /**
         * 拓客头条
         */
        public static final String SIGN_GOSSIP_MAIN_ACTIVITY = "/SignIn/gossipMain";

        /**
         * 拓客头条发布页面
         */
        public static final String SIGN_GOSSIP_PUBLISH_ACTIVITY = "/SignIn/gossipPublish";

        /**
         * 特邀嘉宾管理
         */
        public static final String SIGN_INVITATION_MAIN_ACTIVITY = "/SignIn/invitationMain";

        /**
         * 特邀嘉宾邀约记录
         */
        public static final String SIGN_INVITATION_RECORD_ACTIVITY = "/SignIn/invitationRecord";

        /**
         * 特邀嘉宾邀约记录用户列表
         */
        public static final String SIGN_INVITATION_RECORD_USER_LIST_ACTIVITY = "/SignIn/invitationRecordUserList";

        /**
         * 预览并观看它
         */
        public static final String PREVIEW_FOR_WEB_DIALOG_FRAGMENT = "/SignIn/previewForWebDialog";

        /**
         * 消息记录
         */
        public static final String SIGN_MESSAGE_RECORD = "/SignIn/messageRecord";

        /**
         * 海报列表页
         */
        public static final String POSTER_ACTIVITY = "/SignIn/poster";

        /**
         * 海报制作页
         */
        public static final String CUSTOM_POSTER_BRIDGE_ACTIVITY = "/SignIn/bridge";
        /**
         * 自定义海报制作页
         */
        public static final String CUSTOM_POSTER_ACTIVITY = "/SignIn/main";

        /**
         * 新海报列表页
         */
        public static final String NEW_POSTER_ACTIVITY = "/SignIn/newPoster";

        /**
         * 新预览保存页面
         */
        public static final String NEW_PREVIEW_POSTER_ACTIVITY = "/SignIn/newPreviewPoster";

        /**
         *  时间轴首页
         */
        public static final String TIMELINE_MAIN_ACTIVITY = "/SignIn/timelineMain";

        /**
         * 时间轴主题
         */
        public static final String TIMELINE_SUBJECT_ACTIVITY = "/SignIn/timelineSubject";

        /**
         * 时间轴配图
         */
        public static final String TIMELINE_IMAGE_ACTIVITY = "/SignIn/timelineImage";

        /**
         * 我的发布
         */
        public static final String SIGN_MY_GOSSIP_FRAGMENT = "/SignIn/myGossipFragment";

    }

    /**
     * Routes in the crm group. MAIN_ACTIVITY reuses a Main field name but is /crm/crmMain, and
     * SCAN_RESULT_ACTIVITY maps to /crm/scanner, so field name and path do not always line up.
     */
    public static class Crm {
        /**
         * CRM 主页面
         */
        public static final String MAIN_ACTIVITY = "/crm/crmMain";
        /**
         * 客户导入
         */
        public static final String CLIENT_IMPORT_ACTIVITY = "/crm/import";
        /**
         * 档案管理-详情
         */
        public static final String NEW_ARCHIVES_ACTIVITY = "/crm/newArchives";
        /**
         * 档案管理-个人信息
         */
        public static final String ARCHIVES_INFO_ACTIVITY = "/crm/archivesInfo";
        /**
         * Callers and target must spell clientTrent identically, because the string is the only
         * link between them.
         */
        public static final String CLIENT_TRENT_ACTIVITY = "/crm/clientTrent";
        /**
         * 档案管理-编辑
         */
        public static final String ARCHIVES_EDIT_ACTIVITY = "/crm/archivesEdit";
        /**
         * 客户详情
         */
        public static final String CLIENT_DETAIL_ACTIVITY = "/crm/detail";
        /**
         * 互动详情
         */
        public static final String INTERACTION_DETAIL_ACTIVITY = "/crm/interactionDetail";
        /**
         * 工作记录
         */
        public static final String WORK_RECORD_ACTIVITY = "/crm/workRecord";
        /**
         * 联系人管理
         */
        public static final String CONTACT_MANAGE_ACTIVITY = "/crm/contactManage";
        /**
         * 沟通记录
         */
        public static final String COMMUNICATION_RECORD_ACTIVITY = "/crm/communicationRecord";
        /**
         * 扫一扫
         */
        public static final String SCAN_RESULT_ACTIVITY = "/crm/scanner";
        /**
         * 档案管理
         */
        public static final String ARCHIVES_ACTIVITY = "/crm/archives";
        /**
         * 活动管理
         */
        public static final String ACT_MANAGE_ACTIVITY = "/crm/actManage";
        /**
         * 待转化提醒
         */
        public static final String TO_BE_PROMOTED_ACTIVITY = "/crm/toBePromoted";
        /**
         * 节日提醒
         */
        public static final String FESTIVAL_REMINDER_ACTIVITY = "/crm/festivalReminder";
        /**
         * 访问详情
         */
        public static final String VISITOR_DETAILS_ACTIVITY = "/crm/visitorDetails";
        /**
         * 服务
         */
        public static final String LOGIN_SERVICE = "/crm/loginService";
    }

    /**
     * Key for the camera page in the moduleBase group, whose prefix is written in camelCase.
     */
    public static class ModuleBase {
        /**
         * 相机页面
         */
        public static final String WY_CAMERA_ACTIVITY = "/moduleBase/wyCameraActivity";
    }

    /**
     * Routes in the moment group. MOMENT_MAIN and MOMENT_MAIN_FRAGMENT share a description but are
     * /moment/main and /moment/mainFragment, and MOMENT_SUBJECT_DETAIL maps to topicDetail, not
     * subjectDetail.
     */
    public static class Moment {

        /**
         * 时刻首页
         */
        public static final String MOMENT_MAIN = "/moment/main";

        /**
         * 时刻首页
         */
        public static final String MOMENT_MAIN_FRAGMENT = "/moment/mainFragment";

        /**
         * 时刻话题
         */
        public static final String MOMENT_SUBJECT_DETAIL = "/moment/topicDetail";

        /**
         * 时刻消息记录
         */
        public static final String MOMENT_MSG_RECORD = "/moment/msgRecord";

        /**
         * 我的贴子
         */
        public static final String MOMENT_MY_POST = "/moment/myPost";

        /**
         * 时刻发布
         */
        public static final String MOMENT_PUBLISH = "/moment/publish";
        /**
         * 视频播放Activity
         */
        public static final String MOMENT_VIDEO_PLAY_ACTIVITY = "/moment/videoPlay";
    }

    /**
     * Routes in the course group. EXCELLENT_COURSE_ACTIVITY uses the underscore segment
     * excellent_course and COURSE_NEW_YOUTH ends in newYouthList, so neither can be derived from
     * its field name.
     */
    public static class Course {

        /**
         * 音频详情
         */
        public static final String AUDIO_DETAIL_ACTIVITY = "/course/audioDetail";

        /**
         * 精选好课详情页面
         */
        public static final String COURSE_DETAIL_ACTIVITY = "/course/courseDetail";

        /**
         * 视频课程详情页面
         */
        public static final String COURSE_VIDEO_DETAIL_ACTIVITY = "/course/courseVideoDetail";

        /**
         * 视频课程营期详情页面
         */
        public static final String COURSE_VIDEO_LESSON_DETAIL_ACTIVITY = "/course/courseVideoLessonDetail";

        /**
         * 训练营课程详情页面
         */
        public static final String TRAINING_CAMP_COURSE_DETAIL_ACTIVITY = "/course/trainingCampCourseDetail";

        /**
         * 内训课程
         */
        public static final String COURSE_FRAGMENT = "/course/courseFragment";

        /**
         * 精品专栏
         */
        public static final String COURSE_GOOD_COLUMN = "/course/goodColumn";

        /**
         * 会议实训专区
         */
        public static final String COURSE_MEETING_TRAINING = "/course/meetingTraining";

        /**
         * 课程条目provider
         */
        public static final String COURSE_ITEM_PROVIDER = "/course/courseItemProvider";

        /**
         * 精选好课点击详情页
         */
        public static final String EXCELLENT_COURSE_ACTIVITY = "/course/excellent_course";

        /**
         * 专家声音
         */
        public static final String TEACHER_SOUND_ACTIVITY = "/course/teacherSound";

        /**
         * 已购课程
         */
        public static final String COURSE_ALREADY_BUY_ACTIVITY = "/course/courseAlreadyBuy";

        /**
         * 新人专区
         */
        public static final String COURSE_NEW_YOUTH = "/course/newYouthList";

    }

    /**
     * Routes in the invoice group. Both apply keys carry a personal-insurance field name, yet
     * their paths are just applyPolicy and applyInvoice.
     */
    public static class Invoice {

        /**
         * 保单发票申请
         */
        public static final String PERSONAL_INSURANCE_APPLY_POLICY_ACTIVITY = "/invoice/applyPolicy";

        /**
         * 礼品发票申请
         */
        public static final String PERSONAL_INSURANCE_APPLY_INVOICE_ACTIVITY = "/invoice/applyInvoice";

        /**
         * No description. This key sits in the invoice group rather than in Order, so it loads
         * with the invoice routes.
         */
        public static final String GIFT_ORDER_MANAGER_ACTIVITY = "/invoice/giftOrderManager";

    }

    /**
     * Personal centre routes. PERSONAL_RED_PACK_ACTIVITY ends in the all lower-case segment
     * redpack, unlike the camelCase of its field name.
     */
    public static class Personal {
        /**
         * 个人中心设置页
         */
        public static final String PERSONAL_SETTING_ACTIVITY = "/personal/setting";

        /**
         * 账户管理界面
         */
        public static final String PERSONAL_ACCOUNT_MANAGER = "/personal/accountManager";

        /**
         * 红包页面
         */
        public static final String PERSONAL_RED_PACK_ACTIVITY = "/personal/redpack";
    }

    /**
     * Routes in the web group, separate from Main.WEB_VIEW_ACTIVITY, which is /wybx/webView.
     */
    public static class Web {

        /**
         * Has no description. Its group is web, so it is not found under the wybx keys.
         */
        public static final String COMMON_WEB_ACTIVITY = "/web/commonWeb";

        /**
         * Shares the web group with COMMON_WEB_ACTIVITY, so both come from one group table.
         */
        public static final String TEST_WEB_FUNCTION_ACTIVITY = "/web/testWebFunction";
    }

    /**
     * Single key in the poc group.
     */
    public static class Poc {

        /**
         * Rename only together with the target's route declaration, since a mismatch fails only at
         * runtime.
         */
        public static final String DOUBLE_RECORD_MAIN_ACTIVITY = "/poc/doubleRecordMain";
    }

}
