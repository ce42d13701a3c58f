/*
 * Binds course sections to module views through the base ModuleAdapter, built with the
 * CourseModules registry. getModuleType and bindView are the two overrides; both cast the item to
 * BXVideoLiveCourseSection. Each bound view is treated as an IModuleView, gets the adapter's
 * Handler and then the section.
 */
package com.sollevia.wybx.module.livevideo.adapter;

import android.os.Handler;
import android.view.View;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection;
import com.sollevia.wybx.module.livevideo.view.modules.base.CourseModules;
import com.sollevia.wybx.ui.modules.IModuleView;
import com.sollevia.wybx.ui.modules.base.ModuleAdapter;

public class CourseAdapter extends ModuleAdapter {

    private Handler handler;

    public CourseAdapter(Handler handler) {
        super(CourseModules.moduleRegistry);
        this.handler = handler;
    }

    protected String resolveSectionType(BXVideoLiveCourseSection bxVideoLiveCourseSection) {
        return bxVideoLiveCourseSection.getSectionType();
    }

    /**
     * The cast throws ClassCastException if the registry produced a view that is not an
     * IModuleView. The Handler is set before attachData, so any use of it while the data is
     * attached sees this adapter's Handler.
     */
    protected void bindSection(View view, BXVideoLiveCourseSection bxVideoLiveCourseSection){

        IModuleView<BXVideoLiveCourseSection> courseSectionIModuleView = (IModuleView<BXVideoLiveCourseSection>) view;
        courseSectionIModuleView.setModuleHandler(handler);
        courseSectionIModuleView.attachData(bxVideoLiveCourseSection);
    }

    @Override
    protected void bindView(View view, Object data) {
        bindSection(view, (BXVideoLiveCourseSection) data);
    }

    @Override
    protected String getModuleType(Object data) {
        return resolveSectionType((BXVideoLiveCourseSection) data);
    }
}
