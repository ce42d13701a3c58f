/*
 * Maps search result items to module views. Each item's inherited type is turned into a string,
 * which ModuleRvAdapter uses to pick a view from AllSearchModules.moduleRegistry. Binding then
 * gives every view the handler passed to the constructor, its position and the model. Both
 * overrides cast the item, so every item in this adapter must be an AllSearchItemModel.
 */
package com.sollevia.wybx.module.search.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.view.moduleadapter.ModuleRvAdapter;
import com.sollevia.view.modules.ModuleView;
import com.sollevia.wybx.module.search.model.AllSearchItemModel;
import com.sollevia.wybx.module.search.view.module.AllSearchModules;

public class AllSearchAdapter extends ModuleRvAdapter {

    private Handler moduleHandler;

    public AllSearchAdapter(Context context, Handler handler) {
        super(context, AllSearchModules.moduleRegistry);
        this.moduleHandler = handler;
    }

    @Override
    protected void bindView(ModuleView view, Object item, int position) {
        bindModel(view, (AllSearchItemModel) item, position);
    }

    @Override
    protected String getModuleType(Object item) {
        return resolveModuleType((AllSearchItemModel) item);
    }

    /**
     * The key is the text form of the type, for example 3 becomes "3", so registry keys must use
     * the same decimal text.
     */
    protected String resolveModuleType(AllSearchItemModel model) {
        return String.valueOf(model.getType());
    }

    protected void bindModel(ModuleView<AllSearchItemModel> moduleView, AllSearchItemModel model,
                             final int position) {
        // The handler, position and data are set in this order, so the view already has its
        // handler and position when attachData runs.
        moduleView.setModuleHandler(moduleHandler);
        moduleView.setPosition(position);
        moduleView.attachData(model);
    }
}
