package com.sollevia.module.arouter.provider;

import android.view.View;

import java.util.List;

/**
 * Implemented by a screen that can switch tabs and lay a guide over the views passed to
 * showStudyGuide.
 */
public interface StudyGuideView {
    void setCurrentTab(int tabPosition);
    /**
     * 显示教程引导view
     *
     * @param watchGuideText 引导文字
     * @param guideViewList  引导view列表
     * @param listener       监听器
     */
    void showStudyGuide(String watchGuideText, List<View> guideViewList, GuideIndexListener listener);

    interface GuideIndexListener {
        /**
         * @param index 标签的index
         */
        void onGuideIndexChanged(int index);
    }
}
