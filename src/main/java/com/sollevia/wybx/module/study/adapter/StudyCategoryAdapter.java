/*
 * Binds learning sections to module views built from the study module set. A section's module type
 * is its layout type, and binding gives the view the stored Handler before the section data.
 */
package com.sollevia.wybx.module.study.adapter;

import android.os.Handler;
import android.view.View;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.wybx.module.study.view.modules.base.Modules;
import com.sollevia.wybx.ui.modules.IModuleView;
import com.sollevia.wybx.ui.modules.base.ModuleAdapter;

public class StudyCategoryAdapter extends ModuleAdapter {

    /**
     * Passed to every module view this adapter binds.
     */
    private Handler handler;

    public StudyCategoryAdapter(Handler handler) {
        super(Modules.STUDY_MODULES);
        this.handler = handler;
    }

    protected String getSectionLayoutType(BXLLearningSection section) {
        return section.getLayoutType();
    }

    protected void bindSectionView(View view, BXLLearningSection section) {
        // Every view created for these modules must implement IModuleView, or this cast throws
        // ClassCastException.
        IModuleView iModuleView = (IModuleView) view;
        iModuleView.setModuleHandler(handler);
        iModuleView.attachData(section);
    }

    @Override
    protected void bindView(View view, Object object) {
        // Items must be BXLLearningSection, or these casts throw ClassCastException.
        bindSectionView(view, (BXLLearningSection) object);
    }

    @Override
    protected String getModuleType(Object object) {
        return getSectionLayoutType((BXLLearningSection) object);
    }
}
