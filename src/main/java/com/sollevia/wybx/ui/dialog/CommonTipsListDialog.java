/*
 * Shows a list of tip strings in a bottom-anchored dialog with a title and a close icon. The
 * constructors copy the list and store the title. onCreate inflates the layout, fills a
 * RecyclerView adapter with the copy, makes the close icon dismiss the dialog and pins the window
 * to the bottom. A layout listener keeps the window full width and limits its height to half the
 * screen.
 */
package com.sollevia.wybx.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

public class CommonTipsListDialog extends AppCompatDialog {

	private Context mContext;

	private List <String> mToolList;
	private String title;

	public CommonTipsListDialog(Context context, String title, List <String> toolList) {
		this(context, 0);
		mToolList = new ArrayList<>();
		// The list is copied, so later changes to the caller's list do not reach the dialog. A
		// null toolList makes addAll throw.
		mToolList.addAll(toolList);

		this.title = title;
	}

	public CommonTipsListDialog(Context context, List <String> toolList) {
		// An empty title is replaced by the default heading in onCreate.
		this(context, "", toolList);
	}

	private CommonTipsListDialog(Context context, int theme) {
		super(context, getThemeResId(context, theme));
		mContext = context;
		// We hide the title bar for any style configuration.
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	private static int getThemeResId(Context context, int themeId) {
		// Both public constructors reach here with 0, so the theme is always looked up from the
		// context's theme or taken from the fallback style.
		if (themeId == 0) {
			// If the provided theme is 0, then retrieve the bottomSheetDialogTheme from our theme
			TypedValue outValue = new TypedValue();
			if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
				themeId = outValue.resourceId;
			} else {
				// bottomSheetDialogTheme is not provided; we default to our light theme
				themeId = R.style.Theme_Design_Light_BottomSheetDialog;
			}
		}
		return themeId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_bottom_tips);

		RecyclerView rvBottomSheet = ((RecyclerView) findViewById(R.id.rv_bottom_sheet));
		LinearLayout contentView = (LinearLayout) findViewById(R.id.content_view);
		IconFont ivClose = (IconFont) findViewById(R.id.if_close);
		TextView tvTitle = (TextView) findViewById(R.id.tv_title);

		// Each view is null-checked, so a layout without one of them skips that step instead of
		// crashing.
		if (tvTitle != null) {
			if (TextUtils.isEmpty(title)) {
				tvTitle.setText("通知");
			} else {
				tvTitle.setText(title);
			}
		}

		if (rvBottomSheet != null) {
			rvBottomSheet.setLayoutManager(new LinearLayoutManager(mContext));
			CommonRecyclerAdapter<String> adapter = new CommonRecyclerAdapter<>(mContext, R.layout.item_bottom_tips);
			rvBottomSheet.setAdapter(adapter);
			adapter.addAllAndNotifyChanged(mToolList, true);
		}

		if (ivClose != null) {
			ivClose.setOnClickListener(v -> dismiss());
		}

		// The screen height is read once here and captured by the listener, so a later rotation
		// does not update it.
		int screenHeight = ScreenUtils.getScreenHeight();
		Window window = getWindow();

		if (contentView != null) {
			// Cap the dialog height at half the screen
			contentView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
				// On a 2000-pixel screen, content 1200 tall gives a 1000-pixel window, while
				// content 600 tall wraps its content (-2). In both cases -1 fills the width.
				if (bottom - top >= screenHeight / 2) {
					if (window != null) {
						window.setLayout(-1, screenHeight / 2);
					}
				} else {
					if (window != null) {
						window.setLayout(-1, -2);
					}
				}
			});
		}

		if (window != null) {
			// This runs after the layout listener is added, so every window size keeps the dialog
			// anchored to the bottom edge.
			window.setGravity(Gravity.BOTTOM);
		}
	}
}
