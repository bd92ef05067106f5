/*
 * Feeds a RecyclerView with VIP purchase records, one row per list item, or a single placeholder
 * row when the list is null or empty. getItemCount and getItemViewType share the same
 * null-or-empty test, so there is always at least one position. A normal row shows the
 * description, price, creation time, a status text and colour chosen by stat, the order id with a
 * copy icon, and the payment channel. The placeholder's button calls the OnNoDataClickListener
 * given to the constructor. addList, remoAllLost and setList change the data and redraw every row
 * through notifyDataSetChanged.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Users.Bean.VipRecordBean;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.StringUtils;
import com.veldemex.livechat.app.Utils.ToastUtils;

import java.util.List;

public class VipRecordAdapter extends RecyclerView.Adapter<VipRecordAdapter.MyViewHolder> {

	/**
	 * Held by reference, not copied, so addList and remoAllLost also change the list the caller
	 * passed in.
	 */
	private List<VipRecordBean.DataBean.ListBean> list;
	private Context context;
	public final int TYPE_EMPTY = 0;
	public final int TYPE_NORMAL = 1;
	private OnNoDataClickListener onNoDataClickListener;
	public interface  OnNoDataClickListener{
		void onNoDataClick();
	}



	public VipRecordAdapter(Context context, List<VipRecordBean.DataBean.ListBean> list,OnNoDataClickListener onNoDataClickListener) {
		this.context = context;
		this.list = list;
		this.onNoDataClickListener = onNoDataClickListener;

	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		View view;
		Log.e("devlog", "走哪个view" + viewType);
		if (viewType == TYPE_EMPTY) {
			// Layouts, ids and colours are all looked up by name through ResourceUtil.
			view = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceUtil.getLayoutId(context,"no_records"), viewGroup, false);
			return new MyViewHolder(view);
		} else {
			view = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceUtil.getLayoutId(context,"vip_record_item"), viewGroup, false);
			return new MyViewHolder(view);
		}

	}


	@Override
	public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
		Log.e("devlog","jinlaile");
		// The normal type is returned only when the list is non-empty, and position is then below
		// list.size(), so the list.get calls stay in range.
		if (TYPE_NORMAL == getItemViewType(position)) {

			myViewHolder.text_title.setText(list.get(position).getDesc());
			myViewHolder.text_price.setText(list.get(position).getReal_price());
			// The creation time is formatted by StringUtils.getTimeBySecond.
			myViewHolder.text_time.setText(StringUtils.getTimeBySecond(list.get(position).getCreatedAt()));
			// Stats 1 and 2 both use the success colour but different texts, and stat 3 uses the
			// unfinished colour.
			if (1 == list.get(position).getStat()) {
				myViewHolder.text_stauts.setText(LangUtils.getText("Gigi_Rechargeing"));
				// The colour id is found by name, then its value is read through
				// Resources.getColor.
				myViewHolder.text_stauts.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context,"vip_recode_success")));
			} else if (2 == list.get(position).getStat()) {
				myViewHolder.text_stauts.setText(LangUtils.getText("Gigi_Success"));
				myViewHolder.text_stauts.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context,"vip_recode_success")));

			} else if (3 == list.get(position).getStat()) {
				myViewHolder.text_stauts.setText(LangUtils.getText("Gigi_Unfinished"));
				myViewHolder.text_stauts.setTextColor(context.getResources().getColor(ResourceUtil.getColorId(context,"vip_recode_unfinish")));


			} else {
				// Any other stat clears the text but keeps whatever colour the recycled view last
				// had.
				myViewHolder.text_stauts.setText("");
			}
			// The localized label is prefixed to the raw value, in the same way as the payment
			// line below.
			myViewHolder.text_id.setText( LangUtils.getText("Gigi_Order_ID") + list.get(position).getOrderId());
			myViewHolder.text_payment.setText( LangUtils.getText("Gigi_Payment_Method") + list.get(position).getPay_channel());
			// The listener captures this bind's position, so a click copies the order id of the
			// row as it was when bound.
			myViewHolder.img_copy.setOnClickListener(new OnMultiClickListener() {
				@Override
				protected void onMultiClick(View v) {
					copy(list.get(position).getOrderId());
				}
			});

		} else {
			// Placeholder row: localized no-records text, an image, and a recharge button whose
			// click goes to the constructor's listener.
			Log.e("devlog","走这里");
			myViewHolder.text_nothing.setText(LangUtils.getText("Gigi_NoRecords"));
			myViewHolder.img_no_records.setImageResource(R.mipmap.norecd_img);
			myViewHolder.btn.setText(LangUtils.getText("Gigi_Recharge_Now"));
			myViewHolder.btn.setOnClickListener(new OnMultiClickListener() {
				@Override
				protected void onMultiClick(View v) {
					onNoDataClickListener.onNoDataClick();
				}
			});

		}

		myViewHolder.itemView.setTag(position);
	}


	@Override
	public int getItemCount() {
		// A null or empty list still counts as one item so the placeholder shows. For example,
		// size 0 gives 1 and size 5 gives 5.
		if (list == null) {
			return 1;
		}
		return list.size() > 0 ? list.size() : 1;
	}

	@Override
	public int getItemViewType(int position) {

		Log.e("devlog", "getItemViewType" + (list == null ? 0 : list.size()));

		// Mirrors getItemCount: with no data, the only position is the empty type.
		if (list == null) {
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
	 * One holder class serves both layouts. Views missing from the inflated layout come back null
	 * from findViewById, so each bind branch uses only its own layout's views.
	 */
	class MyViewHolder extends RecyclerView.ViewHolder {
		TextView text_title;
		TextView text_price;
		TextView text_time;
		TextView text_stauts;
		ImageView img_no_records;
		TextView text_nothing;
		Button btn;
		TextView text_id;
		TextView text_payment;

		public MyViewHolder(@NonNull View itemView) {
			super(itemView);
			text_title = itemView.findViewById(ResourceUtil.getId(context,"text_title"));
			text_price = itemView.findViewById(ResourceUtil.getId(context,"text_price"));
			text_time = itemView.findViewById(ResourceUtil.getId(context,"text_time"));
			text_stauts = itemView.findViewById(ResourceUtil.getId(context,"text_stauts"));
			img_no_records = itemView.findViewById(ResourceUtil.getId(context,"img_no_records"));
			text_nothing = itemView.findViewById(ResourceUtil.getId(context,"text_nothing"));
			btn = itemView.findViewById(ResourceUtil.getId(context,"btn"));
			text_id = itemView.findViewById(ResourceUtil.getId(context,"text_id"));
			text_payment = itemView.findViewById(ResourceUtil.getId(context,"text_payment"));

			img_copy = itemView.findViewById(ResourceUtil.getId(context,"img_copy"));
		}
		ImageView img_copy;

	}

	/**
	 * Appends in order to the existing list, which must be non-null and modifiable, then redraws
	 * all rows.
	 */
	public void addList(List<VipRecordBean.DataBean.ListBean> list1) {
		for (int i = 0; i < list1.size(); i++) {
			this.list.add(list1.get(i));
		}
		notifyDataSetChanged();
	}

	/**
	 * Empties the list in place, or only refreshes when it is null. Either way the placeholder
	 * shows next.
	 */
	public void remoAllLost() {
		if (list != null) {
			list.clear();
		}
		notifyDataSetChanged();
	}

	/**
	 * Swaps in a new list reference. A null or empty list shows the placeholder.
	 */
	public void setList(List<VipRecordBean.DataBean.ListBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	/**
	 * Puts the text on the system clipboard as a plain-text clip labeled copy, then shows a short
	 * toast.
	 */
	private void copy(String content) {
		// 得到剪贴板管理器
		ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		cmb.setPrimaryClip(ClipData.newPlainText("copy", content));
		ToastUtils.ShowShortToast(context,"copy success");

	}
}
