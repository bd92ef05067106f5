/*
 * Binds call history rows for a RecyclerView and swaps in a single placeholder row when there are
 * no calls. getItemCount and getItemViewType use the same null-or-empty test, so the placeholder
 * is always position 0 of a one-item list. Rate-button and placeholder clicks go to the listener.
 * setList replaces the list and addList appends to it, and each is followed by a full refresh.
 */
package com.veldemex.livechat.app.Message.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Message.Bean.CallsBean;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.databinding.CallsItemBinding;

import java.util.List;

/**
 * Call history. Each row shows the anchor and, until the call has been rated (is_score), a rate
 * button. When the list is null or empty it shows a single "no calls" row instead, whose button
 * calls the OnNoDataClickListener.
 */
public class CallsAdapterAdapter extends RecyclerView.Adapter<CallsAdapterAdapter.ViewHolder> {

    /**
     * Instance constants, compared against the viewType that onCreateViewHolder receives.
     */
    public final int TYPE_EMPTY = 0;
    public final int TYPE_NORMAL = 1;

    private Context context;
    private List<CallsBean.DataBean.ListBean> list;

    private OnNoDataClickListener onNoDataClickListener;

    public CallsAdapterAdapter(Context context, List<CallsBean.DataBean.ListBean> list, OnNoDataClickListener onNoDataClickListener) {
        this.context = context;
        this.list = list;
        this.onNoDataClickListener = onNoDataClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The placeholder row is inflated from the no_records layout by name, so it uses the
        // View-based holder constructor.
        if (viewType == TYPE_EMPTY) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "no_records"), parent, false));
        }
        return new ViewHolder(CallsItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (TYPE_NORMAL == getItemViewType(position)) {
            CallsBean.DataBean.ListBean bean = list.get(position);
            Glide.with(context).load(bean.getAnchor_avatar()).apply(new RequestOptions().circleCrop()).placeholder(R.mipmap.cicle_loadimg_bg).into(holder.binding.imgSmailHead);
            holder.binding.textName.setText(bean.getAnchorNickName());
            // A rated call has no rate button; CallFragement sets is_score after a rating.
            holder.binding.imgReport.setVisibility(bean.isIs_score() ? View.GONE : View.VISIBLE);
            holder.binding.imgReport.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View v) {
                    // Passes the position captured at bind time; the listener uses it to find the
                    // call in the list.
                    onNoDataClickListener.onReportClick(position);
                }
            });
            // Keeps the position on the row view so other code can read it back with getTag.
            holder.itemView.setTag(position);
        } else {
            holder.text_nothing.setText(LangUtils.getText("Gigi_NoCalls"));
            holder.img_no_records.setImageResource(R.mipmap.nocall_img);
            holder.btn.setText(LangUtils.getText("Gigi_GoForGirls"));
            holder.btn.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View v) {
                    onNoDataClickListener.onNoDataClick();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item, the placeholder; for example, an empty list
        // gives a count of 1 and TYPE_EMPTY at position 0.
        if (list == null || list.size() <= 0) {
            return 1;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() <= 0) {
            return TYPE_EMPTY;
        }
        return TYPE_NORMAL;
    }

    /**
     * One holder class for both rows: binding is set for call rows, the three views for the empty
     * row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CallsItemBinding binding;

        ImageView img_no_records;

        TextView text_nothing;

        Button btn;

        public ViewHolder(@NonNull CallsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Looks the placeholder views up by resource name using the adapter's context; binding
         * stays null for these holders.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_no_records = itemView.findViewById(ResourceUtil.getId(context, "img_no_records"));
            text_nothing = itemView.findViewById(ResourceUtil.getId(context, "text_nothing"));
            btn = itemView.findViewById(ResourceUtil.getId(context, "btn"));
        }
    }

    public interface OnNoDataClickListener {

        void onNoDataClick();

        void onReportClick(int position);
    }

    public List<CallsBean.DataBean.ListBean> getList() {
        return list;
    }

    public void setList(List<CallsBean.DataBean.ListBean> list) {
        this.list = list;
        // A full refresh is needed because the new list can switch the adapter between the
        // placeholder and call rows.
        notifyDataSetChanged();
    }

    /**
     * 添加更多
     */
    public void addList(List<CallsBean.DataBean.ListBean> list) {
        // Appends to the current list in place, so list must be a non-null, modifiable list first.
        this.list.addAll(list);
        notifyDataSetChanged();
    }
}
