/*
 * Fills a list of Payment records as transaction rows showing date, formatted amount, status text
 * and a status icon. getView inflates tran_list_view only when the list offers no recycled row,
 * and stores a ViewHolder in that row's tag so later calls can reuse it. Every call then sets all
 * fields again from the Payment at that position, because a recycled row still shows the item it
 * held before.
 */
package com.drabevo.cabsmerchant.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabevo.cabsmerchant.R;
import com.drabevo.cabsmerchant.StaticVariables;
import com.drabevo.cabsmerchant.model.Payment;

import java.util.ArrayList;

public class PaymentAdapter extends ArrayAdapter<Payment> {
    Context context;

    public PaymentAdapter(Context context, ArrayList<Payment> payments) {
        // The layout id given here is the same one getView inflates, so rows built by either path
        // match.
        super(context, R.layout.tran_list_view, payments);
        this.context=context;
    }

    private class ViewHolder {
        ImageView imageView;
        TextView txtTitle;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Payment payment = getItem(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.tran_list_view, parent, false);

            viewHolder.txtTitle = convertView.findViewById(R.id.title);
            viewHolder.imageView = convertView.findViewById(R.id.icon);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row carries the holder set in the branch above, since this method is the
            // only place rows are created.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        TextView tranListViewDate = convertView.findViewById(R.id.tran_list_view_date);
        TextView  tranListViewAmount = convertView.findViewById(R.id.tran_list_view_amount);
        TextView  tranListViewStatus = convertView.findViewById(R.id.tran_list_view_status);
        TextView  tranListViewShortDesc  = convertView.findViewById(R.id.tran_list_view_short_desc);

        // The status icon is the imageViewCross view, looked up again on every call, so the
        // holder's icon slot points at it for the row being bound.
        viewHolder.imageView=convertView.findViewById(R.id.imageViewCross);
        // Logs the status as it came, so a lowercase, unknown or null status still gets its row.
        Log.d("PAYGO", String.valueOf(payment.getStatus()));
        // Status checks ignore case, so "complete_success" also gets the tick; any other status,
        // null included, gets the cross.
        if ("COMPLETE_SUCCESS".equalsIgnoreCase(payment.getStatus())){
            viewHolder.imageView.setImageResource(R.drawable.tick);
        }else if ("PENDING".equalsIgnoreCase(payment.getStatus()) || "IN_PROGRESS".equalsIgnoreCase(payment.getStatus()) || "IN_PROGRESS_FAIL".equalsIgnoreCase(payment.getStatus())){
            viewHolder.imageView.setImageResource(R.drawable.pending);
        }else {
            viewHolder.imageView.setImageResource(R.drawable.cross);
        }
        tranListViewDate.setText(payment.getDateTime());
        tranListViewAmount.setText(payment.getFormattedAmount());
        // Strips the prefix case-sensitively: "COMPLETE_SUCCESS" shows as "SUCCESS", "PENDING" is
        // shown unchanged, and a null status shows as "null".
        tranListViewStatus.setText(String.valueOf(payment.getStatus()).replace("COMPLETE_",""));
        tranListViewShortDesc.setText(payment.getShortDesc());

        return convertView;
    }
}
