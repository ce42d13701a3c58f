/*
 * View contract whose single member supplies an Android Context.
 */
package com.sollevia.wybx.module.livevideo.presenter.base;

import android.content.Context;

public interface IView {
    Context context();
}
