/*
 * Shows a bottom-anchored dialog hosting a CommonAddressView for choosing province, city and
 * district down to a given level. getInstance packs the starting ids (null becomes -1), the level
 * and a provider type into the arguments. onCreate reads the level and type. onCreateView then
 * builds the view with either a bank-area or a database provider, attaches the listener and loads
 * the starting ids. The listener arrives only through show, so it must be passed there before the
 * view is created.
 */
package com.sollevia.module.ui.commonaddress;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sollevia.module.R;
import com.sollevia.module.ui.commonaddress.provider.AddressProvider;
import com.sollevia.module.ui.commonaddress.provider.BankAreaAddressProvider;
import com.sollevia.module.ui.commonaddress.provider.DatabaseAddressProvider;

/*
 *  地址选择对话框
 */
public class AddressSelectDialogFragment extends DialogFragment {

    private CommonAddressView addressView;
    private AddressSelectListener listener;
    private Bundle args;
    private int selectLevel;
    private int providerType;

    public static AddressSelectDialogFragment getInstance() {
        // No starting ids, so all three are stored as -1.
        return getInstance(null, null, null);
    }

    public static AddressSelectDialogFragment getInstance(Long provinceId, Long cityId, Long districtId) {
        // Defaults to level 3 and provider type 2, and type 2 selects the database provider.
        return getInstance(provinceId, cityId, districtId, 3, 2);
    }

    public static AddressSelectDialogFragment getInstance(Long provinceId, Long cityId, Long districtId, int level, int providerType) {
        AddressSelectDialogFragment dialog = new AddressSelectDialogFragment();
        Bundle args = new Bundle();
        // -1 marks an id with no starting value.
        long provinceIdVal = (provinceId == null) ? -1 : provinceId;
        long cityIdVal = (cityId == null) ? -1 : cityId;
        long districtIdVal = (districtId == null) ? -1 : districtId;
        args.putLong("province_id", provinceIdVal);
        args.putLong("city_id", cityIdVal);
        // Stored under county_id even though the parameter is districtId; loadInitialAddress reads
        // the same key.
        args.putLong("county_id", districtIdVal);
        args.putInt("select_level", level);
        args.putInt("address_provider_type", providerType);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * 根据传入的省市区id初始化地址视图
     */
    private void loadInitialAddress() {
        // Reads the ids stored by getInstance; the -1 defaults cover arguments that lack them.
        long provinceId = args.getLong("province_id", -1);
        long cityId = args.getLong("city_id", -1);
        long countyId = args.getLong("county_id", -1);
        // Must run after addressView is built, which is why onCreateView calls it last.
        addressView.initAddressData(provinceId, cityId, countyId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title-less style shows only the layout, in the BottomDialog style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
        args = getArguments();
        selectLevel = args.getInt("select_level");
        providerType = args.getInt("address_provider_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.address_dialog_select, container);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        // Touching outside the dialog dismisses it.
        getDialog().setCanceledOnTouchOutside(true);

        // 加载条件选择面板
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_container);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Only type 1 picks the bank-area provider; any other value, including the default 2, uses
        // the database provider with the activity as context.
        AddressProvider addressProvider = ( providerType == 1)
                ? new BankAreaAddressProvider()
                : new DatabaseAddressProvider(getActivity());
        addressView = new CommonAddressView(getContext(), getChildFragmentManager(), selectLevel, addressProvider);

        ll.addView(addressView, params);

        // Only a listener set through show before the view is created reaches the view; a listener
        // set later is stored but never forwarded.
        if (listener != null) {
            addressView.setOnAddressSelectListener(listener);
        }

        loadInitialAddress();  // 加载初始地址
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Done in onStart, once the dialog window exists, so the sheet spans the full width while
        // its height follows the content.
        window.setLayout(width, height);
    }

    public void show(FragmentManager manager, String tag, AddressSelectListener listener) {
        // A null listener keeps any earlier one.
        if (listener != null) this.listener = listener;
        super.show(manager, tag);
    }
}
