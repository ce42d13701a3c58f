/*
 * Contract of the topic-favorite graph: everything ActivityComponent exposes, plus the presenter
 * and fragment injection.
 */
package com.sollevia.wybx.module.me.mvp.topicfavorite;

import com.sollevia.module.activity.ActivityComponent;

public interface TopicFavoriteComponent extends ActivityComponent {
    TopicFavoritePresenter presenter();

    void inject(TopicFavoriteFragment fragment);

}
