/*
 * Binds a list of user profiles into RecyclerView rows showing avatar, country flag and code, age,
 * gender icon, status icon and an animated call button. When the list is null or empty it shows
 * one placeholder row instead. getItemCount and getItemViewType apply the same null-or-empty test,
 * so a count of one always comes with TYPE_EMPTY. onCreateViewHolder inflates the placeholder or
 * profile layout for that type, and onBindViewHolder fills whichever one it got, using a single
 * ViewHolder class that looks up the views of both layouts. A tap on the call button opens a
 * conversation or starts a call depending on the row's status, and a tap on the avatar opens the
 * profile screen.
 */
package com.veldemex.livechat.app.Message.Adapter;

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

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.Bean.CallBean;
import com.veldemex.livechat.app.Home.Bean.HotFragementBean;
import com.veldemex.livechat.app.Home.UserDetailsActivity;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Message.Bean.RongYunGetImgRespBean;
import com.veldemex.livechat.app.Message.ConversationActivity;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.CallUtils;
import com.veldemex.livechat.app.Utils.GsonUtil;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.List;

public class MessageFollowAdapterAdapter extends RecyclerView.Adapter<MessageFollowAdapterAdapter.ViewHolder> {

    /**
     * These values are matched as the literals 0 and 1 in onCreateViewHolder and onBindViewHolder,
     * so changing them here means changing those checks too.
     */
    public final int TYPE_EMPTY = 0;
    public final int TYPE_NORMAL = 1;

    private Context context;
    private List<HotFragementBean.DataBean.ListBean> list;

    private OnNoDataClickListener onNoDataClickListener;

