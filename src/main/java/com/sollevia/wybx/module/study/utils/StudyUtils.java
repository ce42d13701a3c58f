/*
 * Static helpers shared by the study screens: they style tag labels and type icons, build or start
 * detail screens from numeric type codes, record study tab clicks once per day and order news so
 * the user's own company comes first. Tag colors arrive as hex strings without the leading '#'.
 * When parsing fails, and for news tags also when no color is given, they fall back to resource or
 * fixed colors. getNewsIntent and jumpTo share one type mapping: the first returns an intent, the
 * second starts it. clickStudyTab and isHasClickStudyTab share the lastClickStudyTime preference.
 */
package com.sollevia.wybx.module.study.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.f2prateek.rx.preferences.Preference;
import com.obbelix.generic.rpc.client.RpcUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.StudyDetailActivity;
import com.sollevia.wybx.activity.ui.StudyPicTextDetailActivity;
import com.sollevia.wybx.module.community.activity.CommunityMainActivity;
import com.sollevia.bigcontent.study.activity.StudyAudioDetailActivity;
import com.sollevia.bigcontent.study.activity.VideoDetailActivity;
import com.sollevia.bigcontent.study.activity.seriesdetail.MvpSeriesDetailActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StudyUtils {

    /**
     * Read once when the class loads. It holds the millisecond time of the last study tab click,
     * written by clickStudyTab and compared by calendar day in isHasClickStudyTab.
     */
    private static Preference<Long> lastClickStudyTime = GlobalPreferencesManager.getInstance().getLastClickStudyTab();

    /**
     * 创建白色填充带边线的背景
     */
    private static GradientDrawable createStrokeDrawable(Context context, int color) {
        GradientDrawable gd = null;

        int strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.stroke_width);
        int radius = context.getResources().getDimensionPixelOffset(R.dimen.radius);
        int backgroundColor = Color.parseColor("#FFFFFF");
        gd = new GradientDrawable();
        gd.setColor(backgroundColor);
        gd.setCornerRadius(radius);
        // The border takes the caller's color, so in addNewsTag the text and the outline match.
        gd.setStroke(strokeWidth, color);

        return gd;
    }

    /**
     * Shows the label only when both tag and color are non-empty; otherwise it hides the view with
     * GONE. The text is always white. The background is the parsed tag color, or the text_blue
     * resource if parsing fails.
     */
    public static void addMediaTag(Context context, TextView targetView, String tag, String dynamicTagColor, boolean hasNoBackground) {

        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(dynamicTagColor)) {

            targetView.setVisibility(View.VISIBLE);
            targetView.setText(tag);
            GradientDrawable drawable = null;
            int color = context.getResources().getColor(R.color.white);
            int backgroundColor = context.getResources().getColor(R.color.text_blue);
            try {
                if (!TextUtils.isEmpty(dynamicTagColor)) {
                    // The hex arrives without '#', e.g. "FF6600" becomes "#FF6600". A bad value
                    // makes parseColor throw, which is caught here and leaves text_blue in place.
                    dynamicTagColor = "#" + dynamicTagColor;
                    backgroundColor = Color.parseColor(dynamicTagColor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            targetView.setTextColor(color);

            // hasNoBackground set to true gives a rounded solid drawable; false paints a flat
            // rectangle of the same color.
            if (hasNoBackground) {
                if ((drawable = createSolidDrawable(context, backgroundColor)) != null) {
                    // setBackground exists only from API 16 (Jelly Bean); older devices use the
                    // deprecated setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        targetView.setBackground(drawable);
                    } else {
                        targetView.setBackgroundDrawable(drawable);
                    }
                } else {
                    targetView.setBackgroundColor(backgroundColor);
                }
            } else {
                targetView.setBackgroundColor(backgroundColor);
            }
        } else {
            targetView.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a content type to a corner icon: 2 shows the video label, 3 the audio label, and 1,
     * null or any other value hides the view.
     */
    public static void addNewsCategory(ImageView targetView, final Integer type) {

        if (type != null) {

            switch (type) {
                case 1:
                    targetView.setVisibility(View.GONE);
                    break;
                case 2:
                    targetView.setVisibility(View.VISIBLE);
                    targetView.setImageResource(R.drawable.icon_study_video_label);
                    break;
                case 3:
                    targetView.setVisibility(View.VISIBLE);
                    targetView.setImageResource(R.drawable.icon_study_audio_label);
                    break;
                default:
                    targetView.setVisibility(View.GONE);
                    break;
            }
        } else {
            targetView.setVisibility(View.GONE);
        }
    }


    /**
     * Outlined label, shown whenever tag is non-empty, even without a color. Text and border share
     * one color: the given hex with '#' added, the fixed blue #0087fb when none is given, or the
     * white resource if parsing fails. The fill is white, from createStrokeDrawable.
     */
    public static void addNewsTag(Context context, TextView targetView, String tag, String dynamicTagColor) {

        if (!TextUtils.isEmpty(tag)) {

            targetView.setVisibility(View.VISIBLE);
            targetView.setText(tag);
            GradientDrawable drawable = null;
            int color = context.getResources().getColor(R.color.white);
            try {
                if (!TextUtils.isEmpty(dynamicTagColor)) {
                    dynamicTagColor = "#" + dynamicTagColor;
                    color = Color.parseColor(dynamicTagColor);
                } else {
                    color = Color.parseColor("#0087fb");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            targetView.setTextColor(color);

            if ((drawable = createStrokeDrawable(context, color)) != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    targetView.setBackground(drawable);
                } else {
                    targetView.setBackgroundDrawable(drawable);
                }
            }

        } else {
            targetView.setVisibility(View.GONE);
        }
    }

    /**
     * 创建仅填充的背景
     */
    private static GradientDrawable createSolidDrawable(Context context, int color) {
        GradientDrawable gd = null;

        int radius = context.getResources().getDimensionPixelOffset(R.dimen.radius);
        gd = new GradientDrawable();
        gd.setColor(color);
        // Uses the same corner radius as createStrokeDrawable, so solid and outlined tags have
        // matching shapes.
        gd.setCornerRadius(radius);

        return gd;
    }

    /**
     * Stores the current time for isHasClickStudyTab; nothing is written if the preference was not
     * available when the class loaded.
     */
    public static void clickStudyTab() {
        if (lastClickStudyTime != null) {
            lastClickStudyTime.set(RpcUtils.currentTimeMillis());
        }
    }

    /**
     * 获得当前登录用户的公司Id
     */
    public static Long getCompanyId() {
        // Returns null when no user is logged in, so callers such as the series detail request can
        // receive null.
        return BXSalesUserManager.getInstance().getBXSalesUser() == null ? null
                : BXSalesUserManager.getInstance().getBXSalesUser().getCompany();
    }

    /**
     * 根据类型获得详情页intent
     *
     * @param type         内容类型
     * @param categoryId   内容Id
     * @param categoryType 分类类型（0 单篇，1 系列）
     */
    public static Intent getNewsIntent(Context context, final Integer type, final Integer categoryId, Integer categoryType, boolean isHome) {
        // Returns null for a null or unknown type, and for type 1 when categoryType is neither 0
        // nor 1, so callers must check the result. Type 1 with categoryType 0 opens the single
        // article and with 1 the series detail. Type 2 opens the picture-text page, 3 the video
        // page and 4 the audio page; the last two also receive categoryType.
        Intent intent = null;
        if (type != null) {


            switch (type) {
                case 1:
                    if (categoryType != null && categoryType == 0) {
                        intent = StudyDetailActivity.makeStudyDetailIntent(context, categoryId, type);
                        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from
                        // a context that is not an Activity; isHome turns the flag on.
                        if (isHome) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                    } else if(categoryType != null && categoryType == 1){
                        intent = MvpSeriesDetailActivity.makeSeriesDetailIntent(context, categoryId);
                        if (isHome) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                    }
                    break;
                case 2:
                    intent = StudyPicTextDetailActivity.makeStudyPicTextDetailIntent(context, categoryId);
                    if (isHome) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    break;
                case 3:
                    intent = VideoDetailActivity.getJumpIntent(context, categoryId, categoryType);
                    if (isHome) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    break;
                case 4:
                    intent = StudyAudioDetailActivity.getJumpIntent(context, categoryId, categoryType);
                    if (isHome) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    break;
                default:
                    break;
            }
        }
        return intent;
    }

    /**
     * 当天是否已经点击过学习tab
     */

    public static boolean isHasClickStudyTab() {
        // Compares calendar days, not 24-hour spans: a click at 23:50 followed by a check at 00:10
        // gives two different yyyy-MM-dd strings and returns false. The formatter uses the
        // device's default time zone. The stored time is unboxed to a long, so the preference must
        // hold a value.
        long now = RpcUtils.currentTimeMillis();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date today = new Date(now);
        Date lastClickDate = new Date(lastClickStudyTime.get());
        return sf.format(today).equals(sf.format(lastClickDate));
    }

    /**
     * Only a contentType of exactly 1 counts as a series; null or any other value returns false.
     */
    public static boolean isSeries(BXLLearningNewsInfo newsInfo) {
        if (newsInfo.getContentType() != null && newsInfo.getContentType() == 1) {
            return true;
        }
        return false;
    }

    /**
     * 点击跳转
     *
     */
    public static void jumpTo(Context context, final Integer jumpType, final String jumpUrl, final Integer type, final Integer categoryId, final Integer categoryType, boolean isHome) {

        // Does nothing for a null context or when DoubleClickUtils reports a fast repeat tap.
        // jumpType 1 opens jumpUrl in the web view, 2 opens a native detail screen by type, 3
        // opens the community main screen, and any other value does nothing.
        if (null == context || DoubleClickUtils.isFastDoubleClick()) return;

        if ((jumpType != null && jumpType == 1)) {

            GeneralWebViewActivity.jumpTo(context, jumpUrl);
        } else if (jumpType != null && jumpType == 2) {

            if (type != null) {

                // Uses the same type mapping as getNewsIntent, but the intent is started here.
                // Type 1 with any categoryType other than 0 or 1 starts nothing.
                switch (type) {
                    case 1:
                        if (categoryType != null && categoryType == 0) {

                            Intent intent = StudyDetailActivity.makeStudyDetailIntent(context, categoryId, type);
                            if (isHome) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            context.startActivity(intent);
                        } else if (categoryType != null && categoryType == 1){
                            Intent intent = MvpSeriesDetailActivity.makeSeriesDetailIntent(context, categoryId);
                            if (isHome) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            context.startActivity(intent);
                        }
                        break;
                    case 2:
                        Intent intent = StudyPicTextDetailActivity.makeStudyPicTextDetailIntent(context, categoryId);
                        if (isHome) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                        break;
                    case 3:
                        Intent videoIntent = VideoDetailActivity.getJumpIntent(context, categoryId, categoryType);
                        if (isHome) {
                            videoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(videoIntent);
                        break;
                    case 4:
                        Intent audioIntent = StudyAudioDetailActivity.getJumpIntent(context, categoryId, categoryType);
                        if (isHome) {
                            audioIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(audioIntent);

                        break;
                    default:
                        break;
                }
            }
        }  else if (jumpType != null && jumpType == 3) {
            CommunityMainActivity.jump(context);
        }
    }

    /**
     * Stable partition: items whose company name equals the logged-in user's come first, then the
     * rest, each group in its original order. Example: with user company A, the input [B1, A1, C1,
     * A2] gives [A1, A2, B1, C1].
     */
    public static List<BXLLearningNewsInfo> sortNewsByCompany(List<BXLLearningNewsInfo> newsInfoList) {

        List<BXLLearningNewsInfo> sortedList = null;

        // Null input returns null. With no user, or with an empty company name, the input list
        // itself is returned, not a copy; otherwise a new list is built.
        if (newsInfoList == null) {
            sortedList = null;
        } else if (BXSalesUserManager.getInstance().getBXSalesUser() == null) {
            sortedList = newsInfoList;
        } else {
            String companyName = BXSalesUserManager.getInstance().getBXSalesUser().getCompanyName();
            if (TextUtils.isEmpty(companyName)) {
                sortedList = newsInfoList;
            } else {
                sortedList = new ArrayList<>();
                List<BXLLearningNewsInfo> targetList = new ArrayList<>();
                List<BXLLearningNewsInfo> otherList = new ArrayList<>();

                for (BXLLearningNewsInfo newsInfo : newsInfoList) {
                    // TextUtils.equals treats null and text as different, so items without a
                    // company name go to otherList, because companyName here is non-empty.
                    if (TextUtils.equals(newsInfo.getCompanyName(), companyName)) {
                        targetList.add(newsInfo);
                    } else {
                        otherList.add(newsInfo);
                    }
                }

                if (!targetList.isEmpty()) {
                    sortedList.addAll(targetList);
                }
                if (!otherList.isEmpty()) {
                    sortedList.addAll(otherList);
                }

            }
        }

        return sortedList;
    }
}
