/*
 * Turns a server recommendation list into the flat sequence of items a module adapter renders,
 * keeping only entries whose converted type key is registered in adapter and that carry the data
 * that type needs. getType maps each raw numeric type to a registry key, hasContent filters out
 * empty entries, and needsDivider decides where the shared dividerModule goes between kept
 * entries, while smallDividerModule directly follows each kept key listed in smallDividerTypes.
 * convertToModule serves the main feed and may append updateModule at the end;
 * convertTopListToModule handles the pinned list and an optional banner. The divider, small
 * divider and update items are single shared objects, so one result list can hold the same
 * instance several times.
 */
package com.sollevia.bigcontent.study.views.modules.base;

import android.text.TextUtils;

import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendList;
import com.sollevia.view.moduleadapter.ModuleTypeRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * 精选页模块管理类
 */
public class DiscoverModules {

    /**
     * 模块adapter类型,
     * 用于根据type选择要加载的视图
     */
    public static final ModuleTypeRegistry adapter = new ModuleTypeRegistry.Builder()
            // 最新文章
            .register("1", R.layout.module_study_new_article)
            // 精选主播
            .register("4", R.layout.module_study_recommend)
            // 长分割线
            .register("100", R.layout.module_study_discover_divider)
            // 短分割线
            .register("101", R.layout.module_study_discover_small_divider)
            // 热门问答
            .register("2", R.layout.module_study_hot_answer)
            // 热门话题
            .register("3", R.layout.module_study_hot_topic)
            // 问答list
            .register("5", R.layout.module_study_qa_all)
            // 问题回答组合
            .register("6", R.layout.module_study_qa_compose)
            // 全部问答
            .register("8", R.layout.module_study_question_all)
            // 问题观点
            .register("9", R.layout.module_study_question_argue)
            // 问答推荐
            .register("10", R.layout.module_study_qa_recommend)
            // 新闻音频
            .register("11", R.layout.module_study_new_audio)
            // 专家解读
            .register("12", R.layout.module_study_expert_advice)
            // 首页banner
            .register("13", R.layout.module_study_new_banner)
            // 广告栏
            .register("14", R.layout.module_study_grid_image)
            // 短视频列表
            .register("15", R.layout.module_study_short_video)
            .register("16", R.layout.module_study_excellent_topic)
            .register("17", R.layout.module_study_qa)
            // 视频播放
            .register("18", R.layout.module_study_video_play)
            // 每日一读module
            .register("21", R.layout.module_study_daily_reading)
            .register("19", R.layout.module_study_recommend_topic)
            .register("102", R.layout.module_study_update)
            .register("22", R.layout.module_study_daily_map)
            .build();

    /**
     * 普通分割线
     */
    public static final BXBigContentRecommendInfo dividerModule = new BXLDividerRecommendInfoModule();

    /**
     * 小分割线
     */
    public static final BXBigContentRecommendInfo smallDividerModule = new BXLSmallDividerRecommendInfoModule();

    /**
     * 分割线类型
     */
    public static class BXLDividerRecommendInfoModule extends BXBigContentRecommendInfo {
        @Override
        public Integer getType() {
            // Returns 100, whose string form is the key the registry maps to the long divider
            // layout.
            return Integer.valueOf("100");
        }
    }

    /**
     * 小分割线
     */
    public static class BXLSmallDividerRecommendInfoModule extends BXBigContentRecommendInfo {
        @Override
        public Integer getType() {
            // Returns 101, the key registered to the short divider layout.
            return Integer.valueOf("101");
        }
    }


    /**
     * 更新
     */
    public static final BXBigContentRecommendInfo updateModule = new BXBigContentRecommendInfo() {
        @Override
        public Integer getType() {
            // Returns 102, the key registered to the update layout.
            return Integer.valueOf("102");
        }
    };


    /**
     * 所有出现在分割线之前必须后置分割线的模块
     */
    private static final List<String> footerTypes = Collections.unmodifiableList(Arrays.asList(
            "4",
            "2",
            "12",
            "13",
            "15",
            "16",
            "17",
            "19"
    ));


    /**
     * 所有出现在最底层必须后置分割线的模块
     */
    private static final List<String> trailingDividerTypes = Collections.unmodifiableList(Arrays.asList(
            "4",
            "2",
            "12",
            "13",
            "15",
            "16",
            "17",
            "19"
    ));

