/*
 * Binds the four views of a classroom section row into a StudyClassroomAdapter$IHolder and clears
 * them again, following ButterKnife's Injector contract of inject followed later by reset.
 */
package com.sollevia.wybx.fragment.adapter;

import com.sollevia.wybx.R;

import butterknife.ButterKnife;

public class StudyClassroomAdapter$IHolder$$ViewInjector<T extends StudyClassroomAdapter$IHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is missing from the source, and the quoted field
        // description goes into that error message.
        target.tvTag = finder.castView(finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'"), R.id.tv_tag, "field 'tvTag'");
        target.tvMore = finder.castView(finder.findRequiredView(source, R.id.tv_more,"field 'tvMore'"), R.id.tv_more, "field 'tvMore'");
        target.rlHeader = finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'rlHeader'"), R.id.rl_top, "field 'rlHeader'");
        target.llContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'"), R.id.ll_container, "field 'llContainer'");
    }

    @Override
    public void reset(T target) {
        // Once reset, the holder no longer refers to any of the row's views.
        target.tvTag = null;
        target.tvMore = null;
        target.rlHeader = null;
        target.llContainer = null;
    }
}
