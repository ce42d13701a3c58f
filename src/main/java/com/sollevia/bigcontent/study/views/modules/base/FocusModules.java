/*
 * Filters follow-feed items into the sequence a module adapter renders and places the shared
 * dividerModule before kept items. An item is kept when its numeric type is registered in adapter
 * or it is flagged as a recommended-user list, and hasContent also confirms it has the data its
 * type needs. Flagged items are then retyped to 50 so the adapter picks the recommend layout.
 */
package com.sollevia.bigcontent.study.views.modules.base;

import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.view.moduleadapter.ModuleTypeRegistry;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * 关注页模块管理工具类
 */
public class FocusModules {
    /**
     * 模块adapter类型, 用于根据type选择要加载的视图
     */
    public static final ModuleTypeRegistry adapter = new ModuleTypeRegistry.Builder()
            .register("101", R.layout.item_study_focus_card)
            .register("1", R.layout.module_study_focus_qa)
            .register("2", R.layout.module_study_focus_argue)
            .register("3", R.layout.module_study_focus_live)
            .register("4", R.layout.module_study_focus_article)
            .register("5", R.layout.module_study_focus_good_course)
            .register("6", R.layout.module_study_focus_photo)
            .register("50", R.layout.module_study_focus_new_recommend)
            .register("99", R.layout.module_study_discover_divider)
            .register("8", R.layout.module_study_focus_live)
            .build();


    /**
     * 分割线
     */
    public static final BXBigContentFocusNewsInfo35 dividerModule = new BXLDividerModule();

    /**
     * 自定义分割线Model
     */
    public static class BXLDividerModule extends BXBigContentFocusNewsInfo35 {
        @Override
        public int getType() {
            // Returns 99, the key registered to the divider layout.
            return Integer.valueOf("99");
        }
    }

    /**
     * 生成一份模块列表
     *
     * @param responseData 原始数据列表
     * @return 模块列表
     */
    public static List<BXBigContentFocusNewsInfo35> convertToModule(final List<BXBigContentFocusNewsInfo35> responseData, boolean isFirstPageLoad) {
        List<BXBigContentFocusNewsInfo35> models = new ArrayList<>();
        // A null input gives an empty list.
        if (responseData != null) {
            String type;
            boolean showRecommendUser;
            BXBigContentFocusNewsInfo35 model;

            for (int i = 0; i < responseData.size(); i++) {
                type = String.valueOf(responseData.get(i).getType());
                // This flag can keep an item whose type is not registered, and it decides the
                // fallback result in hasContent.
                showRecommendUser = responseData.get(i).getIsRecommendUserList();
                model = responseData.get(i);

                //如果是registered类型，可以加入
                if (!adapter.hasRegistered(type) && !showRecommendUser) {
                    continue;
                }
                //如果有数据，可以加入
                if (!hasContent(type, showRecommendUser, model)) {
                    continue;
                }
                //在非第一个元素时加分割线，在非第一页第一个元素加分割线
                if (i >= 1 || (i == 0 && !isFirstPageLoad)) {
                    // The test uses the input index, not the count of kept items. So on a first
                    // page where item 0 is dropped, item 1 still gets a leading divider. On later
                    // pages every kept item is preceded by a divider, which keeps appended pages
                    // separated.
                    models.add(dividerModule);
                }

                if (showRecommendUser) {
                    // This changes the caller's object in place, so the input list also sees type
                    // 50 afterwards. The checks above used the type read before the change.
                    model.setType(Integer.valueOf("50").intValue());
                }
                models.add(model);
            }
        }

        return models;
    }

    /**
     * module是否有数据
     */
    private static boolean hasContent(String type,
                                      boolean showRecommendUser,
                                      BXBigContentFocusNewsInfo35 model) {

        if ("4".equals(type))
            return model.getBxlLearningNewsInfo() != null;

        if ("1".equals(type))
            return model.getAskAnswer() != null;

        if ("2".equals(type))
            return model.getAskAnswer() != null;

        if ("3".equals(type))
            return model.getCourseInfo() != null;

        if ("5".equals(type))
            return model.getExcellentCoursePayLesson() != null;

        if ("6".equals(type))
            return model.getCommunityNews() != null;

        if ("8".equals(type))
            return model.getVideoLiveInfoInteractionInfo() != null;

        // Other types, including the registered "101", "50" and "99" and any unregistered flagged
        // item, are kept only if flagged and carrying colleague focus info. Types "1" to "8" are
        // judged on their own field even when flagged.
        return showRecommendUser && model.getColleagueFocusInfo() != null;
    }

}
