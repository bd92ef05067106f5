/*
 * Shows a gift summary in which each row has the gift title, its total as "X n" and an icon loaded
 * by Glide. The list is held by reference. addList appends into it and remoAllLost clears it in
 * place, while setList replaces it, and all three redraw every row. Rows have no click handling.
 */
package com.veldemex.livechat.app.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldemex.livechat.app.Home.Bean.AnchorInfoBean;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.List;

/**
 * 用户详情礼物列表
 */
public class UserDetailGiftAdapter extends RecyclerView.Adapter<UserDetailGiftAdapter.ViewHolder> {

    private Context context;

    public final int TYPE_EMPTY = 0;

    public final int TYPE_NORMAL = 1; //正常显示

    /**
     * Null is tolerated by getItemCount, which reports zero, but addList and onBindViewHolder need
     * a non-null list.
     */
    private List<AnchorInfoBean.DataBean.AnchorGiftReportsBean> list;

    public UserDetailGiftAdapter(Context context, List<AnchorInfoBean.DataBean.AnchorGiftReportsBean> list) {
        this.context = context;
        this.list = list;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView text_title;

        TextView text_count;

        ImageView img_gift;


        /**
         * View ids are looked up by name through ResourceUtil with the adapter's context, so the
         * layout must use these exact names.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            text_title = itemView.findViewById(ResourceUtil.getId(context, "text_title"));
            text_count = itemView.findViewById(ResourceUtil.getId(context, "text_count"));
            img_gift = itemView.findViewById(ResourceUtil.getId(context, "img_gift"));

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局
        View view = LayoutInflater.from(parent.getContext()).inflate(
                ResourceUtil.getLayoutId(context,"user_detail_gift_item"), parent, false);
        //实例化viewholder
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.text_title.setText(list.get(position).getTitle());
        // The total is joined as text, so a total of 12 shows "X 12".
        holder.text_count.setText("X " + list.get(position).getTotal());
        // No placeholder is set, so a recycled row keeps its old icon until the new load replaces
        // it.
        Glide.with(context).load(list.get(position).getIcon()).into(holder.img_gift);
        holder.itemView.setTag(position);

    }


    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }


    /**
     * 加列表
     *
     * @param list
     */
    public void addList(List<AnchorInfoBean.DataBean.AnchorGiftReportsBean> list) {

        // Appends into the held list, which must not be null here.
        for (int i = 0; i < list.size(); i++) {
            this.list.add(list.get(i));
        }
        notifyDataSetChanged();

    }

    /**
     * 清空
     */
    public void remoAllLost() {
        // Clears in place, so a caller holding the same list object sees it empty too.
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 设置列表
     *
     * @param list
     */
    public void setList(List<AnchorInfoBean.DataBean.AnchorGiftReportsBean> list) {
        // Replaces the reference, so later addList calls append into this new list.
        this.list = list;
        notifyDataSetChanged();
    }


}
