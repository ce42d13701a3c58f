/*
 * Builds an injector from a CategoryModule and an ActivityComponent, both of them required. inject
 * then fills a CategoryFragment's presenter provider, event bus and news manager. The builder
 * rejects null for each argument as it is set, and build() fails if either one was never set, so
 * inject can rely on both being present.
 */
package com.sollevia.wybx.module.community.mvp.categoryfragment;

import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.module.community.utils.CommunityNewsManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Injection of CategoryFragment, in the form Dagger generates: the presenter provider from the
 * module, the event bus and the read-news manager from the activity component.
 */
public final class CategoryComponent {
    private final CategoryModule categoryModule;
    private final ActivityComponent activityComponent;

    private CategoryComponent(Builder builder) {
        this.categoryModule = builder.categoryModule;
        this.activityComponent = builder.activityComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(CategoryFragment fragment) {
        // A null fragment throws NullPointerException with this message before any field is
        // written.
        Preconditions.checkNotNull(fragment, "Cannot inject members into a null reference");
        // Each inject sets a new Provider, and each get() asks the module again. Whether the
        // fragment gets the same presenter on each call depends on providePresenter.
        fragment.presenterProvider = new Provider<CategoryContract.Presenter>() {
            @Override
            public CategoryContract.Presenter get() {
                return categoryModule.providePresenter();
            }
        };
        fragment.eventBus = activityComponent.globalEventBus();
        // The news manager is one shared instance. Each inject replaces its database adapter with
        // this activity component's adapter, so every user of the manager sees the adapter from
        // the last inject.
        CommunityNewsManager newsManager = CommunityNewsManager.INSTANCE;
        newsManager.setDbAdapter(activityComponent.communityNewsDbAdapter());
        fragment.newsManager = newsManager;
    }

    public static final class Builder {
        private CategoryModule categoryModule;
        private ActivityComponent activityComponent;

        private Builder() {
        }

        public Builder categoryModule(CategoryModule categoryModule) {
            // Null fails here at once, with the argument's name in the message, rather than later
            // in build or inject.
            this.categoryModule = Preconditions.checkNotNull(categoryModule, "categoryModule");
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent, "activityComponent");
            return this;
        }

        public CategoryComponent build() {
            if (categoryModule == null) {
                // The message is the module's canonical class name followed by " must be set".
                throw new IllegalStateException(CategoryModule.class.getCanonicalName() + " must be set");
            }
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new CategoryComponent(this);
        }
    }
}
