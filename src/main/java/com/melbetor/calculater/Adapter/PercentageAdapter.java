/*
 * Feeds a RecyclerView from the adapter's own list of percentageClass items, with one row per item
 * inflated from the percentage_list layout. The constructor and rvAdapter both replace that list's
 * contents with the list they are given, and rvAdapter then redraws every row. Each bound row
 * shows the item's getAns text, and its copy icon puts the item's getValue text on the clipboard
 * and then shows a Snackbar.
 */
package com.melbetor.calculater.Adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.melbetor.calculater.MainActivity;
import com.melbetor.calculater.ModelClass.percentageClass;
import com.melbetor.calculater.R;

import java.util.ArrayList;
import java.util.List;

public class PercentageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    LayoutInflater inflater;
    Activity activity;
    /**
     * The adapter owns this list, and the constructor and rvAdapter copy element references into
     * it, so later changes to a caller's list show only after rvAdapter is called.
     */
    List<percentageClass> list = new ArrayList<percentageClass>();

    public PercentageAdapter(MainActivity mainActivity, List<percentageClass> list) {
        activity = mainActivity;
        inflater = LayoutInflater.from(activity);
        this.list.clear();
        this.list.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the row's layout parameters.
        View view = inflater.inflate(R.layout.percentage_list, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CustomViewHolder, as there
        // is a single view type.
        CustomViewHolder customholder = (CustomViewHolder) holder;
        customholder.tv_text.setText(list.get(position).getAns());
        customholder.iv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies getValue, which can differ from the getAns text shown in this row.
                ClipData clip = ClipData.newPlainText("Source Text", list.get(position).getValue());
                ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Activity.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(clip);
                Snackbar.make(view, "copy to clipbard", Snackbar.LENGTH_LONG).show();
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * notifyDataSetChanged redraws all rows because no per-item change is computed; an empty
     * newList leaves zero rows.
     */
    public void rvAdapter(List<percentageClass> newList) {
        this.list.clear();
        list.addAll(newList);
        notifyDataSetChanged();

    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView tv_text;
        ImageView iv_copy;

        public CustomViewHolder(View itemView) {
            super(itemView);

            tv_text = itemView.findViewById(R.id.tv_text);
            iv_copy = itemView.findViewById(R.id.iv_copy);

        }
    }
}
