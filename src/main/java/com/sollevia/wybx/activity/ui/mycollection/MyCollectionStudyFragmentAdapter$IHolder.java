/*
 * Holds the views of one study-list row so a recycled row view can be rebound without new lookups.
 * The constructor fills the annotated fields through the generated injector, and `getRealView`
 * stores the holder in the row view's tag.
 */
package com.sollevia.wybx.activity.ui.mycollection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class MyCollectionStudyFragmentAdapter$IHolder {
    final MyCollectionStudyFragmentAdapter adapter;
    @InjectView(2131624170)
    TextView tvTitle;
    @InjectView(2131624381)
    TextView tvTag;
    @InjectView(2131624722)
    ImageView ivDisplay;
    @InjectView(2131624842)
    TextView tvSource;
    @InjectView(2131624843)
    TextView tvDate;
    @InjectView(2131624841)
    RelativeLayout rlImContainer;
    @InjectView(2131624844)
    ImageView imvPlay;
    @InjectView(2131624111)
    LinearLayout llContainer;
    @InjectView(2131624840)
    ImageView cbDelete;

    /**
     * `inject` runs inside the constructor, so every annotated field is set as soon as the holder
     * exists. It throws if the inflated layout lacks one of the ids.
     */
    MyCollectionStudyFragmentAdapter$IHolder(MyCollectionStudyFragmentAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }
}
