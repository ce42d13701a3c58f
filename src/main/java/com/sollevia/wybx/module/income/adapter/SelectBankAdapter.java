/*
 * A RecyclerView adapter that holds its own list of banks and shows each bank's name and logo in
 * an item_select_bank row. The logo is loaded through WYImageLoader. Taps are passed to an
 * optional ItemClickListener. addData either replaces the list or appends to it, and then
 * refreshes all rows.
 */
package com.sollevia.wybx.module.income.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

public class SelectBankAdapter extends RecyclerView.Adapter<SelectBankAdapter.BankViewHolder> {

    private List<BXBankInfo> bankList;

    private Context context;

    private int selectedIndex = -1;

    public SelectBankAdapter(Context context) {
        // The list starts empty and is never replaced, only cleared or added to by addData.
        bankList = new ArrayList<>();
        this.context = context;
    }

    class BankViewHolder extends RecyclerView.ViewHolder {

        private TextView bankNameView;
        private ImageView bankIconView;

        public BankViewHolder(View view) {
            super(view);
            bankNameView = view.findViewById(R.id.tv_bank_name);
            bankIconView = view.findViewById(R.id.imv_bank_icon);
        }
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View bankItemView = layoutInflater.inflate(R.layout.item_select_bank, parent, false);
        return new BankViewHolder(bankItemView);
    }

    @Override
    public void onViewDetachedFromWindow(BankViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return bankList.size();
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        holder.bankNameView.setText(bankList.get(position).getBankName());
        String bankLogo = bankList.get(position).getBankLogo();
        WYImageLoader.getInstance().display(context, bankLogo, holder.bankIconView);
        // The listener is checked at bind time, so one set after a row was bound takes effect only
        // when that row is bound again.
        if (itemClickListener != null)
            holder.itemView.setOnClickListener(view -> onItemViewClick(holder, view));
    }

    private void onItemViewClick(BankViewHolder holder, View view) {
        // The position is read from the holder at click time, not captured at bind time, so rows
        // that moved since binding report their current index.
        int position = holder.getPosition();
        itemClickListener.onItemClick(holder.itemView, position);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private ItemClickListener itemClickListener;

    public void setmOnItemClickListener(ItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Returns the adapter's own list, so changes made through it show only after a later notify
     * call.
     */
    public List<BXBankInfo> getData() {
        return bankList;
    }

    /**
     * With refresh true and null data the list empties and shows no rows; with refresh false and
     * three banks, three rows are appended after the current ones.
     */
    public void addData(List<BXBankInfo> data, boolean refresh) {
        if (refresh) this.bankList.clear();
        if (data != null && data.size() > 0) this.bankList.addAll(data);
        notifyDataSetChanged();
    }
}
