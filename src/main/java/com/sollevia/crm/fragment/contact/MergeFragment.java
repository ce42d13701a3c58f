/*
 * Shows the candidate values for one merge field, identified by fieldIndex and mergeType from the
 * arguments, and lets the user pick one. initializeVariable reads the arguments;
 * onContentViewCreated then loads the candidates from ContactMergeAnalysis.getAnalyzeResult and
 * builds the list with a header and a footer. The pick is kept in the adapter's selectedIndex. The
 * footer's done button writes it into getMultiFieldMap under mergeType, then tells a
 * FieldMergeCallback host which field finished; the abandon button only notifies the host.
 */
package com.sollevia.crm.fragment.contact;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.utils.mergeanalyze.ContactMergeAnalysis;
import com.sollevia.crm.utils.mergeanalyze.MergeItem;
import com.sollevia.crm.utils.mergeanalyze.MergeType;
import com.sollevia.crm.view.ContactMergeFieldItem;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 合并字段Fragment
 */

public class MergeFragment extends BaseFragment {
    Unbinder unbinder;

    @BindView(R2.id.tv_merge_field_count)
    TextView tvMergeFieldCount;
    @BindView(R2.id.lv_merge_field)
    ListView lvMergeField;

    private List<MergeItem> mergeFields;
    private MergeFieldAdapter adapter;

    /**
     * Zero-based position of this field among the fields to merge. It is shown one-based in the
     * header and, together with the map size, chooses the footer buttons.
     */
    private int fieldIndex;
    private MergeType mergeType;

    //region static members
    public static MergeFragment newInstance(int fieldIndex, MergeType mergeType) {
        // Arguments go through a Bundle so they survive the fragment being recreated; MergeType
        // must be Serializable for putSerializable.
        MergeFragment fragment = new MergeFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("field_index", fieldIndex);
        bundle.putSerializable("merge_type", mergeType);

        fragment.setArguments(bundle);

        return fragment;
    }
    //endregion

