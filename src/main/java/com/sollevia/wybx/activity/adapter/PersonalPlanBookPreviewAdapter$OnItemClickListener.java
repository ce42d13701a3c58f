/*
 * Callback for a tapped preview cell, given its root view and position.
 */
package com.sollevia.wybx.activity.adapter;

import android.view.View;

public interface PersonalPlanBookPreviewAdapter$OnItemClickListener {
    void onItemClick(View view, int i);
}
