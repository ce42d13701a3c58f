/*
 * Item contract for module views that also carry a Handler, used to send events to the module's
 * owner.
 */
package com.sollevia.wybx.module.study.view.modules;

import android.os.Handler;

import com.sollevia.wybx.commonlib.ui.listitem.Item;

public interface IModuleView<T> extends Item<T> {

    void setModuleHandler(Handler handler);

    Handler getModuleHandler();
}
