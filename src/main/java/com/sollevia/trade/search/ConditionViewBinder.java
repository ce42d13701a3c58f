/*
 * Repaints one condition button of a filter bar to match a chosen value and whether that button
 * has focus. Each method finds a label and an icon by fixed ids inside the given view, so the view
 * must contain those ids or the setters hit a null. A null view or null value makes the call a
 * no-op.
 */
package com.sollevia.trade.search;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.search.BXInsureProductSortType;
import com.sollevia.trade.R;
import com.sollevia.view.widgets.IconFont;

class ConditionViewBinder {
    static void bindSort(View condition, BXInsureProductSortType sortType, boolean isFocus) {
        if (condition == null || sortType == null) {
            return;
        }

        TextView name = condition.findViewById(R.id.tv_condition_sort);
        IconFont icon =  condition.findViewById(R.id.ic_condition_sort);

        name.setText(sortType.getName());
        // When focused, the label takes text-primary and the icon text-secondary; when unfocused,
        // both take the primary accent.
        name.setTextColor(ResourcesCompat.getColor(
                condition.getResources(),
                isFocus ? R.color.bxs_color_text_primary : R.color.bxs_color_primary,
                null));
        icon.setTextColor(ResourcesCompat.getColor(
                condition.getResources(),
                isFocus ? R.color.bxs_color_text_secondary : R.color.bxs_color_primary,
                null));
    }

    /**
     * Same colour rule as bindSort, applied to the company label and icon.
     */
    static void bindCompany(View condition, BXCompany company, boolean isFocus) {
        if (condition == null || company == null) {
            return;
        }

        TextView name = condition.findViewById(R.id.tv_condition_company);
        IconFont icon =  condition.findViewById(R.id.ic_condition_company);

        name.setText(company.getName());
        name.setTextColor(ResourcesCompat.getColor(
                condition.getResources(),
                isFocus ? R.color.bxs_color_text_primary : R.color.bxs_color_primary,
                null));
        icon.setTextColor(ResourcesCompat.getColor(
                condition.getResources(),
                isFocus ? R.color.bxs_color_text_secondary : R.color.bxs_color_primary,
                null));
    }

    static void bindSelection(View condition, boolean isFocus) {
        if (condition == null) {
            return;
        }

        TextView name = condition.findViewById(R.id.tv_selection);
        IconFont icon =  condition.findViewById(R.id.ic_selection);

        // Only the colours change here; the label text stays as laid out.
        name.setTextColor(ResourcesCompat.getColor(
                condition.getResources(),
                isFocus ? R.color.bxs_color_text_primary : R.color.bxs_color_primary,
                null));
        icon.setTextColor(ResourcesCompat.getColor(
                condition.getResources(),
                isFocus ? R.color.bxs_color_text_secondary : R.color.bxs_color_primary,
                null));
    }
}