    /**
     * 所有需要小分割线的模块
     */
    private static final List<String> smallDividerTypes = Collections.unmodifiableList(Arrays.asList(
            "5",
            "6",
            "8",
            "9",
            "10"
    ));

    /**
     * 生成一份模块列表
     *
     * @param responseData 原始数据列表
     * @param showUpdate   是否展示更新模块
     * @param hasMore      是否有更多
     */
    public static List<BXBigContentRecommendInfo> convertToModule(BXBigContentRecommendList responseData, boolean showUpdate, boolean hasMore) {
        // A new list is built on every call. A null response or a null or empty entry list yields
        // an empty list, and in those cases updateModule is not added even when showUpdate and
        // hasMore are both true.
        List<BXBigContentRecommendInfo> models = new ArrayList<>();

        if (responseData != null) {
            List<BXBigContentRecommendInfo> models_name = responseData.getRecommendInfoList();
            String type;
            // Stays null until the first entry is kept, so no divider can be placed at the head of
            // the list.
            String lastType = null;
            BXBigContentRecommendInfo model;

            if (models_name != null && models_name.size() > 0) {
                for (int i = 0; i < models_name.size(); i++) {
                    // 判断类型是否为null
                    if (models_name.get(i).getType() == null) {
                        // Entries with a null raw type are dropped here because getType unboxes
                        // the type and needs it non-null.
                        continue;
                    }

                    // From here on the converted key is used, so the registration check, the
                    // content check and the divider lists all see a raw 5 as "8" and a raw 8 as
                    // "5".
                    type = getType(models_name.get(i));
                    model = models_name.get(i);
                    //确保是registerd类型
                    if (!adapter.hasRegistered(type)) {
                        continue;
                    }
                    //确保有数据
                    if (!hasContent(type, model)) {
                        continue;
                    }

                    // 一旦满足条件需要前置分割线
                    if (lastType != null && needsDivider(lastType, type)) {
                        // Reads the type of the previous kept entry; skipped entries are ignored.
                        // Example: input "4" then "1" gives 4, divider, 1.
                        models.add(dividerModule);
                    }

                    models.add(model);
                    lastType = type;
                    //加入短分割线
                    if (smallDividerTypes.contains(type)) {
                        // A short divider follows each kept entry with one of these keys. If the
                        // next kept entry is in footerTypes, the list shows a short divider and
                        // then a long one.
                        models.add(smallDividerModule);
                    }

                }

                // 如果是最后一个元素，需要尾置的推荐字段
                if (lastType != null && trailingDividerTypes.contains(lastType)) {
                    // Only the last kept entry gets a trailing divider.
                    models.add(dividerModule);
                }

                //如果显示更新module
                if (showUpdate && hasMore) {
                    // Added after the trailing divider, so when present the update item is the
                    // last element.
                    models.add(updateModule);
                }
            }
        }

        return models;
    }

    /**
     * 生成置顶的信息列表
     */
    public static List<BXBigContentRecommendInfo> convertTopListToModule(List<BXBigContentRecommendInfo> infos, BXBigContentRecommendInfo adBanner) {
        // Unlike convertToModule, a null infos only skips the loop, and an empty infos still
        // reaches the banner check below.
        List<BXBigContentRecommendInfo> models = new ArrayList<>();

        if (infos != null) {
            String type;
            String lastType = null;
            BXBigContentRecommendInfo model;

            for (int i = 0; i < infos.size(); i++) {
                // 判断类型是否为null
                if (infos.get(i).getType() == null) {
                    continue;
                }

                type = getType(infos.get(i));
                model = infos.get(i);
                //确保是registerd类型
                if (!adapter.hasRegistered(type)) {
                    continue;
                }
                //确保有数据
                if (!hasContent(type, model)) {
                    continue;
                }
                // 一旦满足条件需要前置分割线
                if (lastType != null && needsDivider(lastType, type)) {
                    models.add(dividerModule);
                }

                models.add(model);
                lastType = type;
                //加入短分割线
                if (smallDividerTypes.contains(type)) {
                    models.add(smallDividerModule);
                }
            }

            // 如果是最后一个元素，需要尾置的推荐字段
            if (lastType != null && trailingDividerTypes.contains(lastType)) {
                models.add(dividerModule);
            }
        }

        // adBanner的类型需要分割线时，在末尾追加分割线
        if (adBanner != null && footerTypes.contains(getType(adBanner))) models.add(dividerModule);

        // The adBanner itself is never added; its converted type only decides whether one more
        // divider ends the list. If the last kept entry already got a trailing divider, the list
        // then ends with two dividers.
        return models;
    }


