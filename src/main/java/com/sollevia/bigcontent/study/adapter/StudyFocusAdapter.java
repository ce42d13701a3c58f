/*
 * Binds focus-feed items to module views from FocusModules.adapter. While hasFocus is true, the
 * type is the item's own type number as a string, and any non-BXBigContentFocusNewsInfo35 item
 * maps to null. While hasFocus is false, every item maps to "101".
 */
package com.sollevia.bigcontent.study.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bigcontent.study.views.modules.base.FocusModules;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.view.moduleadapter.ModuleRvAdapter;
import com.sollevia.view.modules.ModuleView;

@SuppressWarnings("unchecked")
public class StudyFocusAdapter<T> extends ModuleRvAdapter<T> {

    private Context context;
    private Handler moduleHandler;
    /**
     * Starts true. setHasFocus does not notify, so rows already shown keep their type until they
     * are rebound.
     */
    private boolean hasFocus = true;


    public StudyFocusAdapter(Context context, Handler moduleHandler) {
        super(context, FocusModules.adapter);
        this.context = context;
        this.moduleHandler = moduleHandler;
    }


    @Override
    protected void bindView(ModuleView<T> view, T t, int i) {
        view.setModuleHandler(moduleHandler);
        view.setPosition(i);
        view.attachData(t);
    }

    @Override
    protected String getModuleType(T t) {
        if (hasFocus) {
            // For example, an item whose getType returns 3 maps to the module key "3".
            return (t instanceof BXBigContentFocusNewsInfo35) ? String.valueOf(((BXBigContentFocusNewsInfo35) t).getType()) : null;
        } else {
            return "101";
        }
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }
}
