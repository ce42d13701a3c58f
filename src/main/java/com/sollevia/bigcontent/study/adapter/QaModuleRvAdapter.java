/*
 * RecyclerView adapter for QA recommendation items that casts each raw item to
 * BXBigContentRecommendInfo for both type lookup and binding. It keeps a list of read article ids
 * and passes it into QAAllModuleView and QuestionArgueModuleView on every bind. Replacing that
 * list redraws every row.
 */
package com.sollevia.bigcontent.study.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bigcontent.study.views.modules.base.StudyQAModules;
import com.sollevia.bigcontent.study.views.modules.qa.QAAllModuleView;
import com.sollevia.bigcontent.study.views.modules.qa.QuestionArgueModuleView;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.moduleadapter.ModuleRvAdapter;
import com.sollevia.view.modules.ModuleView;

import java.util.List;

public class QaModuleRvAdapter extends ModuleRvAdapter {


    private Handler moduleHandler;

    public QaModuleRvAdapter(Context context, Handler moduleHandler) {
        super(context, StudyQAModules.moduleRegistry);
        this.moduleHandler = moduleHandler;
    }

    /**
     * Items of any other type than BXBigContentRecommendInfo fail this cast.
     */
    @Override
    protected void bindView(ModuleView moduleView, Object obj, int position) {
        bindModuleView(moduleView, (BXBigContentRecommendInfo) obj, position);

    }

    @Override
    protected String getModuleType(Object obj) {
        return resolveModuleType((BXBigContentRecommendInfo) obj);
    }

    /**
     * Stays null until setHasReadArticleIdArray is called. The caller's list is kept by reference,
     * so later changes to it show up on the next bind.
     */
    private  List<String> readArticleIds;

    /**
     * Triggers a full refresh so every visible row rebinds with the new ids.
     */
    public void setHasReadArticleIdArray(List<String> hasReadArticleIdArray) {
        readArticleIds=hasReadArticleIdArray;
        notifyDataSetChanged();
    }

    protected String resolveModuleType(BXBigContentRecommendInfo recommendInfo) {
        return StudyQAModules.getType(recommendInfo);
    }

    /**
     * Only the two view types checked below receive the read-id list; other module views are bound
     * without it.
     */
    protected void bindModuleView(ModuleView<BXBigContentRecommendInfo> view, BXBigContentRecommendInfo recommendInfo, int position) {
        view.setModuleHandler(moduleHandler);
        if(view instanceof QAAllModuleView){
            ((QAAllModuleView) view).setReadArticleIdArray(readArticleIds);
        }
        if(view instanceof QuestionArgueModuleView){
            ((QuestionArgueModuleView) view).setReadArticleIdArray(readArticleIds);
        }
        view.setPosition(position);
        view.attachData(recommendInfo);
    }
}
