/*
 * An EditText that still accepts typing but never shows the cut, copy, paste or selection toolbar.
 * Every constructor runs init, which turns off long press and selectable text. It then installs
 * one callback that refuses to create the action mode for selections and, from API 23, for the
 * insertion handle. onTextContextMenuItem returning false also drops any text command that still
 * reaches the view.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 不弹出复制、粘贴等选择菜单的输入框
 */
public class NoMenuEditText extends AppCompatEditText {

    public NoMenuEditText(Context context) {
        super(context);
        init();
    }

    public NoMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLongClickable(false);
        setTextIsSelectable(false);
        ActionMode.Callback noMenu = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false here cancels the action mode before its menu is built, so
                // nothing appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        setCustomSelectionActionModeCallback(noMenu);
        // setCustomInsertionActionModeCallback exists only from API 23, so older devices get the
        // selection guard alone plus the onTextContextMenuItem override.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setCustomInsertionActionModeCallback(noMenu);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        return false;
    }
}
