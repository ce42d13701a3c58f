/*
 * Holds one static registry that maps the keys "host" and "course" to their module layouts.
 */
package com.sollevia.wybx.module.livevideo.view.modules.base;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.modules.base.ModuleRegistry;

public class CourseModules {
    public static final ModuleRegistry moduleRegistry = new ModuleRegistry.Builder()
            .register("host", R.layout.module_live_teacher)
            .register("course", R.layout.module_live_course).build();
}
