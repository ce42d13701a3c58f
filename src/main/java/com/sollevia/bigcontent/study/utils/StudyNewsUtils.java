/*
 * Static helpers for the study and news screens. They style tag TextViews and category icons from
 * server-supplied names and hex colours, and they build or start Intents for detail and section
 * pages chosen by numeric content codes. They also read company and profile data of the signed-in
 * sales user, and record and compare tab-click times. The two preference fields are shared state:
 * the click methods write them and the isHas methods read them back. The tag methods hand their
 * parsed colour to the private drawable builders at the end of the file.
 */
package com.sollevia.bigcontent.study.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.activity.FMListActivity;
import com.sollevia.bigcontent.study.activity.StudyAudioDetailActivity;
import com.sollevia.bigcontent.study.activity.VideoDetailActivity;
import com.sollevia.wybx.module.study.activity.WeeklyHotVideoActivity;
import com.sollevia.bigcontent.study.activity.articlelist.MvpArticleListActivity;
import com.sollevia.bigcontent.study.activity.seriesdetail.MvpSeriesDetailActivity;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StudyNewsUtils {

    /**
     * Both preferences are fetched once, when the class is first initialised. Every later call
     * reads or writes these same Preference objects.
     */
    private static Preference<Long> lastStudyTabClickTime = GlobalPreferencesManager.getInstance().getLastClickStudyTab();
    private static Preference<Long> lastPeerHelpTabClickTime = GlobalPreferencesManager.getInstance().getLastClickPeerHelpTab();

    /**
     * An empty name hides the tag. Otherwise the colour is built as "#" plus tagColor, so "FF5500"
     * becomes "#FF5500", and an empty tagColor falls back to "#0087fb". The same colour is used
     * for the text and for the border of a white, radius_1 background.
     */
    public static void addArticleTag(Context context, TextView tvTag, String showTagName, String tagColor) {
        if (!TextUtils.isEmpty(showTagName)) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(showTagName);
            int color = context.getResources().getColor(R.color.white);
            try {
                // Color.parseColor throws IllegalArgumentException on a malformed string. The
                // catch then leaves the white resource colour in place, so the tag stays visible
                // even with bad data.
                color = Color.parseColor(!TextUtils.isEmpty(tagColor) ? "#" + tagColor : "#0087fb");
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvTag.setTextColor(color);
            // 如果新闻对象有标签
            GradientDrawable backGroundDrawable = createArticleTagBackground(context, color);
            if (backGroundDrawable != null) {
                // 4.1对背景的设置做了下修改，最低支持16
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tvTag.setBackground(backGroundDrawable);
                } else {
                    tvTag.setBackgroundDrawable(backGroundDrawable);
                }
            }
        } else {
            tvTag.setVisibility(View.GONE);
        }
    }

    /**
     * Both the name and the colour are required, or the tag is hidden. Unlike addArticleTag, the
     * text is always white and the parsed colour fills the background instead.
     */
    public static void addMediaTag(Context context, TextView tvTag, String tagName, String tagColor, boolean showSolidTag) {
        if (TextUtils.isEmpty(tagName) || TextUtils.isEmpty(tagColor)) {
            tvTag.setVisibility(View.GONE);
            return;
        }
        tvTag.setVisibility(View.VISIBLE);
        tvTag.setText(tagName);
        int color = context.getResources().getColor(R.color.white);
        int backgroundColor = context.getResources().getColor(R.color.text_blue);
        try {
            // If parsing fails, the background keeps the text_blue resource colour.
            backgroundColor = Color.parseColor(!TextUtils.isEmpty(tagColor) ? "#" + tagColor : "#0087fb");
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvTag.setTextColor(color);
        // showSolidTag chooses between a rounded radius_2 fill and a plain square background
        // colour.
        if (showSolidTag) {
            // 如果新闻对象有标签
            GradientDrawable backGroundDrawable = createSolidTagBackground(context, backgroundColor);
            if (backGroundDrawable != null) {
                // 4.1对背景的设置做了下修改，最低支持16
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tvTag.setBackground(backGroundDrawable);
                } else {
                    tvTag.setBackgroundDrawable(backGroundDrawable);
                }
            }
        } else {
            tvTag.setBackgroundColor(backgroundColor);
        }

    }

    /**
     * Content type 2 shows the video icon and 3 the audio icon. Null or any other value hides the
     * view. In getNewsIntent and jumpTo, by contrast, 3 means video and 4 means audio.
     */
    public static void addNewsCategory(ImageView imageView, Integer contentType) {
        if (null != contentType) {
            switch (contentType) {
                case 2:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.icon_study_video_label);
                    return;
                case 3:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.icon_study_audio_label);
                    return;
            }
        }
        imageView.setVisibility(View.GONE);
    }

    public static void addNewsTag(Context context, TextView tvTag, String showTagName, String tagColor) {
        if (!TextUtils.isEmpty(showTagName)) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(showTagName);

            int color = context.getResources().getColor(R.color.white);
            try {
                color = Color.parseColor(!TextUtils.isEmpty(tagColor) ? "#" + tagColor : "#0087fb");
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvTag.setTextColor(color);
            // 如果新闻对象有标签
            GradientDrawable backGroundDrawable = createNewsTagBackground(context, color);
            if (backGroundDrawable != null) {
                // 4.1对背景的设置做了下修改，最低支持16
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tvTag.setBackground(backGroundDrawable);
                } else {
                    tvTag.setBackgroundDrawable(backGroundDrawable);
                }
            }
        } else {
            tvTag.setVisibility(View.GONE);
        }
    }

    /**
     * A null wifi-only setting counts as true. The check acts only on a connection that is up but
     * not Wi-Fi; on Wi-Fi, or with no connection at all, it returns true with no toast.
     */
    public static boolean canPlayImmediate(int mediaType) {
        Preference<Boolean> downInWifi = GlobalPreferencesManager.getInstance().isDownInWifi();
        Boolean wifiOnlySetting = downInWifi.get();
        boolean wifiOnly = wifiOnlySetting != null ? wifiOnlySetting : true;
        // On mobile data with wifi-only off and mediaType 1, the method shows the video warning
        // and returns true. With wifi-only on, it shows wifi_play and returns false.
        if ((!NetworkUtils.isWifiConnected()) && NetworkUtils.isConnected()) {
            if (wifiOnly) {
                BxsToastUtils.showShortToastSafe(R.string.wifi_play);
                return false;
            }
            // mediaType 1 selects the video message; any other value selects the audio one.
            BxsToastUtils.showShortToastSafe(mediaType == 1 ? R.string.no_wifi_play_video : R.string.no_wifi_play_audio);
        }
        return true;
    }

    /**
     * Stores the current epoch milliseconds. isHasClickPeerHelpTab later compares this value by
     * calendar date.
     */
    public static void clickPeerHelpTab() {
        if (null != lastPeerHelpTabClickTime) {
            lastPeerHelpTabClickTime.set(System.currentTimeMillis());
        }
    }

    /**
     * Stores the current epoch milliseconds that isHasClickStudyTab later compares.
     */
    public static void clickStudyTab() {
        if (null != lastStudyTabClickTime) {
            lastStudyTabClickTime.set(System.currentTimeMillis());
        }
    }

    /**
     * Gives 0L only when the preference field itself is null. Otherwise it returns whatever the
     * preference currently holds.
     */
    public static Long getClickStudyTab(){
        if(null != lastStudyTabClickTime){
            return lastStudyTabClickTime.get();
        }
        return 0L;
    }

    /**
     * Null means no user is signed in. Callers must unbox this value with care.
     */
    public static Long getCompanyId() {
        if (null == BxSalesUserManager.getInstance().getBXSalesUser()) {
            return null;
        }
        return BxSalesUserManager.getInstance().getBXSalesUser().getCompany();
    }

    /**
     * "全部" is returned both when no user is signed in and when the user has no company name.
     */
    public static String getCompanyName() {
        if (null == BxSalesUserManager.getInstance().getBXSalesUser()) {
            return "全部";
        }
        if (null == BxSalesUserManager.getInstance().getBXSalesUser().getCompanyName()) {
            return "全部";
        }
        return BxSalesUserManager.getInstance().getBXSalesUser().getCompanyName();
    }

    /**
     * A stored last-plan company string takes priority over the user's own company. If that string
     * is present but cannot be parsed, the result is null; it does not fall back to the user's
     * company.
     */
    public static Long getMainPageCompanyId() {

        Preference<String> lastedPlanCompany = GlobalPreferencesManager.getInstance().getLastedPlanCompany();
        String lastPlanCompanyStr = lastedPlanCompany.get();

        Long companyId = null;

        if (!TextUtils.isEmpty(lastPlanCompanyStr)) {
            BXCompany bxCompany = null;
            try {
                // Any exception thrown while parsing the stored string is swallowed here, which
                // leaves bxCompany null.
                bxCompany = BXCompany.createFrom(lastPlanCompanyStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != bxCompany) {
                companyId = bxCompany.getId();
            }
        } else {
            // This branch is reached only when nothing is stored, and it yields null when no user
            // is signed in.
            companyId = null == BxSalesUserManager.getInstance().getBXSalesUser() ? null : BxSalesUserManager.getInstance().getBXSalesUser().getCompany();
        }

        return companyId;
    }

    /**
     * Returns null for a null contentType, for codes other than 1, 3 and 4, and for code 1 unless
     * subType is 1. Callers must therefore check the result before starting it.
     */
    public static Intent getNewsIntent(Context context, Integer contentType, Integer contentId, Integer subType, boolean newTask) {
        Intent intent = null;
        if (null != contentType) {
            switch (contentType) {
                case 1:
                    // 文章
                    if (null == subType || subType != 1) {
                        break;
                    }
                    // 系列;
                    intent = MvpSeriesDetailActivity.makeSeriesDetailIntent(context, contentId);
                    // FLAG_ACTIVITY_NEW_TASK is needed when the intent is started from a
                    // non-Activity context, such as a service or the application context.
                    if (newTask) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    break;
                case 3:
                    // 视频
                    intent = VideoDetailActivity.getJumpIntent(context, contentId, subType);
                    if (newTask) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    break;
                case 4:
                    // 音频
                    intent = StudyAudioDetailActivity.getJumpIntent(context, contentId, subType);
                    if (newTask) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    break;
            }
        }
        return intent;
    }


    /**
     * A negative id, an empty name or a null context gives null, while sectionId 0 is accepted.
     * sectionType is compared as a string: "0" is the article list, "1" video and "2" FM. Any
     * other value, including null, returns null.
     */
    public static Intent getStudySectionIntent(Context context, String sectionType, int sectionId, String sectionName, boolean newTask) {
        Intent intent = null;
        if (sectionId < 0 || TextUtils.isEmpty(sectionName) || null == context) {
            return null;
        }
        if (TextUtils.equals(sectionType, "0")) {
            //文章
            intent = MvpArticleListActivity.makeArticleListIntent(context, sectionId, sectionName);
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } else if (TextUtils.equals(sectionType, "2")) {
            //FM
            intent = FMListActivity.getJumpIntent(context, sectionId, sectionName);
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } else if (TextUtils.equals(sectionType, "1")) {
            //视频
            intent = WeeklyHotVideoActivity.getJumpIntent(context, sectionId, sectionName);
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        return intent;
    }

    public static String getUserHeadImg() {
        if (null == BxSalesUserManager.getInstance().getBXSalesUser()) {
            return null;
        }
        return BxSalesUserManager.getInstance().getBXSalesUser().getLogoImg();
    }

    public static String getUuid() {
        if (null == BxSalesUserManager.getInstance().getBXSalesUser()) {
            return null;
        }
        return BxSalesUserManager.getInstance().getBXSalesUser().getUuid();
    }

    /**
     * Both instants are formatted as yyyy-MM-dd in the default time zone, so the test is
     * calendar-based. A click at 23:50 followed by a check at 00:10 gives false.
     */
    public static boolean isHasClickPeerHelpTab(){

        long currentTime = System.currentTimeMillis();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Long lastHomePageRefreshMillis = lastPeerHelpTabClickTime.get();


        boolean isSameDay = false;

        if(null!=lastHomePageRefreshMillis){

            isSameDay = dateFormat.format(new Date(currentTime)).equals(dateFormat.format(new Date(lastHomePageRefreshMillis)));
        }

        return isSameDay;
    }

    /**
     * Returns true when the last click falls on today's date or yesterday's. Yesterday is found by
     * formatting now minus 86,400,000 ms; for example, a click at 09:00 yesterday still counts at
     * 20:00 today, while a click two days ago does not.
     */
    public static boolean isHasClickStudyTab(){

        long currentTime = System.currentTimeMillis();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Long lastHomePageRefreshMillis = lastStudyTabClickTime.get();

        boolean isSameDay = false;
        boolean isLastDay = false;

        if(null!=lastHomePageRefreshMillis){

            isSameDay = dateFormat.format(new Date(currentTime)).equals(dateFormat.format(new Date(lastHomePageRefreshMillis)));

            // 24*60*60*1000 is 86,400,000, which fits in an int, so the long subtraction is exact.
            isLastDay = dateFormat.format(new Date(currentTime-24*60*60*1000)).equals(dateFormat.format(new Date(lastHomePageRefreshMillis)));
        }

        return isSameDay||isLastDay;
    }


    /**
     * Tests only contentType == 1 and ignores subType. newsInfo must not be null.
     */
    public static boolean isSeries(BXLLearningNewsInfo newsInfo) {
        return newsInfo.getContentType() != null && newsInfo.getContentType() == 1;
    }

    /**
     * contentClass 1 opens url through the scheme router, whatever contentType is. contentClass 2
     * needs a non-null contentType to open a detail page. Any other contentClass does nothing.
     */
    public static void jumpTo(Context context, Integer contentClass, String url, Integer contentType, Integer contentId, Integer subType, boolean newTask) {
        if (null == context) {
            return;
        }
        if (null != contentClass && contentClass == 1) {
            // 链接跳转
            BxsScheme.bxsSchemeJump(context, url);
        } else if (null != contentClass && contentClass == 2 && null != contentType) {
            // 详情页
            Intent intent = null;
            // Every case that builds no intent returns early, so startActivity below always
            // receives an intent built in this switch.
            switch (contentType) {
                case 1:
                    // 文章
                    if (null == subType) {
                        return;
                    }
                    // For an article, subType 0 goes through the scheme URL and honours newTask
                    // there. subType 1 opens the series page, and any other subType does nothing.
                    if (subType == 0) {
                        BxsScheme.bxsSchemeJump(context, url, newTask, null);
                        return;
                    } else if (subType == 1) {
                        // 系列
                        intent = MvpSeriesDetailActivity.makeSeriesDetailIntent(context, contentId);
                        if (newTask) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                    } else {
                        return;
                    }
                    break;
                case 2:
                    // Code 2 has no detail page here, although addNewsCategory shows the video
                    // icon for it.
                    return;
                case 3:
                    // 视频
                    intent = VideoDetailActivity.getJumpIntent(context, contentId, subType);
                    if (newTask) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    break;
                case 4:
                    // 音频
                    intent = StudyAudioDetailActivity.getJumpIntent(context, contentId, subType);
                    if (newTask) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    break;
                default:
                    return;
            }
            // Reached only from the series, video (3) and audio (4) branches.
            context.startActivity(intent);
        }
    }

    /**
     * 内容根据当前用户的公司名称排序
     *
     * @param data 数据
     * @return list
     */
    public static List<BXLLearningNewsInfo> sortNewsByCompany(List<BXLLearningNewsInfo> data) {
        // A null list gives null. With no user or no company name, the same list object comes back
        // unchanged. Otherwise a new list is built with the user's company items first and the
        // rest after, each group keeping its original order: for user company x, [A(x), B(y),
        // C(x)] becomes [A, C, B].
        if (null == data) {
            return null;
        }
        if (BxSalesUserManager.getInstance().getBXSalesUser() == null) {
            // 如果获取不到当前用户, 直接返回
            return data;
        }
        String userCompanyName = BxSalesUserManager.getInstance().getBXSalesUser().getCompanyName();
        if (TextUtils.isEmpty(userCompanyName)) {
            // 如果获取不到当前用户公司名称, 直接返回
            return data;
        }
        List<BXLLearningNewsInfo> dataList = new ArrayList<>();
        //分组
        List<BXLLearningNewsInfo> groupList1 = new ArrayList<>();
        List<BXLLearningNewsInfo> groupList2 = new ArrayList<>();
        for (BXLLearningNewsInfo info : data) {
            // TextUtils.equals treats two nulls as equal, but userCompanyName is non-empty here,
            // so items with a null company go to the second group.
            if (TextUtils.equals(info.getCompanyName(), userCompanyName)) {
                groupList1.add(info);
            } else {
                groupList2.add(info);
            }
        }
        if (!groupList1.isEmpty()) {
            dataList.addAll(groupList1);
        }
        if (!groupList2.isEmpty()) {
            dataList.addAll(groupList2);
        }
        return dataList;
    }

    /**
     * 创建标签背景色：白色填充 + 外描边
     */
    private static GradientDrawable createNewsTagBackground(Context context, int color) {
        // getDimensionPixelSize rounds and keeps any non-zero size at least 1 px, so the stroke
        // cannot vanish. getDimensionPixelOffset truncates the corner radius.
        Resources resources = context.getResources();
        int stokeWidth = resources.getDimensionPixelSize(R.dimen.bxs_line_divider_size);
        int corner = resources.getDimensionPixelOffset(R.dimen.radius_2);
        int bgColor = Color.parseColor("#FFFFFF");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(bgColor);
        gradientDrawable.setCornerRadius(corner);
        gradientDrawable.setStroke(stokeWidth, color);
        return gradientDrawable;
    }

    /**
     * 创建实色背景(填充色)
     *
     * @param context context
     * @param color   color
     * @return drawable
     */
    private static GradientDrawable createSolidTagBackground(Context context, int color) {
        // A filled shape with no stroke. addMediaTag uses it so that the tag colour becomes the
        // whole background behind the white text.
        Resources resources = context.getResources();
        int corner = resources.getDimensionPixelOffset(R.dimen.radius_2);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(corner);
        return gradientDrawable;
    }

    /**
     * 创建标签背景色：白色填充 + 外描边
     */
    private static GradientDrawable createArticleTagBackground(Context context, int color) {
        // Same white fill and coloured stroke as createNewsTagBackground, differing only in the
        // smaller radius_1 corner.
        Resources resources = context.getResources();
        int stokeWidth = resources.getDimensionPixelSize(R.dimen.bxs_line_divider_size);
        int corner = resources.getDimensionPixelOffset(R.dimen.radius_1);
        int bgColor = Color.parseColor("#FFFFFF");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(bgColor);
        gradientDrawable.setCornerRadius(corner);
        gradientDrawable.setStroke(stokeWidth, color);
        return gradientDrawable;
    }

}
