/*
 * Renders learning sections as module views. Each section's layout type string is the key looked
 * up in Modules.adapter, and each bound view receives the shared handler, its list position and
 * the section itself.
 */
package com.sollevia.bigcontent.study.adapter;

import android.os.Handler;
import android.view.View;

import com.sollevia.bigcontent.study.views.modules.base.Modules;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.view.moduleadapter.ModuleListAdapter;
import com.sollevia.view.modules.ModuleView;

public class LearningSectionModuleAdapter extends ModuleListAdapter<BXLLearningSection> {

    private Handler moduleHandler;

    public LearningSectionModuleAdapter(Handler moduleHandler) {
        super(Modules.adapter);
        this.moduleHandler = moduleHandler;
    }

    @Override
    protected String getModuleType(BXLLearningSection learningSection) {
        return learningSection.getLayoutType();
    }

    /**
     * The cast assumes the registry only creates ModuleView instances. Handler and position are
     * set before attachData, so they are already in place when the data is applied.
     */
    @Override
    protected void bindView(View view, BXLLearningSection learningSection, int position) {
        ModuleView moduleView = (ModuleView) view;
        moduleView.setModuleHandler(moduleHandler);
        moduleView.setPosition(position);
        moduleView.attachData(learningSection);
    }

}
