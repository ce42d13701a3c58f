/*
 * Supplies rows for the list dialog: each string becomes one inflated row that shows its text and
 * a visible divider. Views are recycled through a ViewHolder kept in each row's tag. notify can
 * swap in a new list and refresh the rows.
 */
package com.sollevia.wybx.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollevia.wybx.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

/**
 * CustomerMyListDialogAdapter
 */
public class CustomerMyListDialogAdapter extends BaseAdapter {

    /**
     * May be null; getCount treats that as zero rows.
     */
    private List<String> listString;

    private LayoutInflater inflater;
    private Context context;
    /**
     * A scratch reference reassigned on each getView call. It points to the holder of whichever
     * row was bound last.
     */
    private ViewHolder holder;

    public CustomerMyListDialogAdapter(Context context, List<String> listString) {
        this.context = context;
        this.listString = listString;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (listString != null) {
            return listString.size();
        }
        return 0;
    }

    @Override
    public String getItem(int position) {
        // getView calls this only for positions below getCount, so a null or empty list never
        // reaches it there.
        return listString.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row inflates and tags a fresh holder. A recycled row reuses the holder from its
        // tag and skips the id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_general_string, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final String item = getItem(position);

        // Set on every bind, because a recycled row keeps whatever state it had before.
        holder.lineView1.setVisibility(View.VISIBLE);
        holder.tvGeneralStringDialog.setText(item);

        return convertView;
    }

    /**
     * A null list keeps the current data but still triggers a refresh.
     */
    void notify(List<String> moreList) {
        if (moreList != null) {
            listString = moreList;
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @InjectView(R.id.line_view1)
        View lineView1;
        @InjectView(R.id.tv_general_string_dialog)
        TextView tvGeneralStringDialog;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
