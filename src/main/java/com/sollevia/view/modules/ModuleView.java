package com.sollevia.view.modules;

import android.os.Handler;

import com.sollevia.view.listitem.DataAttachable;

/**
 * The contract for the root view of a module layout. ModuleRvAdapter casts each item view to this
 * type before binding.
 */
public interface ModuleView<T> extends DataAttachable<T> {
    /**
     * 获得绑定的Handler
     *
     * @return 绑定的Handler
     */
    Handler getModuleHandler();

    /**
     * 在Adapter中设置一个消息Handler
     * 之后在ModuleView中便可以通过notifyHandler方法
     * 向Handler发送<code>Message</code>
     *
     * @param moduleHandler 要设置的Handler
     */
    void setModuleHandler(Handler moduleHandler);

    /**
     * 获得视图当前所在的位置
     *
     * @return current position
     */
    int getPosition();

    /**
     * 设置视图所在的位置
     *
     * @param position 视图所在的位置
     */
    void setPosition(int position);
}
