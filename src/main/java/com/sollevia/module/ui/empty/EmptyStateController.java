/*
 * Strategy for moving an EmptyLayout between the load error, success, loading and no-data states.
 * Only the two states that can offer a retry take a refresh listener.
 */
package com.sollevia.module.ui.empty;

import android.view.View;

public interface EmptyStateController {

    void setLoadDataError(EmptyLayout layout, View.OnClickListener refreshListener);

    void setLoadDataSucceed(EmptyLayout layout);

    void setLoading(EmptyLayout layout);

    void setNoData(EmptyLayout layout,  View.OnClickListener refreshListener);
}
