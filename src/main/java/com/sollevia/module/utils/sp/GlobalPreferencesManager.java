/*
 * Wraps one app-private SharedPreferences file in an RxSharedPreferences instance and hands out
 * typed Preference handles, one getter per stored setting or cached server object. The single
 * instance comes from getInstance, and init must run with the Application before any getter,
 * because every getter goes through the preferences field that only init assigns. Plain settings
 * map to boolean, integer, long, float or string entries, many with an explicit default.
 * Structured values go through JsonPreferenceAdapter with one shared JsonConverter and a target
 * type taken from a TypeReference subclass, a Class, or a ParameterizedTypeImpl built at runtime.
 * Some getters build their key from a prefix plus an id, index, shop code or user id, so one
 * prefix holds many entries. Only isFirstGetOneKeyFollows reads a stored value (the sales user) to
 * pick its key; every other getter just binds a key and a type, and the caller reads or writes
 * through the returned handle.
 */
package com.sollevia.module.utils.sp;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentFirstTab;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendList;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTabWrapper;
import com.sollevia.bxs.model.common.BXAppCommonConfig;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXMyPageBannerPackage;
import com.sollevia.bxs.model.common.BXSatisfactionCard;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyNavigationTab;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseAdv;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseDailyRecommend;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGoodList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseFree;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseTopIcon;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseVideoLive;
import com.sollevia.bxs.model.learning.BXLearningCompanySearchConfig;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningCategory;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.model.msg.BXSalesUserMsgNotify;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.poster.BXPosterSticker;
import com.sollevia.bxs.model.sales.BXCarInsureEntry;
import com.sollevia.bxs.model.sales.BXInsureProductGroupInfo;
import com.sollevia.bxs.model.sales.BXMyPageOrderIcon;
import com.sollevia.bxs.model.sales.BXSalesUserCommonTools;
import com.sollevia.bxs.model.sales.BXSalesUserMyPageJump;
import com.sollevia.bxs.model.sales.BXSalesUserServiceProgressCard;
import com.sollevia.bxs.model.sales.BXSkinConfigInfo;
import com.sollevia.bxs.model.sales.BXUserAccountArea;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCoursePage;
import com.sollevia.bxs.model.user.BXArmInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXBuriedPointStrategy;
import com.sollevia.bxs.model.user.BXMyMemberInfo;
import com.sollevia.bxs.model.user.BXPromotionBannerInfo;
import com.sollevia.bxs.model.user.BXRedPointPeriod;
import com.sollevia.bxs.model.user.BXSalesUserRegInfo;
import com.sollevia.bxs.model.user.BXSubBanner;
import com.sollevia.bxs.model.user.BXSystemNotification;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.module.model.AnswerState;
import com.sollevia.module.model.ArticleRecommendPage;
import com.sollevia.module.model.PosterSettingModel;
import com.sollevia.module.model.VideoPlayRecordBean;
import com.sollevia.module.utils.advertising.AdvertisingWrap;
import com.sollevia.wybx.model.AdControl;
import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.wybx.utils.json.JsonPreferenceAdapter;
import com.sollevia.wybx.utils.location.LocationManager;
import com.sollevia.videokit.model.CourseVideoModel;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class GlobalPreferencesManager {
    /**
     * Name of the single file behind every handle returned here; a different name opens a
     * different file, so renaming it leaves all saved values behind in the old one.
     */
    private static final String GLOBAL_PREFERENCES_NAME = "wbx-preferences";
    /**
     * Each constant below is a stored key, and its string, not the constant name, is what sits on
     * disk; changing a string makes the matching getter start from its default and strands
     * whatever was saved under the old key.
     */
    private static final String MAIN_PLANBOOK = "main_plan_book";
    private static final String MAIN_LIST_LAST_VERSION = "main_list_last_version";
    private static final String MESSAGE_CENTER_ADVERTISE = "message_center_advertise";
    private static final String MAIN_MISSIONS = "main_missions";
    private static final String MAIN_COMPANY = "main_company";
    private static final String MAIN_PROMOTION_BANNER_INFO = "main_promotion_banner_info_270";
    private static final String MAIN_SUB_BANNER = "main_sub_banner";
    private static final String FLW_AUTH_ALLOWED = "flw_auth_allowed";
    private static final String MAIN_BANNER = "main_banner";
    private static final String MORE_COMMON_TOOL_CACHE = "more_common_tool_cache";
    private static final String BX_MEMBER_INFO = "bx_member_info";
    private static final String BX_AUDIT_TIME = "bx_audit_time";
    private static final String ANT_INSURANCE = "ant_insurance";
    private static final String MAIN_FESTIVAL_ICON = "main_festival_icon";
    private static final String PC_BANNER_INFO = "pc_banner_info";
    private static final String PC_PRIVILEGE_INFO = "pc_privilege_info";
    private static final String PC_RECOMMEND_INFO = "pc_recommend_info";
    private static final String STUDY_QA_SUB_TAB = "study_qa_sub_tab";
    private static final String IS_FIRST_CHANGE_LIVE_INFO = "is_first_change_live_info";
    private static final String IS_FIRST_GET_ONE_KEY_FOLLOWS = "is-first-get-one-key-follows";
    private static final String COURSE_GOOD_COURSE_INFO = "course_good_course_info";
    private static final String OPEN_COURSE = "open_course";
    private static final String COURSE_TRAINING_CAMP_INFO = "course_training_camp_info";
    private static final String AUDIO_PLAYER_SPEED = "audio_player_speed";
    private static final String RPC_ENVIRONMENT = "rpc-environment";
    private static final String UMENG_CHANNEL = "umeng_channel";
    private static final String WEB_TEXT_ZOOM = "web_text_zoom";
    private static final String LAST_CHECK_RENEWAL_TIME = "last-check-renewal-time2";
    private static final String SATISFACTION_CARD = "satisfaction_card";
    private static final String UPLOAD_APP_LIST_TIME = "upload_app_list_time";
    private static final String UPLOAD_RUNNING_PROCESS_LIST_TIME = "upload_running_process_list_time";
    private static final String POSTER_SETTING_SWITCH_STATE = "poster_setting_switch_state";
    private static final String LAST_CUSTOMER_SERVICE_IDENTIFY = "last_customer_service_identify";
    private static final String LAST_LEVEL_TIP_TIME = "last_level_tip_time";
    private static final String IS_FIRST_SWITCH_PRO_PRICE = "is-first-switch-pro-price";
    private static final String LAST_ASK_PERMISSIONS_ON_START_UP = "last_ask_permissions_on_start_up";
    private static final String CRM_HUOKE_MAIN_GUIDE_SHOWN = "crm_huoke_main_guide";
    private static final String TODAY_BIRTHDAY_CLIENT = "today_birthday_client";
    private static final String HAPPY_BIRTHDAY_CLIENT = "happy_birthday_client";
    private static final String WEEK_BIRTHDAY_CLIENT = "week_birthday_client";
    private static final String MONTH_BIRTHDAY_CLIENT = "month_birthday_client";
    private static final String WEEK_EXCEPT_TODAY_BIRTHDAY_CLIENT = "week_except_today_birthday_client";
    private static final String TODAY_FESTIVAL_CLIENT = "today_festival_client";
    private static final String PERSONAL_ORDER_SEARCH_HISTORY = "personal_order_search_history";
    private static final String CAR_ORDER_SEARCH_HISTORY = "car_order_search_history";
    private static final String LOGIN_PHONE_NUM = "login_phone_num";
    private static final String FREE_COURSE_CAN_RECEIVE = "free_course_can_receive";
    private static final String UPLOAD_REG_INFO = "upload_reg_info";
    private static final String MI_PUSH_REGID = "RegId";
    private static final String MI_PUSH_REGID_HAS_UPLOAD = "false";
    private static final String SUMMIT_STATE = "summit_state";
    private static final String READ_COUPON_COUNT_TIME = "read_coupon_count_time";
    private static final String USER_REG_INFO = "user_reg_info";
    private static final String APP_COMMON_CONFIG = "app_common_config";
    private static final String CLICK_MINE_LAST_TIME = "click_mine_last_time";
    private static final String STUDY_MENU_LIST = "study_menu_list";
    private static final String STUDY_ENTRANCE_LIST = "study_entrance_list";
    private static final String PERSONAL_SEARCH_HISTORY = "personal_search_history";
    /**
     * Prefix, with its trailing dash, that getStudyBannerPreference completes with a banner index,
     * so each index gets its own integer entry.
     */
    private static final String STUDY_BANNER_INDEX = "study-banner-index-";
    private static final String LIVE_BANNER_INDEX = "live-banner-index";
    private static final String STUDY_NEW_TAG_IDENTIFIER = "study_new_tag_identifier";
    private static final String LATEST_GIFT_COMPANY = "latest_gift_company";
    private static final String LATEST_PLAN_COMPANY = "latest_plan_company";
    private static final String LATEST_ME_PLAN_COMPANY = "latest_me_plan_company";
    private static final String LATEST_EARN_MONEY_COMPANY = "latest_earn_money_company";
    private static final String LATEST_VERSION_CHECK_TIME = "latest-version-check-time";
    private static final String LATEST_VERSION_NAME = "latest-version-name";
    private static final String LIVING_HOST = "living_host";
    private static final String SHOW_OPS_DIALOG_TIMES = "show_ops_dialog_times";
    private static final String LAST_SHOW_OPS_DIALOG_TIME = "last-show-ops-dialog-time";
    private static final String LAST_SHOW_OPS_WINDOW_TIME = "last-show-ops-window-time";
    private static final String COMMON_TOOL_CACHE = "common_tool_cache";
    private static final String COMMUNITY_MAIN_GROUP = "community_main_group";
    private static final String COURSE_LIVE_INFO_LIST = "course_live_info_lsit";
    private static final String IS_LIVING = "isLiving";
    private static final String LIVE_CURRENT_DAY_TIME = "live_current_day_time";
    private static final String LIVE_PUSH_STREAM_ID = "live_push_stream_id";
    private static final String LIVE_MEETING_ERROR_INPUT_TIME = "live_meeting_error_input_time";
    private static final String LIVE_MEETING_ERROR_TIME = "live_meeting_error_time";
    private static final String LIVE_VIEW_TIME = "live_view_time";
    private static final String LIVE_SEARCH_HISTORY = "live_search_history";
    private static final String PEER_SEARCH_HISTORY = "peer_search_history";
    private static final String KEY_LAW_CLAUSE_UPDATE_TIME = "law-clause-update-time";
    private static final String CUSTOMER_ANALYZE_AGREEMENT = "customer_analyze_argeement";
    /**
     * These three are prefixes, not whole keys: getStudyQAPreference and getStudyPreference append
     * a tab id, and getBXLCategoryDataPreference appends a category number, giving one cached page
     * per tab or category.
     */
    private static final String STUDY_QA_DATA = "study_qa_data_";
    private static final String STUDY_DATA = "study_data_";
    private static final String STUDY_CATEGORY_DATA = "study-category-data-";
    private static final String CUSTOM_POSTER_MATERIAL_LIST = "custom_poster_material_list_new";
    private static final String CUSTOM_POSTER_STICKER_LIST = "custom_poster_sticker_list_new";
    private static final String CURRENT_COUPON_COUNT = "CURRENT_COUPON_COUNT";
    private static final String STUDY_CATEGORY_LIST = "study-category-list";
    private static final String STUDY_TOP_TAB = "STUDY_TOP_TAB";
    private static final String STUDY_BIG_CONTENT_TAB = "study_big_content_tab";
    private static final String BX_COMPANY = "bx-company";
    private static final String BX_SALES_USER = "bx-sales-user";
    private static final String BX_SYSTEM_NOTIFICATION = "bx-system-notification";
    private static final String CHOOSE_COMPANY_HISTORY = "choose-company-history";
    private static final String BELL_STATUS_DATA = "bell-status-data";
    private static final String SIGN_DAY = "sign_day";
    private static final String SIGN_PUZZLE_NUM = "sign_puzzle_num";
    private static final String LAST_CLICK_STUDY_TAB = "last-click-study-tab";
    private static final String LAST_CLICK_MAKE_MONEY_TAB = "last-click-make-money-tab";
    private static final String LAST_CLICK_PEER_HELP_TAB = "last-click-peer-help-tab";
    private static final String STUDY_COURSE_BADGE_TIME = "study_course_badge_time";
    private static final String STUDY_DISCOVER_SUB_TAB = "study_discover_sub_tab";
    private static final String IS_SHOW_MAKE_MONEY_DIALOG = "is-show-make-money-dialog";
    private static final String IS_FIRST_CLICK_STUDY_TAB = "is-first-click-study-tab";
    private static final String STUDY_BADGE_TIME = "study_badge_time";
    private static final String EASY_COURSE_BANNER_INDEX = "easy_course_banner_index";
    private static final String GOOD_COURSE_BANNER = "good_course_banner";
    private static final String PLAN_SEARCH_HISTORY = "plan-search-history";
    private static final String CS_UNDERWRITING_HISTORY = "cs_underwriting_history";
    private static final String ORDER_APPLY_SEARCH_HISTORY = "order_apply_search_history";
    private static final String PC_BX_ARM_INFO = "pc_bx_arm_info";
    private static final String PC_MY_PAGE_JUMP = "pc_my_page_jump";
    private static final String PC_SERVICE_PROGRESS_CARD = "pc_service_progress_card";
    private static final String MESSAGE_SETTING = "message_setting";

    /**
     * Prefix that getBXIconTagClickTimePreference completes with an icon id, so each icon keeps
     * its own click time.
     */
    private static final String BX_ICON_TAG_PREFIX = "bx_icon_id_";

    private static final String LIVE_FLOAT_PERMISSION_FLAG = "live_float_permission_flag";

    private static final String STUDY_TAB = "study_tab";
    private static final String STUDY_FOCUS_TAB = "study_focus_tab";
    private static final String PEER_HELP_TAB = "PEER_HELP_TAB";
    /**
     * Public, so code outside this class can name this key; it also backs getLiveModulePreference,
     * just as the other public keys here (DAILY_RECOMMEND, ADV_LIST, BOOK_HAND_PICKED_INFO,
     * GOOD_COLUMN) back their own typed getters.
     */
    public static final String LIVE_MODULE_INFO = "live_module_info";
    private static final String LAST_CLICK_LIVE_COURSE_TAB = "last-click-live-course-tab";
    private static final String LIVE_ONE_KEY_FOLLOWS = "live-one-key-follows";
    public static final String DAILY_RECOMMEND = "daily_recommend";
    private static final String COURSE_LAST_STUDY_VIDEO = "course_last_study_video";
    private static final String COURSE_LAST_STUDY_AUDIO = "course_last_study_audio";
    private static final String COURSE_LAST_IN_TIME = "course_last_in_time";
    public static final String ADV_LIST = "adv_list";
    private static final String AD_PPP = "ad_ppp";
    private static final String STUDY_LAST_SHOW_FRAME_TIME = "study_last_show_frame_time";
    private static final String COURSE_FREE_LISTEN_LIST = "course_free_listen_list";
    private static final String COURSE_TEACHER_VOICE = "course_teacher_voice";
    private static final String DEVICE_ID = "device_id";
    private static final String BANK_AREA_LIST = "bank_area_list";
    private static final String GET_BANK_AREA_TIMESTAMP = "get_bank_area_timestamp";
    private static final String GET_RECENT_BUY_INFO_TIMESTAMP = "get_recent_buy_info_timestamp";
    private static final String ORDER_LIST_CACHE = "order_list_cache";
    private static final String ORDER_MINE_SEARCH_HISTORY = "order_mine_search_history";
    private static final String LAST_BIRTHDAY_REMIND_TIME = "last-birthday-remind-time";
    public static final String BOOK_HAND_PICKED_INFO = "book_hand_picked_info";
    private static final String CLICK_ROBOT_TIME = "click_robot_time";
    private static final String SHOW_ROBOT_TAB_FLAG = "show_robot_tab_flag";
    private static final String LAST_SHOW_PUSH_MONEY_DIALOG_TIME = "last-show-push-money-dialog-time";
    private static final String IS_SHOW_PRIVACY_INFO = "is-show-privacy-info";
    private static final String ENTRANCE_ICON_LIST = "entrance_icon_list";
    private static final String INSURANCE_ENTRANCE_ICON_LIST = "insurance_entrance_icon_list";
    private static final String LAST_REMIND_OPEN_LOCATE_TIME = "last-remind-open-locate-time";
    private static final String LAST_BEST_LOCATION = "last-best-location";
    private static final String STATUS_BAR_HEIGHT = "status_bar_height";
    private static final String ADVERTISING_WRAP_DATA = "advertising-wrap-data";
    /**
     * Prefix that isNewDownloadUser completes with a shop code; when the code is null or empty the
     * prefix alone is the key.
     */
    private static final String IS_NEW_DOWNLOAD_USER = "is_new_download_user_";
    private static final String BURIED_POINT_STRATEGY = "buried_point_strategy";
    private static final String IS_SHOW_WITH_DRAW_NOTICE = "is_show_with_draw_notice";
    private static final String GOOD_START_SKIN = "good_start_skin";
    private static final String SHORT_VIDEO_GUIDE = "short_video_guide";
    private static final String DISPLAY_BANNER_INDEX = "display-banner-index";
    private static final String DISPLAY_BANNER_LIST = "display-banner-list";
    private static final String EXHIBITION_RECOMMEND_BLACK_LIST = "exhibition_recommend_black_list";
    private static final String MY_PAGE_ORDER_ICON = "my_page_order_icon";
    private static final String IS_FIRST_SHOWN = "isfirstshow";
    private static final String RED_POINT_PERIOD_LIST = "red_point_period_list";
    private static final String IS_DOWN_IN_WIFI = "isdowninwifi";
    private static final String VIDEO_PLAY_RECORD = "video_play_record";
    private static final String APPOINTMENT_CONTRACT_SHOW_TIME = "appointment_contract_show_time";
    private static final String STUDY_PROMPT_TIME = "study_prompt_time";
    private static final String STUDY_PRODUCT_COMPANY = "study_product_company";
    private static final String STUDY_PRODUCT_FILTER = "study_product_filter";
    private static final String STUDY_RECOMMEND_CACHE = "study_recommend_cache";
    private static final String TOP_ICON_LIST = "top_icon_list";
    private static final String TRADE_LEFT_TAB = "trade_left_tab";
    private static final String CRM_SCHEDULE_CUSTOM_EVENT = "crm_schedule_custom_event";
    private static final String CUSTOMER_LIST = "customer_list";
    private static final String QA_SEARCH_HISTORY = "qa_search_history";
    private static final String ARTICLE_SEARCH_HISTORY = "article_search_history";
    public static final String GOOD_COLUMN = "good_column";


    /**
     * Suffix appended to a sales user's id in isFirstGetOneKeyFollows, which gives each logged-in
     * user a separate flag; the text is used exactly as written because it forms part of stored
     * keys.
     */
    private static final String IS_FIRST_GET_ONE_KEY_FOLLOWS_REAL = "-is_first_change_live_info";

    /**
     * Created lazily by getInstance and null until the first call.
     */
    private static GlobalPreferencesManager mInstance;
    /**
     * Assigned only in init; every getter dereferences it, so calling any getter before init
     * throws NullPointerException.
     */
    private RxSharedPreferences mPreferences;
    /**
     * Key for getMasterCourseInfo, held as an instance field rather than a static constant; its
     * value is the stored key, so assigning it a different string would point that getter at a
     * different entry.
     */
    private String COURSE_MASTER_COURSE_INFO = "course_master_course_info";
    /**
     * Fetched once when the instance is built and passed to every JsonPreferenceAdapter made here,
     * so all object entries are converted through the same converter.
     */
    private JsonConverter mJsonConverter = JsonConverterProvider.jsonConverter();

    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private GlobalPreferencesManager() {
    }

    /**
     * Opens the file named by GLOBAL_PREFERENCES_NAME in Context.MODE_PRIVATE, which keeps it
     * private to the app, and wraps it for the getters; this has to run before the first getter
     * because the getters have no other source for the wrapper.
     */
    public void init(Application application) {
        mPreferences = RxSharedPreferences.create(application.getSharedPreferences(GLOBAL_PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    /**
     * Creates the instance on the first call without initialising it, so callers still need init
     * before using any getter.
     */
    public static GlobalPreferencesManager getInstance() {
        if (mInstance == null) {
            mInstance = new GlobalPreferencesManager();
        }
        return mInstance;
    }

    /**
     * The anonymous TypeReference subclass records List<BXSalesClient> in its generic superclass,
     * so getType returns the full parameterized type and the adapter receives the element type,
     * which a bare List.class argument would not carry.
     */
    public Preference<List<BXSalesClient>> getCustomerList() {
        return mPreferences.getObject(CUSTOMER_LIST, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXSalesClient>>() {
        }.getType()));
    }

    /**
     * The TypeReference captures the nested Map<Long, List<Long>> type whole, so both the key type
     * and the inner list's element type reach the adapter.
     */
    public Preference<Map<Long, List<Long>>> getExhibitionRecommendBLPreference() {
        return mPreferences.getObject(EXHIBITION_RECOMMEND_BLACK_LIST, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<Map<Long,List<Long>>>() {
        }.getType()));
    }

    /**
     * Defaults to false, so the flag reads false until something stores true.
     */
    public Preference<Boolean> getShortVideoGuide() {
        return mPreferences.getBoolean(SHORT_VIDEO_GUIDE, false);
    }

    /**
     * No default is passed here, unlike getters such as getSignPuzzleNum that give 0 explicitly,
     * so readers should not assume 0 for an index that was never stored.
     */
    public Preference<Integer> getDisplayBannerPreference() {
        return mPreferences.getInteger(DISPLAY_BANNER_INDEX);
    }

    /**
     * Uses the caller's string as the key verbatim, with no prefix, so it shares one namespace
     * with the constants above; a caller must pick a key that none of them uses or the two entries
     * overwrite each other.
     */
    public Preference<Integer> getCommonBannerCurrentIndexPreference(String key) {
        return mPreferences.getInteger(key);
    }

    /**
     * Its own key, so this list is stored apart from getMainBannerCache and getMainMissionsCache
     * even though all three hold List<BXBanner>.
     */
    public Preference<List<BXBanner>> getBXBannerListPreference() {
        return mPreferences.getObject(DISPLAY_BANNER_LIST, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXBanner>>() {
        }.getType()));
    }

    /**
     * One of three getters, with getPcRecommendInfo and getPcBannerInfo, that store a
     * BXMyPageBannerPackage; only the key differs, so each package is cached and replaced on its
     * own.
     */
    public Preference<BXMyPageBannerPackage> getPcPrivilegeInfo() {
        return mPreferences.getObject(PC_PRIVILEGE_INFO, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<BXMyPageBannerPackage>() {
        }.getType()));
    }

    public Preference<BXMyPageBannerPackage> getPcRecommendInfo() {
        return mPreferences.getObject(PC_RECOMMEND_INFO, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<BXMyPageBannerPackage>() {
        }.getType()));
    }

    public Preference<BXAppCommonConfig> getAppCommonConfigPreference(){
        return mPreferences.getObject(APP_COMMON_CONFIG,JsonPreferenceAdapter.forType(mJsonConverter,new TypeReference<BXAppCommonConfig>(){
        }.getType()));
    }
    /**
     * The explicit 0L default means get returns 0, not null, when nothing was stored, so the value
     * can be unboxed without a null check.
     */
    public Preference<Long> getAppointmentContractShowTime() {
        return mPreferences.getLong(APPOINTMENT_CONTRACT_SHOW_TIME,0L);
    }
    /**
     * No default string is given, unlike getUmengChannelPreference, which falls back to the empty
     * string.
     */
    public Preference<String> getLoginPhoneNum() {
        return mPreferences.getString(LOGIN_PHONE_NUM);
    }

    public Preference<BXSalesUserMyPageJump> getMyPageJumpPreference(){
        return mPreferences.getObject(PC_MY_PAGE_JUMP, JsonPreferenceAdapter.forType(mJsonConverter,new TypeReference<BXSalesUserMyPageJump>(){}.getType()));
    }
    /**
     * Uses forClass with the plain class. Non-generic targets appear both this way and through a
     * TypeReference (BXArmInfo just below), while generic list and map targets use a TypeReference
     * or, in getListObject, a built ParameterizedTypeImpl.
     */
    public Preference<BXMyPageOrderIcon> getMyPageOrderIconPreference(){
        return mPreferences.getObject(MY_PAGE_ORDER_ICON, JsonPreferenceAdapter.forClass(mJsonConverter, BXMyPageOrderIcon.class));
    }
    public Preference<BXArmInfo> getBxArmInfoPreference(){
        return mPreferences.getObject(PC_BX_ARM_INFO, JsonPreferenceAdapter.forType(mJsonConverter,new TypeReference<BXArmInfo>(){
        }.getType()));
    }

    public Preference<BXMyPageBannerPackage> getPcBannerInfo() {
        return mPreferences.getObject(PC_BANNER_INFO, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<BXMyPageBannerPackage>() {
        }.getType()));
    }
    /**
     * First of five birthday client lists (today, happy, week except today, week, month); each is
     * a List<BXSalesClient> under its own key, so storing one leaves the other four unchanged.
     */
    public Preference<List<BXSalesClient>> getTodayBirthdayClient() {
        return mPreferences.getObject(TODAY_BIRTHDAY_CLIENT, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXSalesClient>>() {
        }.getType()));
    }
    public Preference<List<BXSalesClient>> getHappyBirthdayClient() {
        return mPreferences.getObject(HAPPY_BIRTHDAY_CLIENT, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXSalesClient>>() {
        }.getType()));
    }
    public Preference<List<BXSalesClient>> getWeekExceptTodayBirthdayClient() {
        return mPreferences.getObject(WEEK_EXCEPT_TODAY_BIRTHDAY_CLIENT, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXSalesClient>>() {
        }.getType()));
    }

    public Preference<List<BXSalesClient>> getWeekBirthdayClient() {
        return mPreferences.getObject(WEEK_BIRTHDAY_CLIENT, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXSalesClient>>() {
        }.getType()));
    }
    public Preference<List<BXSalesClient>> getMonthBirthdayClient() {
        return mPreferences.getObject(MONTH_BIRTHDAY_CLIENT, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXSalesClient>>() {
        }.getType()));
    }

    /**
     * Holds a single BXSalesClientMajorInfo object, not a list like the birthday getters above.
     */
    public Preference<BXSalesClientMajorInfo> getFestivalClient() {
        return mPreferences.getObject(TODAY_FESTIVAL_CLIENT, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<BXSalesClientMajorInfo>() {
        }.getType()));
    }

    public Preference<List<BXCarInsureEntry>> getAntInsurancePreference(){
        return mPreferences.getObject(ANT_INSURANCE, JsonPreferenceAdapter.forType(mJsonConverter,new TypeReference<List<BXCarInsureEntry>>(){}.getType()));
    }

    /**
     * forClass is enough here because BXSatisfactionCard has no type parameters to preserve.
     */
    public Preference<BXSatisfactionCard> getSatisfactionCard(){
        return mPreferences.getObject(SATISFACTION_CARD, JsonPreferenceAdapter.forClass(mJsonConverter, BXSatisfactionCard.class));
    }

    /**
     * String entry with no default.
     */
    public Preference<String> getDeviceId() {
        return mPreferences.getString(DEVICE_ID);
    }

    /**
     * Timestamps in this group default to 0L, so an unset time reads as 0 rather than null.
     */
    public Preference<Long> getClickMineLastTime() {
        return mPreferences.getLong(CLICK_MINE_LAST_TIME, 0L);
    }

    public Preference<Boolean> getLiveFloatPermissionFlag() {
        return mPreferences.getBoolean(LIVE_FLOAT_PERMISSION_FLAG, false);
    }

    /**
     * Integer entry defaulting to 0 under LIVE_MEETING_ERROR_INPUT_TIME; getLiveMeetingErrorTime
     * below reads the separate long entry LIVE_MEETING_ERROR_TIME.
     */
    public Preference<Integer> getLiveMeetingInputTime() {
        return mPreferences.getInteger(LIVE_MEETING_ERROR_INPUT_TIME, 0);
    }

    public Preference<Long> getLiveCurrentDayTime() {
        return mPreferences.getLong(LIVE_CURRENT_DAY_TIME, 0L);
    }
    public Preference<Long> getLiveViewTime() {
        return mPreferences.getLong(LIVE_VIEW_TIME, 0L);
    }

    public Preference<Long> getLiveMeetingErrorTime() {
        return mPreferences.getLong(LIVE_MEETING_ERROR_TIME, 0L);
    }

    /**
     * Keyed by the public BOOK_HAND_PICKED_INFO constant, so the generic getObject with that key
     * and class reaches the same entry.
     */
    public Preference<BXExcellentCourseMallGoodList> getCourseMallGoodPreference(){
        return mPreferences.getObject(BOOK_HAND_PICKED_INFO, JsonPreferenceAdapter.forClass(mJsonConverter, BXExcellentCourseMallGoodList.class));
    }

    public Preference<BXTrainingCampCoursePage> getTrainingCampInfo() {
        return mPreferences.getObject(COURSE_TRAINING_CAMP_INFO, JsonPreferenceAdapter.forClass(mJsonConverter, BXTrainingCampCoursePage.class));
    }
    /**
     * Keyed by the public LIVE_MODULE_INFO constant, read as one BXExcellentCourseVideoLive.
     */
    public Preference<BXExcellentCourseVideoLive> getLiveModulePreference(){
        return mPreferences.getObject(LIVE_MODULE_INFO, JsonPreferenceAdapter.forClass(mJsonConverter, BXExcellentCourseVideoLive.class));
    }
    /**
     * Same BXCompany type as getBXCompanyPreference and getMainCompanyCache, but its own key, so
     * the three company values are independent.
     */
    public Preference<BXCompany> getStudyProductCompanyPreference(){
        return mPreferences.getObject(STUDY_PRODUCT_COMPANY,JsonPreferenceAdapter.forType(mJsonConverter,new TypeReference<BXCompany>(){}.getType()));
    }
    public Preference<BXLLearningSection> getOpenCoursePreference(){
        return mPreferences.getObject(OPEN_COURSE, JsonPreferenceAdapter.forClass(mJsonConverter, BXLLearningSection.class));
    }
    public Preference<BXLearningCompanySearchConfig> getStudyProductFilterPreference(){
        return mPreferences.getObject(STUDY_PRODUCT_FILTER, JsonPreferenceAdapter.forType(mJsonConverter,new TypeReference<BXLearningCompanySearchConfig>(){}.getType()));
    }
    /**
     * Shares the BXExcellentCoursePayCourseList type with getGoodCourseInfo; the different keys
     * GOOD_COLUMN and COURSE_GOOD_COURSE_INFO keep the two caches apart.
     */
    public Preference<BXExcellentCoursePayCourseList> getGoodColumnPreference() {
        return mPreferences.getObject(GOOD_COLUMN, JsonPreferenceAdapter.forClass(mJsonConverter, BXExcellentCoursePayCourseList.class));
    }
    /**
     * Two icon lists with the same element type under different keys: this one under
     * INSURANCE_ENTRANCE_ICON_LIST, the next under ENTRANCE_ICON_LIST.
     */
    public Preference<List<BXIconInfo>> getInsuranceEntranceIconListPreference(){
        return mPreferences.getObject(INSURANCE_ENTRANCE_ICON_LIST,JsonPreferenceAdapter.forType(mJsonConverter,new TypeReference<List<BXIconInfo>>(){}.getType()));
    }
    public Preference<List<BXIconInfo>> getEntranceIconListPreference(){
        return mPreferences.getObject(ENTRANCE_ICON_LIST,JsonPreferenceAdapter.forType(mJsonConverter,new TypeReference<List<BXIconInfo>>(){}.getType()));
    }
    /**
     * The last audio and the last video are separate entries, so saving one does not clear the
     * other.
     */
    public Preference<MediaItemData> getLastStudyAudioModel(){
        return mPreferences.getObject(COURSE_LAST_STUDY_AUDIO, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<MediaItemData>() {
        }.getType()));
    }
    public Preference<CourseVideoModel> getLastStudyVideoModel(){
        return mPreferences.getObject(COURSE_LAST_STUDY_VIDEO, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<CourseVideoModel>() {
        }.getType()));
    }
    public Preference<Long> getCourseLastInTime() {
        return mPreferences.getLong(COURSE_LAST_IN_TIME, 0L);
    }
    /**
     * Keyed by the public DAILY_RECOMMEND constant and read as a list of
     * BXExcellentCourseDailyRecommend.
     */
    public Preference<List<BXExcellentCourseDailyRecommend>> getDailyRecommendPreference(){
        return mPreferences.getObject(DAILY_RECOMMEND,JsonPreferenceAdapter.forType(mJsonConverter,new TypeReference<List<BXExcellentCourseDailyRecommend>>(){}.getType()));
    }
    /**
     * Keyed by the public ADV_LIST constant; stored apart from the List<AdvertisingWrap> under
     * ADVERTISING_WRAP_DATA in the next getter.
     */
    public Preference<List<BXExcellentCourseAdv>> getAdvListPreference(){
        return mPreferences.getObject(ADV_LIST,JsonPreferenceAdapter.forType(mJsonConverter,new TypeReference<List<BXExcellentCourseAdv>>(){}.getType()));
    }
    public Preference<List<AdvertisingWrap>> getAdvertisingListPreference(){
        return mPreferences.getObject(ADVERTISING_WRAP_DATA,JsonPreferenceAdapter.forType(mJsonConverter,new TypeReference<List<AdvertisingWrap>>(){}.getType()));
    }
    public Preference<Long> getStudyLastShowFrameTime(){
        return mPreferences.getLong(STUDY_LAST_SHOW_FRAME_TIME, 0L);
    }

    /**
     * Three getters hold List<BXSalesUserCommonTools>, under ORDER_LIST_CACHE, COMMON_TOOL_CACHE
     * and MORE_COMMON_TOOL_CACHE; each is its own entry, so writing one cache does not touch the
     * others.
     */
    public Preference<List<BXSalesUserCommonTools>> getOrderListCache() {
        return mPreferences.getObject(ORDER_LIST_CACHE, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXSalesUserCommonTools>>() {
        }.getType()));
    }

    public Preference<List<BXSalesUserCommonTools>> getCommonToolCache() {
        return mPreferences.getObject(COMMON_TOOL_CACHE, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXSalesUserCommonTools>>() {
        }.getType()));
    }

    public Preference<List<BXCommunityGroup>> getCommunityMainGroupCache() {
        return mPreferences.getObject(COMMUNITY_MAIN_GROUP, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXCommunityGroup>>() {
        }.getType()));
    }

    public Preference<List<BXSalesUserCommonTools>> getMoreCommonToolCache() {
        return mPreferences.getObject(MORE_COMMON_TOOL_CACHE, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXSalesUserCommonTools>>() {
        }.getType()));
    }

    /**
     * Returns the handle, not the flag; callers call get to read it, and it reads false when
     * unset.
     */
    public Preference<Boolean> isLiving() {
        return mPreferences.getBoolean(IS_LIVING, false);
    }
    /**
     * Single AnswerState object read through forClass.
     */
    public Preference<AnswerState> getSummitStatePreference() {
        return mPreferences.getObject(SUMMIT_STATE, JsonPreferenceAdapter.forClass(mJsonConverter, AnswerState.class));
    }
    /**
     * Passing null as the default makes this a three-state value: null when never stored, then
     * true or false. A caller writing if (pref.get()) would throw NullPointerException on unboxing
     * while the entry is unset, so check for null first.
     */
    public Preference<Boolean> getFLWAuthAllowedPreference() {
        return mPreferences.getBoolean(FLW_AUTH_ALLOWED, null);
    }

    /**
     * The service progress cards are cached as a list under PC_SERVICE_PROGRESS_CARD.
     */
    public Preference<List<BXSalesUserServiceProgressCard>> getServiceProgressCardPreference() {
        return mPreferences.getObject(PC_SERVICE_PROGRESS_CARD, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXSalesUserServiceProgressCard>>() {
        }.getType()));
    }

    public Preference<List<BXBanner>> getMainBannerCache() {
        return mPreferences.getObject(MAIN_BANNER, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXBanner>>() {
        }.getType()));
    }
    /**
     * Each search screen gets its own List<String> history under its own key, so clearing or
     * trimming one history leaves the rest as they are.
     */
    public Preference<List<String>> getPersonalInsuranceOrderSearchHistory() {
        return mPreferences.getObject(PERSONAL_ORDER_SEARCH_HISTORY, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<String>>() {
        }.getType()));
    }

    public Preference<List<String>> getCarInsuranceOrderSearchHistory() {
        return mPreferences.getObject(CAR_ORDER_SEARCH_HISTORY, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<String>>() {
        }.getType()));
    }
    public Preference<List<String>> getOrderMineSearchHistory() {
        return mPreferences.getObject(ORDER_MINE_SEARCH_HISTORY, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<String>>() {
        }.getType()));
    }

    /**
     * Message settings cached as one BXSalesUserMsgNotify object.
     */
    public Preference<BXSalesUserMsgNotify> getMessageSetting() {
        return mPreferences.getObject(MESSAGE_SETTING, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<BXSalesUserMsgNotify>() {
        }.getType()));
    }
    public Preference<List<String>> getOrderApplySearchHistory() {
        return mPreferences.getObject(ORDER_APPLY_SEARCH_HISTORY, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<String>>() {
        }.getType()));
    }

    public Preference<List<String>> getUnderwritingSearchHistory() {
        return mPreferences.getObject(CS_UNDERWRITING_HISTORY, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<String>>() {
        }.getType()));
    }
    public Preference<List<String>> getPlanSearchHistory() {
        return mPreferences.getObject(PLAN_SEARCH_HISTORY, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<String>>() {
        }.getType()));
    }
    public Preference<List<String>> getPersonalSearchHistory() {
        return mPreferences.getObject(PERSONAL_SEARCH_HISTORY, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<String>>() {
        }.getType()));
    }
    public Preference<List<String>> getPeerSearchHistory() {
        return mPreferences.getObject(PEER_SEARCH_HISTORY, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<String>>() {
        }.getType()));
    }
    public Preference<List<String>> getLiveSearchHistory() {
        return mPreferences.getObject(LIVE_SEARCH_HISTORY, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<String>>() {
        }.getType()));
    }
    public Preference<List<String>> getQASearchHistory() {
        return mPreferences.getObject(QA_SEARCH_HISTORY, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<String>>() {
        }.getType()));
    }
    public Preference<List<String>> getArticleSearchHistory() {
        return mPreferences.getObject(ARTICLE_SEARCH_HISTORY, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<String>>() {
        }.getType()));
    }

    /**
     * Poster switch state kept as one PosterSettingModel object rather than separate boolean
     * entries.
     */
    public Preference<PosterSettingModel> getPosterSettingSwitchState() {
        return mPreferences.getObject(POSTER_SETTING_SWITCH_STATE, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<PosterSettingModel>() {
        }.getType()));
    }

    public Preference<List<BXIconInfo>> getStudyMenuListPreference() {
        return mPreferences.getObject(STUDY_MENU_LIST, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXIconInfo>>() {
        }.getType()));
    }
    public Preference<BXSkinConfigInfo> getGoodStartSkin() {
        return mPreferences.getObject(GOOD_START_SKIN, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<BXSkinConfigInfo>() {
        }.getType()));
    }
    /**
     * A single BXBanner, not a list, read through forClass.
     */
    public Preference<BXBanner> getGoodCourseBanner() {
        return mPreferences.getObject(GOOD_COURSE_BANNER, JsonPreferenceAdapter.forClass(mJsonConverter, BXBanner.class));
    }
    /**
     * The Integer index is concatenated onto the prefix: index 2 gives the key
     * study-banner-index-2, and a null index gives study-banner-index-null, since Java string
     * concatenation turns null into the text null.
     */
    public Preference<Integer> getStudyBannerPreference(Integer index) {
        return mPreferences.getInteger(STUDY_BANNER_INDEX + index);
    }
    /**
     * Index entries with no default, like getDisplayBannerPreference.
     */
    public Preference<Integer> getEasyCourseBannerPreference() {
        return mPreferences.getInteger(EASY_COURSE_BANNER_INDEX);
    }
    public Preference<Integer> getLiveBannerPreference() {
        return mPreferences.getInteger(LIVE_BANNER_INDEX);
    }

    /**
     * Explicit empty-string default, so get returns a string rather than null when nothing was
     * stored.
     */
    public Preference<String> getStudyNewTagPreference() {
        return mPreferences.getString(STUDY_NEW_TAG_IDENTIFIER, "");
    }

    /**
     * Four latest-company getters (me-plan, plan, earn-money, gift) each store a string under its
     * own key with no default.
     */
    public Preference<String> getMeLastedPlanCompany() {
        return mPreferences.getString(LATEST_ME_PLAN_COMPANY);
    }
    public Preference<String> getLatestVersionName() {
        return mPreferences.getString(LATEST_VERSION_NAME);
    }
    public Preference<String> getLastedPlanCompany() {
        return mPreferences.getString(LATEST_PLAN_COMPANY);
    }
    public Preference<String> getLastedEarnMoneyCompany() {
        return mPreferences.getString(LATEST_EARN_MONEY_COMPANY);
    }
    public Preference<String> getLastedGiftCompany() {
        return mPreferences.getString(LATEST_GIFT_COMPANY);
    }
    /**
     * Defaults to 0L, while getLivingHost below passes no default, so only the stream id is safe
     * to unbox without a null check.
     */
    public Preference<Long> getLivePushStreamId() {
        return mPreferences.getLong(LIVE_PUSH_STREAM_ID, 0L);
    }
    public Preference<Long> getLivingHost() {
        return mPreferences.getLong(LIVING_HOST);
    }
    /**
     * List of BXVideoLiveHostInfo under LIVE_ONE_KEY_FOLLOWS; this is separate from the boolean
     * flag handled by isFirstGetOneKeyFollows.
     */
    public Preference<List<BXVideoLiveHostInfo>> getLiveOneKeyFollows() {
        return mPreferences.getObject(LIVE_ONE_KEY_FOLLOWS, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXVideoLiveHostInfo>>() {
        }.getType()));
    }
    /**
     * Last-click times per tab (peer help, study, live course, make money) are separate long
     * entries, each defaulting to 0L.
     */
    public Preference<Long> getLastClickPeerHelpTab() {
        return mPreferences.getLong(LAST_CLICK_PEER_HELP_TAB, 0L);
    }
    public Preference<Long> getLastClickStudyTab() {
        return mPreferences.getLong(LAST_CLICK_STUDY_TAB, 0L);
    }
    public Preference<List<BXEarnMoneyNavigationTab>> getTradeLeftTab() {
        return mPreferences.getObject(TRADE_LEFT_TAB, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXEarnMoneyNavigationTab>>() {
        }.getType()));
    }
    public Preference<Long> getLastClickLiveCourseTab() {
        return mPreferences.getLong(LAST_CLICK_LIVE_COURSE_TAB, 0L);
    }
    public Preference<Long> getStudyPromptTime() {
        return mPreferences.getLong(STUDY_PROMPT_TIME, 0L);
    }
    public Preference<List<BXVideoLiveCourseInfo>> getCourseLiveInfo() {
        return mPreferences.getObject(COURSE_LIVE_INFO_LIST, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXVideoLiveCourseInfo>>() {
        }.getType()));
    }

    public Preference<List<BXExcellentCoursePayCourseFree>> getCourseFreeListen() {
        return mPreferences.getObject(COURSE_FREE_LISTEN_LIST, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXExcellentCoursePayCourseFree>>() {
        }.getType()));
    }
    /**
     * The key comes from the COURSE_MASTER_COURSE_INFO instance field rather than a static
     * constant.
     */
    public Preference<List<BXExcellentCoursePayCourse>> getMasterCourseInfo() {
        return mPreferences.getObject(COURSE_MASTER_COURSE_INFO, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXExcellentCoursePayCourse>>() {
        }.getType()));
    }

    public Preference<BXExcellentCoursePayCourseList> getGoodCourseInfo() {
        return mPreferences.getObject(COURSE_GOOD_COURSE_INFO, JsonPreferenceAdapter.forClass(mJsonConverter, BXExcellentCoursePayCourseList.class));
    }

    /**
     * Single BXBigContentAudioHigherInfo object read through forClass.
     */
    public Preference<BXBigContentAudioHigherInfo> getCourseTeacherVoice() {
        return mPreferences.getObject(COURSE_TEACHER_VOICE, JsonPreferenceAdapter.forClass(mJsonConverter, BXBigContentAudioHigherInfo.class));
    }

    /**
     * The id is appended with no separator: courseId 12 gives free_course_can_receive12, and a
     * null id gives free_course_can_receive null written as one word. Each course therefore has
     * its own flag, and none has a default.
     */
    public Preference<Boolean> getFreeCourseCanReceive(Long courseId) {
        return mPreferences.getBoolean(FREE_COURSE_CAN_RECEIVE + courseId);
    }
    public Preference<Long> getLastClickMakeMoneyTab() {
        return mPreferences.getLong(LAST_CLICK_MAKE_MONEY_TAB, 0L);
    }
    public Preference<BXSubBanner> getMainSubBannerCache() {
        return mPreferences.getObject(MAIN_SUB_BANNER, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<BXSubBanner>() {
        }.getType()));
    }
    /**
     * The stored key ends in a number that is part of its string; it must stay as written to keep
     * reading what was saved under it.
     */
    public Preference<BXPromotionBannerInfo> getMainPromotionBannerInfoCache() {
        return mPreferences.getObject(MAIN_PROMOTION_BANNER_INFO, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<BXPromotionBannerInfo>() {
        }.getType()));
    }

    public Preference<Boolean> getMiPushRegIdHasUpload() {
        return mPreferences.getBoolean(MI_PUSH_REGID_HAS_UPLOAD);
    }
    /**
     * Flag under a caller-chosen key, used verbatim and with no default; the same namespace rule
     * as getCommonBannerCurrentIndexPreference applies.
     */
    public Preference<Boolean> isGuideShow(String key) {
        return mPreferences.getBoolean(key);
    }

    public Preference<Long> getReadCouponCountTime() {
        return mPreferences.getLong(READ_COUPON_COUNT_TIME, 0L);
    }
    public Preference<String> getMiPushRegId() {
        return mPreferences.getString(MI_PUSH_REGID);
    }

    /**
     * Registration info object; its uploaded flag is the separate boolean in
     * getGeTuiPushRegInfoHasUpload, which defaults to false.
     */
    public Preference<BXSalesUserRegInfo> getGeTuiPushRegInfo() {
        return mPreferences.getObject(USER_REG_INFO, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<BXSalesUserRegInfo>() {
        }.getType()));
    }

    public Preference<Boolean> getGeTuiPushRegInfoHasUpload() {
        return mPreferences.getBoolean(UPLOAD_REG_INFO, false);
    }

    /**
     * Falls back to the empty string when no channel was stored.
     */
    public Preference<String> getUmengChannelPreference() {
        return mPreferences.getString(UMENG_CHANNEL, "");
    }

    /**
     * Upload times for the app list and the running process list are separate entries, each
     * defaulting to 0L.
     */
    public Preference<Long> getUploadAppListTime() {
        return mPreferences.getLong(UPLOAD_APP_LIST_TIME, 0L);
    }

    public Preference<Long> getUploadRunningProcessListTime() {
        return mPreferences.getLong(UPLOAD_RUNNING_PROCESS_LIST_TIME, 0L);
    }

    /**
     * The name says buy info, but the entry is the long timestamp under
     * GET_RECENT_BUY_INFO_TIMESTAMP, defaulting to 0.
     */
    public Preference<Long> getRecentBuyInfo() {
        return mPreferences.getLong(GET_RECENT_BUY_INFO_TIMESTAMP, 0L);
    }
    public Preference<Long> getLastShowPushMoneyDialogTime() {
        return mPreferences.getLong(LAST_SHOW_PUSH_MONEY_DIALOG_TIME, 0L);
    }

    public Preference<Long> getLastLevelTipTime() {
        return mPreferences.getLong(LAST_LEVEL_TIP_TIME, 0L);
    }
    public Preference<Long> getStudyBadgeTime() {
        return mPreferences.getLong(STUDY_BADGE_TIME, 0L);
    }
    public Preference<Long> getMessageCenterAdvertise() {
        return mPreferences.getLong(MESSAGE_CENTER_ADVERTISE, 0L);
    }
    public Preference<Long> getLastRemindOpenLocateTime() {
        return mPreferences.getLong(LAST_REMIND_OPEN_LOCATE_TIME, 0L);
    }
    /**
     * The TypeReference carries Map<Long, List<String>>, so the schedule events keep their Long
     * keys and String list values as typed.
     */
    public Preference<Map<Long,List<String>>> getCrmScheduleEventPreference(){
        return mPreferences.getObject(CRM_SCHEDULE_CUSTOM_EVENT,JsonPreferenceAdapter.forType(mJsonConverter,new TypeReference<Map<Long,List<String>>>(){
        }.getType()));
    }
    /**
     * List of BXRedPointPeriod under RED_POINT_PERIOD_LIST.
     */
    public Preference<List<BXRedPointPeriod>> getBXRedPointPeriodList(){
        return mPreferences.getObject(RED_POINT_PERIOD_LIST,JsonPreferenceAdapter.forType(mJsonConverter,new TypeReference<List<BXRedPointPeriod>>(){}.getType()));
    }
    public Preference<Long> getStudyCourseBadgeTime() {
        return mPreferences.getLong(STUDY_COURSE_BADGE_TIME, 0L);
    }

    /**
     * Robot tab flag defaults to false, and its click time to 0L.
     */
    public Preference<Boolean> getShowRobotTabFlag() {
        return mPreferences.getBoolean(SHOW_ROBOT_TAB_FLAG, false);
    }

    public Preference<Long> getClickRobotTime() {
        return mPreferences.getLong(CLICK_ROBOT_TIME, 0L);
    }

    /**
     * First-time flags in this group default to true, so an unwritten flag reads true, except
     * isFirstClickStudyTab, which defaults to false.
     */
    public Preference<Boolean> isFirstChangeLiveInfo() {
        return mPreferences.getBoolean(IS_FIRST_CHANGE_LIVE_INFO, true);
    }

    public Preference<Boolean> isFirstSwitchProPrice() {
        return mPreferences.getBoolean(IS_FIRST_SWITCH_PRO_PRICE, true);
    }
    public Preference<Boolean> isFirstClickStudyTab() {
        return mPreferences.getBoolean(IS_FIRST_CLICK_STUDY_TAB, false);
    }
    public Preference<Boolean> isFirstGetOneKeyFollows() {
        // A logged-in user gets a per-user key that defaults to true
        String value = IS_FIRST_GET_ONE_KEY_FOLLOWS;
        // Without a stored sales user the shared key IS_FIRST_GET_ONE_KEY_FOLLOWS is used, with
        // default false.
        boolean defaultValue = false;
        // Reads the stored sales user through getBXSalesUserPreference, so the key is fixed when
        // this method is called: a handle fetched before a user is stored stays bound to the
        // shared key even after login.
        if (getBXSalesUserPreference().get() != null){
           // The user is read a second time here. Example: a user whose id is 1001 gets the key
           // 1001-is_first_change_live_info, with default true.
           value = getBXSalesUserPreference().get().getUserId() + IS_FIRST_GET_ONE_KEY_FOLLOWS_REAL;
           defaultValue = true;
        }
        return mPreferences.getBoolean(value, defaultValue);
    }
    /**
     * Defaults to true, so the dialog flag reads true until false is stored.
     */
    public Preference<Boolean> isShowMakeMoneyDialog() {
        return mPreferences.getBoolean(IS_SHOW_MAKE_MONEY_DIALOG, true);
    }

    /**
     * Guide flag defaulting to false.
     */
    public Preference<Boolean> getCrmHuokeGuideFlag() {
        return mPreferences.getBoolean(CRM_HUOKE_MAIN_GUIDE_SHOWN, false);
    }
    /**
     * Member info cached as one BXMyMemberInfo through forClass.
     */
    public Preference<BXMyMemberInfo> getMemberInfoPreference(){
        return mPreferences.getObject(BX_MEMBER_INFO,JsonPreferenceAdapter.forClass(mJsonConverter,BXMyMemberInfo.class));
    }
    /**
     * The int is appended to the prefix: category 3 gives study-category-data-3. The parameter is
     * a primitive, so there is no null case here.
     */
    public Preference<BXLLearningCategory> getBXLCategoryDataPreference(int category) {
        return mPreferences.getObject(STUDY_CATEGORY_DATA + category, JsonPreferenceAdapter.forClass(mJsonConverter, BXLLearningCategory.class));
    }

    /**
     * The whole category list is kept under STUDY_CATEGORY_LIST, separate from the per-category
     * entries above.
     */
    public Preference<List<BXLLearningCategory>> getBXLCategoryListPreference() {
        return mPreferences.getObject(STUDY_CATEGORY_LIST, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXLLearningCategory>>() {
        }.getType()));
    }

    /**
     * Tab id 7 gives the key study_data_7; a null tabId gives study_data_null, so callers should
     * pass a real id.
     */
    public Preference<ArticleRecommendPage> getStudyPreference(Long tabId) {
        return mPreferences.getObject(STUDY_DATA + tabId, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<ArticleRecommendPage>() {
        }.getType()));
    }

    /**
     * Same keying as getStudyPreference with the study_qa_data_ prefix, so the QA and article
     * pages for one tab id do not collide.
     */
    public Preference<BXBigContentRecommendList> getStudyQAPreference(Long tabId) {
        return mPreferences.getObject(STUDY_QA_DATA + tabId, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<BXBigContentRecommendList>() {
        }.getType()));
    }

    /**
     * Explicit null default, unlike the 0L time getters: an icon never clicked reads null.
     * Example: id a1 gives the key bx_icon_id_a1.
     */
    public Preference<Long> getBXIconTagClickTimePreference(String id) {
        return mPreferences.getLong(BX_ICON_TAG_PREFIX + id, null);
    }
    /**
     * Sticker and material lists share the BXPosterSticker element type but sit under separate
     * keys.
     */
    public Preference<List<BXPosterSticker>> getCustomPosterStickerListPreference() {
        return mPreferences.getObject(CUSTOM_POSTER_STICKER_LIST, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXPosterSticker>>() {
        }.getType()));
    }
    public Preference<List<BXPosterSticker>> getCustomPosterMaterialListPreference() {
        return mPreferences.getObject(CUSTOM_POSTER_MATERIAL_LIST, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXPosterSticker>>() {
        }.getType()));
    }
    /**
     * Counters in this group default to 0, so they can be unboxed and incremented without a null
     * check.
     */
    public Preference<Integer> getSignPuzzleNum() {
        return mPreferences.getInteger(SIGN_PUZZLE_NUM, 0);
    }
    public Preference<Integer> getShowOpsDialogTimes() {
        return mPreferences.getInteger(SHOW_OPS_DIALOG_TIMES, 0);
    }
    public Preference<Long> getLastShowOpsDialogTime() {
        return mPreferences.getLong(LAST_SHOW_OPS_DIALOG_TIME, 0L);
    }
    public Preference<Long> getLastShowOpsWindowTime() {
        return mPreferences.getLong(LAST_SHOW_OPS_WINDOW_TIME, 0L);
    }

    public Preference<Integer> getCurrentCouponCount() {
        return mPreferences.getInteger(CURRENT_COUPON_COUNT, 0);
    }

    /**
     * Nested LocationManager.LocationInfo class read as one object through forClass.
     */
    public Preference<LocationManager.LocationInfo> getLastBestLocation(){
        return mPreferences.getObject(LAST_BEST_LOCATION, JsonPreferenceAdapter.forClass(mJsonConverter, LocationManager.LocationInfo.class));
    }
    public Preference<Boolean> isNewDownloadUser(String shopCode) {
        // Folds null and empty into one case; without this, a null code would build the key
        // is_new_download_user_null, separate from the empty-code key.
        if(TextUtils.isEmpty(shopCode)){
            shopCode = "";
        }
        // Defaults to true, so each shop code reads true until false is stored for it. Example:
        // shop code S1 gives is_new_download_user_S1.
        return mPreferences.getBoolean(IS_NEW_DOWNLOAD_USER + shopCode, true);
    }
    /**
     * Explicit null default, unlike most time getters here that use 0L: before the first stored
     * request time, get returns null, which must be checked before unboxing.
     */
    public Preference<Long> getRequestBankAreaTime(){
        return mPreferences.getLong(GET_BANK_AREA_TIMESTAMP, null);
    }
    public Preference<Long> getLastAskPermissionsOnStartUp() {
        return mPreferences.getLong(LAST_ASK_PERMISSIONS_ON_START_UP, 0L);
    }
    /**
     * Bank area list under BANK_AREA_LIST, apart from its request timestamp in
     * getRequestBankAreaTime.
     */
    public Preference<List<BXUserAccountArea>> getBankAreaListPreference() {
        return mPreferences.getObject(BANK_AREA_LIST, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXUserAccountArea>>() {
        }.getType()));
    }

    /**
     * 是否已经通过token获取过用户信息
     */
    public Preference<Boolean> isGetUserInfoByToken() {
        // The key string is written inline here instead of among the constants above, so search
        // for this literal when checking for key collisions.
        return mPreferences.getBoolean("isgetuserinfobytoken");
    }

    public Preference<BXInsureProductGroupInfo> getBXInsureProductGroupInfo() {
        // Also an inline key; the explicit type witness on forType fixes the adapter's type
        // parameter to BXInsureProductGroupInfo.
        return mPreferences.getObject("bx-insure-product-group-info", JsonPreferenceAdapter.<BXInsureProductGroupInfo>forType(mJsonConverter, new TypeReference<BXInsureProductGroupInfo>(){}.getType()));
    }

    /**
     * 广告弹窗的控制状态
     */
    public Preference<AdControl> getAdControlPreference() {
        return mPreferences.getObject(AD_PPP, JsonPreferenceAdapter.forClass(mJsonConverter, AdControl.class));
    }

    /**
     * System notification cached as one object through a TypeReference.
     */
    public Preference<BXSystemNotification> getBXSystemNotification(){
        return mPreferences.getObject(BX_SYSTEM_NOTIFICATION, JsonPreferenceAdapter.forType(mJsonConverter,new TypeReference<BXSystemNotification>(){}.getType()));
    }

    public Preference<BellStatusWrapper> getBellStatusWrapperPreference() {
        return mPreferences.getObject(BELL_STATUS_DATA, JsonPreferenceAdapter.forClass(mJsonConverter, BellStatusWrapper.class));
    }

    /**
     * Integer defaulting to 0, so a height that was never stored reads as 0.
     */
    public Preference<Integer> getStatusBarHeight(){
        return mPreferences.getInteger(STATUS_BAR_HEIGHT,0);
    }

    public Preference<Integer> getCacheSignDay() {
        return mPreferences.getInteger(SIGN_DAY, 0);
    }

    /**
     * Top-level tab list under STUDY_BIG_CONTENT_TAB; getPeerHelpTabPreference stores the same
     * element type under PEER_HELP_TAB.
     */
    public Preference<List<BXBigContentFirstTab>> getBXBigContentFirstTabPreference() {
        return mPreferences.getObject(STUDY_BIG_CONTENT_TAB, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXBigContentFirstTab>>() {
        }.getType()));
    }

    /**
     * The STUDY_TOP_TAB key holds a List<BXBigContentSecondTab>; getStudyQATabPreference and
     * getStudyDiscoverTabPreference keep the same type under their own keys.
     */
    public Preference<List<BXBigContentSecondTab>> getBXBigContentSecondTabPreference() {
        return mPreferences.getObject(STUDY_TOP_TAB, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXBigContentSecondTab>>() {
        }.getType()));
    }

    public Preference<List<BXBigContentSecondTab>> getStudyQATabPreference() {
        return mPreferences.getObject(STUDY_QA_SUB_TAB, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXBigContentSecondTab>>() {
        }.getType()));
    }
    public Preference<BXBigContentFocusInfo> getStudyFocusPreference() {
        return mPreferences.getObject(STUDY_FOCUS_TAB, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<BXBigContentFocusInfo>() {
        }.getType()));
    }

    /**
     * Wrapper object under STUDY_TAB, distinct from the plain second-tab lists above.
     */
    public Preference<BXBigContentSecondTabWrapper> getStudyTabPreference() {
        return mPreferences.getObject(STUDY_TAB, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<BXBigContentSecondTabWrapper>() {
        }.getType()));
    }
    public Preference<List<BXBigContentSecondTab>> getStudyDiscoverTabPreference() {
        return mPreferences.getObject(STUDY_DISCOVER_SUB_TAB, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXBigContentSecondTab>>() {
        }.getType()));
    }
    public Preference<List<BXBigContentFirstTab>> getPeerHelpTabPreference() {
        return mPreferences.getObject(PEER_HELP_TAB, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXBigContentFirstTab>>() {
        }.getType()));
    }

    public Preference<List<BXExcellentCourseTopIcon>> getTopIconListPreference() {
        return mPreferences.getObject(TOP_ICON_LIST, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXExcellentCourseTopIcon>>() {
        }.getType()));
    }

    /**
     * The target type is Object, so get hands back whatever untyped structure the converter
     * produces, and callers must inspect or cast it themselves.
     */
    public Preference<Object> getStudyRecommendCache() {
        return mPreferences.getObject(STUDY_RECOMMEND_CACHE, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<Object>() {
        }.getType()));
    }

    /**
     * Current company as one BXCompany read through forClass.
     */
    public Preference<BXCompany> getBXCompanyPreference() {
        return mPreferences.getObject(BX_COMPANY, JsonPreferenceAdapter.forClass(mJsonConverter, BXCompany.class));
    }

    public Preference<List<BXCompany>> getChooseCompanyHistory() {
        return mPreferences.getObject(CHOOSE_COMPANY_HISTORY, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXCompany>>() {
        }.getType()));
    }

    /**
     * Also read by isFirstGetOneKeyFollows to build a per-user key, so changing this key or type
     * changes which flag that method picks.
     */
    public Preference<BXSalesUser> getBXSalesUserPreference() {
        return mPreferences.getObject(BX_SALES_USER, JsonPreferenceAdapter.forClass(mJsonConverter, BXSalesUser.class));
    }

    public Preference<String> getLastCustomerServiceIdentify() {
        return mPreferences.getString(LAST_CUSTOMER_SERVICE_IDENTIFY);
    }
    /**
     * Long entry with no default, unlike getLastCheckRenewalTime, which falls back to 0L.
     */
    public Preference<Long> getMainListLastVersion() {
        return mPreferences.getLong(MAIN_LIST_LAST_VERSION);
    }
    /**
     * Cached plan book as a List<BXInsuranceType> under MAIN_PLANBOOK.
     */
    public Preference<List<BXInsuranceType>> getMainPlanBookCache() {
        return mPreferences.getObject(MAIN_PLANBOOK, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXInsuranceType>>() {
        }.getType()));
    }

    public Preference<BXCompany> getMainCompanyCache() {
        return mPreferences.getObject(MAIN_COMPANY, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<BXCompany>() {
        }.getType()));
    }
    public Preference<Long> getLastBirthdayTipTime() {
        return mPreferences.getLong(LAST_LEVEL_TIP_TIME, 0L);
    }

    public Preference<List<BXIconInfo>> getStudyEntranceIconListPreference() {
        return mPreferences.getObject(STUDY_ENTRANCE_LIST, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXIconInfo>>() {
        }.getType()));
    }

    /**
     * Strategy object under BURIED_POINT_STRATEGY, read through a TypeReference.
     */
    public Preference<BXBuriedPointStrategy> getBuriedPointStrategy(){
        return mPreferences.getObject(BURIED_POINT_STRATEGY, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<BXBuriedPointStrategy>() {
        }.getType()));
    }

    /**
     * No default, so the check time may be unset when read.
     */
    public Preference<Long> getLatestVersionCheckTime() {
        return mPreferences.getLong(LATEST_VERSION_CHECK_TIME);
    }
    public Preference<Long> getLastCheckRenewalTime() {
        return mPreferences.getLong(LAST_CHECK_RENEWAL_TIME, 0L);
    }

    /**
     * Defaults to 1f, so playback speed reads 1 until another value is stored.
     */
    public Preference<Float> getAudioPlayerSpeed() {
        return mPreferences.getFloat(AUDIO_PLAYER_SPEED, 1f);
    }

    public Preference<Long> getLawClauseUpdateTime() {
        return mPreferences.getLong(KEY_LAW_CLAUSE_UPDATE_TIME, 0L);
    }

    public Preference<String> getRpcEnvironmentPreference() {
        return mPreferences.getString(RPC_ENVIRONMENT);
    }

    /**
     * Defaults to 100, so the zoom reads 100 until another value is stored.
     */
    public Preference<Integer> getWebViewTextZoom() {
        return mPreferences.getInteger(WEB_TEXT_ZOOM, 100);
    }

    public Preference<Long> getLastBirthdayRemindTime() {
        return mPreferences.getLong(LAST_BIRTHDAY_REMIND_TIME, 0L);
    }

    public Preference<List<BXBanner>> getMainMissionsCache() {
        return mPreferences.getObject(MAIN_MISSIONS, JsonPreferenceAdapter.forType(mJsonConverter, new TypeReference<List<BXBanner>>() {
        }.getType()));
    }

    /**
     * Both flags in this pair are read with no default.
     */
    public Preference<Boolean> getIsFirstShown(){
        return mPreferences.getBoolean(IS_FIRST_SHOWN);
    }

    public Preference<Boolean> isDownInWifi() {
        return mPreferences.getBoolean(IS_DOWN_IN_WIFI);
    }

    /**
     * Play records kept as a List<VideoPlayRecordBean>.
     */
    public Preference<List<VideoPlayRecordBean>> getVideoRecord(){
        return mPreferences.getObject(VIDEO_PLAY_RECORD,JsonPreferenceAdapter.forType(mJsonConverter,new TypeReference<List<VideoPlayRecordBean>>(){}.getType()));
    }

    /**
     * Binds any key to a caller-given class, which is passed as a Type. A Class cannot carry type
     * arguments, so getObject(tag, List.class) yields a raw list; for typed lists use
     * getListObject.
     */
    public<T> Preference<T> getObject(String tag,Class<T> classT) {
        return mPreferences.getObject(tag, JsonPreferenceAdapter.forType(mJsonConverter, classT));
    }

    /**
     * Both notice flags default to true until false is stored.
     */
    public Preference<Boolean> isShowPrivacyInfo() {
        return mPreferences.getBoolean(IS_SHOW_PRIVACY_INFO, true);
    }

    public Preference<Boolean> isShowWithDrawNotice() {
        return mPreferences.getBoolean(IS_SHOW_WITH_DRAW_NOTICE, true);
    }



    /**
     * Agreement flag defaulting to false.
     */
    public Preference<Boolean> isShowCustomerAnalyzeAgreement() {
        return mPreferences.getBoolean(CUSTOMER_ANALYZE_AGREEMENT, false);
    }

    public <T> Preference<List<T>> getListObject(String tag, Class<T> tClass) {
        // Builds List<T> at runtime with List.class as the raw type, no owner type, and tClass as
        // the only argument. Example: tClass BXBanner.class gives the same List<BXBanner> that new
        // TypeReference<List<BXBanner>>(){}.getType() produces.
        Type type = new ParameterizedTypeImpl(new Class[]{tClass},null,List.class);
        // The key is used verbatim, so it shares the namespace of the constants above, as in
        // getObject.
        return mPreferences.getObject(tag, JsonPreferenceAdapter.forType(mJsonConverter, type));
    }


}