    /**
     * The list is stored by reference, so addList and remoAllLost change the caller's list object
     * as well.
     */
    public MessageFollowAdapterAdapter(Context context, List<HotFragementBean.DataBean.ListBean> list, OnNoDataClickListener onNoDataClickListener) {

        this.context = context;
        this.list = list;
        this.onNoDataClickListener = onNoDataClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Layouts are looked up by resource name through ResourceUtil rather than by generated R
        // ids.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "no_records"), parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "message_follow_item"), parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int chatNorms = getItemViewType(position);

        // Type 1 comes only from a non-empty list, so position always indexes a real profile here.
        if (1 == chatNorms) {
            Log.e("xingzai", "list大小" + list.size());
            Glide.with(context).load(list.get(position).getAvatar()).apply(new RequestOptions().circleCrop()).placeholder(R.mipmap.cicle_loadimg_bg).into(holder.img_smail_head);
            Glide.with(context).load(list.get(position).getCountry().getIcon()).apply(new RequestOptions().circleCrop()).into(holder.img_country);
            holder.text_name.setText(list.get(position).getNickname());
            holder.text_country.setText(list.get(position).getCountry().getCode());
            holder.text_age.setText("" + list.get(position).getAge());

            // Gender 2 gets the female icon; every other value, including unset ones, gets the
            // match_select drawable.
            if (2 == list.get(position).getGender()) {
                holder.img_sex.setImageResource(R.drawable.baseline_female_24);
            } else {
                holder.img_sex.setImageResource(R.drawable.match_select);
            }

            // Status "1" plays video_call.json and loads its images from the images_video folder,
            // while "2", "3" and "4" play chatcall.json with different status icons. For any other
            // value the switch sets nothing, so the row keeps the icon and animation from the
            // holder's previous binding.
            switch (list.get(position).getStatus()) {
                case "1":
                    holder.img_status.setImageResource(R.mipmap.on_line_icon);
                    holder.img_call_video.setAnimation("video_call.json");
                    holder.img_call_video.setImageAssetsFolder("images_video");
                    holder.img_call_video.playAnimation();

                    break;
                case "2":
                    holder.img_status.setImageResource(R.mipmap.biz_line_icon);
                    holder.img_call_video.setAnimation("chatcall.json");
                    holder.img_call_video.playAnimation();

                    break;
                case "3":
                    holder.img_status.setImageResource(R.mipmap.unline_iconnline_icon);
                    holder.img_call_video.setAnimation("chatcall.json");
                    holder.img_call_video.playAnimation();

                    break;
                case "4":
                    holder.img_status.setImageResource(R.mipmap.biz_line_icon);
                    holder.img_call_video.setAnimation("chatcall.json");
                    holder.img_call_video.playAnimation();

                    break;
            }

            holder.img_call_video.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View v) {
                    // Any status other than "1" opens the conversation screen. The profile is
                    // turned into JSON and parsed back as the conversation's user type so it can
                    // be passed as the "user" extra, next to the id as "target_id".
                    if (!"1".equals(list.get(position).getStatus())) {
                        String id = list.get(position).getId();

                        RongYunGetImgRespBean.DataBean.ListBean accountBean = GsonUtil.parseJsonToBean(GsonUtil.parseObjToJson(list.get(position)), RongYunGetImgRespBean.DataBean.ListBean.class);

                        Intent intent = new Intent(context, ConversationActivity.class);
                        intent.putExtra("target_id", id);
                        intent.putExtra("user", accountBean);
                        context.startActivity(intent);
                    } else {
                        // Copies the row's profile into a CallBean. The video call price fills
                        // both price and videoCallPrice, and the discount price and title come
                        // from anchor_level, which must be non-null.
                        CallBean callBean = new CallBean();
                        callBean.setImg_url(list.get(position).getAvatar());
                        callBean.setId(list.get(position).getId());
                        callBean.setName(list.get(position).getNickname());
                        callBean.setStatus(list.get(position).getStatus());
                        callBean.setIcon(list.get(position).getCountry().getIcon());
                        callBean.setCode(list.get(position).getCountry().getCode());
                        callBean.setGender(list.get(position).getGender());
                        callBean.setAge(list.get(position).getAge());
                        callBean.setPrice(list.get(position).getVideoCallPrice());
                        callBean.setShowRelation(list.get(position).getShowRelation());
                        callBean.setVideoCallPrice(list.get(position).getVideoCallPrice());
                        callBean.setDiscount_price(list.get(position).getAnchor_level().getDiscount_price());
                        callBean.setLevel(list.get(position).getAnchor_level().getTitle());
                        // Integer.parseInt requires the id to be a decimal integer string and
                        // throws NumberFormatException otherwise. The call is made on the static
                        // UserDetailsActivity.activity, not on this adapter's context.
                        CallUtils.call(UserDetailsActivity.activity, Integer.parseInt(list.get(position).getId()), callBean, 1, 0);
                    }
                }
            });

            // Opens the profile screen for this row, passing its id as the "anchor_id" extra.
            holder.img_smail_head.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View v) {
                    Intent intent = new Intent(context, UserDetailsActivity.class);
                    intent.putExtra("anchor_id", list.get(position).getId());
                    context.startActivity(intent);
                }
            });

            // Stores the adapter position on the row view so other code can read which row a view
            // belongs to.
            holder.itemView.setTag(position);

        } else {

            // Placeholder row: the no-following text, image and button label are filled from
            // LangUtils keys.
            holder.text_nothing.setText(LangUtils.getText("Gigi_NoFollowing"));
            holder.img_no_records.setImageResource(R.mipmap.nofolw_img);
            holder.btn.setText(LangUtils.getText("Gigi_GoForGirls"));
            // onNoDataClickListener is called without a null check, so this tap needs a listener
            // passed to the constructor.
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
        // A null or empty list still reports one item, the placeholder row.
        if (list == null) {
            return 1;
        } else if (list.size() <= 0) {
            return 1;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null) {
            return TYPE_EMPTY;
        } else if (list.size() <= 0) {
            return TYPE_EMPTY;
        }
        return TYPE_NORMAL;
    }

    /**
     * Used for both layouts; findViewById returns null for views the inflated layout lacks, so
     * only the fields of the current type are set.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_smail_head;

        TextView text_name;

        ImageView img_country;

        TextView text_country;

        ImageView img_sex;

        TextView text_age;

        LinearLayout lin_follow;

        LottieAnimationView img_call_video;

        ImageView img_status;

        ImageView img_no_records;

        TextView text_nothing;

        Button btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img_smail_head = itemView.findViewById(ResourceUtil.getId(context, "img_smail_head"));

            text_name = itemView.findViewById(ResourceUtil.getId(context, "text_name"));

            img_country = itemView.findViewById(ResourceUtil.getId(context, "img_country"));

            text_country = itemView.findViewById(ResourceUtil.getId(context, "text_country"));

            img_sex = itemView.findViewById(ResourceUtil.getId(context, "img_sex"));

            text_age = itemView.findViewById(ResourceUtil.getId(context, "text_age"));

            lin_follow = itemView.findViewById(ResourceUtil.getId(context, "lin_follow"));

            img_call_video = itemView.findViewById(ResourceUtil.getId(context, "img_call_video"));

            img_status = itemView.findViewById(ResourceUtil.getId(context, "img_status"));

            img_no_records = itemView.findViewById(ResourceUtil.getId(context, "img_no_records"));

            text_nothing = itemView.findViewById(ResourceUtil.getId(context, "text_nothing"));

            btn = itemView.findViewById(ResourceUtil.getId(context, "btn"));
        }
    }

    /**
     * Lets the host react to the placeholder button, for example by switching to another list.
     */
    public interface OnNoDataClickListener {

        void onNoDataClick();
    }

    /**
     * 添加更多
     */
    public void addList(List<HotFragementBean.DataBean.ListBean> list) {

        // Appends into the current list, which must be non-null and allow add, then redraws every
        // row instead of notifying only the inserted range.
        for (int i = 0; i < list.size(); i++) {

            this.list.add(list.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Clears in place and still notifies when the list is null. Either way the adapter then
     * reports the single placeholder row.
     */
    public void remoAllLost() {
        if (null != list) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    public void setList(List<HotFragementBean.DataBean.ListBean> list) {
        // Replaces the list reference; passing null or an empty list switches to the placeholder
        // row.
        this.list = list;

        notifyDataSetChanged();
    }
}
