/*
 * Shows a list of tag titles, each with a checkbox, and lets the user toggle any number of them by
 * tapping rows. The selection lives only in this adapter as a list of adapter positions.
 * onBindViewHolder reads it to set each checkbox, and the row click listener edits it and then
 * asks for that one row to be redrawn. Callers read the result through getSelectedPosition. Views
 * and the row layout are found by resource name through ResourceUtil with the stored context.
 */
package com.veldemex.livechat.app.Home.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.Bean.TagListBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class CallingReportAdapter extends RecyclerView.Adapter<CallingReportAdapter.ViewHolder> {

    public final int TYPE_EMPTY = 0;

    public final int TYPE_NORMAL = 1;
    private List<TagListBean.DataBean.ListBean> list;
    //记录选中的位置集合
    private List<Integer> selectedPositions=new ArrayList<>();

    private Context context;



    /**
     * The holder finds its two views by resource name with the outer adapter's context, so it can
     * only be created by this adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_title;
        CheckBox checkbox;

        public ViewHolder(View itemView) {
            super(itemView);
            text_title=itemView.findViewById(ResourceUtil.getId(context,"text_title"));
            checkbox=itemView.findViewById(ResourceUtil.getId(context,"checkbox"));
        }
    }

    //创建构造函数
    public CallingReportAdapter(Context context, List<TagListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public CallingReportAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context,"report_item"), parent, false);
        return new CallingReportAdapter.ViewHolder(inflate);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull CallingReportAdapter.ViewHolder holder, int position) {
        holder.text_title.setText(list.get(position).getTitle());
        // 根据选中位置集合设置复选框的状态
        if (selectedPositions.contains(position)) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }
        // 为每个条目项设置点击事件监听器
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                Log.e("举报","posi="+position+"大小"+selectedPositions.size());
                // Toggle step: the removal boxes the position so that remove(Object) drops that
                // value rather than the element at that index. For example, with selections [3,
                // 0], tapping row 0 removes the value 0, not the entry 3.
                if (selectedPositions.contains(position)) {
                    // 如果当前位置已被选中，则取消选中
                    selectedPositions.remove(Integer.valueOf(position));

                }else {
                    // 如果当前位置未被选中，则将当前位置加入到选中位置集合中
                    selectedPositions.add(position);

                }

                notifyItemChanged(position); // 刷新列表项的显示状态
            }
        });
        holder.itemView.setTag(position);

    }

    /**
     * Returns the held selection list itself, in tap order and unsorted, so changes made through
     * it show up in the checkboxes on the next bind.
     */
    public List<Integer> getSelectedPosition(){
       return selectedPositions;
    }



    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

}
