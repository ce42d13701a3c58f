/*
 * Keeps one module, and on each inject writes a presenter from that module straight into the
 * activity's presenter field.
 */
package com.sollevia.wybx.module.community.mvp.communitycomment;

import com.sollevia.module.activity.ActivityComponent;

/**
 * Injects the comment list screen with the presenter its module gives.
 */
public final class MvpCommunityCommentListComponent {
    private final MvpCommunityCommentListModule module;

    private MvpCommunityCommentListComponent(MvpCommunityCommentListModule module) {
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MvpCommunityCommentListActivity activity) {
        // The module makes a new presenter per call, so injecting twice replaces the first
        // presenter.
        activity.presenter = module.providePresenter();
    }

    public static final class Builder {
        private MvpCommunityCommentListModule module;

        public Builder mvpCommunityCommentListModule(MvpCommunityCommentListModule module) {
            this.module = module;
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            return this;
        }

        public MvpCommunityCommentListComponent build() {
            // Without a module from the builder a default one is created, so the component never
            // holds a null module.
            return new MvpCommunityCommentListComponent(module != null ? module : new MvpCommunityCommentListModule());
        }
    }
}
