/*
 * Shows a list of banks in a RecyclerView, each row holding the bank's name and a logo that
 * WYImageLoader loads from the BXBankInfo's logo URL. Callers fill or replace the rows with
 * addData and read them back with getData. A listener set through setmOnItemClickListener gets the
 * clicked row's view and adapter position, but only rows bound after it was set respond to clicks.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SelectBankAdapter extends RecyclerView.Adapter<SelectBankAdapter.MyHolder> {

    private Context context;

    private int selectedPosition = -1;

    private List<BXBankInfo> bankInfos = new ArrayList<>();

    SelectBankAdapter.OnItemClickListener itemClickListener;
    public SelectBankAdapter(Context context) {
        this.context = context;
    }

    /**
     * When isClear is true the current rows are dropped first, and a null or empty list then adds
     * nothing, so addData(null, true) empties the adapter; the list is redrawn in every case.
     */
    public void addData(List<BXBankInfo> bankInfos, boolean isClear) {
        if (isClear) {
            this.bankInfos.clear();
        }
        if (bankInfos != null && bankInfos.size() > 0) {
            this.bankInfos.addAll(bankInfos);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own backing list, so changes made through it appear only after a
     * notify call.
     */
    public List<BXBankInfo> getData(){
        return bankInfos;
    }
    @Override
    public int getItemCount() {
        return bankInfos.size();
    }


    @Override
    public void onBindViewHolder(final SelectBankAdapter.MyHolder holder, int i) {

        holder.bankNameView.setText(bankInfos.get(i).getBankName());

        String imgUrl = bankInfos.get(i).getBankLogo();
        WYImageLoader.getInstance().display(context, imgUrl, holder.bankLogoView);

        // The click handler is attached only if a listener exists at bind time.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder at click time rather than taken from i,
                    // so it follows moves made after binding.
                    int position = holder.getPosition();
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // attachToRoot is false so the parent supplies layout params while RecyclerView adds the
        // view itself.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_bankcard, viewGroup, false));
    }


    @Override
    public void onViewDetachedFromWindow(MyHolder viewHolder) {

        super.onViewDetachedFromWindow(viewHolder);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView bankNameView;
        ImageView bankLogoView;
        public MyHolder(View itemView) {
            super(itemView);
            bankNameView = (TextView) itemView.findViewById(R.id.tv_card_name);
            bankLogoView = (ImageView) itemView.findViewById(R.id.iv_bank_logo);
        }
    }

    public void setmOnItemClickListener(SelectBankAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }
}
