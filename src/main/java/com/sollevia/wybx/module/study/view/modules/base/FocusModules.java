/*
 * Filters a page of followed-feed items to those with a registered type and the payload that type
 * needs. It relabels recommended-user items to the "50" layout and puts the shared divider item
 * before each kept entry, except at the head of the first page. hasContent and convertToModule
 * share the registry keys, which are the items' integer types written as decimal strings.
 */
package com.sollevia.wybx.module.study.view.modules.base;

import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.view.module.LayoutRegistry;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注帮助类
 */

public class FocusModules {
    /**
     * One shared instance is inserted for every divider; its fixed type 99 maps to the registered
     * key "99".
     */
    public static final BXBigContentFocusNewsInfo35 dividerModule = new BXLDividerModule();

    /**
     * Key "50" is reached only through the relabel in convertToModule, and key "99" only through
     * the divider's fixed type.
     */
    public static final LayoutRegistry layoutRegistry = new LayoutRegistry.Builder()
            .register("1", R.layout.module_study_focus_qa)
            .register("2", R.layout.module_study_focus_argue)
            .register("3", R.layout.module_study_focus_live)
            .register("4", R.layout.module_study_focus_article)
            .register("5", R.layout.module_study_focus_good_course)
            .register("6", R.layout.module_study_focus_photo)
            .register("50", R.layout.module_study_focus_new_recommend)
            .register("101", R.layout.item_study_focus_card)
            .register("99", R.layout.module_study_discover_divider)
            .build();


    /**
     * 过滤
     *
     * @param type              type
     * @param isRecommendUser   是否是推荐用户
     * @param focusNewsInfo35 focusNewsInfo35
     * @return Boolean
     */
    private static boolean hasContent(String type, boolean isRecommendUser, BXBigContentFocusNewsInfo35 focusNewsInfo35) {
        // Type keys are tested before the recommend-user flag, so a recommended-user item whose
        // type is "4" is judged by its learning-news payload, not by its colleague info.
        if ("4".equals(type)) {
            return focusNewsInfo35.getBxlLearningNewsInfo() != null;
        } else if ("1".equals(type)) {
            //问答回答
            return focusNewsInfo35.getAskAnswer() != null;
        } else if ("2".equals(type)) {
            //问答提问
            return focusNewsInfo35.getAskAnswer() != null;
        } else if ("3".equals(type)) {
            //直播
            return focusNewsInfo35.getCourseInfo() != null;
        } else if ("5".equals(type)) {
            //精品课程
            return focusNewsInfo35.getExcellentCoursePayLesson() != null;
        } else if ("6".equals(type)) {
            //晒单
            return focusNewsInfo35.getCommunityNews() != null;
        } else if (isRecommendUser) {
            //推荐用户
            return focusNewsInfo35.getColleagueFocusInfo() != null;
        }
        // Keys "50", "99" and "101" end here unless the item is a recommended user, so they never
        // pass on their own.
        return false;
    }

    public static List<BXBigContentFocusNewsInfo35> convertToModule(List<BXBigContentFocusNewsInfo35> data, boolean isFirstPage) {
        List<BXBigContentFocusNewsInfo35> result = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                final String type = String.valueOf(data.get(i).getType());
                boolean isRecommendUser = data.get(i).getIsRecommendUserList();
                BXBigContentFocusNewsInfo35 module = data.get(i);

                // Recommended-user items pass this check even when their type key has no layout.
                if (!(layoutRegistry.hasRegistered(type) || isRecommendUser)) {
                    continue;
                }

                if (!hasContent(type, isRecommendUser, module)) {
                    continue;
                }
                // Decided by the raw index i, not by whether anything was kept yet. On the first
                // page, if data[0] is dropped, the first kept item still gets a divider; on later
                // pages every kept item gets one.
                if (i >= 1 || (i == 0 && !isFirstPage)) {
                    result.add(dividerModule);
                }
                if (isRecommendUser) {
                    // Relabelled after hasContent ran on its original key, so the item is bound to
                    // the layout registered under "50".
                    module.setType(Integer.valueOf("50"));
                }
                result.add(module);
            }
        }
        return result;
    }

    public static class BXLDividerModule extends BXBigContentFocusNewsInfo35 {
        @Override
        public int getType() {
            return Integer.valueOf("99");
        }
    }
}
