/*
 * Dagger component that fills a CSMsgRepository's injected fields from ChatDbModule's singletons.
 */
package com.sollevia.customerservice.db;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ChatDbModule.class})
public interface ChatDbComponent {

    void inject(CSMsgRepository cSMsgRepository);

}
