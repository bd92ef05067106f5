/*
 * Feeds a RecyclerView of profile cards, each with avatar, name, age, country, gender, follow,
 * greeting, call and status controls plus a video view. The caller owns the list: setList replaces
 * it and addDataList appends to it. setFollow, setSayHi and refresh each change one field of the
 * matching entries, then post a string payload so that the payload-aware onBindViewHolder redraws
 * only that icon. Follow, greeting and call taps go out through the onClick callback, while an
 * avatar tap opens UserDetailsActivity directly. setPlayer moves one ExoPlayer from one card's
 * player view to another's.
 */
package com.veldemex.livechat.app.Base.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.Bean.DiscoverBean;
import com.veldemex.livechat.app.Home.UserDetailsActivity;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.databinding.FrgDiscoverBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DiscoverVideoAdapter extends RecyclerView.Adapter<DiscoverVideoAdapter.FindVideoViewHolder> {
    private Context context;
    private List<DiscoverBean.DataBean.ListBean> list;
    private onClick click;

    /**
     * Payload keys passed to notifyItemChanged and matched with equals in onBindViewHolder, so
     * each value must differ from the other two.
     */
    public static final String FOLLOW = "follow";
    public static final String STATE = "state";
    public static final String ONLINE = "online";

    /**
     * Keeps the given list object itself, so later addDataList, setFollow and setSayHi calls write
     * into the caller's list.
     */
    public synchronized void setList(List<DiscoverBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The held list must be mutable, since items are added to it in place. oldSize must be read
     * before addAll because it is the insert start: with 3 items and 2 new ones,
     * notifyItemRangeInserted(3, 2) announces positions 3 and 4.
     */
    public synchronized void addDataList(List<DiscoverBean.DataBean.ListBean> newDataList) {
        int oldSize = list.size();
        int newItemCount = newDataList.size();
        List<DiscoverBean.DataBean.ListBean> localDataList = new ArrayList<>(newDataList);
        list.addAll(localDataList);
        notifyItemRangeInserted(oldSize, newItemCount);
    }

    public DiscoverVideoAdapter(Context context, List<DiscoverBean.DataBean.ListBean> list, onClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
    }

    @NonNull
    @Override
    public FindVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrgDiscoverBinding inflate = FrgDiscoverBinding.inflate(LayoutInflater.from(context), parent, false);
        return new FindVideoViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull FindVideoViewHolder holder, int position) {
        // Routes the plain bind through the payload version with an empty list, so both paths run
        // the same full bind.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull FindVideoViewHolder holder, int position, @NonNull List<Object> payloads) {
        DiscoverBean.DataBean.ListBean entity = list.get(position);
        // A known payload refreshes only its part; anything else binds the whole item
        if (!payloads.isEmpty()) {
            // Applies every recognised key, so merged payloads each redraw their icon, then
            // returns if any was recognised.
            boolean handled = false;
            for (Object payloadType : payloads) {
                if (FOLLOW.equals(payloadType)) {
                    // Show_relation 1 or 4 counts as followed, here, in the full bind and in the
                    // follow click; setFollow itself writes only 1 or 2.
                    if (entity.getShow_relation() == 1 || entity.getShow_relation() == 4) {
                        holder.binding.checkFollow.setImageResource(R.mipmap.rtc_followselect_icon);
                    } else {
                        holder.binding.checkFollow.setImageResource(R.mipmap.rtc_follow_unselect_icon);
                    }
                    handled = true;
                }
                if (STATE.equals(payloadType)) {
                    holder.binding.imgMessage.setImageResource(entity.isIs_say() ? R.mipmap.dis_message_icon : R.mipmap.say_hai_icon);
                    handled = true;
                }
                if (ONLINE.equals(payloadType)) {
                    // Status "1" and "3" get their own icons, and any other value falls back to
                    // the biz_line icon, the same mapping as the switch in the full bind.
                    if ("1".equals(entity.getStatus())) {
                        holder.binding.imgStatus.setImageResource(R.mipmap.on_line_icon);
                    } else if ("3".equals(entity.getStatus())) {
                        holder.binding.imgStatus.setImageResource(R.mipmap.unline_iconnline_icon);
                    } else {
                        holder.binding.imgStatus.setImageResource(R.mipmap.biz_line_icon);
                    }
                    handled = true;
                }
            }
            // When no key is recognised, as with an unknown payload object, execution falls
            // through to the full bind below.
            if (handled) {
                return;
            }
        }
        // Glide is given the application context, so the image load follows the application's
        // lifecycle rather than an activity's.
        Glide.with(this.context.getApplicationContext())
                .load(entity.getAvatar())
                .apply(new RequestOptions().circleCrop())
                .into(holder.binding.imgSmailHead);
        holder.binding.textName.setText(entity.getNickname());
        holder.binding.textName.setMarqueeEnable(true);
        holder.binding.textAge.setText(String.valueOf(entity.getAge()));
        holder.binding.textCountry.setText(entity.getCountry_title());
        holder.binding.imgSex.setImageResource(entity.getGender() == 2 ? R.drawable.baseline_female_24
                : R.drawable.baseline_male_24);
        Glide.with(this.context.getApplicationContext())
                .load(entity.getCountry_icon())
                .apply(new RequestOptions().circleCrop())
                .into(holder.binding.imgCountry);

        if (entity.getShow_relation() == 1 || entity.getShow_relation() == 4) {
            holder.binding.checkFollow.setImageResource(R.mipmap.rtc_followselect_icon);
        } else {
            holder.binding.checkFollow.setImageResource(R.mipmap.rtc_follow_unselect_icon);
        }


        holder.binding.imgMessage.setImageResource(entity.isIs_say() ? R.mipmap.dis_message_icon : R.mipmap.say_hai_icon);

        // Reads show_relation at tap time, not at bind time, so a setFollow made after binding is
        // reflected in the flag. The flag passed out is the current state, not the requested one.
        holder.binding.checkFollow.setOnClickListener(view -> {
            if (click != null) {
                boolean follow = entity.getShow_relation() == 1 || entity.getShow_relation() == 4;
                click.follow(entity.getAnchor_id(), follow);
            }
        });

        // is_say is also read at tap time, so a setSayHi made after binding changes what is passed
        // out.
        holder.binding.imgMessage.setOnClickListener(view -> {
            if (click != null) {
                click.greeting(entity.isIs_say(), entity.getAnchor_id(), entity.getNickname());
            }
        });
        holder.binding.imgCall.setOnClickListener(view -> {
            if (click != null) {
                click.call(entity.getAnchor_id());
            }
        });

        holder.binding.imgSmailHead.setOnClickListener(view -> {
            Intent intent = new Intent(context, UserDetailsActivity.class);
            // Sends the anchor id as a String extra under the key "anchor_id", built by string
            // concatenation.
            intent.putExtra("anchor_id", "" + list.get(position).getAnchor_id());
            context.startActivity(intent);
        });


        // Status "1" shows the online icon and "3" the unline icon; "2" and any other string show
        // the biz_line icon.
        switch (list.get(position).getStatus()) {
            case "1":
                holder.binding.imgStatus.setImageResource(R.mipmap.on_line_icon);
                break;
            case "2":
                holder.binding.imgStatus.setImageResource(R.mipmap.biz_line_icon);
                break;
            case "3":
                holder.binding.imgStatus.setImageResource(R.mipmap.unline_iconnline_icon);
                break;
            default:
                holder.binding.imgStatus.setImageResource(R.mipmap.biz_line_icon);
                break;
        }

        // Hides the playback controls on the card's player view; which player is attached is
        // decided separately by setPlayer.
        holder.binding.playview.setUseController(false);
        holder.binding.playview.setResizeMode(4);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<DiscoverBean.DataBean.ListBean> getList() {
        return list;
    }


    public static class FindVideoViewHolder extends RecyclerView.ViewHolder {
        private FrgDiscoverBinding binding;

        public FindVideoViewHolder(FrgDiscoverBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onClick {
        void greeting(boolean isSay, int anchorId, String name);

        void follow(int anchorId, boolean follow);

        void call(int anchorId);


    }

    /**
     * Detaches the player from holder's view before attaching it to curShowHolder, so the old card
     * stops rendering it. An argument that is not a FindVideoViewHolder, including null, simply
     * skips its step.
     */
    public void setPlayer(RecyclerView.ViewHolder holder, RecyclerView.ViewHolder curShowHolder, ExoPlayer player) {
        if (holder instanceof FindVideoViewHolder) {
            ((FindVideoViewHolder) holder).binding.playview.setPlayer(null);
        }
        if (curShowHolder instanceof FindVideoViewHolder) {
            ((FindVideoViewHolder) curShowHolder).binding.playview.setPlayer(player);
        }

    }

    /**
     * Updates every entry with that anchor id, not just the first, and marks each with the FOLLOW
     * payload. Passing false writes 2, which the bind draws as not followed.
     */
    public synchronized void setFollow(int anchorId, boolean isFollow) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAnchor_id() == anchorId) {
                list.get(i).setShow_relation(isFollow ? 1 : 2);
                notifyItemChanged(i, FOLLOW);
            }
        }
    }

    /**
     * Like setFollow, this changes every matching entry and redraws only the greeting icon through
     * the STATE payload.
     */
    public synchronized void setSayHi(int anchorId, boolean isSayHi) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAnchor_id() == anchorId) {
                list.get(i).setIs_say(isSayHi);
                notifyItemChanged(i, STATE);
            }
        }
    }

    /**
     * Compares id with the anchor id converted to a String, so "42" matches 42 but "042" does not.
     * Only the first match is updated, and a null or empty list returns at once.
     */
    public void refresh(String id, String status) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            String s = String.valueOf(list.get(i).getAnchor_id());
            if (s.equals(id)) {
                try {
                    list.get(i).setStatus(status);
                    notifyItemChanged(i, ONLINE);
                    break;
                } catch (NumberFormatException e) {
                    LogUtils.loge("NumberFormatException e = " + e);
                    break;
                }
            }
        }
    }
}
