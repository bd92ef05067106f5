/*
 * Shows report reasons as rows with a checkbox and keeps the ticked rows as a list of adapter
 * positions, so several reasons can be selected at once. Tapping a row toggles its position in
 * selectedPositions and rebinds only that row. Binding then sets the checkbox from that list, so
 * the checkbox always mirrors it. Callers read the choice through getSelectedPosition, which
 * returns the live list, not a copy.
 */
package com.veldemex.livechat.app.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Home.Bean.ReportBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报列表
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {

    private Context context;

    public final int TYPE_EMPTY = 0; // 空白显示

    public final int TYPE_NORMAL = 1; //正常显示

    private List<ReportBean.DataBean> list;


    public ReportAdapter(Context context, List<ReportBean.DataBean> list) {
        this.context = context;
        this.list = list;

    }


    class ViewHolder extends RecyclerView.ViewHolder {


        TextView text_title;

        CheckBox checkbox;


        public ViewHolder(View itemView) {
            super(itemView);
            text_title = itemView.findViewById(ResourceUtil.getId(context, "text_title"));
            checkbox = itemView.findViewById(ResourceUtil.getId(context, "checkbox"));

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局
        View view = LayoutInflater.from(parent.getContext()).inflate(
                ResourceUtil.getLayoutId(context,"report_item"), parent, false);
        //实例化viewholder
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.text_title.setText(list.get(position).getContent());

        // The checked state is set both ways on every bind, because a recycled holder still
        // carries the previous row's state.
        if(selectedPositions.contains(position)){
            holder.checkbox.setChecked(true);
        }else{
            holder.checkbox.setChecked(false);

        }


        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {


                if(selectedPositions.contains(position)){
                    // The cast makes remove drop the value, not the element at an index. With
                    // position 3 in [3, 5], remove(3) as an index would be out of bounds.
                    selectedPositions.remove((Integer)position);
                    // 取消勾选
                }else{
                    selectedPositions.add(position);
                    //勾选
                }
                // Only this row is rebound, which redraws its checkbox from the updated list.
                notifyItemChanged(position);
            }
        });


        holder.itemView.setTag(position);


    }

    /**
     * Positions are kept in tap order, each at most once, since a second tap removes it.
     */
    private List<Integer> selectedPositions = new ArrayList<>();


    /**
     * 选中的位置
     * @return
     */
    public List<Integer> getSelectedPosition(){
        // The returned list is the adapter's own, so later taps change what the caller holds.
        return selectedPositions;
    }



    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }




}
