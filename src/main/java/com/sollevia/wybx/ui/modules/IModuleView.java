/*
 * Module view contract: attached data, plus a Handler for outgoing messages and a list position.
 */
package com.sollevia.wybx.ui.modules;

import android.os.Handler;

import com.sollevia.view.listitem.DataAttachable;

public interface IModuleView<T> extends DataAttachable<T> {

    Handler getModuleHandler();

    int getPosition();

    void setModuleHandler(Handler handler);

    void setPosition(int index);
}
