/*
 * Turns a list of VIP privilege records into RecyclerView rows, showing one placeholder row when
 * the list is null or empty. getItemCount and getItemViewType look only at whether the list has
 * entries, so either every row uses the placeholder layout or every row is a privilege row.
 * onCreateViewHolder inflates the matching layout. MyViewHolder finds the title, the icon and
 * three level columns, and saves each column's starting background. onBindViewHolder first resets
 * those columns, then picks an icon and a title form from the record's permission string, and
 * writes each key-value entry into the column that its level maps to.
 */
package com.veldemex.livechat.app.Users.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.View.ColorTrackTextView;

import java.util.List;

/**
 * The adapter keeps the caller's list reference and does not copy it, so changes to that list
 * appear only after the usual RecyclerView notify calls cause rows to rebind.
 */
public class VipAdapter extends RecyclerView.Adapter<VipAdapter.MyViewHolder> {
    private List<VipBean.DataBean.VipPrivilegesBean> list;
    private Context context;
    /**
     * These are instance constants, not static ones. getItemViewType returns one of them, and
     * onCreateViewHolder branches on the value.
     */
    public final int TYPE_EMPTY = 0;
    public final int TYPE_NORMAL = 1;
    /**
     * The list is not null-checked here. A null list is accepted and produces the single
     * placeholder row.
     */
    public VipAdapter(Context context , List<VipBean.DataBean.VipPrivilegesBean> list){
        this.context = context;
        this.list = list;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Logs the requested view type under the "Lumo" tag at error level.
        Log.e("Lumo", "走哪个view" + viewType);
        View view;
        // Any viewType other than TYPE_EMPTY falls through to the privilege layout. Layout names
        // go to ResourceUtil together with the stored context, while inflation uses the parent's
        // context and does not attach to the parent, as RecyclerView expects.
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "no_records"), parent, false);
            return new MyViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(ResourceUtil.getLayoutId(context, "vip_quanyi_item"), parent, false);
            return new MyViewHolder(view);
        }
    }

    /**
     * Only privilege rows are filled in. Every row, the placeholder included, then gets its
     * adapter position stored as the itemView tag.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Log.e("Lumo", "jinlaile");
        if(TYPE_NORMAL == getItemViewType(position)){
            // Holders are recycled, so text and backgrounds left by an earlier row must be cleared
            // first. Without this, a row with real numbers could inherit check-mark backgrounds,
            // or stale values, from the row this holder showed before.
            holder.text_1.setText("");
            holder.text_2.setText("");
            holder.text_3.setText("");
            // Restores the backgrounds saved when the holder was built. This undoes any vip_right
            // background set by an earlier bind.
            holder.text_1.setBackground(holder.columnBackgrounds[0]);
            holder.text_2.setBackground(holder.columnBackgrounds[1]);
            holder.text_3.setBackground(holder.columnBackgrounds[2]);
            // The comparison is exact and case-sensitive, so the string must match the case label
            // character for character, including the trailing underscore in "who_see_me_".
            // Unmatched strings go to default, and a null permission makes the switch throw
            // NullPointerException.
            switch (list.get(position).getPermission()) {
                case "nearby_anchors":
                    //附近主播
                    holder.text.setText(list.get(position).getTitle());
                    holder.img.setImageResource(R.mipmap.vip_privilege9);
                    // When there are no entries, all three levels get the vip_right background
                    // instead of a number.
                    if (list.get(position).getKvs().isEmpty()) {
                        holder.text_1.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_2.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_3.setBackgroundResource(R.mipmap.vip_right);
                    } else {
                        // Levels 1 and 11 fill column one, 2 and 12 fill column two, and 3 and 13
                        // fill column three. Any other level is skipped and its column stays
                        // blank. When two entries map to the same column, the later one wins:
                        // entries at levels 1 and then 11 with values 5 and 8 leave -8 in column
                        // one.
                        for(int i = 0 ;i<list.get(position).getKvs().size();i++){
                            if(1 == list.get(position).getKvs().get(i).getLevel() || 11 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_1.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }else if(2 == list.get(position).getKvs().get(i).getLevel() || 12 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_2.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }else if(3 == list.get(position).getKvs().get(i).getLevel() || 13 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_3.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }
                        }
                    }
                    break;
                // Same layout as nearby_anchors, with only the icon differing. The minus prefix is
                // added to whatever text the value holds.
                case "who_see_me_":
                    //谁看过我
                    holder.img.setImageResource(R.mipmap.vip_privilege8);
                    holder.text.setText(list.get(position).getTitle());
                    if (list.get(position).getKvs().isEmpty()) {
                        holder.text_1.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_2.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_3.setBackgroundResource(R.mipmap.vip_right);
                    } else {
                        for(int i = 0 ;i<list.get(position).getKvs().size();i++){
                            if(1 == list.get(position).getKvs().get(i).getLevel() || 11 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_1.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }else if(2 == list.get(position).getKvs().get(i).getLevel() || 12 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_2.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }else if(3 == list.get(position).getKvs().get(i).getLevel() || 13 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_3.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }
                        }
                    }

                    break;
                // The title is shown unchanged. Values get a minus sign, using the same level
                // mapping as above.
                case "camera_switch":
                    holder.text.setText(list.get(position).getTitle());
                    holder.img.setImageResource(R.mipmap.vip_privilege4);
                    if (list.get(position).getKvs().isEmpty()) {
                        holder.text_1.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_2.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_3.setBackgroundResource(R.mipmap.vip_right);
                    } else {
                        for(int i = 0 ;i<list.get(position).getKvs().size();i++){
                            if(1 == list.get(position).getKvs().get(i).getLevel() || 11 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_1.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }else if(2 == list.get(position).getKvs().get(i).getLevel() || 12 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_2.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }else if(3 == list.get(position).getKvs().get(i).getLevel() || 13 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_3.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }
                        }
                    }
                    break;
                case "un_limit_message":
                    holder.text.setText(list.get(position).getTitle());
                    holder.img.setImageResource(R.mipmap.vip_privilege1);
                    if (list.get(position).getKvs().isEmpty()) {
                        holder.text_1.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_2.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_3.setBackgroundResource(R.mipmap.vip_right);
                    } else {
                        // Same mapping as the cases above, but values get a plus sign, so an entry
                        // at level 2 with value 20 shows +20 in column two.
                        for(int i = 0 ;i<list.get(position).getKvs().size();i++){
                            if(1 == list.get(position).getKvs().get(i).getLevel() || 11 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_1.setText("+"+list.get(position).getKvs().get(i).getValue());
                            }else if(2 == list.get(position).getKvs().get(i).getLevel() || 12 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_2.setText("+"+list.get(position).getKvs().get(i).getValue());
                            }else if(3 == list.get(position).getKvs().get(i).getLevel() || 13 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_3.setText("+"+list.get(position).getKvs().get(i).getValue());
                            }
                        }
                    }
                    break;
                // Same empty-entry and minus-prefix handling as the earlier cases, with its own
                // icon.
                case "secret_images_video":
                    //查看照片或视频
                    holder.text.setText(list.get(position).getTitle());
                    holder.img.setImageResource(R.mipmap.vip_privilege6);
                    if (list.get(position).getKvs().isEmpty()) {
                        holder.text_1.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_2.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_3.setBackgroundResource(R.mipmap.vip_right);
                    } else {
                        for(int i = 0 ;i<list.get(position).getKvs().size();i++){
                            if(1 == list.get(position).getKvs().get(i).getLevel() || 11 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_1.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }else if(2 == list.get(position).getKvs().get(i).getLevel() || 12 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_2.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }else if(3 == list.get(position).getKvs().get(i).getLevel() || 13 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_3.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }
                        }
                    }
                    break;
                // In this case the title is trimmed by the first entry's key before it is shown.
                case "call_all_discount":

                    //通话折扣
                    if (list.get(position).getKvs().isEmpty()) {
                        holder.text.setText(list.get(position).getTitle());
                    } else {
                        // String.replace removes every occurrence of entry 0's key from the title,
                        // and keys of later entries are ignored. For example, title "Call 80%"
                        // with key "80%" becomes "Call " with the trailing space kept.
                        holder.text.setText(list.get(position).getTitle().replace(list.get(position).getKvs().get(0).getKey(), ""));
                    }
                    holder.img.setImageResource(R.mipmap.vip_privilege3);
                    if (list.get(position).getKvs().isEmpty()) {
                        holder.text_1.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_2.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_3.setBackgroundResource(R.mipmap.vip_right);
                    } else {
                        for(int i = 0 ;i<list.get(position).getKvs().size();i++){
                            if(1 == list.get(position).getKvs().get(i).getLevel() || 11 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_1.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }else if(2 == list.get(position).getKvs().get(i).getLevel() || 12 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_2.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }else if(3 == list.get(position).getKvs().get(i).getLevel() || 13 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_3.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }
                        }
                    }

                    break;
                case "check_in_bonus":
                    //签到奖励
                    if (list.get(position).getKvs().isEmpty()) {
                        holder.text.setText(list.get(position).getTitle());
                    } else {
                        // Same title trimming as call_all_discount, using only the first entry's
                        // key.
                        holder.text.setText(list.get(position).getTitle().replace(list.get(position).getKvs().get(0).getKey(), ""));
                    }
                    if (list.get(position).getKvs().isEmpty()) {
                        holder.text_1.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_2.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_3.setBackgroundResource(R.mipmap.vip_right);
                    } else {
                        for(int i = 0 ;i<list.get(position).getKvs().size();i++){
                            if(1 == list.get(position).getKvs().get(i).getLevel() || 11 ==list.get(position).getKvs().get(i).getLevel()){
                                // The value is parsed as an int and divided by 100 using integer
                                // division, so "250" shows +2 and "99" shows +0. A value that is
                                // not a plain integer makes parseInt throw NumberFormatException,
                                // which aborts the bind.
                                holder.text_1.setText("+"+String.valueOf(Integer.parseInt(list.get(position).getKvs().get(i).getValue())/100));
                            }else if(2 == list.get(position).getKvs().get(i).getLevel() || 12 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_2.setText("+"+String.valueOf(Integer.parseInt(list.get(position).getKvs().get(i).getValue())/100));
                            }else if(3 == list.get(position).getKvs().get(i).getLevel() || 13 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_3.setText("+"+String.valueOf(Integer.parseInt(list.get(position).getKvs().get(i).getValue())/100));
                            }
                        }
                    }
                    // The icon is set after the columns. The order has no effect because these are
                    // separate views.
                    holder.img.setImageResource(R.mipmap.vip_privilege2);

                    break;
                case "vip_days":
                    //会员时长
                    holder.img.setImageResource(R.mipmap.vip_privilege10);
                    if (list.get(position).getKvs().isEmpty()) {
                        holder.text.setText(list.get(position).getTitle());
                    } else {
                        // Same title trimming as the discount cases. Only the first occurrence
                        // source, entry 0, is used.
                        holder.text.setText(list.get(position).getTitle().replace(list.get(position).getKvs().get(0).getKey(), ""));
                    }
                    if (list.get(position).getKvs().isEmpty()) {
                        holder.text_1.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_2.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_3.setBackgroundResource(R.mipmap.vip_right);
                    } else {
                        for(int i = 0 ;i<list.get(position).getKvs().size();i++){
                            if(1 == list.get(position).getKvs().get(i).getLevel() || 11 ==list.get(position).getKvs().get(i).getLevel()){
                                // Values are shown exactly as received, with no sign, unlike every
                                // other case.
                                holder.text_1.setText(list.get(position).getKvs().get(i).getValue());
                            }else if(2 == list.get(position).getKvs().get(i).getLevel() || 12 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_2.setText(list.get(position).getKvs().get(i).getValue());
                            }else if(3 == list.get(position).getKvs().get(i).getLevel() || 13 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_3.setText(list.get(position).getKvs().get(i).getValue());
                            }
                        }
                    }
                    break;

                case "match_all_discount":

                    //匹配折扣
                    if (list.get(position).getKvs().isEmpty()) {
                        holder.text.setText(list.get(position).getTitle());
                    } else {
                        // Same title trimming. The columns below use the minus prefix.
                        holder.text.setText(list.get(position).getTitle().replace(list.get(position).getKvs().get(0).getKey(), ""));
                    }
                    holder.img.setImageResource(R.mipmap.vip_privilege7);
                    if (list.get(position).getKvs().isEmpty()) {
                        holder.text_1.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_2.setBackgroundResource(R.mipmap.vip_right);
                        holder.text_3.setBackgroundResource(R.mipmap.vip_right);
                    } else {
                        for(int i = 0 ;i<list.get(position).getKvs().size();i++){
                            if(1 == list.get(position).getKvs().get(i).getLevel() || 11 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_1.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }else if(2 == list.get(position).getKvs().get(i).getLevel() || 12 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_2.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }else if(3 == list.get(position).getKvs().get(i).getLevel() || 13 ==list.get(position).getKvs().get(i).getLevel()){
                                holder.text_3.setText("-"+list.get(position).getKvs().get(i).getValue());
                            }
                        }
                    }

                    // The fallback icon is shared with un_limit_message.
                    break;
                default:
                    // Unknown permissions get a fallback icon and the title. Columns stay cleared.
                    holder.text.setText(list.get(position).getTitle());
                    holder.img.setImageResource(R.mipmap.vip_privilege1);
                    break;
            }
        }else {
            // Placeholder rows carry no data, so only a log line is written.
            Log.e("Lumo","走这里");
        }
        //将position保存在itemView的Tag中
        holder.itemView.setTag(position);


    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item so that the placeholder row appears.
        // Otherwise there is one row per record, for example 4 rows for 4 records.
        return list == null ? 1:list.size()<=0?1:list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Logs the list size, or 0 when the list is null.
        Log.e("Lumo", "getItemViewType" + (list == null ? 0 : list.size()));
        // The result ignores position and depends only on whether the list has entries, so rows
        // never mix types. This is why onBindViewHolder can index the list directly for every
        // TYPE_NORMAL position.
        return list == null ? TYPE_EMPTY:list.size()<=0?TYPE_EMPTY:TYPE_NORMAL;
    }
    /**
     * The class is non-static so it can reach the adapter's context for the id lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView img;
        ColorTrackTextView text_1;
        ColorTrackTextView text_2;
        ColorTrackTextView text_3;
        /**
         * Holds the starting backgrounds of the three columns, in column order. onBindViewHolder
         * restores them on each bind.
         */
        Drawable[] columnBackgrounds;

        public MyViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null when the inflated layout has no view with the requested
            // id. The placeholder branch never reads these fields.
            text= itemView.findViewById(ResourceUtil.getId(context, "text"));
            img= itemView.findViewById(ResourceUtil.getId(context, "img"));
            text_1= itemView.findViewById(ResourceUtil.getId(context, "text_1"));
            text_2= itemView.findViewById(ResourceUtil.getId(context, "text_2"));
            text_3= itemView.findViewById(ResourceUtil.getId(context, "text_3"));
            // Backgrounds are captured only when text_1 exists. text_2 and text_3 are then read
            // without a null check, and the array stays null for layouts that lack text_1.
            if (text_1 != null) {
                columnBackgrounds = new Drawable[]{text_1.getBackground(), text_2.getBackground(), text_3.getBackground()};
            }
        }
    }
}
