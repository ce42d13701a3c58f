/*
 * Dagger component that builds on ActivityComponent and AnswerFavoriteModule to inject the
 * favorite fragment's presenter field and expose a presenter.
 */
package com.sollevia.wybx.module.me.mvp.answerfavorite;

import com.sollevia.module.activity.ActivityComponent;

import dagger.Component;

@Component(dependencies = {ActivityComponent.class},  modules = {AnswerFavoriteModule.class})
public interface AnswerFavoriteComponent extends ActivityComponent{
    void inject(AnswerFavoriteFragment fragment);

    AnswerFavoritePresenter presenter();
}
