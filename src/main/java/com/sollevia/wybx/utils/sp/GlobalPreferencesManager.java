/*
 * Gives the rest of the app one place to read and write values kept in a single private
 * SharedPreferences file, through rx-preferences Preference objects. The singleton from
 * getInstance needs init called with the Application before any getter is used, because every
 * getter goes through mPreferences, which stays null until then. Each getter pairs a string key
 * with a value type. Booleans, integers, longs and strings go straight to RxSharedPreferences,
 * while model objects and lists are stored as JSON through JsonPreferenceAdapter with the shared
 * mJsonConverter. Some keys are built at call time from a prefix plus an id, so one getter can
 * address many separate entries.
 */
package com.sollevia.wybx.utils.sp;

import android.app.Application;
import android.content.Context;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.alibaba.fastjson.TypeReference;
import com.sollevia.bxs.model.bigContent.BXBigContentFirstTab;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendList;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningCategory;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsureProductGroupInfo;
import com.sollevia.bxs.model.sales.BXSalesUserCommonTools;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXBuriedPointStrategy;
import com.sollevia.bxs.model.user.BXPromotionBannerInfo;
import com.sollevia.bxs.model.user.BXRedPointPeriod;
import com.sollevia.bxs.model.user.BXSubBanner;
import com.sollevia.bxs.model.user.BXSystemNotification;
import com.sollevia.bxs.model.videoLive.BXFestivalIcon;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.wybx.model.AdControl;
import com.sollevia.wybx.model.CustomerMergeDateModel;
import com.sollevia.wybx.model.VideoPlayRecordBean;
import com.sollevia.crm.customer.ClientHashList;
import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.wybx.utils.json.JsonPreferenceAdapter;
import com.sollevia.wybx.utils.location.LocationManager;

import java.util.List;

/**
 * This is one shared access point to the app-wide preferences file. Each getter builds its key and
 * returns a Preference for it, and object-valued entries are converted through JsonPreferenceAdapter with
 * mJsonConverter.
 */
public class GlobalPreferencesManager {
    /**
     * Constants ending in a dash or underscore are prefixes. The getters below append a type or
     * tab id to them, which gives one stored entry per id instead of one entry overall.
     */
    private static final String STUDY_BANNER_INDEX = "study-banner-index-";
    private static final String STUDY_CATEGORY_DATA = "study-category-data-";
    private static final String STUDY_BIG_CONTENT_TAB = "study_big_content_tab";
    private static final String STUDY_DISCOVER_SUB_TAB = "study_discover_sub_tab";
    private static final String STUDY_DISCOVER_DATA = "study_discover_data_";
    private static final String STUDY_QA_SUB_TAB = "study_qa_sub_tab";
    private static final String STUDY_QA_DATA = "study_qa_data_";

    /**
     * The string values, not the constant names, are the keys written into the preferences file.
     * Editing a value here leaves data saved under the old key unread, although it stays in the
     * file.
     */
    private static final String BX_INSURE_PRODUCT_GROUP_INFO = "bx-insure-product-group-info";
    private static final String BELL_STATUS_DATA = "bell-status-data";
    private static final String STUDY_CATEGORY_LIST = "study-category-list";
    private static final String DISPLAY_BANNER_LIST = "display-banner-list";
    private static final String DISPLAY_BANNER_INDEX = "display-banner-index";
    private static final String IS_SHOW_PRIVACY_INFO = "is-show-privacy-info";
    private static final String IS_SHOW_MAKE_MONEY_DIALOG = "is-show-make-money-dialog";
    private static final String LATEST_VERSION_CHECK_TIME = "latest-version-check-time";
    private static final String LATEST_VERSION_NAME = "latest-version-name";
    private static final String LAST_BEST_LOCATION = "last-best-location";
    private static final String LAST_CLICK_STUDY_TAB = "last-click-study-tab";
    private static final String LAST_CLICK_MAKE_MONEY_TAB = "last-click-make-money-tab";
    private static final String LAST_CLICK_LIVE_COURSE_TAB = "last-click-live-course-tab";
    private static final String IS_LIVING = "isLiving";
    private static final String IS_FIRST_CLICK_STUDY_TAB = "is-first-click-study-tab";
    private static final String ARTICLE_SEARCH_HISTORY = "article_search_history";
    private static final String BX_COMPANY = "bx-company";
    private static final String CUSTOMER_LIST_DATA = "customer_list_data";
    private static final String PLAN_SEARCH_HISTORY = "plan-search-history";
    private static final String PERSONAL_SEARCH_HISTORY = "personal_search_history";
    private static final String CHOOSE_COMPANY_HISTORY = "choose-company-history";
    private static final String BURIED_POINT_STRATEGY = "buried_point_strategy";
    private static final String LIVE_PUSH_STREAM_ID = "live_push_stream_id";
    private static final String BXSALESCLIENT_MAJOR_INFO = "bxsalesclient_marjor_info";
    private static final String COMMUNITY_MAIN_GROUP = "community_main_group";
    private static final String MAIN_COMPANY = "main_company";
    private static final String MAIN_PLANBOOK = "main_plan_book";
    private static final String MAIN_BANNER = "main_banner";
    private static final String MAIN_SUB_BANNER = "main_sub_banner";
    private static final String MAIN_PROMOTION_BANNER_INFO = "main_promotion_banner_info_270";
    private static final String MAIN_MISSIONS = "main_missions";
    private static final String MAIN_FESTIVAL_ICON = "main_festival_icon";
    private static final String BX_SYSTEM_NOTIFICATION = "bx-system-notification";
    private static final String BX_SALES_USER = "bx-sales-user";
    private static final String COMMON_TOOL_CACHE = "common_tool_cache";
    private static final String ORDER_LIST_CACHE = "order_list_cache";
    /**
     * File name handed to getSharedPreferences in init, so every getter in this class reads and
     * writes inside this one file.
     */
    private static final String GLOBAL_PREFERENCES_NAME = "wbx-preferences";
    private static final String RED_POINT_PERIOD_LIST = "red_point_period_list";
    private static final String LIVING_HOST ="living_host";

