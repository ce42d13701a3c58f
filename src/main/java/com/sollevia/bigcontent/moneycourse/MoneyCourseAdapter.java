/*
 * Adapter over BXBigContentRecommendInfo rows for the money-course modules. Each row's type comes
 * from its data, the registry turns that type key into a layout, and binding hands the module view
 * the shared Handler, its position and the row.
 */
package com.sollevia.bigcontent.moneycourse;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.moduleadapter.ModuleRvAdapter;
import com.sollevia.view.moduleadapter.ModuleTypeRegistry;
import com.sollevia.view.modules.ModuleView;

public class MoneyCourseAdapter extends ModuleRvAdapter{

    public static final ModuleTypeRegistry MODULE_TYPES = new ModuleTypeRegistry.Builder()
            .register("-19999", R.layout.module_money_course_title)
            .register("1", R.layout.module_money_course)
            .build();

    private Handler handler;

    MoneyCourseAdapter(Context context, Handler handler) {
        super(context, MODULE_TYPES);
        this.handler = handler;
    }

    @Override
    protected void bindView(ModuleView moduleView, Object o, int position) {
        bindModuleView(moduleView, (BXBigContentRecommendInfo) o, position);
    }

    @Override
    protected String getModuleType(Object o) {
        return resolveModuleType((BXBigContentRecommendInfo)o);
    }

    protected String resolveModuleType(BXBigContentRecommendInfo data) {
        // Type -19999, compared as its string form, maps to the title module; every other value
        // falls to the course module "1". Rows must be non-null BXBigContentRecommendInfo.
        return "-19999".equals(String.valueOf(data.getType())) ? "-19999" : "1";
    }

    protected void bindModuleView(ModuleView<BXBigContentRecommendInfo> module, BXBigContentRecommendInfo data, int position) {
        module.setModuleHandler(handler);
        module.setPosition(position);
        module.attachData(data);
    }

}
