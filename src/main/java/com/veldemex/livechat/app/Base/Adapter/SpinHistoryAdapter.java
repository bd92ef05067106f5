/*
 * Feeds a RecyclerView with spin-history rows, or with a single placeholder row when the list is
 * null or empty. getItemCount and getItemViewType test the list the same way, so an empty list
 * gives exactly one TYPE_EMPTY row. onCreateViewHolder inflates that row from the no-records
 * layout, and onBindViewHolder fills it with text and a refresh button that calls
 * OnNoDataClickListener. The adapter keeps the caller's list object, so addList and remoAllLost
 * change that same list, setList swaps in another, and each ends with notifyDataSetChanged.
 */
package com.veldemex.livechat.app.Base.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.Bean.SpinBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.StringUtils;

import java.util.List;

/**
 * 历史纪录
 */
public class SpinHistoryAdapter extends RecyclerView.Adapter<SpinHistoryAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied; may be null, which the count and view-type methods treat as
     * empty.
     */
    private List<SpinBean.DataBean.ListBean> list;
    public final int TYPE_EMPTY = 0;
    public final int TYPE_NORMAL = 1;
    /**
     * Called from the placeholder's button, so it must be non-null whenever the empty row can be
     * shown and clicked.
     */
    private OnNoDataClickListener onNoDataClickListener;

    public SpinHistoryAdapter(Context context, List<SpinBean.DataBean.ListBean> list, OnNoDataClickListener onNoDataClickListener) {
        this.context = context;
        this.list = list;
        this.onNoDataClickListener = onNoDataClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Layouts are looked up by name through ResourceUtil when the row is inflated, not through
        // generated R ids.
        if (viewType == TYPE_EMPTY) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "no_records"), parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "reward_history_item"), parent, false);
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (TYPE_NORMAL == getItemViewType(position)) {
            // INVISIBLE hides the image but keeps its layout space, so the row text does not
            // shift.
            holder.img.setVisibility(View.INVISIBLE);
            holder.text_name.setText(list.get(position).getTitle());
            holder.text_time.setText(StringUtils.getTimeBySecond(list.get(position).getGet_time()));
            holder.text_coin.setText(String.valueOf(list.get(position).getDraws_number()));
            holder.text_coin.setTextColor(Color.parseColor("#E243CF"));
        } else {
            holder.text_nothing.setText(LangUtils.getText("Gigi_NoRecords"));
            holder.img_no_records.setImageResource(R.mipmap.norecd_img);
            holder.btn.setText(LangUtils.getText("Gigi_Refresh"));
            // A new listener is attached on each bind and replaces the one left on the reused
            // button.
            holder.btn.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View v) {
                    onNoDataClickListener.onNoDataClick();
                }
            });
        }
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Example: a null list or size 0 gives 1, which is the placeholder row; a list of 4 gives
        // 4. Returning 1 here is what lets the empty layout appear at all.
        if (null == list) {
            return 1;
        } else {
            if (list.size() <= 0) {
                return 1;
            } else {
                return list.size();
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, so the adapter is either one empty row or all normal rows; a list
        // of 3 gives TYPE_NORMAL for positions 0 to 2.
        if (null == list) {
            return TYPE_EMPTY;
        } else {
            if (list.size() <= 0) {
                return TYPE_EMPTY;
            } else {
                return TYPE_NORMAL;
            }
        }

    }

    /**
     * Appends each element in order onto the held list, which must be non-null; after constructing
     * with null, call setList first.
     */
    public void addList(List<SpinBean.DataBean.ListBean> copy) {
        for (int i = 0; i < copy.size(); i++) {
            list.add(copy.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list in place, and a null list stays null; either way the next count is
     * 1, which shows the placeholder.
     */
    public void remoAllLost() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the reference without copying; passing null or an empty list switches to the
     * placeholder row.
     */
    public void setList(List<SpinBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * One holder type serves both layouts. findViewById returns null for ids absent from the
     * inflated layout, so each branch of onBindViewHolder touches only the fields of its own
     * layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            text_name = itemView.findViewById(ResourceUtil.getId(context, "text_name"));
            text_time = itemView.findViewById(ResourceUtil.getId(context, "text_time"));
            text_coin = itemView.findViewById(ResourceUtil.getId(context, "text_coin"));
            img_no_records = itemView.findViewById(ResourceUtil.getId(context, "img_no_records"));
            text_nothing = itemView.findViewById(ResourceUtil.getId(context, "text_nothing"));
            btn = itemView.findViewById(ResourceUtil.getId(context, "btn"));
            img = itemView.findViewById(ResourceUtil.getId(context, "img"));
        }

        TextView text_name;
        TextView text_time;
        TextView text_coin;
        ImageView img_no_records;
        TextView text_nothing;
        Button btn;
        ImageView img;
    }

    public interface OnNoDataClickListener {
        void onNoDataClick();
    }

}
