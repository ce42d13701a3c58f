/*
 * Turns a SelectableListModel into a CommonShoppingInfoDialog by copying its title, tips, button
 * label, outside height, choose mode, empty-state resources and adapter into the dialog builder.
 * The caller's listener is attached to receive dialog actions. One shared factory instance is
 * created lazily on first request.
 */
package com.sollevia.live.stream.shopping;

import android.content.Context;

import com.sollevia.live.stream.SelectableListModel;
import com.sollevia.live.stream.item.SelectableItem;
import com.sollevia.live.stream.view.CommonShoppingInfoDialog;

public class ShoppingDialogFactory {
    private static ShoppingDialogFactory instance;

    public static ShoppingDialogFactory getInstance() {
        // Creates the shared instance on the first call; every later call returns that same
        // object.
        if (instance == null) {
            instance = new ShoppingDialogFactory();
        }
        return instance;
    }

    public CommonShoppingInfoDialog createCommonShoppingInfoDialog(Context context,
                                                                   SelectableListModel<? extends SelectableItem> selectableListModel,
                                                                   CommonShoppingInfoDialog.DialogActionListener listener) {
        // A new dialog is built on every call, and it lists whatever rows the model's adapter
        // provides.
        return new CommonShoppingInfoDialog.Builder(context)
                .setTitle(selectableListModel.getTitleName())
                .setTipsInfo(selectableListModel.getTipsInfo())
                .setActionBtnName(selectableListModel.getActionBtnName())
                .setOutsideHeight(selectableListModel.getOutsideHeightDp())
                .setChoose(selectableListModel.isCanChoose())
                .setEmptyRes(selectableListModel.getEmptyStringResId(), selectableListModel.getEmptyDrawableResId())
                .setDataAdapter(selectableListModel.getAdapter())
                .setOnDialogActionListener(listener)
                .create();
    }
}
