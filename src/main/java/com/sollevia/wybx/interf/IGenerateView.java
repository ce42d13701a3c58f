/*
 * Defines the single call that builds a view ready to be added to a layout.
 */
package com.sollevia.wybx.interf;

import android.view.View;

/**
 * 用于构造可添加的view
 */
public interface IGenerateView {
    View generate();
}
