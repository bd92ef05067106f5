/*
 * Binds a list of entries to RecyclerView rows, each showing a coin amount, a day count and a
 * localized button. The row layout and its view ids are looked up by name through ResourceUtil,
 * and the texts come from LangUtils. A tap on either the row or its button calls the single
 * OnCheckItemClickListener, which receives neither the item nor its position. The adapter keeps
 * the list by reference: addList and remoAllLost change it in place, setList swaps it, and each
 * one ends with notifyDataSetChanged so every row rebinds.
 */
package com.veldemex.livechat.app.Base.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Home.Bean.VipCheckBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.List;

public class VipDefaultAdapter extends RecyclerView.Adapter<VipDefaultAdapter.ViewHolder> {
    public final int TYPE_EMPTY = 0;
    public final int TYPE_NORMAL = 1;
    /**
     * Context used for every name-based resource lookup, including the ids that ViewHolder finds.
     */
    private Context context;
    /**
     * The adapter holds this list by reference and does not copy it, so changes made here show up
     * in the caller's list, and changes made by the caller show up here.
     */
    private List<VipCheckBean.DataBean.DefaultListBean> list;
    private OnCheckItemClickListener onCheckItemClickListener;

    public VipDefaultAdapter(Context context,List<VipCheckBean.DataBean.DefaultListBean> list,
                             OnCheckItemClickListener onCheckItemClickListener) {
        this.context = context;
        this.list = list;
        this.onCheckItemClickListener = onCheckItemClickListener;
    }

    @NonNull
    @Override
    public VipDefaultAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Resolves the row layout by name at run time; attachToRoot is false because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context,"mine_vip_check_item"), parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_coin;
        TextView text_day;
        Button btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text_coin = itemView.findViewById(ResourceUtil.getId(context, "text_coin"));
            text_day = itemView.findViewById(ResourceUtil.getId(context, "text_day"));
            btn = itemView.findViewById(ResourceUtil.getId(context, "btn"));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VipDefaultAdapter.ViewHolder holder, int position) {
        // Division binds tighter than string concatenation, so the coin value is divided by 100
        // before the plus sign is prepended.
        holder.text_coin.setText("+" + list.get(position).getCoin() / 100);
        holder.text_day.setText(LangUtils.getText("Gigi_txt_day") + " " + list.get(position).getDay_num());

        holder.btn.setText(LangUtils.getText("Gigi_Go"));
        // The button and the whole row, set up below, call the same callback, so both taps have
        // the same effect and neither passes the position.
        holder.btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onCheckItemClickListener.onClick();
            }
        });

        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onCheckItemClickListener.onClick();
            }
        });
        // The tag records the position as of this bind.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return list == null ? 0 : list.size();
    }

    /**
     * Appends each element to the held list, so that list must be non-null and modifiable; a null
     * argument throws on list.size().
     */
    public void addList(List<VipCheckBean.DataBean.DefaultListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            this.list.add(list.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the existing list object rather than replacing it, so a caller sharing that list
     * also sees it empty; a null list skips straight to the refresh.
     */
    public void remoAllLost() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the reference, so later addList and remoAllLost calls act on this new list.
     */
    public void setList(List<VipCheckBean.DataBean.DefaultListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnCheckItemClickListener {
        void onClick();
    }
}
