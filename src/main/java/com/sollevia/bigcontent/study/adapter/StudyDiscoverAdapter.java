/*
 * RecyclerView adapter for discover-feed recommendation items, with types resolved through
 * DiscoverModules. Each raw item is cast to BXBigContentRecommendInfo for type lookup and binding.
 * The adapter holds one list of read article ids and hands it to five module view types on each
 * bind. An update can redraw a single row, or none at all.
 */
package com.sollevia.bigcontent.study.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bigcontent.study.views.modules.base.DiscoverModules;
import com.sollevia.bigcontent.study.views.modules.discover.HotAnswerModuleView;
import com.sollevia.bigcontent.study.views.modules.discover.NewArticleModuleView;
import com.sollevia.bigcontent.study.views.modules.discover.NewAudioModuleView;
import com.sollevia.bigcontent.study.views.modules.discover.VideoPlayModuleView;
import com.sollevia.bigcontent.study.views.modules.qa.QAAllModuleView;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.moduleadapter.ModuleRvAdapter;
import com.sollevia.view.modules.ModuleView;

import java.util.List;

public class StudyDiscoverAdapter extends ModuleRvAdapter {


    /**
     * The same handler is passed to every bound module view.
     */
    private Handler moduleHandler;

    public StudyDiscoverAdapter(Context context, Handler moduleHandler) {
        super(context, DiscoverModules.adapter);
        this.moduleHandler = moduleHandler;
    }

    @Override
    protected void bindView(ModuleView moduleView, Object obj, int position) {
        // Any item that is not a BXBigContentRecommendInfo fails this cast.
        bindModuleView(moduleView, (BXBigContentRecommendInfo) obj, position);

    }

    @Override
    protected String getModuleType(Object obj) {
        return resolveModuleType((BXBigContentRecommendInfo) obj);
    }

    /**
     * Stays null until set. The caller's list is stored by reference, so any row that rebinds
     * later sees the current contents.
     */
    private  List<String> readArticleIds;

    /**
     * Passing -1 stores the list without redrawing anything. Any other value redraws just that
     * row, and other rows pick up the list the next time they bind.
     */
    public void setHasReadArticleIdArray(List<String> hasReadArticleIdArray, int position) {
        readArticleIds=hasReadArticleIdArray;
        if(position!=-1){
            notifyItemChanged(position);
        }
    }

    protected String resolveModuleType(BXBigContentRecommendInfo recommendInfo) {
        return DiscoverModules.getType(recommendInfo);
    }

    /**
     * Article, audio, QA, hot-answer and video module views receive the read-id list; all other
     * module views are bound without it.
     */
    protected void bindModuleView(ModuleView<BXBigContentRecommendInfo> view, BXBigContentRecommendInfo recommendInfo, int position) {
        view.setModuleHandler(moduleHandler);
        if(view instanceof NewArticleModuleView){
            ((NewArticleModuleView) view).setReadArticleIdArray(readArticleIds);
        }
        if(view instanceof NewAudioModuleView){
            ((NewAudioModuleView) view).setReadArticleIdArray(readArticleIds);
        }
        if(view instanceof QAAllModuleView){
            ((QAAllModuleView) view).setReadArticleIdArray(readArticleIds);
        }
        if(view instanceof HotAnswerModuleView){
            ((HotAnswerModuleView) view).setReadArticleIdArray(readArticleIds);
        }
        if(view instanceof VideoPlayModuleView){
            ((VideoPlayModuleView) view).setReadArticleIdArray(readArticleIds);
        }
        view.setPosition(position);
        view.attachData(recommendInfo);
    }
}
