/*
 * Dialog that walks the user from province to city to county in one list, then reports the chosen
 * ids and the joined name to a PriorityBigListener. Each tap on a province or city loads its
 * children from AddressDaoImpl, refills addressList in place for the shared adapter and advances
 * currentShow. A level with no children, or a tap on a county, ends the walk by calling the
 * listener and dismissing. Ids for levels that were not reached are reported as 0.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.sollevia.module.db.model.address.City;
import com.sollevia.module.db.model.address.County;
import com.sollevia.module.db.model.address.Province;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.wybx.ui.dialog.CustomerMyListDialogAdapter;

/**
 * Description:选择省市区地址
 *
 */
public class CustomerAddressDialog extends Dialog {

    public CustomerAddressDialog(Context context, String title, List<Province> provinceList, PriorityBigListener listener) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.title = title;
        this.provinceList = provinceList;
        // Field initializers run before this body, so addressList already exists here. It starts
        // as the province names in list order, so positions match provinceList for the first tap.
        for (int i = 0; i < this.provinceList.size(); i++) {
            addressList.add(this.provinceList.get(i).getProvinceName());
        }
        this.listener = listener;
    }

    private Context context;
    private String title;
    private List<Province> provinceList;
    private PriorityBigListener listener;

    private TextView generalCustomerDialogTitleItemHead;
    private ListView lvCustomerDialog;

    //用来显示所展示的ListView数据类型
    private static final int PROVINCE = 1;
    private static final int CITY = 2;
    //初始展示的数据类型
    private int currentShow = 1;
    private static final int COUNTY = 3;
    /**
     * Names of the chosen levels are appended with no separator, so province A, city B and county
     * C give ABC. It is never cleared, so each dialog holds one walk.
     */
    private StringBuilder currentName = new StringBuilder();

    private long provinceId;
    private long cityId;
    private long countyId;

    private List<City> cityList = new ArrayList<>();
    private List<County> countyList = new ArrayList<>();

    /**
     * The adapter holds this same list, so levels are switched by clearing and refilling it and
     * then calling notifyDataSetChanged. Assigning a new list object would leave the adapter
     * showing the old one.
     */
    private List<String> addressList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_my_list_dialog);
        setCanceledOnTouchOutside(true);

        generalCustomerDialogTitleItemHead = (TextView) findViewById(R.id.general_customer_dialog_title_item_head);
        lvCustomerDialog = (ListView) findViewById(R.id.lv_customer_dialog);

        generalCustomerDialogTitleItemHead.setText(title);

        final CustomerMyListDialogAdapter addressAdapter = new CustomerMyListDialogAdapter(context, addressList);
        lvCustomerDialog.setAdapter(addressAdapter);
        lvCustomerDialog.setOnItemClickListener((parent, view, position, id) -> {
            switch (currentShow) {
                case PROVINCE:
                    String temp = provinceList.get(position).getProvince();
                    // The province code string is parsed as a number for the reported id, so a
                    // non-numeric code throws NumberFormatException. The raw string is used for
                    // the city lookup.
                    provinceId = Long.parseLong(temp);
                    String provinceName = provinceList.get(position).getProvinceName();
                    List<City> list = AddressDaoImpl.getInstance(context).getCity(temp);
                    // A null or empty city list makes the province the last level, so it is
                    // reported with city and county ids of 0.
                    if (list != null && list.size() > 0) {
                        cityList = list;
                        addressList.clear();
                        for (int i = 0; i < cityList.size(); i++) {
                            addressList.add(cityList.get(i).getCityName());
                        }
                        addressAdapter.notifyDataSetChanged();
                        // Scrolling to the top keeps the new level from opening at the previous
                        // level's scroll position.
                        lvCustomerDialog.smoothScrollToPosition(0);
                        currentShow = CITY;
                        generalCustomerDialogTitleItemHead.setText(provinceName);
                        currentName.append(provinceName);
                    } else {
                        currentName.append(provinceName);
                        listener.refreshPriorityBigUI(provinceId, 0, 0, currentName.toString());
                        dismiss();
                    }
                    break;
                case CITY:
                    String tempCity = cityList.get(position).getCity();
                    cityId = Long.parseLong(tempCity);
                    String cityName = cityList.get(position).getCityName();
                    List<County> countyArr = AddressDaoImpl.getInstance(context).getCounty(tempCity);
                    // As with provinces, found counties switch the list to the county level, and
                    // no counties reports the city with a county id of 0.
                    if (countyArr != null && countyArr.size() > 0) {
                        countyList = countyArr;
                        addressList.clear();
                        for (int i = 0; i < countyList.size(); i++) {
                            addressList.add(countyList.get(i).getCountyName());
                        }
                        addressAdapter.notifyDataSetChanged();
                        lvCustomerDialog.smoothScrollToPosition(0);
                        currentShow = COUNTY;
                        generalCustomerDialogTitleItemHead.setText(cityName);
                        currentName.append(cityName);
                    } else {
                        currentName.append(cityName);
                        listener.refreshPriorityBigUI(provinceId, cityId, 0, currentName.toString());
                        dismiss();
                    }
                    break;
                case COUNTY:
                    // A county tap always finishes the walk: all three ids and the full joined
                    // name are passed on before dismissing.
                    String tempCounty = countyList.get(position).getCounty();
                    countyId = Long.parseLong(tempCounty);
                    String countyName = countyList.get(position).getCountyName();
                    currentName.append(countyName);
                    listener.refreshPriorityBigUI(provinceId, cityId, countyId, currentName.toString());
                    dismiss();
                    break;
            }
        });
    }

    public interface PriorityBigListener {

        void refreshPriorityBigUI(long provinceId, long cityId, long countyId, String name);

    }
}
