/*
 * Turns a page of recommend items into the adapter list. Each item's raw integer type is mapped by
 * getType to a layout key. Items whose key has no layout, or whose payload is missing, are
 * dropped, and divider items are inserted around the rest. The two divider fields are shared
 * singletons whose types map through getType to the registered keys "100" and "101", so one
 * instance may appear many times in one list. shouldInsertDivider, hasContent and convertToModule
 * all work on mapped keys, never on raw types.
 */
package com.sollevia.wybx.module.study.view.modules.base;

import android.text.TextUtils;

import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.module.LayoutRegistry;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 课程帮助类
 */

public class DiscoverModules {
    /**
     * Shared full divider; its fixed type 100 maps to the registered key "100".
     */
    public static final BXBigContentRecommendInfo dividerModule = new BXLDividerRecommendInfoModule();

    public static final BXBigContentRecommendInfo smallDividerModule = new BXLSmallDividerRecommendInfoModule();

    /**
     * Keys are the strings produced by getType; hasRegistered on this registry is the first filter
     * in convertToModule, so a key missing here drops the item.
     */
    public static final LayoutRegistry layoutRegistry = new LayoutRegistry.Builder()
            .register("1", R.layout.module_study_new_article)
            .register("4", R.layout.module_study_recommend)
            .register("100", R.layout.module_study_discover_divider)
            .register("101", R.layout.module_study_discover_small_divider)
            .register("2", R.layout.module_study_hot_answer)
            .register("3", R.layout.module_study_hot_topic)
            .register("5", R.layout.module_study_qa_all)
            .register("6", R.layout.module_study_qa_compose)
            .register("8", R.layout.module_study_question_all)
            .register("9", R.layout.module_study_question_argue)
            .register("10", R.layout.module_study_qa_recommend)
            .register("11", R.layout.module_study_new_audio)
            .register("12", R.layout.module_study_expert_advice)
            .register("13", R.layout.module_study_new_banner).build();

    /**
     * 过滤
     *
     * @param type   type
     * @param module moduel
     * @return Boolean
     */
    private static boolean hasContent(String type, BXBigContentRecommendInfo module) {
        //针对老的发现详情数据，无AskAnswer的部分字段需要根据type来过滤
        //新添加的模块也需要在这里添加对应的逻辑，否则无法显示
        if ("2".equals(type)) {
            return module.getAskAnswer() != null && !TextUtils.isEmpty(module.getAskAnswer().getAnswerType());
        } else if ("3".equals(type)) {
            return module.getHotTopicCardList() != null && module.getHotTopicCardList().size() > 0;
        } else if ("4".equals(type)) {
            return module.getHostCardList() != null && module.getHostCardList().size() > 0;
        } else if ("1".equals(type)) {
            return module.getLearningNewsInfo() != null;
        } else if ("11".equals(type)) {
            return module.getAudioDetail() != null;
        } else if ("12".equals(type)) {
            // Needs the wrapper and its list both non-null and the list non-empty; a wrapper with
            // an empty list drops the item.
            return module.getExpertConsultWrapper() != null && module.getExpertConsultWrapper().getExpertConsultList() != null && module.getExpertConsultWrapper().getExpertConsultList().size() > 0;
        } else if ("13".equals(type)) {
            return module.getAdvBanner() != null;
        }
        // Registered keys not tested above, such as "5", "6", "8", "9" and "10", are kept without
        // any payload check.
        return true;
    }

    /**
     * A full divider goes before every item of these types, except the first item kept.
     */
    private static final List<String> topTypes = Collections.unmodifiableList(Arrays.asList(
            "4",
            "3",
            "2",
            "12",
            "13"));

    /**
     * previousType is the key from getType of the previous item kept.
     */
    private static boolean shouldInsertDivider(String previousType, String type) {
        // Both lists hold the same keys, so a full divider goes between two kept items whenever
        // either of them has one of these keys. Example: "5" followed by "4" gets one because "4"
        // is in topTypes, while "5" followed by "8" gets none.
        if (leadingTypes.contains(previousType)) return true;
        return topTypes.contains(type);
    }

    private static final List<String> leadingTypes = Collections.unmodifiableList(Arrays.asList(
            "4",
            "3",
            "2",
            "12",
            "13"));

    /**
     * Keys that get a small divider straight after them, independent of shouldInsertDivider. So a
     * kept "5" followed by a kept "4" yields item, small divider, full divider, item.
     */
    private static final List<String> dividerAfterTypes = Collections.unmodifiableList(Arrays.asList("5", "6", "8", "9", "10"));

    /**
     * Null data gives an empty list. The divider check reads the preceding item kept; dropped
     * items are ignored. No divider is ever placed before the first item kept.
     */
    public static List<BXBigContentRecommendInfo> convertToModule(List<BXBigContentRecommendInfo> data, boolean isFirstPage, boolean isFirstPageHasVideo) {
        List<BXBigContentRecommendInfo> result = new ArrayList<>();
        if (data != null) {
            String lastType = null;
            for (int i = 0; i < data.size(); i++) {
                BXBigContentRecommendInfo info = data.get(i);
                // getType compares the type by unboxing it, so a null type would throw; such items
                // are skipped before mapping.
                if (info.getType() == null) continue;
                final String type = getType(data.get(i));
                BXBigContentRecommendInfo module = data.get(i);

                // Drops items whose key has no layout, for example a raw type 7, or a type 8
                // without an ask-answer; lastType is left unchanged for them.
                if (!layoutRegistry.hasRegistered(type)) continue;
                if (!hasContent(type, module)) continue;

                if (lastType != null && shouldInsertDivider(lastType, type)) {
                    result.add(dividerModule);
                }

                result.add(data.get(i));
                // Updated only for kept items, so the next divider decision looks past any dropped
                // ones.
                lastType = type;

                if (dividerAfterTypes.contains(type)) {
                    result.add(smallDividerModule);
                }
            }
        }

        return result;
    }

    public static class BXLDividerRecommendInfoModule extends BXBigContentRecommendInfo {
        @Override
        public Integer getType() {
            // Falls through getType's default branch to the registered key "100".
            return Integer.valueOf("100");
        }
    }

    public static class BXLSmallDividerRecommendInfoModule extends BXBigContentRecommendInfo {
        @Override
        public Integer getType() {
            // Falls through getType's default branch to the registered key "101".
            return Integer.valueOf("101");
        }
    }

    /**
     * Maps a raw integer type to a layout key. Type 5 becomes "8", and 8 becomes "5" when
     * getAskAnswer is non-null and a key with no registered layout otherwise. Every other value,
     * including 6, 9 and 10, keeps its decimal form. Expects a non-null type, which
     * convertToModule checks first.
     */
    public static String getType(BXBigContentRecommendInfo info) {
        String type;
        if (5 == info.getType()) {
            type = "8";
        } else if (6 == info.getType()) {
            type = "6";
        } else if (8 == info.getType()) {
            type = info.getAskAnswer() != null ? "5" : "";
        } else if (9 == info.getType()) {
            type = "9";
        } else if (10 == info.getType()) {
            type = "10";
        } else {
            type = Integer.toString(info.getType());
        }
        return type;
    }
}
