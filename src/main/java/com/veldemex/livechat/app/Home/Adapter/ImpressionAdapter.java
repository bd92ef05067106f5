/*
 * Lists a user's impression tags, each row showing the tag title and its total as "X n", so a
 * total of 5 shows "X 5". The list is held by reference and can be extended with addList, cleared
 * with remoAllLost or replaced with setList, each followed by a full redraw.
 */
package com.veldemex.livechat.app.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Home.Bean.AnchorInfoBean;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.List;

/*
 * 用户详情印象标签适配器
 * */
public class ImpressionAdapter extends RecyclerView.Adapter<ImpressionAdapter.ViewHolder> {
    public final int TYPE_EMPTY = 0;

    public final int TYPE_NORMAL = 1;
    private List<AnchorInfoBean.DataBean.AnchorTagReportsBean> list;

    private Context context;




    /**
     * The holder finds its views by resource name through the adapter's context, so it can only be
     * created by this adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_title;
        TextView text_count;


        public ViewHolder(View itemView) {
            super(itemView);
            text_title = itemView.findViewById(ResourceUtil.getId(context, "text_title"));
            text_count = itemView.findViewById(ResourceUtil.getId(context, "text_count"));
        }
    }

    //创建构造函数
    public ImpressionAdapter(Context context, List<AnchorInfoBean.DataBean.AnchorTagReportsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ImpressionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "user_detail_impression_item"), parent, false);
        return new ImpressionAdapter.ViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull ImpressionAdapter.ViewHolder holder, int position) {
        holder.text_title.setText(list.get(position).getTitle());
        holder.text_count.setText("X " + list.get(position).getTotal());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }


    /**
     * Appends to the held list in place, so the list must be mutable and non-null; every row is
     * redrawn, not just the added range.
     */
    public void addList(List<AnchorInfoBean.DataBean.AnchorTagReportsBean> list) {
        for (int i = 0; i < list.size(); i++) {
            this.list.add(list.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the list in place, skipping the clear when it is null; the caller's list is emptied
     * too when it is the same object.
     */
    public void remoAllLost() {
        if (list != null)
            list.clear();
        notifyDataSetChanged();

    }

    /**
     * Replaces the held list by reference and redraws all rows.
     */
    public void setList(List<AnchorInfoBean.DataBean.AnchorTagReportsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
