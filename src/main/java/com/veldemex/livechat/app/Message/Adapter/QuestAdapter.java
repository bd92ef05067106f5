/*
 * Shows a two-level expandable question list. Each outer row has a title and a nested
 * RecyclerView, driven by ChildAdapter, that lists that group's questions. Tapping an outer row
 * shows or hides its nested list, and tapping a question shows or hides its answer, each time
 * swapping the arrow between array_right and array_bottom. Every bind resets the row to collapsed,
 * so expanded state does not survive recycling or a data refresh. AnsWerAdapter works like
 * ChildAdapter but sets the answer text unchanged.
 */
package com.veldemex.livechat.app.Message.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Message.Bean.QuestionBean;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.List;

public class QuestAdapter extends RecyclerView.Adapter<QuestAdapter.ViewHolder> {

    private Context context;

    /**
     * May be null; getItemCount then reports zero rows, and onBindViewHolder is never reached.
     */
    private List<QuestionBean.DataBean.ListBeanX> list;

    public QuestAdapter(Context context, List<QuestionBean.DataBean.ListBeanX> list) {

        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "quest_item"), parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Log.e("xingzai", "list大小" + list.size());

        holder.text_title.setText(list.get(position).getTitle());

        // Recycled holders may still be expanded from an earlier row, so every bind starts
        // collapsed with the right-pointing arrow.
        holder.recyclerView.setVisibility(View.GONE);
        holder.img_array.setImageResource(R.mipmap.array_right);

