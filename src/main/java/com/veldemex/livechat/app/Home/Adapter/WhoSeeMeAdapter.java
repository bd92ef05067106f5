/*
 * Shows user cards with avatar, name, level, country flag and code, age, a gender icon, an
 * optional distance and an online-status icon paired with a Lottie call animation. Tapping a card
 * opens UserDetailsActivity with that item. Tapping the animation opens ConversationActivity, or
 * for status "1" builds a CallBean and hands it to OnNoDataClickListener. The list is held by
 * reference and edited or replaced through addList, remoAllLost and setList, each redrawing every
 * row. The list must be non-null, because getItemCount reads its size directly.
 */
package com.veldemex.livechat.app.Home.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.veldemex.livechat.app.Utils.GsonUtil;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LevelUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.View.CustomImageView;
import com.veldemex.livechat.app.View.MarqueeTextView;

import java.io.Serializable;
import java.util.List;

public class WhoSeeMeAdapter extends RecyclerView.Adapter<WhoSeeMeAdapter.ViewHolder> {

    private Context context;

    private List<HotFragementBean.DataBean.ListBean> list;

    /**
     * Receives call requests; it must be non-null by the time the call animation is tapped on a
     * status "1" card.
     */
    private OnNoDataClickListener onNoDataClickListener;

    public WhoSeeMeAdapter(Context context, List<HotFragementBean.DataBean.ListBean> list, OnNoDataClickListener onNoDataClickListener) {
        this.context = context;
        this.list = list;
        this.onNoDataClickListener = onNoDataClickListener;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        //头像
        CustomImageView img_head;

        //名字
        MarqueeTextView text_name;


        //国旗
        ImageView img_country;

        // 国家
        TextView text_country;

        //性别
        ImageView img_sex;

        //年龄
        TextView text_age;

        //在线状态
        ImageView img_status;

        //视频电话，开始视频
        LottieAnimationView img_call_video;

        //锁
        LinearLayout lin_lock;

        //解锁提示
        TextView text_unlock;

        //位置
        TextView text_location;

        //位置跟布局
        RelativeLayout rel_location;

        //等级
        TextView text_level;

        public ViewHolder(View itemView) {
            super(itemView);
            img_head = itemView.findViewById(ResourceUtil.getId(context, "img_head"));
            text_name = itemView.findViewById(ResourceUtil.getId(context, "text_name"));
            img_country = itemView.findViewById(ResourceUtil.getId(context, "img_country"));
            text_country = itemView.findViewById(ResourceUtil.getId(context, "text_country"));
            img_sex = itemView.findViewById(ResourceUtil.getId(context, "img_sex"));
            text_age = itemView.findViewById(ResourceUtil.getId(context, "text_age"));
            img_status = itemView.findViewById(ResourceUtil.getId(context, "img_status"));
            img_call_video = itemView.findViewById(ResourceUtil.getId(context, "img_call_video"));
            lin_lock = itemView.findViewById(ResourceUtil.getId(context, "lin_lock"));
            text_unlock = itemView.findViewById(ResourceUtil.getId(context, "text_unlock"));
            text_location = itemView.findViewById(ResourceUtil.getId(context, "text_location"));
            rel_location = itemView.findViewById(ResourceUtil.getId(context, "rel_location"));
            text_level = itemView.findViewById(ResourceUtil.getId(context, "text_level"));
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局
        View view = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context,"hot_fragemetn_item"), parent, false);
        //实例化viewholder
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding returns early with nothing drawn if the list is empty.
        if (list.isEmpty()) {
            return;
        }
        if (list.size() <= 0) {
            return;
        }
        Glide.with(context)
                .load(list.get(position).getAvatar()).placeholder(R.mipmap.home_zhanwei_icon)
                .into(holder.img_head);

        // LevelUtils builds the level text from the localized "Gigi_Lv" label and the title of the
        // anchor level, so getAnchor_level must not return null here.
        LevelUtils.setText(LangUtils.getText("Gigi_Lv"), holder.text_level, list.get(position).getAnchor_level().getTitle());

        // The country flag is cropped to a circle; getCountry must be non-null, because the code
        // also reads it below.
        Glide.with(context)
                .load(list.get(position).getCountry().getIcon())
                .apply(new RequestOptions().circleCrop())
                .into(holder.img_country);

        holder.text_name.setText(list.get(position).getNickname());
        holder.text_name.setMarqueeEnable(true);
        holder.text_country.setText(list.get(position).getCountry().getCode());
        holder.text_age.setText("" + list.get(position).getAge());

        // TextUtils.isEmpty is true for both null and "", so in either case the whole location row
        // is hidden.
        if (!TextUtils.isEmpty(list.get(position).getDistance())) {
            holder.rel_location.setVisibility(View.VISIBLE);
            holder.text_location.setText(list.get(position).getDistance());
        } else {
            holder.rel_location.setVisibility(View.GONE);
        }