    //region life cycle methods
    @Override
    protected void initializeVariable() {
        super.initializeVariable();

        Bundle bundle = getArguments();
        // Without arguments, fieldIndex stays 0 and mergeType stays null.
        if (bundle != null) {
            fieldIndex = bundle.getInt("field_index");
            mergeType = (MergeType) bundle.getSerializable("merge_type");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_merge_field;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        unbinder = ButterKnife.bind(this, contentView);

        // Order matters: setupListView binds the header from mergeFields, so the fields must be
        // loaded first.
        loadMergeFields();
        setupListView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    //endregion

    //region event handling
    private void onFieldClicked(AdapterView<?> parent, View view, int position, long id) {
        // The list position counts the header, so subtracting it gives the adapter index. A header
        // click gives -1 and a footer click gives mergeFields.size(); both keep the selection.
        int selectedIndex = position - lvMergeField.getHeaderViewsCount();
        if (selectedIndex < 0 || selectedIndex >= adapter.getCount()) {
            return;
        }
        // Stores the pick in the adapter and redraws, so only that row shows as selected.
        adapter.selectedIndex = selectedIndex;
        adapter.notifyDataSetChanged();
    }
    //endregion

    //region general methods
    private void loadMergeFields() {
        int mergeCount = ContactMergeAnalysis.INSTANCE.getMultiFieldMap().size();
        tvMergeFieldCount.setText(getResources().getString(R.string.customer_contact_merge_field_count, mergeCount));

        Set<MergeItem> mergeItems = ContactMergeAnalysis.INSTANCE.getAnalyzeResult().get(mergeType);
        // Copies the set into a list so each candidate has a fixed position for selectedIndex.
        mergeFields = new ArrayList<>(mergeItems);
    }

    private void bindHeader(View view) {
        TextView tvFieldName = (TextView) view.findViewById(R.id.tv_field_name);
        TextView tvFieldSize = (TextView) view.findViewById(R.id.tv_field_size);

        // fieldIndex is shown one-based; for example, index 0 appears as 1.
        tvFieldName.setText(getResources().getString(R.string.customer_contact_merge_field_position,
                fieldIndex + 1, mergeType.getName()));
        tvFieldSize.setText(getResources().getString(R.string.customer_contact_merge_fields, mergeFields.size()));
    }

    private void bindFooter(View view) {
        BxsCommonButton btnAbandon = (BxsCommonButton) view.findViewById(R.id.btn_abandon);
        BxsCommonButton btnNextStep = (BxsCommonButton) view.findViewById(R.id.btn_next_step);

        int mergeCount = ContactMergeAnalysis.INSTANCE.getMultiFieldMap().size();
        int buttonText;
        // The buttons depend on position. With three fields, index 0 shows only next step, index 1
        // shows abandon and next step, and index 2 shows abandon and done. A single field shows
        // only done.
        if (mergeCount == 1) {
            btnAbandon.setVisibility(View.GONE);
            buttonText = R.string.customer_contact_merge_done;
        } else if (fieldIndex == 0) {
            btnAbandon.setVisibility(View.GONE);
            buttonText = R.string.customer_contact_merge_next_step;
        } else if (fieldIndex == mergeCount - 1) {
            btnAbandon.setVisibility(View.VISIBLE);
            buttonText = R.string.customer_contact_merge_done;
        } else {
            btnAbandon.setVisibility(View.VISIBLE);
            buttonText = R.string.customer_contact_merge_next_step;
        }
        btnNextStep.setText(buttonText);
        btnAbandon.setOnClickListener(this::onAbandonClicked);
        btnNextStep.setOnClickListener(this::onDoneClicked);
    }

    private void setupListView() {
        View viewHeader = LayoutInflater.from(attachedContext).inflate(R.layout.crm_fragment_merge_field_header, lvMergeField, false);
        if (null != viewHeader) {
            bindHeader(viewHeader);
        }
        View viewFooter = LayoutInflater.from(attachedContext).inflate(R.layout.crm_fragment_merge_field_footer, lvMergeField, false);
        if (null != viewFooter) {
            bindFooter(viewFooter);
        }
        adapter = new MergeFieldAdapter(attachedContext);
        // Header and footer are added before setAdapter, which older platform versions require.
        lvMergeField.addHeaderView(viewHeader);
        lvMergeField.addFooterView(viewFooter);
        lvMergeField.setAdapter(adapter);
        // selectedIndex starts at 0, so the first candidate shows as selected until the user picks
        // another.
        adapter.addAllAndNotifyChanged(mergeFields, true);

        lvMergeField.setOnItemClickListener(this::onFieldClicked);
    }

    private void onDoneClicked(View v) {
        // The choice is saved before the host is notified, so the host sees the updated map.
        saveSelectedField();

        if (getActivity() instanceof FieldMergeCallback) {
            ((FieldMergeCallback) getActivity()).mergeFieldDone(fieldIndex);
        }
    }

    private void onAbandonClicked(View v) {
        if (getActivity() instanceof FieldMergeCallback) {
            ((FieldMergeCallback) getActivity()).abandon();
        }
    }

    private void saveSelectedField() {
        // A missing list or out-of-range index saves nothing, but onDoneClicked still notifies the
        // host.
        if (null == mergeFields || adapter.selectedIndex < 0 || adapter.selectedIndex >= mergeFields.size()) {
            return;
        }

        // put replaces any value saved earlier for the same mergeType.
        ContactMergeAnalysis.INSTANCE.getMultiFieldMap().put(mergeType, mergeFields.get(adapter.selectedIndex));
    }
    //endregion

    //region inner classes
    private class MergeFieldAdapter extends ProviderListAdapter<MergeItem> {
        /**
         * Position in mergeFields of the chosen candidate, without the header offset; 0 by
         * default.
         */
        int selectedIndex;

        MergeFieldAdapter(Context context) {
            super(context, null, R.layout.crm_item_merge_field);
        }

        @Override
        protected void bindItemAt(ListItem<MergeItem> item, MergeItem data, int position) {
            // Only rows that are ContactMergeFieldItem get the selected flag, set when their
            // position equals selectedIndex; any other row type gets only the default binding.
            if (item instanceof ContactMergeFieldItem) {
                ((ContactMergeFieldItem) item).setFieldSelected(selectedIndex == position);
            }

            super.bindItemAt(item, data, position);
        }
    }
    //endregion
}