    private static final String AD_PPP = "ad_ppp";

    private static final String LIVE_ONE_KEY_FOLLOWS = "live-one-key-follows";

    private static final String CUSTOMER_REPEAT_MERGE = "customer_repeat_merge";
    private static final String CUSTOMER_REPEAT_MERGE_SIZE = "customer_repeat_merge_zise";
    private static final String IS_SHOW_CUSTOMER_REPEAT_MERGE_RL = "is_show_customer_repeat_merge_rl";

    private static final String LIVE_MEETING_ERROR_TIME = "live_meeting_error_time";
    private static final String LIVE_MEETING_ERROR_INPUT_TIME = "live_meeting_error_input_time";

    private static final String READ_COUPON_COUNT_TIME = "read_coupon_count_time";
    private static final String CURRENT_COUPON_COUNT = "CURRENT_COUPON_COUNT";
    /**
     * 是否首次切换到专业版价格
     */
    private static final String IS_FIRST_SWITCH_PRO_PRICE = "is-first-switch-pro-price";
    private static final String IS_FIRST_GET_ONE_KEY_FOLLOWS = "is-first-get-one-key-follows";
    /**
     * Used alone by isFirstChangeLiveInfo, and as the suffix of a per-user key in
     * isFirstGetOneKeyFollows. The two therefore address different stored entries.
     */
    private static final String IS_FIRST_CHANGE_LIVE_INFO = "is_first_change_live_info";

    private static final String HAPPY_BIRTHDAY_CLIENT = "happy_birthday_client";
    private static final String HAPPY_BIRTHDAY_NOTIFICATION = "happy_birthday_notification";
    private static final String CUSTOMER_ACCUMULATION = "customer_accumulation";

    private static final String STATUS_BAR_HEIGHT = "status_bar_height";
    /**
     * umeng渠道信息
     */
    private static final String UMENG_CHANNEL = "umeng_channel";

    /**
     * 视频播放记录
     */
    private static final String VIDEO_PLAY_RECORD = "video_play_record";

    /**
     * 缓存上一个客服的标识
     */
    private static final String LAST_CUSTOMER_SERVICE_IDENTIFY = "last_customer_service_identify";

    /**
     * Created on the first call to getInstance and kept for the rest of the process, because
     * nothing here clears it.
     */
    private static GlobalPreferencesManager mInstance = null;
    /**
     * Null until init runs, and every getter dereferences it without a check. A getter called
     * before init therefore throws a NullPointerException.
     */
    private RxSharedPreferences mPreferences;
    /**
     * Set when the singleton is constructed, so every JSON-backed getter serializes through this
     * same converter instance.
     */
    private JsonConverter mJsonConverter = JsonConverterProvider.jsonConverter();

    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private GlobalPreferencesManager() {

    }

