/*
 * Feeds a RecyclerView with VIP privileges, each row being a title plus an icon chosen from the
 * title text, or one placeholder row when the list is null or empty. Item count and view type
 * share the same null-or-empty test, so there is always at least one position and, with no data,
 * it is the empty type. The placeholder gets no data bound and no click handling. addList,
 * remoAllLost and setList change the data and redraw all rows.
 */
package com.veldemex.livechat.app.Users.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.List;

public class VipPriviegeAdapter extends RecyclerView.Adapter<VipPriviegeAdapter.MyViewHolder> {

	/**
	 * Held by reference, so addList and remoAllLost also change the caller's list.
	 */
	private List<VipBean.DataBean.VipPrivilegesBean> list;
	private Context context;
	public final int TYPE_EMPTY = 0;
	public final int TYPE_NORMAL = 1;

	public VipPriviegeAdapter(Context context, List<VipBean.DataBean.VipPrivilegesBean> list) {
		this.context = context;
		this.list = list;

	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		View view;
		Log.e("devlog", "走哪个view" + viewType);
		if (viewType == TYPE_EMPTY) {
			view = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceUtil.getLayoutId(context,"no_records"), viewGroup, false);
			return new MyViewHolder(view);
		} else {
			view = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceUtil.getLayoutId(context,"vip_privilege_item"), viewGroup, false);
			return new MyViewHolder(view);
		}

	}


	@Override
	public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
		if (TYPE_NORMAL == getItemViewType(position)) {
			myViewHolder.text.setText(list.get(position).getTitle());
			// Icons are chosen by an exact, case-sensitive match on the title. A title matching no
			// case falls back to the first icon, and a null title makes the String switch throw
			// NullPointerException.
			switch (list.get(position).getTitle()){
				case "Unlimited Messages":
					myViewHolder.img.setImageResource(R.mipmap.vip_privilege1);
					break;
				case "Check-in Bonus":
					myViewHolder.img.setImageResource(R.mipmap.vip_privilege2);
					break;
				case "20% off Video Call":
					myViewHolder.img.setImageResource(R.mipmap.vip_privilege3);
					break;
				case "Camera Switch":
					myViewHolder.img.setImageResource(R.mipmap.vip_privilege4);
					break;
				case "Photo/Voice messages":
					myViewHolder.img.setImageResource(R.mipmap.vip_privilege5);
					break;
				case "Secret contents":
					myViewHolder.img.setImageResource(R.mipmap.vip_privilege6);
					break;
				// This literal contains a backslash before each double quote, so the title must
				// contain those backslashes too in order to match.
				case "Unlock \\\"who follows me\\\"":
					myViewHolder.img.setImageResource(R.mipmap.vip_privilege7);
					break;
				default:
					myViewHolder.img.setImageResource(R.mipmap.vip_privilege1);

			}
		} else {
			Log.e("devlog","走这里");

		}

		myViewHolder.itemView.setTag(position);
	}


	@Override
	public int getItemCount() {
		// A null or empty list counts as one item so the placeholder row exists. For example, size
		// 0 gives 1 and size 4 gives 4.
		if (list == null) {
			return 1;
		}
		return list.size() > 0 ? list.size() : 1;
	}

	@Override
	public int getItemViewType(int position) {

		Log.e("devlog", "getItemViewType" + (list == null ? 0 : list.size()));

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
	 * Looks up text and img by name. Only the normal branch of onBindViewHolder uses them.
	 */
	class MyViewHolder extends RecyclerView.ViewHolder {
		TextView text;
		ImageView img;

		public MyViewHolder(@NonNull View itemView) {
			super(itemView);
			text = itemView.findViewById(ResourceUtil.getId(context,"text"));
			img = itemView.findViewById(ResourceUtil.getId(context,"img"));

		}


	}

	/**
	 * Appends items in order to the existing list, which must be non-null and modifiable, then
	 * redraws all rows.
	 */
	public void addList(List<VipBean.DataBean.VipPrivilegesBean> list1) {
		for (int i = 0; i < list1.size(); i++) {
			this.list.add(list1.get(i));
		}
		notifyDataSetChanged();
	}

	/**
	 * Clears in place, which also empties the caller's list, or only refreshes when the list is
	 * null.
	 */
	public void remoAllLost() {
		if (list != null) {
			list.clear();
		}
		notifyDataSetChanged();
	}

	public void setList(List<VipBean.DataBean.VipPrivilegesBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

}
