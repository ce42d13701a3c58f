/*
 * Holds a vertical list of AddressBox children in llSingleBoxContainer, which serves as the list
 * of addresses. Boxes are added with the add row, rebuilt by setAddresses, and removed through
 * deleteBox, which each box calls as its BoxDeleteListener. After every change, updateEditState
 * pushes the shared edit mode to each box and marks which one is last. It also toggles the add row
 * and the empty placeholder. getAddresses and checkValidity walk the children in order.
 */
package com.sollevia.crm.view.addresses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXClientExtendAddressInfo;
import com.sollevia.crm.R2;
import com.sollevia.view.ued.input.BoxDeleteListener;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.crm.R;

/**
 * <p>
 * 多地址选择
 */

public class MultiAddressBox extends FrameLayout implements BoxDeleteListener {
    /**
     * Every child of this container is cast to AddressBox, so only this class should add views to
     * it.
     */
    @BindView(R2.id.ll_single_box_container) LinearLayout llSingleBoxContainer;
    @BindView(R2.id.ll_add) LinearLayout llAdd;
    @BindView(R2.id.ll_empty) LinearLayout llEmpty;

    private boolean editMode;

    public MultiAddressBox(Context context) {
        this(context, null);
    }

    public MultiAddressBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * A new box takes on the current edit mode, so one added while editing appears already
     * editable.
     */
    private AddressBox createAddressBox() {
        AddressBox addressBox = new AddressBox(getContext());
        addressBox.setDeleteInterface(this);
        addressBox.setEditMode(editMode);
        return addressBox;
    }

    private void onAddClick(View view) {
        AddressBox addressBox = createAddressBox();
        // Adding, deleting and setAddresses rerun updateEditState, so the last flag and the
        // empty placeholder stay current.
        llSingleBoxContainer.addView(addressBox);
        updateEditState();
    }

    private void init() {
        inflate(getContext(), R.layout.crm_view_multi_address_box, this);
        ButterKnife.bind(this);
        // Any children that came with the inflated layout are cleared, so the container holds only
        // AddressBox instances.
        llSingleBoxContainer.removeAllViews();
        llAdd.setOnClickListener(this::onAddClick);
        updateEditState();
    }

    private void updateEditState() {
        if (llSingleBoxContainer != null && llSingleBoxContainer.getChildCount() != 0) {
            for (int i = 0; i < llSingleBoxContainer.getChildCount(); i++) {
                AddressBox addressBox = (AddressBox) llSingleBoxContainer.getChildAt(i);
                // setLast comes before setEditMode on purpose. setEditMode refreshes the box,
                // which applies the new last flag to its divider.
                addressBox.setLast(i == llSingleBoxContainer.getChildCount() - 1);
                addressBox.setEditMode(editMode);
            }
        }

        if (editMode) {
            llAdd.setVisibility(VISIBLE);
            llEmpty.setVisibility(GONE);
        } else {
            llAdd.setVisibility(GONE);
            // The empty placeholder shows only in view mode with no boxes. In edit mode the add
            // row shows instead.
            llEmpty.setVisibility(llSingleBoxContainer.getChildCount() == 0 ? VISIBLE : GONE);
        }
    }

    /**
     * 检查输入框是否完整
     *
     * @return 是否符合要求
     */
    public boolean checkValidity() {
        if (llSingleBoxContainer != null && llSingleBoxContainer.getChildCount() != 0) {
            for (int i = 0; i < llSingleBoxContainer.getChildCount(); i++) {
                // The loop stops at the first invalid box, so at most one box shows its toast.
                if (!((AddressBox) llSingleBoxContainer.getChildAt(i)).checkValidity()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * This is called by a child's delete icon. Removing the box and running updateEditState moves
     * the last flag to the new final box.
     */
    @Override public void deleteBox(View box) {
        if (box != null) {
            llSingleBoxContainer.removeView(box);
            updateEditState();
        }
    }

    public List<BXClientExtendAddressInfo> getAddresses() {
        if (llSingleBoxContainer.getChildCount() == 0) {
            // No boxes gives null, not an empty list.
            return null;
        }

        List<BXClientExtendAddressInfo> addressInfos = new ArrayList<>();
        for (int i = 0; i < llSingleBoxContainer.getChildCount(); i++) {
            // Each entry is that box's own shared info object, synced from its text fields at this
            // moment.
            addressInfos.add(((AddressBox) llSingleBoxContainer.getChildAt(i)).getAddressInfo());
        }

        return addressInfos;
    }

    public void setAddresses(List<BXClientExtendAddressInfo> addresses) {
        // Existing boxes are thrown away. A null or empty list leaves the container empty, so the
        // placeholder shows in view mode.
        llSingleBoxContainer.removeAllViews();

        if (addresses != null && addresses.size() != 0) {
            for (int i = 0; i < addresses.size(); i++) {
                AddressBox addressBox = createAddressBox();

                // The data is set before addView. The last flags are set afterwards by
                // updateEditState.
                addressBox.setAddressInfo(addresses.get(i));
                llSingleBoxContainer.addView(addressBox);
            }
        }
        updateEditState();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        updateEditState();
    }
}
