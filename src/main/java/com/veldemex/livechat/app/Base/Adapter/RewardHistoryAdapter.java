/*
 * Lists reward history records, each with an icon, name, time and amount. When the list is null or
 * empty it shows a single no-records row with a refresh button instead. getItemCount and
 * getItemViewType use the same test, so both agree on one placeholder row or one row per record.
 * The list held is the caller's own object: addList and remoAllLost change it in place, while
 * setList swaps the reference. The refresh button forwards to OnNoDataClickListener.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.Bean.RewardBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.StringUtils;

import java.util.List;

public class RewardHistoryAdapter extends RecyclerView.Adapter<RewardHistoryAdapter.ViewHolder> {

    private Context context;

    private List<RewardBean.DataBean.ListBean> list;

    /**
     * View types returned by getItemViewType; TYPE_EMPTY inflates the no_records layout and
     * TYPE_NORMAL inflates the reward_history_item layout.
     */
    public final int TYPE_EMPTY = 0;
    public final int TYPE_NORMAL = 1;

    private OnNoDataClickListener  onNoDataClickListener;


    public RewardHistoryAdapter(Context context, List<RewardBean.DataBean.ListBean> list,OnNoDataClickListener onNoDataClickListener) {
        this.context = context;
        this.list = list;
        this.onNoDataClickListener=onNoDataClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        if (viewType == TYPE_EMPTY) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "no_records"), parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "reward_history_item"), parent, false);
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The literal 1 here is TYPE_NORMAL.
        if (1 == getItemViewType(position)) {

            // Reward types 1 and 2 show card and free-chat icons with the raw count in pink; any
            // other type leaves the row views as they were.
            if (1 == list.get(position).getReward_type()) {

                holder.img.setImageResource(R.mipmap.card_img);

                holder.text_name.setText(list.get(position).getReward_name());

                holder.text_time.setText(StringUtils.getTimeBySecond(list.get(position).getGet_time()));

                holder.text_coin.setText("x" + list.get(position).getReward_number());

                holder.text_coin.setTextColor(Color.parseColor("#E243CF"));

            } else if (2 == list.get(position).getReward_type()) {

                holder.img.setImageResource(R.mipmap.free_chat_icon);

                holder.text_name.setText(list.get(position).getReward_name());

                holder.text_time.setText(StringUtils.getTimeBySecond(list.get(position).getGet_time()));


                holder.text_coin.setText("x" + list.get(position).getReward_number());

                holder.text_coin.setTextColor(Color.parseColor("#E243CF"));

            }else if (3 == list.get(position).getReward_type()) {

                holder.img.setImageResource(R.mipmap.home_coin);

                holder.text_name.setText(list.get(position).getReward_name());

                holder.text_time.setText(StringUtils.getTimeBySecond(list.get(position).getGet_time()));

                // Coin rewards are divided by 100 with integer division, so 1500 shows as x15, and
                // are drawn in orange.
                holder.text_coin.setText("x" + list.get(position).getReward_number()/100);

                holder.text_coin.setTextColor(Color.parseColor("#F28B16"));

            }

        } else {
            holder.text_nothing.setText(LangUtils.getText("Gigi_NoRecords"));
            holder.img_no_records.setImageResource(R.mipmap.norecd_img);

            holder.btn.setText(LangUtils.getText("Gigi_Refresh"));

            holder.btn.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View view) {

                    // The listener is called without a null check, so a non-null listener is
                    // needed whenever the placeholder is shown.
                    onNoDataClickListener.onNoDataClick();

                }
            });
        }

        holder.itemView.setTag(position);


    }

    @Override
    public int getItemCount() {
        if (list == null) {
            // A null or empty list still yields one row, the placeholder.
            return 1;
        } else {
            if (list.size() > 0) {

                return list.size();
            } else {
                return 1;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null) {
            return TYPE_EMPTY;
        } else {
            if (list.size() > 0) {

                return TYPE_NORMAL;
            } else {
                return TYPE_EMPTY;
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView text_name;
        TextView text_time;
        TextView text_coin;

        ImageView img_no_records;
        TextView text_nothing;
        Button btn;
        ImageView img;

        /**
         * Ids from both layouts are looked up; those not in the inflated layout come back null,
         * and each bind path touches only the views of its own layout.
         */
        public ViewHolder(View view) {
            super(view);

            text_name = view.findViewById(ResourceUtil.getId(context, "text_name"));
            text_time = view.findViewById(ResourceUtil.getId(context, "text_time"));
            text_coin = view.findViewById(ResourceUtil.getId(context, "text_coin"));

            img_no_records = view.findViewById(ResourceUtil.getId(context, "img_no_records"));
            text_nothing = view.findViewById(ResourceUtil.getId(context, "text_nothing"));
            btn = view.findViewById(ResourceUtil.getId(context, "btn"));

            img = view.findViewById(ResourceUtil.getId(context, "img"));
        }
    }

    /***
     * 添加list
     * @param l
     */
    public void addList(List<RewardBean.DataBean.ListBean> l){

        // Records are appended one by one to the held list, which must be non-null here, and then
        // every row is redrawn.
        for(int i=0;i<l.size();i++){
            list.add(l.get(i));
        }

        notifyDataSetChanged();
    }

    /**
     * Clears the held list, which is also the caller's list, so the adapter falls back to the
     * placeholder row.
     */
    public void remoAllLost(){

        if(list!=null){

            list.clear();
        }

        notifyDataSetChanged();

    }

    /**
     * Swaps in a new list reference; later adds and clears act on this new list.
     */
    public void setList(List<RewardBean.DataBean.ListBean> list){

        this.list=list;

        notifyDataSetChanged();

    }

    public interface OnNoDataClickListener {

        void onNoDataClick();

    }



}
