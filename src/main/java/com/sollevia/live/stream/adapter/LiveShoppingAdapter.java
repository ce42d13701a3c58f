/*
 * Renders the live chat list as a module-based RecyclerView adapter: each ChatMessage's
 * extendMsgType and self flag choose a layout key from LiveMessageModules, and binding gives the
 * module view the shared handler before attaching the message. Every item is cast to ChatMessage
 * unchecked, so any other data type throws ClassCastException.
 */
package com.sollevia.live.stream.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.live.stream.item.MessageLayouts;
import com.sollevia.view.moduleadapter.ModuleRvAdapter;
import com.sollevia.view.modules.ModuleView;

public class LiveShoppingAdapter extends ModuleRvAdapter {
    private Handler handler;

    public LiveShoppingAdapter(Context context, Handler handler) {
        super(context, LiveMessageModules.modules);
        this.handler = handler;
    }

    @Override
    protected void bindView(ModuleView moduleView, Object data, int position) {
        bindModule(moduleView, (ChatMessage) data, position);
    }

    @Override
    protected String getModuleType(Object data) {
        ChatMessage message = (ChatMessage) data;
        return resolveLayoutType(message);
    }

    protected String resolveLayoutType(ChatMessage msg) {
        return MessageLayouts.getLayoutType(msg.getExtendMsgType(), msg.isSelf());
    }

    protected void bindModule(ModuleView<ChatMessage> moduleView, ChatMessage data, int position) {
        // The handler is set first so it is already in place by the time attachData runs.
        moduleView.setModuleHandler(handler);
        moduleView.attachData(data);
    }
}
