/*
 * Feeds a RecyclerView with coin history rows, or with one empty-state row when the list is null
 * or empty. getItemCount and getItemViewType test the same condition, so either every position is
 * TYPE_NORMAL or the single position is TYPE_EMPTY, and onCreateViewHolder inflates the matching
 * layout. The list is shared with the caller by reference: addList and remoAllLost change it in
 * place, setList swaps it, and each then calls notifyDataSetChanged so all rows rebind. The empty
 * row's button forwards clicks to the OnNoDataClickListener given at construction.
 */
package com.veldemex.livechat.app.Users.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Users.Bean.CoinHisBean;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.StringUtils;

import java.util.List;

public class CoinHistoryAdapter extends RecyclerView.Adapter<CoinHistoryAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so edits made here are seen by the caller and the reverse;
     * null is allowed and shows the empty-state row.
     */
    private List<CoinHisBean.DataBean.ListBean> list;
    private Context context;
    private OnNoDataClickListener onNoDataClickListener;

    public CoinHistoryAdapter(Context context, List<CoinHisBean.DataBean.ListBean> list,
                              OnNoDataClickListener onNoDataClickListener) {
        this.context = context;
        this.list = list;
        this.onNoDataClickListener = onNoDataClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ViewHolder vh = null;
        View view;
        switch (viewType) {
            case TYPE_EMPTY:
                view = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "no_records"), parent, false);
                vh = new ViewHolder(view);
                break;
            case TYPE_NORMAL:
                view = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "coin_history_item"), parent, false);
                vh = new ViewHolder(view);
                break;
        }
        return vh;
    }

    /**
     * Instance constants, not static; these are the only values getItemViewType returns and the
     * only cases onCreateViewHolder handles.
     */
    public final int TYPE_EMPTY = 0;
    public final int TYPE_NORMAL = 1;
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (TYPE_NORMAL == getItemViewType(position)) {
            holder.text_title.setText(list.get(position).getText());
            // getActionAt is a string that must hold a whole number of seconds; parseLong throws
            // NumberFormatException otherwise.
            holder.text_time.setText(StringUtils.getTimeBySecond(Long.parseLong(list.get(position).getActionAt())));
            // The coin string is parsed and divided by 100 in integer arithmetic, so "1250" shows
            // as 12; the fraction is dropped, not rounded.
            holder.text_coin.setText(Integer.parseInt(list.get(position).getCoin()
                    )/100 + "");
            // A discount of exactly 0.0 or 1.0 hides the struck-out original amount; any other
            // value shows it. Example: coin "800", initial_coin "1000", discount 0.8 shows 8
            // beside a struck-out 10.
            if (0.0 == list.get(position).getDiscount() ||
                    1.0 == list.get(position).getDiscount()) {
                holder.lin_has_zhekou.setVisibility(View.GONE);
                // Both branches set visibility and background, so a recycled holder never keeps
                // the discount look of the row it showed before; coinBackground puts back what
                // this clears.
                holder.text_coin.setBackground(null);
            } else {
                holder.lin_has_zhekou.setVisibility(View.VISIBLE);
                holder.text_coin.setBackground(holder.coinBackground);
                // Two spaces on each side make the strike-through line run past the digits.
                holder.text_discount.setText("  " +Integer.parseInt(list.get(position).getInitial_coin()
                        )/100 + "  ");
                // OR-ing keeps the view's existing paint flags and only adds the strike-through.
                holder.text_discount.setPaintFlags(holder.text_discount.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
            }

        } else {
            holder.text_nothing.setText(LangUtils.getText("Gigi_NoRecords"));
            holder.img_no_records.setImageResource(R.mipmap.norecd_img);
            holder.btn.setText(LangUtils.getText("Gigi_Recharge_Now"));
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
        // Returns 1 for a null or empty list so the single empty-state row is laid out; this must
        // stay in step with getItemViewType.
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
     * Appends each element in order, then rebinds every row; the held list must be non-null and
     * modifiable.
     */
    public void addList(List<CoinHisBean.DataBean.ListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            this.list.add(list.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the held list in place, which also empties the caller's list when it is the same
     * object; with a null list it only refreshes, and either way the empty-state row appears.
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
    public void setList(List<CoinHisBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Serves both layouts: ids missing from the inflated layout leave their field null, so binding
     * may only touch the fields of that row's type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_title, text_time, text_coin, text_discount, text_nothing;
        LinearLayout lin_has_zhekou;
        ImageView img_no_records;
        Button btn;
        Drawable coinBackground;

        public ViewHolder(View view) {
            super(view);
            text_title =  view.findViewById(ResourceUtil.getId(context, "text_title"));
            text_time =  view.findViewById(ResourceUtil.getId(context, "text_time"));
            text_coin =  view.findViewById(ResourceUtil.getId(context, "text_coin"));
            // Saved before any bind changes it so the discount branch can restore the layout's own
            // background; null-checked because the empty-state layout has no text_coin.
            coinBackground = text_coin == null ? null : text_coin.getBackground();
            lin_has_zhekou =  view.findViewById(ResourceUtil.getId(context, "lin_has_zhekou"));
            text_discount =  view.findViewById(ResourceUtil.getId(context, "text_discount"));
            img_no_records =  view.findViewById(ResourceUtil.getId(context, "img_no_records"));
            text_nothing =  view.findViewById(ResourceUtil.getId(context, "text_nothing"));
            btn =  view.findViewById(ResourceUtil.getId(context, "btn"));
        }
    }

    public interface OnNoDataClickListener {
        void onNoDataClick();
    }
}