        // Per the code comments, gender 2 gets the female icon and every other value gets the male
        // icon.
        if (2 == list.get(position).getGender()) {//女
            holder.img_sex.setImageResource(R.drawable.baseline_female_24);
        } else {//男
            holder.img_sex.setImageResource(R.drawable.baseline_male_24);
        }
        // Status "1" plays video_call.json with its images in the "images_video" asset folder, and
        // statuses "2", "3" and "4" play chatcall.json. Any other value sets nothing, so a
        // recycled holder keeps the icon and animation of the row it showed before.
        switch (list.get(position).getStatus()) { //获取状态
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
            case "3": //离线，
                holder.img_status.setImageResource(R.mipmap.unline_iconnline_icon);
                holder.img_call_video.setAnimation("chatcall.json");
                holder.img_call_video.playAnimation();
                break;
            case "4":// 忙碌
                holder.img_status.setImageResource(R.mipmap.biz_line_icon);
                holder.img_call_video.setAnimation("chatcall.json");
                holder.img_call_video.playAnimation();
                break;
            default:

        }
        holder.img_call_video.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                // 非状态 "1" 时进入会话，否则发起视频通话
                if (!"1".equals(list.get(position).getStatus())) {
                    // The list item is turned into the chat screen's bean by writing it to JSON
                    // with GsonUtil and reading it back, so only fields whose JSON names match
                    // carry over.
                    String id = list.get(position).getId();
                    String data = GsonUtil.parseObjToJson(list.get(position));
                    RongYunGetImgRespBean.DataBean.ListBean bean = GsonUtil.parseJsonToBean(data, RongYunGetImgRespBean.DataBean.ListBean.class);
                    Intent intent = new Intent(context, ConversationActivity.class);
                    // The conversation screen receives the user id as "target_id" and the
                    // converted bean as "user".
                    intent.putExtra("target_id", id);
                    intent.putExtra("user", bean);

                    context.startActivity(intent);
                } else {
                    // Both price and videoCallPrice take getVideoCallPrice. The discount price and
                    // level title come from the anchor level, which must be non-null.
                    CallBean bean = new CallBean();
                    bean.setImg_url(list.get(position).getAvatar());
                    bean.setId(list.get(position).getId());
                    bean.setName(list.get(position).getNickname());

                    bean.setStatus(list.get(position).getStatus());
                    bean.setIcon(list.get(position).getCountry().getIcon());
                    bean.setCode(list.get(position).getCountry().getCode());

                    bean.setGender(list.get(position).getGender());
                    bean.setAge(list.get(position).getAge());
                    bean.setPrice(list.get(position).getVideoCallPrice());
                    bean.setShowRelation(list.get(position).getShowRelation());
                    bean.setVideoCallPrice(list.get(position).getVideoCallPrice());

                    bean.setDiscount_price(list.get(position).getAnchor_level().getDiscount_price());
                    bean.setLevel(list.get(position).getAnchor_level().getTitle());

                    // The adapter does not start the call itself; it passes the filled bean to the
                    // listener.
                    onNoDataClickListener.onCallClick(bean);
                }
            }
        });


        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {

                // The id goes as "anchor_id" and the whole item as "anchor_bean". The cast needs
                // ListBean to implement Serializable, or it throws ClassCastException on tap.
                Intent intent = new Intent(context, UserDetailsActivity.class);
                intent.putExtra("anchor_id", list.get(position).getId()); //用户id
                intent.putExtra("anchor_bean", (Serializable) list.get(position));
                context.startActivity(intent);

            }
        });


        holder.itemView.setTag(position);

    }


    @Override
    public int getItemCount() {
        // Unlike the other adapters there is no null check, so a null list throws here.
        return list.size();
    }


    /**
     * 加列表
     *
     * @param list
     */
    public void addList(List<HotFragementBean.DataBean.ListBean> list) {

        // Appends into the held list, which must not be null here.
        for (int i = 0; i < list.size(); i++) {
            this.list.add(list.get(i));
        }
        notifyDataSetChanged();

    }

    /**
     * 清空
     */
    public void remoAllLost() {
        // Clears in place, so a caller holding the same list object sees it empty too.
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 设置列表
     *
     * @param list
     */
    public void setList(List<HotFragementBean.DataBean.ListBean> list) {
        // Replaces the reference, so later addList and remoAllLost calls act on this new list.
        this.list = list;
        notifyDataSetChanged();
    }


    //Fragement 回调
    public interface OnNoDataClickListener {
        // 视频通话
        void onCallClick(CallBean bean);

    }
}
