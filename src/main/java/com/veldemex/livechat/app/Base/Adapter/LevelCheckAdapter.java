/*
 * Lays out a row of weekly bonus days, each with a coin reward and a day label, and gives each day
 * one of several styles. Three values, set in the constructor or in setList, pick the style. Any
 * non-zero current_position locks every day. today_sign chooses between two ways of comparing
 * continue_sign_days with the row position. A tap tells OnCheckItemClickListener whether that row
 * is the single claimable one. setList replaces all three values with the list, while addList and
 * remoAllLost leave them unchanged.
 */
package com.veldemex.livechat.app.Base.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Home.Bean.UserConfigBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.List;

public class LevelCheckAdapter extends RecyclerView.Adapter<LevelCheckAdapter.ViewHolder> {
    public final int TYPE_EMPTY = 0;
    public final int TYPE_NORMAL = 1;

    private Context context;
    private List<UserConfigBean.DataBean.LevelRangesBean.WeeklyBonusListBean> list;

    private OnCheckItemClickListener onCheckItemClickListener;
    private boolean today_sign;
    private int continue_sign_days;
    private int current_position;
    /**
     * Every bind writes this as a side effect, and every tap recomputes it before use. Its value
     * between events therefore depends on which row was bound last.
     */
    private boolean isCheckin = false;

