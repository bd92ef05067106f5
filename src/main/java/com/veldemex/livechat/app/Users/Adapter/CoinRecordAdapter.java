/*
 * Feeds a RecyclerView with recharge order rows, or one empty-state row when the list is null or
 * empty, with count and view type decided by the same null-or-empty test. Each order row shows
 * price, time, a status label and colour chosen from getStat, the gold amount divided by 100,
 * payment channel, order id, and a copy icon that puts the order id on the clipboard. Title labels
 * are translated through LangUtils on every bind. The list is shared with the caller: addList,
 * remoAllLost and setList change or replace it and then rebind all rows. The empty row's button
 * calls the OnNoDataClickListener supplied at construction.
 */
package com.veldemex.livechat.app.Users.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Users.Bean.VipRecordBean;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.StringUtils;
import com.veldemex.livechat.app.Utils.ToastUtils;

import java.util.List;

public class CoinRecordAdapter extends RecyclerView.Adapter<CoinRecordAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; null is allowed and shows the empty-state row.
     */
    private List<VipRecordBean.DataBean.ListBean> list;
    private Context context;
    private OnNoDataClickListener onNoDataClickListener;

    public CoinRecordAdapter(Context context, List<VipRecordBean.DataBean.ListBean> list,
                              OnNoDataClickListener onNoDataClickListener) {
        this.context = context;
        this.list = list;
        this.onNoDataClickListener = onNoDataClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ViewHolder vh = null;
        View view;
        // Logs each created view type at error level under a fixed tag; it does not affect layout.
        Log.e("rowan", viewType + "----");
        switch (viewType) {
            case TYPE_EMPTY:
                view = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "no_records"), parent, false);
                vh = new ViewHolder(view);
                break;
            case TYPE_NORMAL:
                view = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "coin_record_item"), parent, false);
                vh = new ViewHolder(view);
                break;
        }
        return vh;
    }

    /**
     * Instance constants, not static; the only values getItemViewType returns and
     * onCreateViewHolder handles.
     */
    public final int TYPE_EMPTY = 0;
    public final int TYPE_NORMAL = 1;
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (TYPE_NORMAL == getItemViewType(position)) {
            Log.e("rowan", getItemViewType(position) + "----");
            // The price text is shown exactly as received, with no division by 100, unlike the
            // gold amount below.
            holder.text_price.setText(list.get(position).getReal_price());
            holder.text_time.setText(StringUtils.getTimeBySecond(list.get(position).getCreatedAt()));
            // Stat 2 shows success. Stats 1 and 3 share the unfinished text and colour. Any other
            // value clears the status text.
            if (2 == list.get(position).getStat()) {
                holder.text_stauts.setText(LangUtils.getText("Gigi_Success"));
                // The colour id is looked up by name and resolved through Resources.getColor; only
                // branches that set status text also set a colour, so the empty-text branch leaves
                // the colour the holder had.
                holder.text_stauts.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context,
                        "vip_recode_success")));
            } else if (3 == list.get(position).getStat()) {
                holder.text_stauts.setText(LangUtils.getText("Gigi_Unfinished"));
                holder.text_stauts.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context,
                        "vip_recode_unfinish")));
            } else if (1 == list.get(position).getStat()) {
                holder.text_stauts.setText(LangUtils.getText("Gigi_Unfinished"));
                holder.text_stauts.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context,
                        "vip_recode_unfinish")));
            } else {
                holder.text_stauts.setText("");
            }
            holder.text_coin.setText(list.get(position).getGold()/100 + "");
            holder.text_payment.setText(list.get(position).getPay_channel());
            holder.text_order_id.setText(list.get(position).getOrderId());
            // The three title labels are filled by key through LangUtils.setText on each bind, so
            // a reused holder always shows the current translation.
            LangUtils.setText(holder.text_order_id_title, "Gigi_Order_ID");
            LangUtils.setText(holder.text_payment_title, "Gigi_Payment_Method");
            LangUtils.setText(holder.text_time_title, "Gigi_Order_Time");
            // The click reads the order id through the captured position at tap time, so it copies
            // whatever entry sits at that index when tapped.
            holder.img_copy.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View v) {
                    copy(list.get(position).getOrderId(), context);
                }
            });
            // Only order rows are tagged with their position; the empty-state row gets no tag.
            holder.itemView.setTag(position);
        } else {
            holder.text_nothing.setText(LangUtils.getText("Gigi_NoRecords"));
            holder.img_no_records.setImageResource(R.mipmap.norecd_img);
            holder.btn.setText(LangUtils.getText("Gigi_Recharge_Now"));
            // The only way out of the empty state from this adapter; the listener decides what
            // happens.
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
        // Returns 1 for a null or empty list so the single empty-state row is laid out; must match
        // getItemViewType.
        if (null == list) {
            return 1;
        }
        if (list.size() <= 0) {
            return 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (null == list) {
            return TYPE_EMPTY;
        }
        if (list.size() <= 0) {
            return TYPE_EMPTY;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Appends each element in order, then rebinds all rows; the held list must be non-null and
     * modifiable.
     */
    public void addList(List<VipRecordBean.DataBean.ListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            this.list.add(list.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the held list in place, also emptying the caller's list when it is the same object;
     * afterwards the empty-state row appears.
     */
    public void remoAllLost() {
        if (null != list) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the reference without copying; null is accepted and shows the empty-state row.
     */
    public void setList(List<VipRecordBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Serves both layouts: ids absent from the inflated layout leave their field null, so each
     * bind branch uses only its own row type's fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_coin, text_order_id_title, text_order_id, text_payment_title, text_payment, text_time_title
                , text_time, text_stauts, text_price, text_nothing;
        ImageView img_copy, img_no_records;
        Button btn;

        public ViewHolder(View view) {
            super(view);
            text_coin =  view.findViewById(ResourceUtil.getId(context, "text_coin"));
            text_order_id_title =  view.findViewById(ResourceUtil.getId(context, "text_order_id_title"));
            text_order_id =  view.findViewById(ResourceUtil.getId(context, "text_order_id"));
            img_copy =  view.findViewById(ResourceUtil.getId(context, "img_copy"));
            text_payment_title =  view.findViewById(ResourceUtil.getId(context, "text_payment_title"));
            text_payment =  view.findViewById(ResourceUtil.getId(context, "text_payment"));
            text_time_title =  view.findViewById(ResourceUtil.getId(context, "text_time_title"));
            text_time =  view.findViewById(ResourceUtil.getId(context, "text_time"));
            text_stauts =  view.findViewById(ResourceUtil.getId(context, "text_stauts"));
            text_price =  view.findViewById(ResourceUtil.getId(context, "text_price"));
            img_no_records =  view.findViewById(ResourceUtil.getId(context, "img_no_records"));
            text_nothing =  view.findViewById(ResourceUtil.getId(context, "text_nothing"));
            btn =  view.findViewById(ResourceUtil.getId(context, "btn"));
        }
    }

    public interface OnNoDataClickListener {
        void onNoDataClick();
    }

    /**
     * Replaces the clipboard's primary clip with content as plain text labelled "copy", then shows
     * a short toast with fixed English text.
     */
    private void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("copy", content));
        ToastUtils.ShowShortToast(context, "copy success");
    }
}
