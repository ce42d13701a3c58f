/*
 * Turns recommendation items into string module keys and builds the list a module adapter renders,
 * with a divider entry before each kept item. getType maps the item's numeric type to a key: six
 * codes get names, and any other code becomes its decimal text, which is how the two divider items
 * reach the "100" and "101" layouts. convertToModuleV2 keeps only items whose key is registered in
 * moduleRegistry. It picks a big or small divider from the types on both sides of each boundary.
 * The two divider fields are single shared instances, so the same object can appear many times in
 * one result list.
 */
package com.sollevia.bigcontent.study.views.modules.base;

import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.moduleadapter.ModuleTypeRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StudyQAModules {

    public static final BXBigContentRecommendInfo dividerModuleInfo = new BXLDividerRecommendInfoModule();

    public static final BXBigContentRecommendInfo smallDividerModuleInfo = new BXLSmallDividerRecommendInfoModule();

    /**
     * Maps each module key to its layout; convertToModuleV2 drops any item whose key is absent
     * here.
     */
    public static final ModuleTypeRegistry moduleRegistry = new ModuleTypeRegistry.Builder()
            .register("qa_all", R.layout.module_study_qa_all)
            .register("qa_compose", R.layout.module_study_qa_compose)
            .register("qa_hot", R.layout.module_study_hot_topic)
            .register("100", R.layout.module_study_discover_divider)
            .register("101", R.layout.module_study_qa_small_divider)
            .register("q_all", R.layout.module_study_question_all)
            .register("q_argue", R.layout.module_study_question_argue)
            .register("qa_recommend", R.layout.module_study_qa_recommend)
            .build();

    /**
     * A boundary gets a big divider when either neighbour has one of these keys; "qa_all" and
     * "q_all" are not listed, so two of those side by side get a small divider.
     */
    private static final List<String> dividerTypes = Collections.unmodifiableList(Arrays.asList(
            "qa_compose",
            "qa_hot",
            "q_argue",
            "qa_recommend"
    ));

    /**
     * A null type throws NullPointerException, because each comparison unboxes the Integer.
     */
    public static String getType(BXBigContentRecommendInfo item) {
        if (5 == item.getType()) {
            return "q_all";
        } else if (6 == item.getType()) {
            return "qa_compose";
        } else if (7 == item.getType()) {
            return "qa_hot";
        } else if (8 == item.getType()) {
            item.getAskAnswer();
            return "qa_all";
        } else if (9 == item.getType()) {
            return "q_argue";
        } else if (10 == item.getType()) {
            return "qa_recommend";
        }
        // Any other code falls through as text, e.g. 100 gives "100", which is registered; 3 gives
        // "3", which is not, so convertToModuleV2 drops that item.
        return Integer.toString(item.getType());
    }

    private static boolean isDividerType(String type) {
        return dividerTypes.contains(type);
    }

    public static class BXLDividerRecommendInfoModule extends BXBigContentRecommendInfo {
        @Override
        public Integer getType() {
            return Integer.valueOf("100");
        }
    }

    public static class BXLSmallDividerRecommendInfoModule extends BXBigContentRecommendInfo {
        @Override
        public Integer getType() {
            return Integer.valueOf("101");
        }
    }

    /**
     * preInfo is the item shown just before this batch and only affects the first divider;
     * skipDivider suppresses only that first divider; forceBigDivider makes every divider big. A
     * null list yields an empty list.
     */
    public static List<BXBigContentRecommendInfo> convertToModuleV2(
            List<BXBigContentRecommendInfo> recommendInfos,
            BXBigContentRecommendInfo preInfo,
            boolean skipDivider,
            boolean forceBigDivider
    ) {
        List<BXBigContentRecommendInfo> result = new ArrayList<>();
        if (recommendInfos != null) {
            for (int i = 0; i < recommendInfos.size(); i++) {
                String type = getType(recommendInfos.get(i));
                if (moduleRegistry.hasRegistered(type)) {
                    // a registered item is preceded by a big or small divider, depending on its neighbours
                    if (i == 0) {
                        // The first item gets a divider only when it is not skipped and preInfo
                        // exists with a registered key; otherwise it starts the result with no
                        // divider.
                        if (!skipDivider && preInfo != null) {
                            String preType = getType(preInfo);
                            if (moduleRegistry.hasRegistered(preType)) {
                                if (isDividerType(type) || isDividerType(preType) || forceBigDivider) {
                                    result.add(dividerModuleInfo);
                                } else {
                                    result.add(smallDividerModuleInfo);
                                }
                            }
                        }
                    } else {
                        // lastType is read from the previous input item even if that item was
                        // unregistered and dropped. Example: "qa_all" then "q_all" gives a small
                        // divider, while "qa_all" then "qa_hot" gives a big one.
                        String lastType = getType(recommendInfos.get(i - 1));
                        if (isDividerType(type) || isDividerType(lastType) || forceBigDivider) {
                            result.add(dividerModuleInfo);
                        } else {
                            result.add(smallDividerModuleInfo);
                        }
                    }
                    // The item goes in after its divider, so a divider always precedes the item it
                    // separates.
                    result.add(recommendInfos.get(i));
                }
            }
        }
        return result;
    }
}
