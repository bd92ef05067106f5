/*
 * Shows user entries (avatar, name, country, age, gender, online status) with a remove action, and
 * falls back to a single empty-state row when the list is null or empty. getItemCount and
 * getItemViewType apply the same rule, so onCreateViewHolder inflates either the "no_records" or
 * the "block_item" layout and onBindViewHolder fills only the views of that layout. Taps leave the
 * adapter through two callbacks: OnRemoveClickListener receives the bound position, and
 * OnNoDataClickListener fires from the empty-state button. The owner changes data through setList,
 * addList and remoAllLost, each of which redraws the whole list.
 */
package com.veldemex.livechat.app.Users.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Home.UserDetailsActivity;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Users.Bean.BlockBean;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.List;

public class BlockListAdapter extends RecyclerView.Adapter<BlockListAdapter.ViewHolder> {
    private Context context;
    /**
     * Stored by reference, not copied, so addList and remoAllLost change the caller's list object,
     * while setList swaps in another object.
     */
    private List<BlockBean.DataBean.ListBean>  list;
    private OnRemoveClickListener onRemoveClickListener;
    private OnNoDataClickListener onNoDataClickListener;

    /**
     * Localized label read once in the constructor and set as the tag of each row's remove area.
     */
    private String  text_remove = "";

    /**
     * Used by both getItemViewType and onCreateViewHolder; any viewType other than TYPE_EMPTY
     * inflates the normal row.
     */
    public  final  int TYPE_EMPTY = 0;      //空状态视图的标记
    public  final  int TYPE_NORMAL = 1;     //普通视图的标记
    public BlockListAdapter(Context context, List<BlockBean.DataBean.ListBean> list,OnRemoveClickListener onRemoveClickListener,OnNoDataClickListener onNoDataClickListener){
        this.context = context;
        this.list = list;
        this.onRemoveClickListener = onRemoveClickListener;
        this.onNoDataClickListener = onNoDataClickListener;

        text_remove = LangUtils.getText("Gigi_Remove");

    }
    public interface OnRemoveClickListener {
        void onRemoveClick(int position);
    }
    public interface  OnNoDataClickListener{
        void onNoDataClick();
    }
    @NonNull
    @Override
    public BlockListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if(viewType == TYPE_EMPTY){     //加载空状态视图
            view = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context,"no_records"), parent, false);
        }else{      //加载普通视图
            view = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context,"block_item"), parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlockListAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Log.e("xingzai","list大小"+(list == null ? 0 : list.size()));
        // The type depends on the list, not the position: with a null or empty list the only row,
        // position 0, is the empty state, otherwise every position is a normal row.
        int Type = getItemViewType(position);

        if(TYPE_NORMAL == Type){
            // Avatar and country flag are loaded with Glide and cropped to circles; getCountry()
            // is dereferenced here and below, so each entry needs a country object.
            Glide.with(context)
                    .load(list.get(position).getAvatar())
                    .apply(new RequestOptions().circleCrop())
                    .into(holder.img_smail_head);
            Glide.with(context)
                    .load(list.get(position).getCountry().getIcon())
                    .apply(new RequestOptions().circleCrop())
                    .into(holder.img_country);
            holder.text_name.setText(list.get(position).getNickname());
            holder.text_country.setText(list.get(position).getCountry().getCode());

            // Concatenating with an empty string turns the age value into a String before it
            // reaches setText.
            holder.text_age.setText(""+list.get(position).getAge());

            // Gender 2 shows the female icon; every other value, such as 0 or 1, shows the male
            // icon.
            if(2 == list.get(position).getGender()){
                holder.img_sex.setImageResource(R.drawable.baseline_female_24);
            }else {
                holder.img_sex.setImageResource(R.drawable.baseline_male_24);
            }



            // The index passed to onRemoveClick is the position captured when this row was bound.
            holder.lin_follow.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View v) {

                    onRemoveClickListener.onRemoveClick(position);

                }
            });

            // Online status icon
            switch (list.get(position).getStatus()) {
                // Statuses "2" and "4" share one icon; a value outside "1" to "4" leaves
                // img_status unchanged.
                case "1":
                    holder.img_status.setImageResource(R.mipmap.on_line_icon);
                    break;
                case "2":
                    holder.img_status.setImageResource(R.mipmap.biz_line_icon);
                    break;
                case "3":
                    holder.img_status.setImageResource(R.mipmap.unline_iconnline_icon);
                    break;
                case "4":
                    holder.img_status.setImageResource(R.mipmap.biz_line_icon);
                    break;
            }


            holder.lin_follow.setTag(text_remove);

            // Tapping the avatar opens UserDetailsActivity with this entry's id as the "anchor_id"
            // extra.
            holder.img_smail_head.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View v) {
                    Intent intent1 = new Intent(context, UserDetailsActivity.class);
                    intent1.putExtra("anchor_id", list.get(position).getId());
                    context.startActivity(intent1);

                }
            });

            holder.itemView.setTag(position);



        }else {

            // Empty-state texts come from LangUtils keys; the button only forwards to
            // onNoDataClick and leaves the action to the owner.
            holder.text_nothing.setText(LangUtils.getText("Gigi_NoRecords"));
            holder.img_no_records.setImageResource(R.mipmap.norecd_img);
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
    public int getItemViewType(int position) {
        if (list == null) {
            return TYPE_EMPTY;
        } else if(list.size() <= 0){
            return TYPE_EMPTY;
        }
        return TYPE_NORMAL;
    }

    /**
     * Returns 1 rather than 0 for a null or empty list so the empty-state row is still drawn; for
     * example, an empty list gives count 1 with TYPE_EMPTY at position 0.
     */
    @Override
    public int getItemCount() {
        if (list == null) {
            return 1;
        } else if(list.size() <= 0){
            return 1;
        } else {
            return list.size();
        }
    }




    /**
     * Serves both layouts: every id is looked up in the inflated view, and findViewById returns
     * null for ids that layout lacks, so an empty-state holder has null row views and the reverse.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_smail_head;
        TextView text_name;
        ImageView img_country;
        TextView text_country;
        ImageView img_sex;
        TextView text_age;
        LinearLayout lin_follow;
        ImageView img_status;
        ImageView img_no_records;
        TextView text_nothing;
        Button btn;


        TextView text_following;


        public ViewHolder(View view) {
            super(view);

            img_smail_head = view.findViewById(ResourceUtil.getId(context, "img_smail_head"));
            text_name = view.findViewById(ResourceUtil.getId(context, "text_name"));
            img_country = view.findViewById(ResourceUtil.getId(context, "img_country"));
            text_country = view.findViewById(ResourceUtil.getId(context, "text_country"));
            img_sex = view.findViewById(ResourceUtil.getId(context, "img_sex"));
            text_age = view.findViewById(ResourceUtil.getId(context, "text_age"));
            lin_follow = view.findViewById(ResourceUtil.getId(context, "lin_follow"));
            img_status = view.findViewById(ResourceUtil.getId(context, "img_status"));

            img_no_records = view.findViewById(ResourceUtil.getId(context, "img_no_records"));
            text_nothing = view.findViewById(ResourceUtil.getId(context, "text_nothing"));
            btn = view.findViewById(ResourceUtil.getId(context, "btn"));
            text_following = view.findViewById(ResourceUtil.getId(context, "text_following"));

        }
    }
    /**
     * Appends the given entries in order to the list already held, then redraws everything; the
     * held list must not be null.
     */
    public  void addList(List<BlockBean.DataBean.ListBean>  list){
        for (int i = 0; i < list.size(); i++) {
            this.list.add(list.get(i));
        }
        notifyDataSetChanged();

    }
    /**
     * Clears the held list in place, which also empties the caller's list when it is the same
     * object; the adapter then shows the empty-state row.
     */
    public  void  remoAllLost(){
        if(list != null){
            list.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Passing null or an empty list switches the view to the single empty-state row.
     */
    public  void setList(List<BlockBean.DataBean.ListBean>  list){
        this.list = list;
        notifyDataSetChanged();

    }
}
