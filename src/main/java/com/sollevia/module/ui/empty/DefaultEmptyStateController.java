/*
 * Implements EmptyStateController by turning each state call into an EmptyLayout.setErrorType
 * code. It registers the refresh listener first for the two states that can offer a retry.
 */
package com.sollevia.module.ui.empty;

import android.view.View;

public class DefaultEmptyStateController implements EmptyStateController {

    @Override
    public void setLoadDataError(EmptyLayout layout, View.OnClickListener refreshListener) {
        // A null listener leaves any listener registered earlier in place instead of clearing it.
        if (refreshListener != null) {
            layout.setOnRefreshListener(refreshListener);
        }
        layout.setErrorType(0); // load error
    }

    @Override
    public void setLoadDataSucceed(EmptyLayout layout) {
        layout.setErrorType(3); // dismiss
    }

    @Override
    public void setLoading(EmptyLayout layout) {
        layout.setErrorType(1); // loading

    }

    @Override
    public void setNoData(EmptyLayout layout, View.OnClickListener refreshListener) {
        if (refreshListener != null) {
            layout.setOnRefreshListener(refreshListener);
        }
        layout.setErrorType(2); // no data
    }
}
