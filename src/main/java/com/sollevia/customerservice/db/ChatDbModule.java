/*
 * Provides the chat DAO, built on the application component's liteOrm, and the ChatMsgDelegate
 * that wraps it. @Singleton keeps one of each per ChatDbComponent, and the repository enum builds
 * that component once.
 */
package com.sollevia.customerservice.db;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.activity.ApplicationComponent;

@Module
public class ChatDbModule {

    @Provides
    @Singleton
    ChatMsgDao<ChatMsgModel> provideChatMsgDao() {
        ApplicationComponent component = BaseApplication.getInstance().getApplicationComponent();
        return new ChatMsgDaoImpl(component.liteOrm());
    }

    @Provides
    @Singleton
    ChatMsgDelegate provideChatDbAdapter(ChatMsgDao<ChatMsgModel> cdao) {
        return new ChatMsgDelegate(cdao);
    }

}
