/*
 * Maps raw recommend-item types to string layout keys, drops items whose key has no layout, and
 * puts a full or small divider before each kept item. The choice depends on whether the current or
 * the preceding item has a key in qaTypes, and on the video flag. On a later page, headerData
 * stands in as the preceding item for index 0; on the first page the first item gets no divider.
 */
package com.sollevia.wybx.module.study.view.modules.base;

import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.module.LayoutRegistry;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StudyQAModules {
    public static final BXBigContentRecommendInfo dividerModule = new BXLDividerRecommendInfoModule();

    public static final BXBigContentRecommendInfo smallDividerModule = new BXLSmallDividerRecommendInfoModule();

    /**
     * Keys come from getType; numeric types other than those it renames only survive as "100" and
     * "101", the two divider types.
     */
    public static final LayoutRegistry layoutRegistry = new LayoutRegistry.Builder()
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
     * Keys that force a full divider next to them; "qa_all" and "q_all" are not among them.
     */
    private static final List<String> qaTypes = Collections.unmodifiableList(Arrays.asList(
            "qa_compose", "qa_hot", "q_argue", "qa_recommend"));

    private static boolean isInQaTypes(String type) {
        return qaTypes.contains(type);
    }

    public static List<BXBigContentRecommendInfo> convertToModuleV2(List<BXBigContentRecommendInfo> data,
                                                                    BXBigContentRecommendInfo headerData,
                                                                    boolean isFirstPage,
                                                                    boolean isFirstPageHasVideo) {
        List<BXBigContentRecommendInfo> result = new ArrayList<>();
        if (null != data) {
            for (int i = 0; i < data.size(); i++) {
                final String type = getType(data.get(i));
                BXBigContentRecommendInfo module = data.get(i);

                if (!layoutRegistry.hasRegistered(type)) {
                    continue;
                }
                // Index 0 means data[0], not the first kept item. If data[0] is dropped, data[1]
                // is treated like any later item and gets a divider even on the first page.
                if (i == 0) {
                    if (!isFirstPage && headerData != null) {
                        BXBigContentRecommendInfo lastOne = headerData;
                        String lastType = getType(lastOne);
                        if (layoutRegistry.hasRegistered(lastType)) {
                            // For index 0, headerData takes the place of the previous item.
                            if (isInQaTypes(type) || isInQaTypes(lastType)) {
                                result.add(dividerModule);
                            } else if (isFirstPageHasVideo) {
                                result.add(dividerModule);
                            } else {
                                result.add(smallDividerModule);
                            }
                        }
                    }
                } else {
                    // Every kept item after index 0 gets some divider; it is full whenever this
                    // item has a QA key.
                    if (isInQaTypes(type)) {
                        result.add(dividerModule);
                    } else {
                        // The previous item is data[i - 1] even when it was dropped. Example:
                        // "qa_all" after "q_all" without video gets the small divider, while
                        // "qa_hot" in either place gets the full one.
                        final String prevType = getType(data.get(i - 1));
                        if (isInQaTypes(prevType)) {
                            result.add(dividerModule);
                        } else if (isFirstPageHasVideo) {
                            result.add(dividerModule);
                        } else {
                            result.add(smallDividerModule);
                        }
                    }
                }

                result.add(module);
            }
        }

        return result;
    }

    public static class BXLDividerRecommendInfoModule extends BXBigContentRecommendInfo {
        @Override
        public Integer getType() {
            // getType maps this to "100", the full divider layout.
            return Integer.valueOf("100");
        }
    }

    public static class BXLSmallDividerRecommendInfoModule extends BXBigContentRecommendInfo {
        @Override
        public Integer getType() {
            // getType maps this to "101", the small divider layout.
            return Integer.valueOf("101");
        }
    }

    /**
     * Renames types 5 to 10 to string keys; type 8 maps to "qa_all" whether or not getAskAnswer is
     * null. Any other value keeps its decimal form, which is registered only for 100 and 101.
     */
    public static String getType(BXBigContentRecommendInfo info) {
        String type;
        if(5 == info.getType()) {
            type = "q_all";
        } else if(6 == info.getType()) {
            type = "qa_compose";
        } else if(7 == info.getType()) {
            type = "qa_hot";
        } else if(8 == info.getType()) {
            type = info.getAskAnswer() != null ? "qa_all" : "qa_all";
        } else if(9 == info.getType()) {
            type = "q_argue";
        } else if(10 == info.getType()) {
            type = "qa_recommend";
        } else {
            type = Integer.toString(info.getType());
        }
        return type;
    }

}
