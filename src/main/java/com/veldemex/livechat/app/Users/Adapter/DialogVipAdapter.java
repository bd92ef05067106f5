/*
 * Lists VIP entries, one row per VipListBean, each showing its description in two title fields, an
 * expiry time under a translated label, a status text whose background follows getStat, and an
 * icon picked from the VIP level. There is only one view type and no empty-state row, so an empty
 * list yields no rows. The list is held by reference and the adapter has no method to change it,
 * so edits to it appear only after the caller notifies the adapter.
 */
package com.veldemex.livechat.app.Users.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.Bean.VipIsUseCheckBean;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.StringUtils;

import java.util.List;

public class DialogVipAdapter extends RecyclerView.Adapter<DialogVipAdapter.ViewHolder> {
    private List<VipIsUseCheckBean.DataBean.VipListBean> list;
    private Context context;
    /**
     * Translated once in the constructor and reused for every row, so the label does not follow a
     * language change made after construction.
     */
    private String lang_expired = "";

    public DialogVipAdapter(Context context, List<VipIsUseCheckBean.DataBean.VipListBean> list) {
        this.context = context;
        this.list = list;
        lang_expired = LangUtils.getText("Gigi_Expired_on");
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        ViewHolder vh = null;
        View view;
        // One view type, so the same layout is inflated for every row.
        view = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "new_vip_inuse_item"), parent, false);
        vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        VipIsUseCheckBean.DataBean.VipListBean vipListBean = list.get(position);
        // The same description fills both text_title and text_vip_title.
        holder.text_title.setText(vipListBean.getDesc());
        // getExpire_at is passed directly to getTimeBySecond for display.
        holder.text_time.setText(StringUtils.getTimeBySecond(list.get(position).getExpire_at()));
        holder.text_expired.setText(lang_expired);
        holder.text_vip_title.setText(vipListBean.getDesc());
        holder.text_stauts.setText(vipListBean.getStat_text());
        // Stat 1 gets the green background; every other value gets the waiting background. The
        // status words come from getStat_text, not from this number.
        if (1 == vipListBean.getStat()) {
            holder.text_stauts.setBackgroundResource(R.drawable.vip_inuse_stauts_green_bg);
        } else {
            holder.text_stauts.setBackgroundResource(R.drawable.vip_inuse_stauts_wait_bg);
        }
        // Only levels 11, 12 and 13 set an icon; any other level clears the icon.
        if (11 == vipListBean.getVip_level()) {
            holder.img_vip_stauts.setImageResource(R.mipmap.vip_b);
        } else if (12 == vipListBean.getVip_level()) {
            holder.img_vip_stauts.setImageResource(R.mipmap.vip_s);
        } else if (13 == vipListBean.getVip_level()) {
            holder.img_vip_stauts.setImageResource(R.mipmap.vip_img);
        } else {
            holder.img_vip_stauts.setImageDrawable(null);
        }

        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Gives 0 for an empty list, the same as list.size(); the list must not be null.
        if (list.isEmpty()) {
            return 0;
        }
        return list.size();
    }

    /**
     * Holds the views of the single row layout, looked up once per holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_title, text_time, text_expired, text_stauts, text_vip_title;
        ImageView img_vip_stauts;
        public ViewHolder(View view) {
            super(view);
            text_title =  view.findViewById(ResourceUtil.getId(context, "text_title"));
            text_time =  view.findViewById(ResourceUtil.getId(context, "text_time"));
            text_expired =  view.findViewById(ResourceUtil.getId(context, "text_expired"));
            text_stauts =  view.findViewById(ResourceUtil.getId(context, "text_stauts"));
            img_vip_stauts =  view.findViewById(ResourceUtil.getId(context, "img_vip_stauts"));
            text_vip_title =  view.findViewById(ResourceUtil.getId(context, "text_vip_title"));
        }
    }
}
