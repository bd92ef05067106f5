/*
 * Shows a list of lucky tasks. Each row has a title whose reward count is drawn in red, a progress
 * line, and a status cell that shows a check mark, a localized go label or an hh:mm:ss countdown.
 * A full bind draws the whole row. deleteOneSec lowers the remaining seconds of counting rows and
 * asks for a partial rebind with an integer payload, which the payload branch of onBindViewHolder
 * handles by redrawing only the timer texts. The task list is the caller's own object and is
 * changed in place. The listener gets a URL when a go cell is tapped and gets onRefresh when a
 * countdown reads zero.
 */
package com.veldemex.livechat.app.Base.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.Bean.LuckyTaskBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.View.MarqueeTextView;

import java.util.Collections;
import java.util.List;

public class LuckyTaskAdapter extends RecyclerView.Adapter<LuckyTaskAdapter.ViewHolder> {

    private Context context;

    private List<LuckyTaskBean.DataBean.ListBean> list;

     private String text_Gigi_Progress_completed="";

    private String text_go="";

    private OnButtonClickListener onButtonClickListener;

    public LuckyTaskAdapter(Context context, List<LuckyTaskBean.DataBean.ListBean> list, OnButtonClickListener onButtonClickListener) {
        this.context = context;
        this.list = list;
        this.onButtonClickListener = onButtonClickListener;

        // The localized labels are looked up once here and reused on every bind.
        text_Gigi_Progress_completed=LangUtils.getText("Gigi_Progress_completed");

        text_go=LangUtils.getText("Gigi_Go");

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "lucky_task_item"), parent, false);
        return new ViewHolder(itemView);
    }


    /**
     * Payload value sent by deleteOneSec; a payload whose text parses to this number marks a
     * timer-only update.
     */
    private int payload_time_stauts=0;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {

        if (!payloads.isEmpty()) {
            for (Object obj : payloads) {
                // Payloads are matched by parsing their text as an int; within this file only the
                // timer payload 0 is ever sent.
                if(payload_time_stauts==Integer.parseInt(obj.toString())){

                    if(list.get(position).getOnline_duration()>0){

                        // Seconds are split into hours, minutes and seconds; 3725 gives 1, 2 and
                        // 5, shown as 01:02:05.
                        long hour = list.get(position).getDuration() / 3600;
                        long minute = (list.get(position).getDuration() % 3600) / 60;
                        long second = list.get(position).getDuration() % 60;
                        holder.text_desc.setText(text_Gigi_Progress_completed+"(" + String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":" + String.format("%02d", second) + ")");

                    }


                    // For a counting row the update stops after the timer text, so the title,
                    // description and click handler from the last full bind are kept; other rows
                    // fall through to a full bind.
                    if(3==list.get(position).getJump_status()){  //在线 计时


                        long hour = list.get(position).getDuration() / 3600;
                        long minute = (list.get(position).getDuration() % 3600) / 60;
                        long second = list.get(position).getDuration() % 60;

                        holder.text_stauts.setText( String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":" + String.format("%02d", second));

                        // When the formatted time reads 00:00:00 the listener is asked to reload
                        // the tasks.
                        if(holder.text_stauts.getText().toString().trim().equals("00:00:00")){

                            onButtonClickListener.onRefresh();

                        }

                        return;

                    }

                }
            }
        }


        // Full bind: the description first shows the progress value, and the online-duration check
        // below may overwrite it with a formatted time.
        holder.text_desc.setText(text_Gigi_Progress_completed+"("+list.get(position).getProgress()+")");

        if(1==list.get(position).getJump_status()){  //完成

            holder.text_stauts.setText("√");

        }else if(2==list.get(position).getJump_status()){  //未完成

            holder.text_stauts.setText(text_go);

        }else if(3==list.get(position).getJump_status()){  //在线 计时

            long hour = list.get(position).getDuration() / 3600;
            long minute = (list.get(position).getDuration() % 3600) / 60;
            long second = list.get(position).getDuration() % 60;
            holder.text_stauts.setText( String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":" + String.format("%02d", second));

            // deleteOneSec stops at zero, so a counting row left at zero calls onRefresh again on
            // every full rebind.
            if(holder.text_stauts.getText().toString().trim().equals("00:00:00")){

                onButtonClickListener.onRefresh();

            }

        }

        if(list.get(position).getOnline_duration()>0){

            long hour = list.get(position).getDuration() / 3600;
            long minute = (list.get(position).getDuration() % 3600) / 60;
            long second = list.get(position).getDuration() % 60;
            holder.text_desc.setText(text_Gigi_Progress_completed+"(" + String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":" + String.format("%02d", second) + ")");

        }

        //任务内容字符串
        String title = list.get(position).getTitle();

        //增加任务次数字符串
        String number = "*"+list.get(position).getSpin_number()+"(" +list.get(position).getFrequency()+ ")";

        //用于做文字颜色的字符串
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(title);
        // The span covers only the appended number part; for title Watch, spin count 2 and
        // frequency 3 the text is Watch*2(3), and the range 5 to 9, that is *2(3), is drawn red.
        int start = builder.length();
        builder.append(number);
        int end = builder.length();
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.text_title.setText(builder);
        holder.text_title.setMarqueeEnable(true);

        // Taps are passed on only for rows in the not-done state 2, using the position captured at
        // this bind.
        holder.text_stauts.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {

                if (onButtonClickListener != null) {
                    if(2==list.get(position).getJump_status()){
                        onButtonClickListener.onClick(list.get(position).getJump_url());
                    }
                }
            }
        });

        holder.itemView.setTag(position);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A bind without payloads goes through the full-bind path of the payload overload.
        onBindViewHolder(holder, position, Collections.emptyList()); // 调用另一个带有 payloads 参数的 onBindViewHolder()
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        MarqueeTextView text_title;

        TextView text_stauts;

        TextView text_desc;



        public ViewHolder(View view) {
            super(view);
            text_title =  view.findViewById(ResourceUtil.getId(context, "text_title"));
            text_stauts =  view.findViewById(ResourceUtil.getId(context, "text_stauts"));
            text_desc =  view.findViewById(ResourceUtil.getId(context, "text_desc"));
        }
    }

     /**
      * Callback from the adapter: onClick receives the jump URL of a tapped task, and onRefresh
      * fires when a countdown has reached zero.
      */
     public interface OnButtonClickListener {

        void onClick(String url);

        void onRefresh();

     }

    /**
     * Each call takes one second from every status-3 row that has time left, lowering both
     * duration and online duration, and posts a timer-only change for that row; rows already at
     * zero are left as they are.
     */
    public void deleteOneSec() {

        if(!list.isEmpty()){

            for(int i=0;i<list.size();i++){


                if(3==list.get(i).getJump_status()){//可以计时

                    if(list.get(i).getDuration()>0){

                        list.get(i).setDuration(list.get(i).getDuration()-1);
                        list.get(i).setOnline_duration(list.get(i).getOnline_duration()-1);

                        notifyItemChanged(i,payload_time_stauts);

                    }

                }

            }

        }

    }


}
