/*
 * Caches the name TextView of one group header for PinyinAdapter; the constructor fills it from
 * the header view through ButterKnife.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;
import android.widget.TextView;

import com.sollevia.wybx.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class PinyinAdapter$ViewHolderParent {
    final PinyinAdapter adapter;
    @InjectView(R.id.name)
    TextView name;

    PinyinAdapter$ViewHolderParent(PinyinAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }
}
