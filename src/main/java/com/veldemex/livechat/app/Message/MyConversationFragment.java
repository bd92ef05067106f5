/*
 * Builds the Messages list screen and keeps it in step with
 * RongYunManager.conversationListLiveData. Each emission clears list, wraps every Conversation in
 * a BaseUiConversation, redraws the RecyclerView and shows or hides the empty placeholder. The
 * inline adapter hands row creation and binding to the shared provider and opens
 * ConversationActivity on a tap. Pull-to-refresh and load-more ask RongYunManager to reload and
 * only stop their indicators in the callback, since the rows themselves arrive through the
 * LiveData. Each time the page resumes, it reloads the conversations and fetches the visitor
 * strip.
 */
package com.veldemex.livechat.app.Message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldemex.livechat.app.Base.BaseFragment;
import com.veldemex.livechat.app.Home.Bean.HotFragementBean;
import com.veldemex.livechat.app.Home.WhoSeeMeActivity;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.MainActivity;
import com.veldemex.livechat.app.Message.idle.CallBack;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.RongYun.RongYunManager;
import com.veldemex.livechat.app.Utils.BlurTransformation;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.databinding.FragmentMyConversationBinding;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Messages tab list: RongCloud conversations from RongYunManager drawn by
 * CustomConversationProvider, plus the who-saw-me strip and the customer-service row. Each list
 * update also refreshes the unread count (NoReadMessageEvent).
 */
public class MyConversationFragment extends BaseFragment {
    private FragmentMyConversationBinding binding;
    /**
     * One provider draws every row; the inline adapter below forwards its create and bind calls to
     * it.
     */
    private final CustomConversationProvider provider = new CustomConversationProvider();
    /**
     * The adapter's backing list; the observer refills it in place and never reassigns it, so the
     * adapter always reads the same object.
     */
    private final List<BaseUiConversation> list = new ArrayList<>();
    private RecyclerView.Adapter<ViewHolder> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyConversationBinding.inflate(inflater, container, false);
        LangUtils.setText(binding.textHsm, "Gigi_Who_see_me");
        LangUtils.setText(binding.textCus, "Gigi_Customer_Service");
        LangUtils.setText(binding.noRecords.textNothing, "Gigi_NoMessage");
        LangUtils.setText(binding.noRecords.btn, "Gigi_GoForGirls");

        adapter = new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return provider.onCreateViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                // Hands over the whole list, with null as the last argument, so the provider can
                // draw the row at position.
                provider.bindViewHolder(holder, list.get(position), position, list, null);
                // mCore is read at bind time, so the click opens the conversation bound to this
                // row then.
                Conversation conversation = list.get(position).mCore;
                holder.itemView.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    protected void onMultiClick(View v) {
                        Intent intent = new Intent(getContext(), ConversationActivity.class);
                        // ConversationActivity gets both the target id and the Conversation object
                        // as extras.
                        intent.putExtra("target_id", conversation.getTargetId());
                        intent.putExtra("Conversation", conversation);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
        binding.ryConversation.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.ryConversation.setAdapter(adapter);

        binding.rcConversation.setRefreshHeader(new RongRefreshHeader(getContext()));
        binding.rcConversation.setRefreshFooter(new RongRefreshHeader(getContext()));
        // Shared by refresh and load-more. It ignores obj and ends both indicators, since either
        // one may be running when it is called.
        CallBack<List<Conversation>> done = new CallBack<List<Conversation>>() {
            @Override
            public void onCallBack(List<Conversation> obj) {
                binding.rcConversation.finishRefresh();
                binding.rcConversation.finishLoadMore();
            }
        };
        binding.rcConversation.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh passes false and load-more passes true. The new rows come back through
                // conversationListLiveData, and done only stops the indicator.
                RongYunManager.getInstance().refreshConversationList(false, done);
            }
        });
        binding.rcConversation.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                RongYunManager.getInstance().refreshConversationList(true, done);
            }
        });

        binding.relWhoSeeMe.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                startActivity(new Intent(getContext(), WhoSeeMeActivity.class));
            }
        });
        binding.relCus.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                startActivity(new Intent(getContext(), CustomerServiceActivity.class));
            }
        });
        binding.noRecords.btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Opens MainActivity with loadSecondFragment, so handleIntent there selects Home
                // and posts JumpFirstFragementEvent.
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("loadSecondFragment", true);
                startActivity(intent);
            }
        });

        // The support conversations (8888, 9999) are kept out of this list by RongYunManager.
        RongYunManager.conversationListLiveData.observe(getViewLifecycleOwner(), conversations -> {
            // The observer is tied to the view lifecycle, so LiveData stops delivering once the
            // view is destroyed and binding is not touched afterwards.
            list.clear();
            for (Conversation conversation : conversations) {
                list.add(new BaseUiConversation(conversation));
            }
            // A full redraw, because the list is rebuilt from scratch on every emission.
            adapter.notifyDataSetChanged();
            binding.noRecords.getRoot().setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            // Asks for the unread total again so MainActivity's badge follows list changes.
            RongYunManager.getInstance().getUnReadMessageCount();
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this page, so changes made inside a chat show up when the user
        // comes back.
        RongYunManager.getInstance().refreshConversationList(false);
        getWhoSeeMe();
    }

    /**
     * Same strip as the Me tab: up to four visitor avatars, blurred for non-VIP users.
     */
    private void getWhoSeeMe() {
        HashMap<String, Object> params = new HashMap<>();
        // An empty cursor asks for the first page.
        params.put("cursor", "");
        params.put("home_page_type", 8);
        ApiMethod.getInstance().get(getContext(), "user/homepage", params, HotFragementBean.class, new com.veldemex.livechat.app.NetWork.CallBack<HotFragementBean>() {
            @Override
            public void onSuccess(HotFragementBean bean) {
                // bean.getData() must be non-null here; a null or empty list hides the strip.
                List<HotFragementBean.DataBean.ListBean> users = bean.getData().getList();
                if (users == null || users.isEmpty()) {
                    binding.relWhoSeeMe.setVisibility(View.GONE);
                    return;
                }
                binding.relWhoSeeMe.setVisibility(View.VISIBLE);
                // VIP state is read from shared preferences each time the strip loads.
                boolean isVip = SPUtils.getBoolea("isVip", false);
                ImageView[] imgs = {binding.img1, binding.img2, binding.img3, binding.img4};
                // Fills at most four slots. With two visitors only img1 and img2 are set, and img3
                // and img4 keep whatever they showed before.
                for (int i = 0; i < imgs.length && i < users.size(); i++) {
                    if (isVip) {
                        Glide.with(getContext()).load(users.get(i).getAvatar()).into(imgs[i]);
                    } else {
                        // Non-VIP users get each avatar through a BlurTransformation built with
                        // 25.
                        Glide.with(getContext()).load(users.get(i).getAvatar())
                                .transform(new BlurTransformation(getContext(), 25)).into(imgs[i]);
                    }
                }
            }

            // A failure or network error leaves the strip as it was.
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetError() {

            }
        });
    }
}
