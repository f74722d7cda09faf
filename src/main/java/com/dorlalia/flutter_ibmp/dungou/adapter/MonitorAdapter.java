/*
 * Shows a list of MonitorData entries in a RecyclerView, one row per entry built from the
 * item_regions layout with name, value and unit text views. onCreateViewHolder inflates a row and
 * looks up its views once. onBindViewHolder fills those views from the entry at the given position
 * and alternates the row background. The list passed to the constructor is held directly, not
 * copied, so the caller's later changes show only after the adapter is notified.
 */
package com.dorlalia.flutter_ibmp.dungou.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlalia.flutter_ibmp.R;
import com.dorlalia.flutter_ibmp.dungou.model.MonitorDataResponse;

import java.util.List;

public class MonitorAdapter extends RecyclerView.Adapter<MonitorAdapter.AuthorViewHolder> {

    private Context mContext;
    private int opened = -1;
    /**
     * Entries to show; may be null, in which case getItemCount reports zero rows.
     */
    private List<MonitorDataResponse.MonitorData> dataList;

    private MonitorAdapter.MyItemClickListener mItemClickListener;

    public MonitorAdapter(Context context,List<MonitorDataResponse.MonitorData> data) {
        this.mContext = context;
        dataList = data;
    }

    @Override
    public MonitorAdapter.AuthorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_regions, parent, false);
        MonitorAdapter.AuthorViewHolder vh = new MonitorAdapter.AuthorViewHolder(itemView, mItemClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(MonitorAdapter.AuthorViewHolder holder, final int position) {
        MonitorDataResponse.MonitorData pointShowData = dataList.get(position);
        String p_name =  pointShowData.getName();
        String p_value = pointShowData.getValue();
        String p_unit =  pointShowData.getUnit();
        holder.mtv_regions_name.setText( p_name);
        // A value equal to the text "null" is shown as an empty field rather than as the word.
        holder.mtv_regions_value.setText( p_value.equals("null") == true?"":p_value);
        holder.mtv_regions_unit.setText( p_unit);

        // Odd positions (1, 3, 5, ...) get the light background, giving striped rows; even ones are
        // set back to white, as a recycled row may have been odd before.
        if(position % 2 !=0) //设置背景色
            holder.mll_regions.setBackgroundColor(Color.parseColor("#fff5f7fa"));
        else
            holder.mll_regions.setBackgroundColor(Color.WHITE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return dataList == null ? 0 : dataList.size();
    }
    public void setItemClickListener(MonitorAdapter.MyItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    class AuthorViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are found once in the constructor, so binding a recycled row does no lookups.
         */
        LinearLayout mll_regions;
        TextView mtv_regions_name;
        TextView mtv_regions_value;
        TextView mtv_regions_unit;
        private MyItemClickListener mListener;

        public AuthorViewHolder(View view, MyItemClickListener listener) {
            super(view);
            this.mll_regions = view.findViewById(R.id.ll_regions);
            mtv_regions_name = view.findViewById(R.id.tv_regions_name);
            mtv_regions_value = view.findViewById(R.id.tv_regions_value);
            mtv_regions_unit = view.findViewById(R.id.tv_regions_unit);
        }
    }

    public interface MyItemClickListener {
        public void onItemClick(View view, int position);
    }
}