    public LevelCheckAdapter(Context context, List<UserConfigBean.DataBean.LevelRangesBean.WeeklyBonusListBean> list,
                             boolean today_sign, int continue_sign_days, int current_position,
                             OnCheckItemClickListener onCheckItemClickListener) {
        this.context = context;
        this.list = list;
        this.today_sign = today_sign;
        this.continue_sign_days = continue_sign_days;
        this.current_position = current_position;
        this.onCheckItemClickListener = onCheckItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceUtil.getLayoutId(context, "vip_check_item"), viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Uses integer division, so a coin value of 550 shows as "+5".
        holder.text_coin.setText("+" + list.get(position).getCoin() / 100);
        // Locked rows later replace this label with the localized lock text.
        holder.text_day.setText("Day " + list.get(position).getDay());

        // Any non-zero current_position locks every row, whatever today_sign and
        // continue_sign_days hold.
        if (current_position != 0) {
            //锁住的
            holder.img_icon.setImageResource(R.mipmap.home_coin);
            holder.img_lock.setVisibility(View.VISIBLE);
            holder.text_day.setText(LangUtils.getText("Gigi_Lock"));
            holder.text_day.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context, "base_color")));
            holder.rel_bg.setBackgroundResource(R.drawable.level_checkd_bg);
            holder.text_coin.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context, "coin_yellow")));

        } else {
            // With today_sign true the boundary is continue_sign_days - 1. For 3 days, positions 0
            // and 1 take the first branch and position 2 the second, which look the same.
            // Positions 3 and later get the vip_check_item_guoqi_bg background.
            if (today_sign) {
                isCheckin = false;
                if ((continue_sign_days - 1) > position) {
                    //已经签过
                    holder.img_icon.setImageResource(R.mipmap.home_coin);
                    holder.img_lock.setVisibility(View.GONE);
                    holder.text_day.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context, "base_color")));
                    holder.rel_bg.setBackgroundResource(R.drawable.level_checkd_bg);
                    holder.text_coin.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context, "coin_yellow")));

                } else if ((continue_sign_days - 1) == position) {
                    //今天已签到
                    holder.img_icon.setImageResource(R.mipmap.home_coin);
                    holder.img_lock.setVisibility(View.GONE);
                    holder.text_day.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context, "base_color")));
                    holder.rel_bg.setBackgroundResource(R.drawable.level_checkd_bg);
                    holder.text_coin.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context, "coin_yellow")));
                } else {
                    //过期
                    holder.img_icon.setImageResource(R.mipmap.home_coin);
                    holder.img_lock.setVisibility(View.GONE);
                    holder.text_day.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context, "base_color")));
                    holder.rel_bg.setBackgroundResource(R.drawable.vip_check_item_guoqi_bg);
                    holder.text_coin.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context, "coin_yellow")));
                }
            } else {
                // With today_sign false the boundary is continue_sign_days itself. For 3 days,
                // positions 0 to 2 use the first branch. Position 3 is drawn in white on
                // vip_check_item_bg. Positions 4 and later are locked and show the lock text.
                if (continue_sign_days > position) {
                    //已经签过
                    isCheckin = false;
                    holder.img_icon.setImageResource(R.mipmap.home_coin);
                    holder.img_lock.setVisibility(View.GONE);
                    holder.text_day.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context, "base_color")));
                    holder.rel_bg.setBackgroundResource(R.drawable.level_checkd_bg);
                    holder.text_coin.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context, "coin_yellow")));

                } else if (continue_sign_days == position) {
                    //可以签到
                    isCheckin = true;
                    holder.img_icon.setImageResource(R.mipmap.home_coin);
                    holder.img_lock.setVisibility(View.GONE);
                    holder.text_day.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context, "white")));
                    holder.rel_bg.setBackgroundResource(R.drawable.vip_check_item_bg);
                    holder.text_coin.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context, "white")));
                } else {
                    //锁住的
                    isCheckin = false;
                    holder.img_icon.setImageResource(R.mipmap.home_coin);
                    holder.img_lock.setVisibility(View.VISIBLE);
                    holder.text_day.setText(LangUtils.getText("Gigi_Lock"));
                    holder.text_day.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context, "base_color")));
                    holder.rel_bg.setBackgroundResource(R.drawable.level_checkd_bg);
                    holder.text_coin.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context, "coin_yellow")));
                }

            }
        }

        // Recomputes the flag from the fields instead of trusting isCheckin from the bind, because
        // a later bind of another row may have overwritten it. With 3 days, today_sign false and
        // current_position 0, only a tap on position 3 reports true.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (onCheckItemClickListener != null) {
                    if (!today_sign && current_position == 0 && position == continue_sign_days) {
                        isCheckin = true;
                    } else {
                        isCheckin = false;
                    }
                    Log.e("签到", "是不是可以签到" + isCheckin);
                    onCheckItemClickListener.onClick(isCheckin);
                }
            }
        });
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, but onBindViewHolder and addList still need a non-null
        // list.
        return (list == null) ? 0 : list.size();
    }

    /**
     * Appends into the held list in place, so that list must be mutable; the three signing values
     * stay as they were.
     */
    public void addList(List<UserConfigBean.DataBean.LevelRangesBean.WeeklyBonusListBean> newDatas) {
        for (int i = 0; i < newDatas.size(); i++) {
            list.add(newDatas.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the held list object itself, which is also the list the caller passed in.
     */
    public void remoAllLost() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }


    /**
     * Replaces the list and all three signing values together, then rebinds every row so the
     * styles follow the new values.
     */
    public void setList(List<UserConfigBean.DataBean.LevelRangesBean.WeeklyBonusListBean> list, boolean today_sign, int continue_sign_days, int current_position) {
        this.list = list;
        this.today_sign = today_sign;
        this.continue_sign_days = continue_sign_days;
        this.current_position = current_position;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_coin;
        TextView text_day;
        ImageView img_icon;
        ImageView img_lock;
        LinearLayout rel_bg;
        RelativeLayout rel_coin_bg;

        public ViewHolder(View view) {
            super(view);
            text_coin = view.findViewById(ResourceUtil.getId(context, "text_coin"));
            text_day = view.findViewById(ResourceUtil.getId(context, "text_day"));
            img_icon = view.findViewById(ResourceUtil.getId(context, "img_icon"));
            rel_bg = view.findViewById(ResourceUtil.getId(context, "rel_bg"));
            img_lock = view.findViewById(ResourceUtil.getId(context, "img_lock"));
            rel_coin_bg = view.findViewById(ResourceUtil.getId(context, "rel_coin_bg"));

        }
    }

    public interface OnCheckItemClickListener {
        void onClick(boolean isCheckin);
    }

}
