/*
 * List adapter that turns QA recommendation items into module views. The module type comes from
 * StudyQAModules.getType and resolves against StudyQAModules.moduleRegistry. Each bound view gets
 * the shared handler, its position and the item, in that order.
 */
package com.sollevia.bigcontent.study.adapter;

import android.os.Handler;
import android.view.View;

import com.sollevia.bigcontent.study.views.modules.base.StudyQAModules;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.moduleadapter.ModuleListAdapter;
import com.sollevia.view.modules.ModuleView;

public class QaModuleAdapter extends ModuleListAdapter<BXBigContentRecommendInfo> {

    private Handler moduleHandler;

    public QaModuleAdapter(Handler moduleHandler) {
        super(StudyQAModules.moduleRegistry);
        this.moduleHandler = moduleHandler;
    }

    @Override
    protected String getModuleType(BXBigContentRecommendInfo recommendInfo) {
        return StudyQAModules.getType(recommendInfo);
    }

    @Override
    protected void bindView(View view, BXBigContentRecommendInfo recommendInfo, int position) {
        ModuleView moduleView = (ModuleView) view;
        moduleView.setModuleHandler(moduleHandler);
        moduleView.setPosition(position);
        moduleView.attachData(recommendInfo);
    }

}