        // The click toggles on the nested list's current visibility, so no separate expanded flag
        // needs to be kept in sync.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (holder.recyclerView.getVisibility() == View.GONE) {
                    holder.recyclerView.setVisibility(View.VISIBLE);
                    holder.img_array.setImageResource(R.mipmap.array_bottom);
                } else {
                    holder.recyclerView.setVisibility(View.GONE);
                    holder.img_array.setImageResource(R.mipmap.array_right);
                }
            }
        });

        // Each bind creates a new layout manager and a new ChildAdapter for this group's sub-list,
        // replacing whatever the recycled holder held.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ChildAdapter linkageSecondAdapter = new ChildAdapter(context, list.get(position).getList());
        holder.recyclerView.setAdapter(linkageSecondAdapter);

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
     * Inner (non-static) class, so its lookups use the outer adapter's context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView text_title;
        // 子布局
        RecyclerView recyclerView;

        ImageView img_array;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            text_title = itemView.findViewById(ResourceUtil.getId(context, "text_title"));

            recyclerView = itemView.findViewById(ResourceUtil.getId(context, "recyclerView"));

            img_array = itemView.findViewById(ResourceUtil.getId(context, "img_array"));
        }
    }

    /**
     * Replaces the group list and redraws all rows, which also collapses every expanded group.
     */
    public void setList(List<QuestionBean.DataBean.ListBeanX> list) {
        this.list = list;

        notifyDataSetChanged();
    }

    /**
     * Inner class with its own context and list fields, which shadow the outer adapter's fields of
     * the same names inside it.
     */
    public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ChildViewHolder> {

        private Context context;

        private List<QuestionBean.DataBean.ListBeanX.ListBean> list;

        public ChildAdapter(Context context, List<QuestionBean.DataBean.ListBeanX.ListBean> list) {

            this.context = context;
            this.list = list;
        }

        @NonNull
        @Override
        public ChildAdapter.ChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "child_item"), parent, false);
            return new ChildViewHolder(view);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {
            Log.e("xingzai", "list大小" + list.size());

            holder.text_title.setText(list.get(position).getQuestion());

            // Every bind hides the answer and resets the arrow, so a recycled holder never shows
            // another question's answer.
            holder.text_content.setVisibility(View.GONE);
            holder.img_array.setImageResource(R.mipmap.array_right);

            // Replaces each literal backslash-n pair in the answer with a real line break; for
            // example, "Yes\\nNo" becomes two lines. getAnswer must not return null.
            holder.text_content.setText(list.get(position).getAnswer().replace("\\n", "\n"));

            holder.itemView.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View v) {
                    // The toggle reads the answer view's current visibility, so the first tap
                    // after binding always expands it.
                    if (holder.text_content.getVisibility() == View.GONE) {
                        holder.text_content.setVisibility(View.VISIBLE);
                        holder.img_array.setImageResource(R.mipmap.array_bottom);
                    } else {
                        holder.text_content.setVisibility(View.GONE);
                        holder.img_array.setImageResource(R.mipmap.array_right);
                    }
                }
            });

            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            // A null sub-list counts as zero rows, which leaves the nested list empty when the
            // group is expanded.
            if (list == null) {
                return 0;
            } else {
                return list.size();
            }
        }

        class ChildViewHolder extends RecyclerView.ViewHolder {

            TextView text_title;

            TextView text_content;

            ImageView img_array;

            public ChildViewHolder(@NonNull View itemView) {
                super(itemView);

                text_title = itemView.findViewById(ResourceUtil.getId(context, "text_title"));

                text_content = itemView.findViewById(ResourceUtil.getId(context, "text_content"));

                img_array = itemView.findViewById(ResourceUtil.getId(context, "img_array"));
            }
        }

        /**
         * Swaps the sub-list and redraws it, collapsing every answer in that group.
         */
        public void setList(List<QuestionBean.DataBean.ListBeanX.ListBean> list) {
            this.list = list;

            notifyDataSetChanged();
        }
    }

    /**
     * Same binding, toggle and collapsed-on-bind rules as ChildAdapter, over the same child_item
     * layout and question type.
     */
    public class AnsWerAdapter extends RecyclerView.Adapter<AnsWerAdapter.ChildViewHolder> {

        private Context context;

        private List<QuestionBean.DataBean.ListBeanX.ListBean> list;

        public AnsWerAdapter(Context context, List<QuestionBean.DataBean.ListBeanX.ListBean> list) {

            this.context = context;
            this.list = list;
        }

        @NonNull
        @Override
        public AnsWerAdapter.ChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "child_item"), parent, false);
            return new ChildViewHolder(view);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {
            Log.e("xingzai", "list大小" + list.size());

            holder.text_title.setText(list.get(position).getQuestion());

            holder.text_content.setVisibility(View.GONE);
            holder.img_array.setImageResource(R.mipmap.array_right);

            // Unlike ChildAdapter, the answer is shown as given, so literal backslash-n pairs stay
            // visible instead of becoming line breaks.
            holder.text_content.setText(list.get(position).getAnswer());

            holder.itemView.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View v) {
                    if (holder.text_content.getVisibility() == View.GONE) {
                        holder.text_content.setVisibility(View.VISIBLE);
                        holder.img_array.setImageResource(R.mipmap.array_bottom);
                    } else {
                        holder.text_content.setVisibility(View.GONE);
                        holder.img_array.setImageResource(R.mipmap.array_right);
                    }
                }
            });

            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, as in ChildAdapter.
            if (list == null) {
                return 0;
            } else {
                return list.size();
            }
        }

        class ChildViewHolder extends RecyclerView.ViewHolder {

            TextView text_title;

            TextView text_content;

            ImageView img_array;

            public ChildViewHolder(@NonNull View itemView) {
                super(itemView);

                text_title = itemView.findViewById(ResourceUtil.getId(context, "text_title"));

                text_content = itemView.findViewById(ResourceUtil.getId(context, "text_content"));

                img_array = itemView.findViewById(ResourceUtil.getId(context, "img_array"));
            }
        }

        /**
         * Swaps the list and redraws every row, collapsing all answers.
         */
        public void setList(List<QuestionBean.DataBean.ListBeanX.ListBean> list) {
            this.list = list;

            notifyDataSetChanged();
        }
    }
}
