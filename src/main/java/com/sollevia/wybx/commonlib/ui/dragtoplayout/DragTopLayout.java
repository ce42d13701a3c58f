package com.sollevia.wybx.commonlib.ui.dragtoplayout;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.view.dragtoplayout.DragTopLayoutEx;

/**
 * Top view over content: dragging the content up collapses the top view, dragging it down when it
 * is at its top expands it again. Same layout as {@link DragTopLayoutEx}, reporting the panel
 * state as an enum.
 */
public class DragTopLayout extends DragTopLayoutEx {

	public enum PanelState {
		COLLAPSED, EXPANDED, SLIDING
	}

	public interface PanelListener {
		void onPanelStateChanged(PanelState panelState);

		void onSliding(float ratio);

		void onRefresh();
	}

	public DragTopLayout(Context context) {
		super(context);
	}

	public DragTopLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DragTopLayout listener(final PanelListener listener) {
		super.listener(listener == null ? null : new DragTopLayoutEx.PanelListener() {
			@Override
			public void onPanelStateChanged(int panelState) {
				if (panelState == DragTopLayoutEx.PanelState.COLLAPSED) {
					listener.onPanelStateChanged(PanelState.COLLAPSED);
				} else if (panelState == DragTopLayoutEx.PanelState.EXPANDED) {
					listener.onPanelStateChanged(PanelState.EXPANDED);
				} else {
					listener.onPanelStateChanged(PanelState.SLIDING);
				}
			}

			@Override
			public void onSliding(float ratio) {
				listener.onSliding(ratio);
			}

			@Override
			public void onRefresh() {
				listener.onRefresh();
			}
		});
		return this;
	}
}
