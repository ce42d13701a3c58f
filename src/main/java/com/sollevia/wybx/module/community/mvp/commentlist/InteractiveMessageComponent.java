/*
 * Holds the module and activity component given to its builder. Each inject wires a fresh factory
 * chain that builds the activity's presenter and passes it into the activity through its members
 * injector.
 */
package com.sollevia.wybx.module.community.mvp.commentlist;

import com.sollevia.module.activity.ActivityComponent;

import dagger.internal.MembersInjectors;

/**
 * Injects the post comment list screen: its presenter gets the screen's activity and the post id
 * of the module.
 */
public final class InteractiveMessageComponent {
    private final PostCommentListModule module;
    private final ActivityComponent activityComponent;

    private InteractiveMessageComponent(Builder builder) {
        this.module = builder.module;
        this.activityComponent = builder.activityComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PostCommentListActivity activity) {
        // The presenter gets no member injection of its own. Its activity is fetched from the
        // activity component when the factory runs, and the post id comes from the module.
        PostCommentListActivity_MembersInjector.create(PostCommentListPresenter_Factory.create(
                MembersInjectors.noOp(), activityComponent::activity,
                PostCommentListModule_ProvidePostIdFactory.create(module))).injectMembers(activity);
    }

    public static final class Builder {
        private PostCommentListModule module;
        private ActivityComponent activityComponent;

        public Builder postCommentListModule(PostCommentListModule module) {
            this.module = module;
            return this;
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
            return this;
        }

        public InteractiveMessageComponent build() {
            return new InteractiveMessageComponent(this);
        }
    }
}
