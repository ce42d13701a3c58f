/*
 * Shows a list of addresses passed in its arguments, highlights the one whose id matches the
 * selected id, and reports clicks to a listener. newInstance stores the list and the initial id in
 * arguments. onViewCreated reads them through loadArguments and only then builds the adapter in
 * setupList. A click updates the selected id, which getView compares against each row through
 * findSelectedPosition. The listener lives only in a field, not in the arguments.
 */
package com.sollevia.module.ui.commonaddress;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sollevia.module.R;
import com.sollevia.util.StringUtils;

import java.util.ArrayList;

/*
 *  地区选择列表界面
 */
public class AddressListFragment extends Fragment {

    private ListView listView;
    private ArrayList<Address> addresses;
    private AddressSelectListener listener;
    private long selectedAddressId;
    /**
     * Lets the initial id from the arguments be read only once, so a recreated view keeps the id
     * chosen by a later click.
     */
    private boolean needsArgumentRead = true;

    public static AddressListFragment newInstance(ArrayList<Address> list, Long addressId, AddressSelectListener listener) {

        Bundle args = new Bundle();
        args.putSerializable("city_list", list);
        // A null id is stored as -1, which findSelectedPosition treats as no selection.
        args.putLong("address_id", (addressId == null) ? -1L : addressId);

        AddressListFragment fragment = new AddressListFragment();
        // Held only in a field, so a fragment the system recreates has no listener and its clicks
        // are ignored.
        fragment.listener = listener;
        fragment.needsArgumentRead = true;
        fragment.setArguments(args);
        return fragment;
    }

    private void loadArguments() {
        Bundle args = getArguments();
        // The list is reread each time the view is created; only the selected id is guarded by the
        // flag.
        addresses = (ArrayList<Address>) args.getSerializable("city_list");

        if (needsArgumentRead) {
            selectedAddressId = args.getLong("address_id", -1L);
            needsArgumentRead = false;
        }
    }

    /**
     * position indexes addresses directly because the adapter maps row i to addresses[i].
     */
    private void onAddressItemClick(AdapterView<?> parent, View view, int position, long id) {

        Address address = addresses.get(position);
        if (listener != null) {
            // Parses the string id, so a non-numeric id throws NumberFormatException here.
            selectedAddressId = Long.parseLong(address.getAddressId());
            listener.onAddressSelect(address.getAddressName(), address.getAddressId());
        }
    }

    private void setupList() {

        AddressListAdapter adapter = new AddressListAdapter(getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this::onAddressItemClick);

        // Scrolls the list to the preselected row when one matches.
        int selectedPosition = findSelectedPosition();
        if (selectedPosition != -1) {
            listView.setSelection(selectedPosition);
        }
    }

    /**
     * 根据addressId找出该地址在addresses里的位置
     */
    private int findSelectedPosition() {

        // -1 means no selection, which comes from a null id in newInstance or a missing argument.
        if (selectedAddressId == -1 || addresses == null) {
            return -1;
        }

        for (int i = 0; i < addresses.size(); i++) {
            Address address = addresses.get(i);
            // An entry with an empty id ends the search with -1 even if a later entry matches: for
            // ids "5", "", "7" with selected id 7, the result is -1.
            if (StringUtils.isEmpty(address.getAddressId())) {
                return -1;
            } else if (Long.parseLong(address.getAddressId()) == selectedAddressId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.address_fragment_list, container, false);
        listView = (ListView) view.findViewById(R.id.lv_address);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must load before setupList, because the adapter and findSelectedPosition read
        // addresses and selectedAddressId.
        loadArguments();
        setupList();
    }

    /**
     * Reads the fragment's addresses field directly, so rows follow whatever list loadArguments
     * last set.
     */
    class AddressListAdapter extends BaseAdapter {

        private AddressViewHolder holder;
        LayoutInflater inflater;

        AddressListAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return addresses == null ? 0 : addresses.size();
        }

        @Override
        public Object getItem(int position) {
            return addresses.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; clicks are resolved by position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = convertView;
            // A recycled row supplies its holder from its tag; a new row is inflated and gets a
            // fresh holder.
            if (view == null) {
                view = inflater.inflate(R.layout.address_item_list, parent, false);
                holder = new AddressViewHolder(view); // 把viewholder和convertview绑定（绑在tag里）

                view.setTag(holder);
            } else {
                holder = (AddressViewHolder) convertView.getTag();
            }

            final Address address = addresses.get(position);
            String addressName = address.getAddressName();
            // Runs the full search once per drawn row, so the highlighted row is the one matching
            // selectedAddressId when that row is drawn.
            if (position == findSelectedPosition()) {
                holder.nameView.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            } else {
                holder.nameView.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            }
            holder.nameView.setText(addressName);
            return view;
        }

        class AddressViewHolder {
            TextView nameView;
            View rootView;

            AddressViewHolder(View v) {
                this.rootView = v;
                this.nameView = (TextView) v.findViewById(R.id.tv_address_name);
            }
        }
    }
}
