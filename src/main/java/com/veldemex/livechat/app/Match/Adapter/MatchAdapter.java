/*
 * Shows a looping strip of circular images: it reports Integer.MAX_VALUE items while the list has
 * entries and maps each position onto the list with modulo.
 */
package com.veldemex.livechat.app.Match.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.List;

public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.VH> {

    private final List<String> list;
    private Context context;

    public MatchAdapter(Context context, List<String> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout is looked up by name at runtime through ResourceUtil.
        return new VH(LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "match_adapter_item"), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // 循环显示列表中的图片
        int pos = position % list.size();
        // For example, with three images, position 7 maps to 7 % 3 = 1, the second image.
        Glide.with(holder.img).load(list.get(pos)).apply(new RequestOptions().circleCrop()).into(holder.img);
    }

    @Override
    public int getItemCount() {
        // An empty list reports zero items, so bind never runs and the modulo never divides by
        // zero.
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class VH extends RecyclerView.ViewHolder {
        ImageView img;

        VH(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
