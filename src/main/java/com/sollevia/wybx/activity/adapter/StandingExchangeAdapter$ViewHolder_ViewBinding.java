/*
 * Attaches a StandingExchangeAdapter.ViewHolder to the views of one inflated row, and later
 * releases them. The constructor is reached through ButterKnife.bind in the holder and fills the
 * title, content and time fields from the row by id. unbind clears those fields and may run only
 * once per binding.
 */
package com.sollevia.wybx.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StandingExchangeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StandingExchangeAdapter.ViewHolder target;

    public StandingExchangeAdapter$ViewHolder_ViewBinding(StandingExchangeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing from source or the view there is not
        // a TextView, so the row layout must contain all three.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        StandingExchangeAdapter.ViewHolder target = this.target;
        // A null target means unbind has already run, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvTime = null;
    }
}