    /**
     * 对原始type做转换
     */
    public static String getType(BXBigContentRecommendInfo bxChannelUniversalRecommendInfo) {
        // Precondition: the raw type is non-null, because each check unboxes it, and both
        // converters drop null types before calling. Raw 5 becomes "8". Raw 8 becomes "5" when it
        // has an askAnswer; otherwise it becomes an empty key that none of the registrations above
        // use. Raw 6, 9 and 10 give their own digits, the same result the fallback would give.
        if (5 == bxChannelUniversalRecommendInfo.getType().intValue())
            return "8";

        if (6 == bxChannelUniversalRecommendInfo.getType().intValue())
            return "6";

        if (8 == bxChannelUniversalRecommendInfo.getType().intValue())
            if (bxChannelUniversalRecommendInfo.getAskAnswer() != null)
                return "5";
            else
                return "";
        if (9 == bxChannelUniversalRecommendInfo.getType().intValue())
            return "9";

        if (10 == bxChannelUniversalRecommendInfo.getType().intValue())
            return "10";
        return Integer.toString(bxChannelUniversalRecommendInfo.getType());
    }

    /**
     * 判断该module是否有数据，数据是否有效
     *
     * @param type 类型
     * @param info 模块信息
     * @return 是否需要展示该信息
     */
    private static boolean hasContent(String type, BXBigContentRecommendInfo info) {
        // A "2" entry needs an askAnswer with a non-empty answerType, while "17" accepts any
        // non-null askAnswer. List-backed types need a list that is non-null and non-empty.
        if ("2".equals(type))
            return info.getAskAnswer() != null && !TextUtils.isEmpty(info.getAskAnswer().getAnswerType());
        if ("3".equals(type))
            return info.getHotTopicCardList() != null && info.getHotTopicCardList().size() > 0;
        if ("4".equals(type))
            return info.getHostCardList() != null && info.getHostCardList().size() > 0;
        if ("1".equals(type))
            return info.getLearningNewsInfo() != null;
        if ("11".equals(type))
            return info.getAudioDetail() != null;
        if ("12".equals(type))
            return info.getExpertConsultWrapper() != null && info.getExpertConsultWrapper().getExpertConsultList() != null && info.getExpertConsultWrapper().getExpertConsultList().size() > 0;
        if ("13".equals(type))
            return info.getAdvBanner() != null;
        if ("14".equals(type))
            return info.getAdvBannerList() != null && info.getAdvBannerList().size() > 0;
        if ("16".equals(type))
            return info.getSpecialTopicList() != null && info.getSpecialTopicList().size() > 0;
        if ("15".equals(type))
            return info.getVideoCardList() != null && info.getVideoCardList().size() > 0;
        if ("17".equals(type))
            return info.getAskAnswer() != null;
        if ("18".equals(type))
            return info.getLargeVideoCard() != null;
        if ("21".equals(type))
            return info.getDailyReadingCardItemList() != null && info.getDailyReadingCardItemList().size() > 0;
        if ("19".equals(type))
            return info.getSubjectList() != null && info.getSubjectList().size() > 0;
        // Keys not checked above, such as "5", "6", "8", "9", "10", "22" and the divider and
        // update keys, are kept without a data check.
        return true;
    }

    /**
     * 一个模块紧跟着一个模块，是否需要分割
     * 前一个模块需要后置分割线，或当前模块需要前置分割线时，需要加分割线
     */
    private static boolean needsDivider(String previousType, String type) {
        // Example: "1" then "13" gets a divider because "13" is in footerTypes. "1" then "3" gets
        // none because neither list holds those keys. "4" then "4" gets exactly one divider even
        // though both lists match. Both lists hold the same keys, so any such entry ends up with a
        // divider on each side that has a neighbour.
        return trailingDividerTypes.contains(previousType) || footerTypes.contains(type);
    }


}
