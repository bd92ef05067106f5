/*
 * Binds the home page user cards: each row shows an entry's avatar, level text, country flag and
 * code, name, age, optional distance, gender icon, and a status icon with a Lottie animation. The
 * caller supplies the list, which can then be grown with addList, replaced with setList or emptied
 * with remoAllLost, each followed by a full redraw. Each row has three click targets. The call
 * animation either opens a ConversationActivity or hands a CallBean built from the row to
 * OnItemClickListener.onCallClick. The row itself and its lock area open UserDetailsActivity with
 * the anchor id and the entry.
 */
package com.veldemex.livechat.app.Home.Adapter;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.BaseActivity;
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

/*
 * 主页热门，附近，最新数据适配器
 * */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    private OnNoDataClickListener onNoDataClickListener;
    private List<HotFragementBean.DataBean.ListBean> list;

    private Context context;
    private HotFragementBean.DataBean.TabInfoBean bean;
    private int view_type;
    private int home_page_type;

    /**
     * The level label text is fetched once in the constructor through LangUtils and then passed to
     * LevelUtils.setText for every row.
     */
    private String lv_text = "";
    private OnItemClickListener onItemClickListener;

    public interface OnNoDataClickListener {
        void onNoDataClick();
    }

    /**
     * Host callback; onCallClick receives a CallBean filled from a tapped row whose status is "1".
     */
    public interface OnItemClickListener {
        void onItemClick(int type);


        void onCallClick(CallBean bean);

    }

    /**
     * Each child view is found by resource name through the adapter's context, so the inflated
     * layout must contain ids with exactly these names.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        CustomImageView img_head;
        MarqueeTextView text_name;
        ImageView img_country;
        TextView text_country;
        ImageView img_sex;
        TextView text_age;

        ImageView img_status;
        LottieAnimationView img_call_video;
        LinearLayout lin_lock;
        TextView text_unlock;
        TextView text_location;

        RelativeLayout rel_location;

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
            text_level=itemView.findViewById(ResourceUtil.getId(context,"text_level"));


        }
    }


    /**
     * The list is kept by reference, so addList and remoAllLost also change the caller's list; the
     * listeners are stored for the click handlers.
     */
    public HomeAdapter(Context context, List<HotFragementBean.DataBean.ListBean> list, OnNoDataClickListener onNoDataClickListener, int home_page_type, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.list = list;
        this.onNoDataClickListener = onNoDataClickListener;
        this.home_page_type = home_page_type;
        this.onItemClickListener = onItemClickListener;
        lv_text=LangUtils.getText("Gigi_Lv");
    }

    /**
     * 创建item
     */
    @NonNull
    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one layout, whatever viewType is.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "hot_fragemetn_item"), parent, false);
        return new HomeAdapter.ViewHolder(inflate);
    }

    @SuppressLint({"ResourceType", "NonConstantResourceId"})
    @Override
    public void onBindViewHolder(@SuppressLint("RecyclerView") @NonNull HomeAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {


        // Glide shows the placeholder until the avatar loads; the flag below is cropped to a
        // circle.
        Glide.with(context).load(list.get(position).getAvatar()).placeholder(R.mipmap.home_zhanwei_icon).into(holder.img_head);

        LevelUtils.setText(lv_text,holder.text_level,list.get(position).getAnchor_level().getTitle());
        Glide.with(context).load(list.get(position).getCountry().getIcon()).apply(new RequestOptions().circleCrop()).into(holder.img_country);

        holder.text_name.setText(list.get(position).getNickname());
        holder.text_name.setMarqueeEnable(true);

        holder.text_country.setText(list.get(position).getCountry().getCode());
        holder.text_age.setText(list.get(position).getAge() + "");

        // The distance row is shown only for a non-empty distance string; null or "" hides it with
        // GONE so it takes no space.
        if (!TextUtils.isEmpty(list.get(position).getDistance())) {
            holder.rel_location.setVisibility(View.VISIBLE);
            holder.text_location.setText(list.get(position).getDistance());
        } else {
            holder.rel_location.setVisibility(View.GONE);
        }
        // Gender 2 shows the female icon; every other value shows the male one.
        if (2 == list.get(position).getGender()) {
            holder.img_sex.setImageResource(R.drawable.baseline_female_24);
        } else {
            holder.img_sex.setImageResource(R.drawable.baseline_male_24);
        }


        // Status strings "1" to "4" each set a status icon and start a Lottie animation. "1" loads
        // video_call.json with its images from the images_video folder, and the other three use
        // chatcall.json.
        switch (list.get(position).getStatus()) {
            case "1":
                holder.img_status.setImageResource(R.mipmap.on_line_icon);
                holder.img_call_video.setAnimation("video_call.json");
                holder.img_call_video.setImageAssetsFolder("images_video");
                holder.img_call_video.playAnimation();

                break;
            // Statuses "2" and "4" set the same icon; "3" differs from them only in its icon.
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

        // The position used here is the value captured at bind time, so the handler checks it
        // against the current list size and does nothing if the list has since shrunk below it.
        holder.img_call_video.setOnClickListener(new OnMultiClickListener() {
            @SuppressLint("SuspiciousIndexCall")
            @Override
            protected void onMultiClick(View v) {
                if (position >= list.size())
                    return;
                // Any status other than "1" opens a private conversation instead of a call. The
                // entry is turned into the conversation's user type by writing it to JSON with
                // GsonUtil and parsing it back, so only fields with matching names carry over.
                if (!"1".equals(list.get(position).getStatus())) {
                    //私聊对象：用户id
                    String id = list.get(position).getId();
                    RongYunGetImgRespBean.DataBean.ListBean bean = GsonUtil.parseJsonToBean(GsonUtil.parseObjToJson(list.get(position)), RongYunGetImgRespBean.DataBean.ListBean.class);
                    Intent intent = new Intent(context, ConversationActivity.class);
                    intent.putExtra("target_id", id);
                    intent.putExtra("user", bean);
                    context.startActivity(intent);
                } else {
                    // Status "1" copies the row into a CallBean and leaves starting the call to
                    // the host's onCallClick. The video call price is set both as price and as
                    // videoCallPrice, and the discount price and level title come from the anchor
                    // level.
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
                    onItemClickListener.onCallClick(bean);
                }
            }
        });

        // A row tap opens the details screen with the id and the whole entry cast to Serializable,
        // so the entry type must implement it or the cast fails at runtime. It also sets
        // BaseActivity.isHotFragmentNeedRefresh to false before leaving.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (position < list.size()) {
                    BaseActivity.isHotFragmentNeedRefresh = false;
                    Intent intent = new Intent(context, UserDetailsActivity.class);
                    intent.putExtra("anchor_id", list.get(position).getId());
                    intent.putExtra("anchor_bean", (Serializable) list.get(position));
                    context.startActivity(intent);
                }

            }
        });

        // The lock area opens the same details screen but, unlike the row tap, leaves
        // isHotFragmentNeedRefresh as it is.
        holder.lin_lock.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (position < list.size()) {

                    Intent intent = new Intent(context, UserDetailsActivity.class);
                    intent.putExtra("anchor_id", list.get(position).getId());
                    intent.putExtra("anchor_bean", (Serializable) list.get(position));
                    context.startActivity(intent);
                }

            }
        });

        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list must be non-null from construction on.
        return list.size();
    }


    /**
     * Appends the new entries one by one to the held list, which must therefore be mutable, and
     * stores the tab info and view type. It then redraws every row; for example, 20 rows plus a
     * page of 10 gives 30.
     */
    public void addList(List<HotFragementBean.DataBean.ListBean> list, HotFragementBean.DataBean.TabInfoBean infoBean, int viewType) {
        for (int i = 0; i < list.size(); i++) {
            this.list.add(list.get(i));
        }
        this.view_type = viewType;
        bean = infoBean;

        notifyDataSetChanged();
    }

    /**
     * Clears the held list in place, which also empties the caller's list when it is the same
     * object, then redraws.
     */
    public void remoAllLost() {
        if (list != null)
            list.clear();
        notifyDataSetChanged();

    }

    /**
     * Replaces the held list by reference rather than merging into it, and redraws all rows.
     */
    public void setList(List<HotFragementBean.DataBean.ListBean> list, HotFragementBean.DataBean.TabInfoBean infoBean, int view_type) {
        this.list = list;
        bean = infoBean;
        this.view_type = view_type;
        notifyDataSetChanged();

    }
}
