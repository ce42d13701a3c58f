/*
 * Shows one level of a cascading address list in a ListView, colours the row whose id matches a
 * preselected id, and passes taps to a listener. newInstance puts the list and the id in the
 * fragment arguments, and keeps the listener in a plain field. Each time a view is created,
 * onViewCreated reads the arguments and then builds the adapter. The adapter works out the
 * highlighted row again on every bind, so the colour follows the latest tapped id. Lifecycle and
 * click events are also forwarded to VdsAgent.
 */
package com.sollevia.wybx.ui.commonaddress;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.R;

import java.util.ArrayList;

@Instrumented
public class AddressListFragment extends Fragment {
    /**
     * Argument keys for the serialized list and the id to preselect.
     */
    private static final String CITYLIST = "citylist";
    private static final String ADDRESSID = "addressId";

    ListView lvAddresslist;
    private ArrayList<Address> addressList;
    /**
     * Id to highlight, or -1 for none. It starts from the argument and is then replaced by each
     * tap.
     */
    private long addressId;

    private OnAddressSelecteListener onAddressSelecteListener;
    private AddressAdapter addressAdapter;
    /**
     * Makes sure the argument id is read only once per instance. A view recreated after a tap
     * keeps the tapped id instead of going back to the initial one.
     */
    private boolean isFirst = true;

    public AddressListFragment() {

    }

    /**
     * A null id is stored as -1, the value getSelectPosition treats as no selection.
     */
    public static AddressListFragment newInstance(ArrayList<Address> addressList, Long provinceId, OnAddressSelecteListener onAddressSelecteListener) {
        Bundle args = new Bundle();
        args.putSerializable(CITYLIST, addressList);
        args.putLong(ADDRESSID, provinceId == null ? -1: provinceId);

        AddressListFragment fragment = new AddressListFragment();
        fragment.onAddressSelecteListener = onAddressSelecteListener;
        fragment.isFirst = true;

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_address, container, false);
        lvAddresslist = (ListView) inflate.findViewById(R.id.lv_address);
        return inflate;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getExtraParams();
        initView();
    }

    /**
     * The list is read again on every view creation. The id is read only on the first one.
     */
    private void getExtraParams() {
        Bundle arguments = getArguments();
        addressList = (ArrayList<Address>) arguments.getSerializable(CITYLIST);
        if (isFirst) {
            addressId = arguments.getLong(ADDRESSID, -1);
            isFirst = false;
        }
    }

    /**
     * 获得需要选中的地址的position
     * @return
     */
    private int getSelectPosition() {
        // Linear scan that compares each parsed id with addressId. For example, addressId 5 with
        // ids "3","5" returns 1. The scan stops at the first empty id and returns -1 unless an
        // earlier entry matched. A non-numeric id makes Long.parseLong throw.
        int selectPos = -1;
        if (addressId != -1 && addressList != null) {
            for (int i = 0;i < addressList.size();i++) {
                String adrressIdStr = addressList.get(i).getAddressId();
                if (StringUtils.isEmpty(adrressIdStr)) {
                    break;
                }
                long adId = Long.parseLong(adrressIdStr);
                if (adId == addressId) {
                    selectPos = i;
                    break;
                }
            }
        }
        return selectPos;
    }

    private void initView() {
        addressAdapter = new AddressAdapter(getContext());
        lvAddresslist.setAdapter(addressAdapter);
        lvAddresslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                Address selectedAddress = addressList.get(position);
                if (onAddressSelecteListener != null) {
                    // Stores the tap so that later row binds and recreated views highlight it.
                    // This happens only when a listener is set.
                    addressId = Long.parseLong(selectedAddress.getAddressId());
                    onAddressSelecteListener.onAddressSelect(selectedAddress.getAddressName(), selectedAddress.getAddressId());
                }
            }
        });
        // Scrolls the list to bring the preselected row into view.
        int selectPosition = getSelectPosition();
        if (selectPosition != -1) {
            lvAddresslist.setSelection(selectPosition);
        }
    }

    class AddressAdapter extends BaseAdapter{
        LayoutInflater layoutInflater;
        private ViewHolder holder;
        public AddressAdapter(Context context) {
            this.layoutInflater = LayoutInflater.from(context);
        }
        @Override
        public int getCount() {
            // A null list shows as empty instead of throwing.
            return addressList == null ? 0 : addressList.size();
        }

        @Override
        public Object getItem(int position) {
            return addressList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are not used, so every row reports 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled view is available. Recycled rows reuse the
            // holder stored in their tag.
            if (convertView == null){
                convertView = layoutInflater.inflate(R.layout.item_address, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }

            Address address = addressList.get(position);
            String city = address.getAddressName();
            // The selection is recomputed for each bound row, so every bind scans the whole list.
            int selectPosition = getSelectPosition();
            if (position == selectPosition) {
                holder.tv_address_name.setTextColor(getResources().getColor(R.color.main_blue));
            } else {
                holder.tv_address_name.setTextColor(getResources().getColor(R.color.text_black));
            }
            holder.tv_address_name.setText(city);

            return convertView;
        }

        class ViewHolder{

            TextView tv_address_name;
            View view;

            ViewHolder(View view){
                this.view = view;
                tv_address_name = (TextView) view.findViewById(R.id.tv_address_name);
            }
        }
    }

    /**
     * Each of the lifecycle overrides below calls super and then forwards the event to VdsAgent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
