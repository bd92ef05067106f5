/*
 * Binds a list of media items into image tiles, each loaded by Glide from the item's URL, with a
 * play or lock icon over it and taps passed back by adapter position to the caller's listener. The
 * list is held by reference. addList appends into it and remoAllLost clears it in place, while
 * setList swaps in another list, and each of these then redraws every row. When media_type is 2
 * the tile is shown sharp only if the stored "isVip" flag is true; otherwise it is blurred and the
 * play icon becomes a lock.
 */
package com.veldemex.livechat.app.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Home.Bean.AnchorInfoBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.BlurTransformation;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

/**
 * media 列表
 */
public class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.ViewHolder> {

    /**
     * Used for Glide, for looking up layouts and view ids by name, and inside the holder, so it
     * must be set before any holder is built.
     */
    private Context context;

    public final int TYPE_EMPTY = 0;

    public final int TYPE_NORMAL = 1; //正常显示

    /**
     * Null is tolerated by getItemCount, which then reports zero, but addList needs a non-null
     * list to append into.
     */
    private List<AnchorInfoBean.DataBean.MediaListBean> list;

    private onItemClickListener onItemClickListener;


    public MediaListAdapter(Context context, List<AnchorInfoBean.DataBean.MediaListBean> list, MediaListAdapter.onItemClickListener onItemClickListener) {
        this.context = context;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Inner class, not static, so it can use the adapter's context to resolve the view ids by name
     * through ResourceUtil.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ShapeableImageView img_head;

        ImageView img_play;

        public ViewHolder(View itemView) {
            super(itemView);
            img_head = itemView.findViewById(ResourceUtil.getId(context, "img_head"));
            img_play = itemView.findViewById(ResourceUtil.getId(context, "img_play"));

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局
        View view = LayoutInflater.from(parent.getContext()).inflate(
                ResourceUtil.getLayoutId(context,"user_detail_media_list_item"), parent, false);
        //实例化viewholder
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RequestOptions imageOPtion = new RequestOptions().transform(new RoundedCorners(20));
        // Every item is first loaded with a placeholder; for media_type 2 the branch below loads
        // the same URL again into this view.
        Glide.with(context).load(list.get(position).getUrl()).thumbnail(0.1f).placeholder(R.mipmap.rect_loadimg_bg).into(holder.img_head);
        // Holders are recycled, so the icon is reset on each bind before the type checks: hidden
        // and showing the play image.
        holder.img_play.setVisibility(View.GONE);
        holder.img_play.setImageResource(R.mipmap.icon_play);
        if (2 == list.get(position).getResource_type()) {
            holder.img_play.setVisibility(View.VISIBLE);
        } else {
            holder.img_play.setVisibility(View.GONE);
        }

        // Example: resource_type 2, media_type 2 and "isVip" false (the default when unset) gives
        // a blurred tile with radius 25, no placeholder and a visible lock icon. With
        // resource_type other than 2 the lock image is still set, but the icon stays hidden.
        if (2 == list.get(position).getMedia_type()) {
            if (SPUtils.getBoolea("isVip", false)) {
                Glide.with(context).load(list.get(position).getUrl()).thumbnail(0.1f).placeholder(R.mipmap.rect_loadimg_bg).into(holder.img_head);
            } else {
                //加载模糊背景图
                Glide.with(context)
                        .load(list.get(position).getUrl())
                        .thumbnail(0.1f)
                        .transform(new BlurTransformation(context, 25))
                        .into(holder.img_head);
                holder.img_play.setImageResource(R.mipmap.lock_fill);
            }
        }
        // The callback gets the position captured at bind time, not a position looked up when the
        // tap happens.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                onItemClickListener.Click(position);
            }
        });


        holder.itemView.setTag(position);


    }


    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }


    /**
     * 加列表
     *
     * @param list
     */
    public void addList(List<AnchorInfoBean.DataBean.MediaListBean> list) {

        // Appends one by one into the held list, so a caller that passed that same list object to
        // the constructor sees it grow.
        for (int i = 0; i < list.size(); i++) {
            this.list.add(list.get(i));
        }
        // Redraws all rows rather than only the appended range.
        notifyDataSetChanged();

    }

    /**
     * 清空
     */
    public void remoAllLost() {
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
    public void setList(List<AnchorInfoBean.DataBean.MediaListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    //点击事件
    public interface onItemClickListener {
        /**
         * Receives the adapter position of the tapped tile.
         */
        void Click(int Position);
    }


}
