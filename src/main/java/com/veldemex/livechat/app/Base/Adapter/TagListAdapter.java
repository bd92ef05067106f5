/*
 * Shows selectable tags and tracks the selection in two parallel forms: isClicks holds one flag
 * per position, and tag_ids holds the ids of selected tags. A click flips that position's flag and
 * calls notifyDataSetChanged. The rebind then adds or removes the row's id in tag_ids, so tag_ids
 * changes during binding, not in the click itself. setList and setChoose reset all flags to false
 * and empty tag_ids; getChoose reports selected positions and getTagList reports the ids.
 */
package com.veldemex.livechat.app.Base.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.Bean.TagListBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class TagListAdapter extends RecyclerView.Adapter<TagListAdapter.ViewHolder> {

    private Context context;
    private List<TagListBean.DataBean.ListBean> list;
    public final int TYPE_EMPTY = 0;
    public final int TYPE_NORMAL = 1;
    /**
     * Must stay the same length as list, one entry per position; addList, setList and setChoose
     * keep the two in step.
     */
    private List<Boolean> isClicks;

    /**
     * Ids of selected tags, kept unique by the contains check when rows bind.
     */
    private List<Integer> tag_ids;

    public TagListAdapter(Context context, List<TagListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
        isClicks = new ArrayList<>();
        tag_ids = new ArrayList<>();
        // The constructor calls list.size(), so it needs a non-null list even though getItemCount
        // accepts null.
        for (int i = 0; i < list.size(); i++) {
            isClicks.add(false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "tag_list_item"), parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text_title.setText(list.get(position).getTitle());
        // Example: with ids [7, 9, 12], a click on position 1 gives flags [false, true, false],
        // and the rebind of row 1 adds 9, so tag_ids is [9]. A second click clears the flag, and
        // the rebind removes 9.
        if (isClicks.get(position)) {
            holder.itemView.setBackgroundResource(ResourceUtil.getDrawableId(context, "taglist_choose_bg"));
            if (null != tag_ids) {
                if(!tag_ids.contains(list.get(position).getId())){
                    tag_ids.add(list.get(position).getId());
                }
            }

        } else {
            holder.itemView.setBackgroundResource(ResourceUtil.getDrawableId(context, "shape_impression_item_bg"));
            if (null != tag_ids) {
                if (tag_ids.size() > 0) {
                    // Scans the stored ids and removes those equal to this row's id, so a
                    // deselected row drops its id.
                    for (int i = 0; i < tag_ids.size(); i++) {
                        if (list.get(position).getId() == (tag_ids.get(i))) {
                            tag_ids.remove(i);
                        }
                    }
                }
            }
        }
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                Log.e("标签", position + "");
                // position is the value captured at bind time; the full rebind after each toggle
                // refreshes the listener on every visible row.
                isClicks.set(position, !isClicks.get(position));
                notifyDataSetChanged();
            }
        });
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        if (null == list) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Adds one false flag for each appended item so isClicks stays aligned with list by index;
     * list must be non-null.
     */
    public void addList(List<TagListBean.DataBean.ListBean> copy) {
        for (int i = 0; i < copy.size(); i++) {
            list.add(copy.get(i));
            isClicks.add(false);
        }
        notifyDataSetChanged();
    }

    public void remoAllLost() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    public void setList(List<TagListBean.DataBean.ListBean> list) {
        this.list = list;
        isClicks.clear();
        for (int i = 0; i < list.size(); i++) {
            isClicks.add(false);
        }
        if (null != tag_ids) {
            tag_ids.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns positions, not tag ids (getTagList gives the ids). Example: flags [true, false,
     * true] give [0, 2].
     */
    public List<Integer> getChoose() {
        List<Integer> ints = new ArrayList<>();
        for (int i = 0; i < isClicks.size(); i++) {
            if (isClicks.get(i)) {
                ints.add(i);
            }
        }
        return ints;
    }

    /**
     * Returns the live list, not a copy, so later binds, setList and setChoose change what the
     * caller holds.
     */
    public List<Integer> getTagList(){
        return tag_ids;
    }

    /**
     * Replaces the flags with all-false and clears the collected ids.
     */
    public void setChoose() {
        isClicks = new ArrayList<>();
        if (null != tag_ids) {
            tag_ids.clear();
        }
        // Reads list.size(), so list must be non-null here.
        for (int i = 0; i < list.size(); i++) {
            isClicks.add(false);
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            text_title = itemView.findViewById(ResourceUtil.getId(context, "text_title"));
        }

        TextView text_title;
    }

}