    public static GlobalPreferencesManager getInstance() {
        // The first call creates the instance, and each later call returns that same object. init
        // is a separate step and is not triggered here.
        if (mInstance == null) {
            mInstance = new GlobalPreferencesManager();
        }
        return mInstance;
    }

    public void init(Application context) {
        // Opens the named file in MODE_PRIVATE and wraps it for reactive access. Calling init
        // again replaces mPreferences with a new wrapper over the same file.
        mPreferences = RxSharedPreferences.create(context.getSharedPreferences(GLOBAL_PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    /**
     * 获取commonbanner的index
     */
    public Preference<Integer> getCommonBannerCurrentIndexPreference(String key) {
        // The caller supplies the whole key, so it shares the file's namespace with the constants
        // above. For example, passing "display-banner-index" would read and write the same entry
        // as getDisplayBannerPreference.
        return mPreferences.getInteger(key);
    }

    public Preference<String> getRegId() {
        // Keyed by the literal "RegId" rather than a constant, and no default value is passed.
        return mPreferences.getString("RegId");
    }
    /**
     * regId是否已经上传
     */
    public Preference<Boolean> getRegIdIsUp() {
        // The key is the literal text "false", and no default value is passed.
        return mPreferences.getBoolean("false");
    }


    /**
     * 首页课程banner轮播index
     */
    public Preference<Integer> getDisplayBannerPreference() {
        // Holds only the carousel position. The banners themselves sit under DISPLAY_BANNER_LIST,
        // read by getBXBannerListPreference.
        return mPreferences.getInteger(DISPLAY_BANNER_INDEX);
    }

    /**
     * 学习模块给首页课程轮播存的数据
     */
    public Preference<List<BXBanner>> getBXBannerListPreference() {
        // The anonymous TypeReference subclass keeps the List<BXBanner> type argument at runtime,
        // which a plain class literal cannot. This lets the adapter receive the full generic type
        // instead of a raw List.
        return mPreferences.getObject(DISPLAY_BANNER_LIST, JsonPreferenceAdapter.<List<BXBanner>> forType(mJsonConverter,
                new TypeReference<List<BXBanner>>(){}.getType()));
    }

    /**
     * 上次设置或取消提醒的信息
     */
    public Preference<BellStatusWrapper> getBellStatusWrapperPreference() {
        // forClass is enough here because BellStatusWrapper takes no type arguments. The entry is
        // one JSON-encoded object.
        return mPreferences.getObject(BELL_STATUS_DATA, JsonPreferenceAdapter.forClass(mJsonConverter, BellStatusWrapper.class));
    }

    /**
     * 首页隐私政策弹窗
     */
    public Preference<Boolean> isShowPrivacyInfo() {
        // The default is true, so the dialog counts as due until false is written under this key.
        return mPreferences.getBoolean(IS_SHOW_PRIVACY_INFO, true);
    }

    /**
     * 首页挣钱弹窗
     */
    public Preference<Boolean> isShowMakeMoneyDialog() {
        // Also defaults to true, following the same write-false-once pattern as the privacy flag.
        return mPreferences.getBoolean(IS_SHOW_MAKE_MONEY_DIALOG, true);
    }

    /**
     * 最近一次检查新版本的时间
     */
    public Preference<Long> getLatestVersionCheckTime() {
        // No default is passed, unlike the tab click times below, which fall back to 0L.
        return mPreferences.getLong(LATEST_VERSION_CHECK_TIME);
    }

    /**
     * 最新版本名称
     */
    public Preference<String> getLatestVersionName() {
        return mPreferences.getString(LATEST_VERSION_NAME);
    }

    /**
     * 上次最佳定位的信息
     */
    public Preference<LocationManager.LocationInfo> getLastBestLocation() {
        // The nested LocationInfo type is stored as one JSON object under a single fixed key, so
        // each write replaces the previous location.
        return mPreferences.getObject(LAST_BEST_LOCATION, JsonPreferenceAdapter.forClass(mJsonConverter, LocationManager.LocationInfo.class));
    }

    /**
     * 上次点击学习tab的时间
     */
    public Preference<Long> getLastClickStudyTab() {
        // The 0L default stands for no recorded click. The make-money and live-course getters
        // below follow the same rule under their own keys.
        return mPreferences.getLong(LAST_CLICK_STUDY_TAB, 0L);
    }

    /**
     * 上次点击挣钱tab的时间
     */
    public Preference<Long> getLastClickMakeMoneyTab() {
        return mPreferences.getLong(LAST_CLICK_MAKE_MONEY_TAB, 0L);
    }

    /**
     * 上次点击直播课程tab的时间
     */
    public Preference<Long> getLastClickLiveCourseTab() {
        return mPreferences.getLong(LAST_CLICK_LIVE_COURSE_TAB, 0L);
    }

    /**
     * 学习模块每个分类tab的数据
     */
    public Preference<BXLLearningCategory> getBXLCategoryDataPreference(int type) {
        // There is one entry per category type. For example, type 3 maps to the key
        // "study-category-data-3", so each tab's data is cached and replaced on its own.
        return mPreferences.getObject(STUDY_CATEGORY_DATA + String.valueOf(type), JsonPreferenceAdapter.forClass
                (mJsonConverter, BXLLearningCategory.class));
    }

    public Preference<List<BXLLearningCategory>> getBXLCategoryListPreference() {
        // The whole category list lives in one entry, separate from the per-type entries above.
        // Writing one does not change the other.
        return mPreferences.getObject(STUDY_CATEGORY_LIST, JsonPreferenceAdapter.<List<BXLLearningCategory>> forType
                (mJsonConverter, new TypeReference<List<BXLLearningCategory>>() {}.getType()));
    }

    public Preference<List<BXBigContentFirstTab>> getBXBigContentFirstTabPreference() {
        return mPreferences.getObject(STUDY_BIG_CONTENT_TAB, JsonPreferenceAdapter.<List<BXBigContentFirstTab>> forType
                (mJsonConverter, new TypeReference<List<BXBigContentFirstTab>>() {}.getType()));
    }

    public Preference<List<BXBigContentSecondTab>> getStudyDiscoverTabPreference() {
        // This getter and getStudyQATabPreference share an element type but use different keys, so
        // the discover and QA sub-tabs are cached apart.
        return mPreferences.getObject(STUDY_DISCOVER_SUB_TAB, JsonPreferenceAdapter.<List<BXBigContentSecondTab>> forType
                (mJsonConverter, new TypeReference<List<BXBigContentSecondTab>>() {}.getType()));
    }

    public Preference<BXBigContentRecommendList> getStudyDiscoverPreference(Long tabId) {
        // The Long is concatenated directly. For example, tabId 12 gives "study_discover_data_12",
        // while a null tabId gives "study_discover_data_null", a real key shared by every null
        // call.
        String key = STUDY_DISCOVER_DATA + tabId;
        return mPreferences.getObject(key, JsonPreferenceAdapter.<BXBigContentRecommendList> forType
                (mJsonConverter, new TypeReference<BXBigContentRecommendList>() {}.getType()));
    }

    public Preference<List<BXBigContentSecondTab>> getStudyQATabPreference() {
        return mPreferences.getObject(STUDY_QA_SUB_TAB, JsonPreferenceAdapter.<List<BXBigContentSecondTab>> forType
                (mJsonConverter, new TypeReference<List<BXBigContentSecondTab>>() {}.getType()));
    }

    public Preference<BXBigContentRecommendList> getStudyQAPreference(Long tabId) {
        // Follows the same pattern with the QA prefix. For example, tabId 7 gives
        // "study_qa_data_7", and null gives "study_qa_data_null".
        return mPreferences.getObject(STUDY_QA_DATA + tabId, JsonPreferenceAdapter.<BXBigContentRecommendList> forType
                (mJsonConverter, new TypeReference<BXBigContentRecommendList>() {}.getType()));
    }

    /**
     * 是否首次展示
     */
    public Preference<Boolean> getIsFirstShown() {
        // Uses an inline literal key and passes no default value.
        return mPreferences.getBoolean("isfirstshow");
    }

    /**
     * 多图轮播图当前显示的位置信息
     */
    public Preference<Integer> getStudyBannerPreference(Integer bannerType) {
        // For example, bannerType 2 gives "study-banner-index-2". With a null Integer,
        // String.valueOf resolves to its Object overload and yields "study-banner-index-null"
        // rather than throwing.
        return mPreferences.getInteger(STUDY_BANNER_INDEX + String.valueOf(bannerType));
    }

    /**
     * 是否仅在wifi下下载
     */
    public Preference<Boolean> isDownInWifi() {
        // Like the next getter, this one uses an inline literal key with no default. Renaming the
        // literal orphans any stored value.
        return mPreferences.getBoolean("isdowninwifi");
    }


    /**
     * 是否通过token获取用户信息
     */
    public Preference<Boolean> isGetUserInfoByToken() {
        return mPreferences.getBoolean("isgetuserinfobytoken");
    }

    /**
     * 文章搜索历史记录
     */
    public Preference<List<String>> getArticleSearchHistory() {
        // Three search histories share the List<String> type under separate keys, so article, plan
        // and client searches never mix. The order and length of each list depend on whoever
        // writes it.
        return mPreferences.getObject(ARTICLE_SEARCH_HISTORY, JsonPreferenceAdapter.<List<String>> forType
                (mJsonConverter, new TypeReference<List<String>>() {}.getType()));
    }

    /**
     * 方案搜索历史记录
     */
    public Preference<List<String>> getPlanSearchHistory() {
        return mPreferences.getObject(PLAN_SEARCH_HISTORY, JsonPreferenceAdapter.<List<String>> forType
                (mJsonConverter, new TypeReference<List<String>>() {}.getType()));
    }


    /**
     * 我的客户搜索历史记录
     */
    public Preference<List<String>> getPersonalSearchHistory() {
        return mPreferences.getObject(PERSONAL_SEARCH_HISTORY, JsonPreferenceAdapter.<List<String>> forType
                (mJsonConverter, new TypeReference<List<String>>() {}.getType()));
    }

    /**
     * 自选公司列表历史记录
     */
    public Preference<List<BXCompany>> getChooseCompanyHistory() {
        // Stores a whole list of BXCompany as one JSON array. Each write replaces the full history
        // rather than appending to it.
        return mPreferences.getObject(CHOOSE_COMPANY_HISTORY, JsonPreferenceAdapter.<List<BXCompany>> forType
                (mJsonConverter, new TypeReference<List<BXCompany>>(){}.getType()));
    }

    /**
     * 支持的动保险种和公司
     */
    public Preference<BXInsureProductGroupInfo> getBXInsureProductGroupInfo() {
        // Uses forType with a non-generic TypeReference, so the adapter gets the class through the
        // same path as the list-valued getters.
        return mPreferences.getObject(BX_INSURE_PRODUCT_GROUP_INFO, JsonPreferenceAdapter.<BXInsureProductGroupInfo> forType
                (mJsonConverter, new TypeReference<BXInsureProductGroupInfo>(){}.getType()));
    }

    /**
     * 最近使用的保险公司
     */
    public Preference<BXCompany> getBXCompanyPreference() {
        // Holds a single BXCompany, kept apart from the MAIN_COMPANY entry read by
        // getMainCompanyCache even though both store the same type.
        return mPreferences.getObject(BX_COMPANY, JsonPreferenceAdapter.forClass(mJsonConverter, BXCompany.class));
    }

    /**
     * 客户列表缓存
     */
    public Preference<ClientHashList> getBXCustomerListPreference() {
        // The customer list is cached as one ClientHashList object, so reading it decodes the
        // whole stored JSON at once.
        return mPreferences.getObject(CUSTOMER_LIST_DATA, JsonPreferenceAdapter.forClass(mJsonConverter, ClientHashList.class));
    }

    /**
     * 销售用户信息缓存
     */
    public Preference<BXSalesUser> getBXSalesUserPreference() {
        // isFirstGetOneKeyFollows reads this entry to choose between a global key and a per-user
        // key. What is stored here therefore changes which flag that method returns.
        return mPreferences.getObject(BX_SALES_USER, JsonPreferenceAdapter.forClass(mJsonConverter, BXSalesUser.class));
    }

    /**
     * 曝光埋点策略
     */
    public Preference<BXBuriedPointStrategy> getBuriedPointStrategy() {
        return mPreferences.getObject(BURIED_POINT_STRATEGY, JsonPreferenceAdapter.<BXBuriedPointStrategy> forType
                (mJsonConverter, new TypeReference<BXBuriedPointStrategy>(){}.getType()));
    }
    /**
     * 是否直播中
     */
    public Preference<Boolean> isLiving() {
        // Defaults to false, so before anything is written the app treats no live session as
        // running.
        return mPreferences.getBoolean(IS_LIVING, false);
    }

    /**
     * 直播推流id
     */
    public Preference<Long> getLivePushStreamId() {
        // Defaults to 0L when no stream id has been stored.
        return mPreferences.getLong(LIVE_PUSH_STREAM_ID, 0L);
    }

    /**
     * 缓存直播主持人信息
     */
    public Preference<List<BXVideoLiveHostInfo>> getLiveOneKeyFollows() {
        // The host list is stored as one JSON array, and the whole list is replaced on each write.
        return mPreferences.getObject(LIVE_ONE_KEY_FOLLOWS, JsonPreferenceAdapter.<List<BXVideoLiveHostInfo>> forType
                (mJsonConverter, new TypeReference<List<BXVideoLiveHostInfo>>(){}.getType()));
    }

    /**
     * 展业分析数据缓存
     */
    public Preference<BXSalesClientMajorInfo> getBXSalesClientMarjorInfoPreference() {
        // forClass is used because BXSalesClientMajorInfo has no type arguments.
        return mPreferences.getObject(BXSALESCLIENT_MAJOR_INFO, JsonPreferenceAdapter.forClass(mJsonConverter, BXSalesClientMajorInfo.class));
    }
    /**
     * 社群首页推荐小组缓存
     */
    public Preference<List<BXCommunityGroup>> getCommunityMainGroupCache() {
        return mPreferences.getObject(COMMUNITY_MAIN_GROUP, JsonPreferenceAdapter.<List<BXCommunityGroup>> forType
                (mJsonConverter, new TypeReference<List<BXCommunityGroup>>(){}.getType()));
    }
    /**
     * 主页保司缓存
     */
    public Preference<BXCompany> getMainCompanyCache() {
        // Uses forType with a non-generic TypeReference, whereas getBXCompanyPreference uses
        // forClass for the same class under a different key.
        return mPreferences.getObject(MAIN_COMPANY, JsonPreferenceAdapter.<BXCompany> forType
                (mJsonConverter, new TypeReference<BXCompany>(){}.getType()));
    }
    /**
     * 主页展业方案缓存
     */
    public Preference<List<BXInsuranceType>> getMainPlanBookCache() {
        return mPreferences.getObject(MAIN_PLANBOOK, JsonPreferenceAdapter.<List<BXInsuranceType>> forType
                (mJsonConverter, new TypeReference<List<BXInsuranceType>>(){}.getType()));
    }

    /**
     * 主页大图轮播缓存
     */
    public Preference<List<BXBanner>> getMainBannerCache() {
        // This getter and getMainMissionsCache both hold List<BXBanner>, but under separate keys,
        // so the big banner carousel and the mission list never overwrite each other.
        return mPreferences.getObject(MAIN_BANNER, JsonPreferenceAdapter.<List<BXBanner>> forType
                (mJsonConverter, new TypeReference<List<BXBanner>>(){}.getType()));
    }

    /**
     * 主页小图轮播缓存
     */
    public Preference<BXSubBanner> getMainSubBannerCache() {
        // Holds one BXSubBanner object rather than a list, unlike the main banner cache above.
        return mPreferences.getObject(MAIN_SUB_BANNER, JsonPreferenceAdapter.<BXSubBanner> forType
                (mJsonConverter, new TypeReference<BXSubBanner>(){}.getType()));
    }

    /**
     * 主页推广banner缓存
     */
    public Preference<BXPromotionBannerInfo> getMainPromotionBannerInfoCache() {
        return mPreferences.getObject(MAIN_PROMOTION_BANNER_INFO, JsonPreferenceAdapter.<BXPromotionBannerInfo> forType
                (mJsonConverter, new TypeReference<BXPromotionBannerInfo>(){}.getType()));
    }

    /**
     * 任务列表缓存
     */
    public Preference<List<BXBanner>> getMainMissionsCache() {
        // Shares its element type with getMainBannerCache and getBXBannerListPreference, but has
        // its own key.
        return mPreferences.getObject(MAIN_MISSIONS, JsonPreferenceAdapter.<List<BXBanner>> forType
                (mJsonConverter, new TypeReference<List<BXBanner>>(){}.getType()));
    }

    /**
     * 节日图标
     */
    public Preference<BXFestivalIcon> getMainFestivalIconCache() {
        return mPreferences.getObject(MAIN_FESTIVAL_ICON, JsonPreferenceAdapter.<BXFestivalIcon> forType
                (mJsonConverter, new TypeReference<BXFestivalIcon>(){}.getType()));
    }

    /**
     * 通知消息缓存
     */
    public Preference<BXSystemNotification> getBXSystemNotification() {
        // Caches only the most recently stored notification object, because each write replaces
        // it.
        return mPreferences.getObject(BX_SYSTEM_NOTIFICATION, JsonPreferenceAdapter.<BXSystemNotification> forType
                (mJsonConverter, new TypeReference<BXSystemNotification>(){}.getType()));
    }

    /**
     * 展业工具缓存
     */
    public Preference<List<BXSalesUserCommonTools>> getCommonToolCache() {
        // This getter and getOrderListCache declare the same element type under separate keys, so
        // the two caches stay apart on disk.
        return mPreferences.getObject(COMMON_TOOL_CACHE, JsonPreferenceAdapter.<List<BXSalesUserCommonTools>> forType
                (mJsonConverter, new TypeReference<List<BXSalesUserCommonTools>>(){}.getType()));
    }

    /**
     * 订单列表缓存
     */
    public Preference<List<BXSalesUserCommonTools>> getOrderListCache() {
        return mPreferences.getObject(ORDER_LIST_CACHE, JsonPreferenceAdapter.<List<BXSalesUserCommonTools>> forType
                (mJsonConverter, new TypeReference<List<BXSalesUserCommonTools>>(){}.getType()));
    }

    /**
     * 广告控制缓存
     */
    public Preference<AdControl> getAdControlPreference() {
        // forClass is used because AdControl takes no type arguments.
        return mPreferences.getObject(AD_PPP, JsonPreferenceAdapter.forClass(mJsonConverter, AdControl.class));
    }

    /**
     * 重复客户合并
     */
    public Preference<List<CustomerMergeDateModel>> getCustomerRepeatMergeList() {
        // Stores the list of merge candidates. Their count is kept separately under
        // CUSTOMER_REPEAT_MERGE_SIZE.
        return mPreferences.getObject(CUSTOMER_REPEAT_MERGE, JsonPreferenceAdapter.<List<CustomerMergeDateModel>> forType
                (mJsonConverter, new TypeReference<List<CustomerMergeDateModel>>(){}.getType()));
    }

    /**
     *  缓存重复客户合并数量
     */
    public Preference<Integer> getCustomerRepeatMergeSize() {
        // Stored independently of the merge list, and nothing in this class keeps the two in step.
        // Code that updates the list must update this count itself.
        return mPreferences.getInteger(CUSTOMER_REPEAT_MERGE_SIZE, 0);
    }

    /**
     * 是否显示重复客户合并栏
     */
    public Preference<Boolean> isShowCustomerRepeatMergeRl() {
        // Defaults to true, so the merge bar shows until false is written.
        return mPreferences.getBoolean(IS_SHOW_CUSTOMER_REPEAT_MERGE_RL,true);
    }

    /**
     * 会议及培训极速进入缓存
     */
    public Preference<Long> getLiveMeetingErrorTime() {
        // The stored times are separate entries with different types: this one is a Long, the next
        // an Integer. Both default to 0.
        return mPreferences.getLong(LIVE_MEETING_ERROR_TIME, 0L);
    }
    /**
     * 会议及培训极速进入缓存
     */
    public Preference<Integer> getLiveMeetingInputTime() {
        return mPreferences.getInteger(LIVE_MEETING_ERROR_INPUT_TIME, 0);
    }

    /**
     * 读取已读优惠券的时间
     */
    public Preference<Long> getReadCouponCountTime() {
        // Defaults to 0L when no read time has been stored.
        return mPreferences.getLong(READ_COUPON_COUNT_TIME, 0L);
    }
    /**
     * 读取现有优惠券个数
     */
    public Preference<Integer> getCurrentCouponCount() {
        // Defaults to 0 when no count has been stored.
        return mPreferences.getInteger(CURRENT_COUPON_COUNT, 0);
    }
    /**
     * 是否首次切换到专业版价格
     */
    public Preference<Boolean> isFirstSwitchProPrice() {
        // Defaults to true until something writes false under this key.
        return mPreferences.getBoolean(IS_FIRST_SWITCH_PRO_PRICE, true);
    }

    /**
     * 是否首次获取一键关注，登录后按用户区分
     */
    public Preference<Boolean> isFirstGetOneKeyFollows() {
        // Decodes the cached sales user. When none is stored, the method falls back to one global
        // key whose default is false.
        if (getBXSalesUserPreference().get() ==null){
            return mPreferences.getBoolean(IS_FIRST_GET_ONE_KEY_FOLLOWS, false);
        }else{
            // get() runs again here and decodes the user a second time. For example, userId 42
            // yields the key "42-is_first_change_live_info" with default true, giving one flag per
            // logged-in user.
            String userId = String.valueOf(getBXSalesUserPreference().get().getUserId());
            return mPreferences.getBoolean(userId+"-"+IS_FIRST_CHANGE_LIVE_INFO, true);
        }
    }

    /**
     * 首次点击学习模块tab
     */
    public Preference<Boolean> isFirstClickStudyTab() {

            // Defaults to false, which differs from most first-time flags here that default to
            // true.
            return mPreferences.getBoolean(IS_FIRST_CLICK_STUDY_TAB, false);

    }

    /**
     * 生日客户列表
     */
    public Preference<List<BXSalesClient>> getHappyBirthdayClient() {
        // The birthday client list and the single-client notification below are separate entries
        // with separate keys.
        return mPreferences.getObject(HAPPY_BIRTHDAY_CLIENT, JsonPreferenceAdapter.<List<BXSalesClient>> forType
                (mJsonConverter, new TypeReference<List<BXSalesClient>>(){}.getType()));
    }

    /**
     *  今日生日客户提醒
     */
    public Preference<BXSalesClient> getHappyBirthdayNotification() {
        return mPreferences.getObject(HAPPY_BIRTHDAY_NOTIFICATION, JsonPreferenceAdapter.<BXSalesClient> forType
                (mJsonConverter, new TypeReference<BXSalesClient>(){}.getType()));
    }

    /**
     *  首页累计客户显示缓存
     */
    public Preference<Boolean> isShowCustomerAccumulation() {
        // Defaults to true, so the accumulation display counts as on until false is written.
        return mPreferences.getBoolean(CUSTOMER_ACCUMULATION, true);
    }


    /**
     *  红点周期列表缓存
     */
    public Preference<List<BXRedPointPeriod>> getBXRedPointPeriodList() {
        // The whole period list is stored as one JSON array.
        return mPreferences.getObject(RED_POINT_PERIOD_LIST, JsonPreferenceAdapter.<List<BXRedPointPeriod>> forType
                (mJsonConverter, new TypeReference<List<BXRedPointPeriod>>(){}.getType()));
    }

    /**
     *  获取状态栏高度
     */
    public Preference<Integer> getStatusBarHeight() {
        // Defaults to 0 until a height has been written.
        return mPreferences.getInteger(STATUS_BAR_HEIGHT, 0);
    }

    /**
     *  获取UMeng 渠道信息
     */
    public Preference<String> getUmengChannelPreference() {
        // The default is an empty string, so readers get text rather than nothing before the
        // channel is stored.
        return mPreferences.getString(UMENG_CHANNEL, "");
    }

    /**
     *  是否首次修改直播信息
     */
    public Preference<Boolean> isFirstChangeLiveInfo() {
        // Reads the constant without a user prefix, so it never touches the per-user entries
        // written through isFirstGetOneKeyFollows.
        return mPreferences.getBoolean(IS_FIRST_CHANGE_LIVE_INFO, true);
    }

    /**
     *  视频播放记录
     */
    public Preference<List<VideoPlayRecordBean>> getVideoRecord() {
        // The play records are kept as one JSON list, and each write replaces the whole list.
        return mPreferences.getObject(VIDEO_PLAY_RECORD, JsonPreferenceAdapter.<List<VideoPlayRecordBean>> forType
                (mJsonConverter, new TypeReference<List<VideoPlayRecordBean>>(){}.getType()));
    }
    /**
     *  最近方案的保司信息
     */
    public Preference<String> getLastedPlanCompany() {
        // This and the next two getters use inline literal keys with no default. Each holds a
        // plain string under its own fixed key.
        return mPreferences.getString("latest_plan_company");
    }
    /**
     *  最近赠险的信息
     */
    public Preference<String> getLastedGiftCompany() {
        return mPreferences.getString("latest_gift_company");
    }
    /**
     *  最近挣钱的信息
     */
    public Preference<String> getLastedEarnMoneyCompany() {
        return mPreferences.getString("latest_earn_money_company");
    }
    /**
     * No default is passed for this long value.
     */
    public Preference<Long> getLivingHost() { return mPreferences.getLong(LIVING_HOST); }

    /**
     * 上一个客服的标识
     */
    public Preference<String> getLastCustomerServiceIdentify() {
        // Holds one string, and each write replaces the previous identifier.
        return mPreferences.getString(LAST_CUSTOMER_SERVICE_IDENTIFY);
    }

    /**
     * 指南页是否展示
     */
    public Preference<Boolean> isGuideShow(String key){return mPreferences.getBoolean(key);}

}
