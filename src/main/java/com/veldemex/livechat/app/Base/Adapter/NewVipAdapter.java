/*
 * Shows seven daily reward rows of a VIP schedule, each with a day label, a coin amount and counts
 * of free cards and free chats. The schedule bean and the tier index arrive through setBean, which
 * triggers a full redraw; until then the list is empty. The tier index picks one of three
 * schedules from the bean.
 */
package com.veldemex.livechat.app.Base.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;

public class NewVipAdapter extends RecyclerView.Adapter<NewVipAdapter.ViewHolder> {

    private Context context;

    private VipBean.DataBean.VipRewardScheduleBean bean;

    /**
     * Tier index: 0, 1 and 2 select get_$11, get_$12 and get_$13 of the bean; any other value
     * leaves the row texts unset.
     */
    private int current_data;

    public NewVipAdapter(Context context, int current_data) {
        this.context = context;
        this.current_data = current_data;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "new_vip_item"), parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if(bean!=null){

            if (current_data == 0) {

                holder.text_day.setText(LangUtils.getText("Gigi_txt_day")+bean.get_$11().getSchedule().get(position).getDay());

                // Coins are shown after integer division by 100, so 250 shows as +2 and 99 as +0.
                holder.text_coin.setText("+"+ String.valueOf(bean.get_$11().getSchedule().get(position).getCoins()/100));

                holder.text_card_number.setText(String.valueOf(bean.get_$11().getSchedule().get(position).getFree_card()));

                holder.text_message_number.setText(String.valueOf(bean.get_$11().getSchedule().get(position).getFree_chat()));

            }else if (current_data == 1) {

                holder.text_day.setText(LangUtils.getText("Gigi_txt_day")+bean.get_$12().getSchedule().get(position).getDay());

                holder.text_coin.setText("+"+ String.valueOf(bean.get_$12().getSchedule().get(position).getCoins()/100));

                holder.text_card_number.setText(String.valueOf(bean.get_$12().getSchedule().get(position).getFree_card()));

                holder.text_message_number.setText(String.valueOf(bean.get_$12().getSchedule().get(position).getFree_chat()));

            }else if (current_data == 2) {

                holder.text_day.setText(LangUtils.getText("Gigi_txt_day")+bean.get_$13().getSchedule().get(position).getDay());

                holder.text_coin.setText("+"+ String.valueOf(bean.get_$13().getSchedule().get(position).getCoins()/100));

                holder.text_card_number.setText(String.valueOf(bean.get_$13().getSchedule().get(position).getFree_card()));

                holder.text_message_number.setText(String.valueOf(bean.get_$13().getSchedule().get(position).getFree_chat()));

            }
        }

        holder.itemView.setTag(position);

    }


    @Override
    public int getItemCount() {
        // The row count is fixed at seven once a bean is set, so the selected schedule list must
        // hold at least seven entries or binding the later rows throws.
        if(bean==null){

            return 0;

        }else{

            return 7;

        }

    }

    /**
     * Replaces the bean and the tier index together and redraws every row.
     */
    public void setBean(VipBean.DataBean.VipRewardScheduleBean bean,int current_data) {

        this.bean = bean;
        this.current_data = current_data;


        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView text_coin;

        TextView text_day;

        TextView text_card_number;

        TextView text_message_number;

        public ViewHolder(View view) {
            super(view);
            // View ids are resolved by name through ResourceUtil rather than through generated
            // constants.
            text_coin = view.findViewById(ResourceUtil.getId(context, "text_coin"));
            text_day =  view.findViewById(ResourceUtil.getId(context, "text_day"));
            text_card_number =  view.findViewById(ResourceUtil.getId(context, "text_card_number"));
            text_message_number =  view.findViewById(ResourceUtil.getId(context, "text_message_number"));
        }
    }


}
