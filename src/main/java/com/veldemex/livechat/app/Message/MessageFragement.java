/*
 * Hosts the message tab: a ViewPager2 with conversation, call and follow pages under a TabLayout
 * with custom tab views, plus a free message card banner. onCreateView reads the host position
 * from the arguments, builds the pages and tabs, and wires the banner to the VIP screen. Each
 * onResume fetches user info, caches it and shows the message card count. When the host position
 * is 2 and the first page is showing, it also starts the message timer and stops the discover
 * timer.
 */
package com.veldemex.livechat.app.Message;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.veldemex.livechat.app.Base.BaseFragment;
import com.veldemex.livechat.app.Base.Bean.LoginRespBean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.StartMatchEvent;
import com.veldemex.livechat.app.Home.Adapter.MainPageAdapter;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Rtc.MyWebSocket;
import com.veldemex.livechat.app.Utils.DiscoverTimerUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.MessageTimerUtils;
import com.veldemex.livechat.app.Utils.NewVipUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageFragement extends BaseFragment {
    ViewPager2 viewPager;
    private TabLayout tableLayout;
    String[] tvTabs;
    private ConstraintLayout con_free_call;
    private TextView text_free_call;
    private TextView text_free_call_count;
    private TextView text_free_call_cards;
    /**
     * Last message card count from user/info; stays 0 until a request succeeds.
     */
    private int message_card_count = 0;
    private MyDialog myDialog;
    /**
     * Host position from the newInstance arguments; -1 only until onCreateView reads them, and
     * onResume compares it with 2.
     */
    private int position = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceUtil.getLayoutId(this.getContext(), "nav_message"), container, false);
        viewPager = view.findViewById(ResourceUtil.getId(getContext(), "viewPager"));
        tableLayout = view.findViewById(ResourceUtil.getId(getContext(), "tabLayout"));
        con_free_call = view.findViewById(ResourceUtil.getId(getContext(), "con_free_call"));
        text_free_call = view.findViewById(ResourceUtil.getId(getContext(), "text_free_call"));
        text_free_call_count = view.findViewById(ResourceUtil.getId(getContext(), "text_free_call_count"));
        text_free_call_cards = view.findViewById(ResourceUtil.getId(getContext(), "text_free_call_cards"));
        // Needs the arguments bundle that newInstance sets, so this fragment has to be created
        // through newInstance.
        position = getArguments().getInt("position");
        initBottomNav();

        con_free_call.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                //判断当前是否需要因为 是自动匹配飞行导致用户 跳入该界面  进行打断自动匹配
                if (MyApplication.isMatchOrRequestPermission) {
                    LogUtils.loge("消息页面点击消息卡 打断自动匹配");
                    // Posted sticky so a subscriber that registers after this click still receives
                    // the stop request.
                    EventBus.getDefault().postSticky(new StartMatchEvent(false,5));
                }
                // Opens the VIP page with source "im" and 0 whether or not a match was
                // interrupted.
                NewVipUtils.jumpToVip(getActivity(),"im",0);
            }
        });
        return view;
    }

    /**
     * Stores position in the arguments bundle that onCreateView reads back.
     */
    public static MessageFragement newInstance(int position) {
        MessageFragement fragement = new MessageFragement();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragement.setArguments(bundle);
        return fragement;
    }

    private void initBottomNav() {
        // Page order must match the tvTabs order below: index 0 conversations, 1 calls, 2 follows.
        List<Fragment> list = new ArrayList<>();
        list.add(new MyConversationFragment());
        list.add(new CallFragement());
        list.add(new FollowFragement());
        viewPager.setAdapter(new MainPageAdapter(list, getActivity()));
        // Assigned before attach(), because attach() builds each tab through tabMenu, which reads
        // tvTabs.
        tvTabs = new String[]{LangUtils.getText("Gigi_Messages"), LangUtils.getText("Gigi_Call"), LangUtils.getText("Gigi_Follow")};

        // autoRefresh and smoothScroll are both false, so tabs are built once at attach and a tab
        // tap switches pages without a scroll animation.
        new TabLayoutMediator(tableLayout, viewPager, false, false, (tab, position) -> tab.setCustomView(tabMenu(position))).attach();
        // Page 0 is also the tab that tabMenu styles as selected, so the first look matches the
        // current page.
        viewPager.setCurrentItem(0);
        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected tabs get base_color at 16sp and unselected ones black at 14sp, the same
                // pair tabMenu uses for the initial state.
                if (tab.getCustomView() != null) {
                    TextView tvTab = tab.getCustomView().findViewById(ResourceUtil.getId(getContext(), "tvTab"));
                    tvTab.setTextColor(getResources().getColor(ResourceUtil.getColorId(getContext(), "base_color")));
                    tvTab.setTextSize(16);
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvTab = tab.getCustomView().findViewById(ResourceUtil.getId(getContext(), "tvTab"));
                    tvTab.setTextColor(getResources().getColor(ResourceUtil.getColorId(getContext(), "black")));
                    tvTab.setTextSize(14);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private View tabMenu(int position) {
        View layout = LayoutInflater.from(getContext()).inflate(ResourceUtil.getLayoutId(getContext(), "home_tab_item"), null);
        TextView textView = layout.findViewById(ResourceUtil.getId(getContext(), "tvTab"));
        // With the three titles set above, positions 0 to 2 always get text; it is hidden only
        // when tvTabs is empty or shorter than position.
        if (tvTabs.length == 0 || tvTabs.length < position) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(tvTabs[position]);
        }
        if (position == 0) {
            textView.setTextColor(getResources().getColor(ResourceUtil.getColorId(getContext(), "base_color")));
            textView.setTextSize(16);
        } else {
            textView.setTextColor(getResources().getColor(ResourceUtil.getColorId(getContext(), "black")));
            textView.setTextSize(14);
        }
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("BaseFragment", "消息页面预加载" + position);
        // The timer branch runs only when this fragment sits at host position 2 and the
        // conversation page, index 0, is showing; for example, position 2 with the call page
        // current only logs.
        if (2 == position&&viewPager.getCurrentItem()==0) {
            Log.e("BaseFragment", "真正执行到这里了" + position + "开始计时");
            // Sets the static flag on MyWebSocket, starts a new message timer with anchor id 0,
            // then stops and resets the discover timer.
            MyWebSocket.in_dispatch_page = true;
            MessageTimerUtils.getInstance().setAnchor_id(0); // 例如设置初始值为0
            MessageTimerUtils.getInstance().startTimer(getContext());//开启新的计时
            DiscoverTimerUtils.getInstance().stopAndResetTimer();
        } else {
            Log.e("BaseFragment", "没有执行到这里" + position);
        }
        // Runs on every resume whichever branch ran above, so the card count is fetched again each
        // time the page returns.
        getUserInfo();
        // Labels are set again on each resume from LangUtils keys.
        LangUtils.setText(text_free_call, "Gigi_Free_message");
        LangUtils.setText(text_free_call_cards, "Gigi_Free_Call_Cards");
    }

    private void getUserInfo() {
        // Sends an empty parameter map; on success it updates the app-wide user, the saved "user"
        // JSON, the match times and the card count, in that order.
        ApiMethod.getInstance().get(getContext(), "user/info", new HashMap<>(), LoginRespBean.class, new CallBack<LoginRespBean>() {
            @Override
            public void onSuccess(LoginRespBean bean) {
                MyApplication.getInstance().setUser(bean.getData());
                SPUtils.putString("user", new Gson().toJson(bean.getData()));
                SPUtils.putInt("times", bean.getData().getConfig().getMatch_times());
                message_card_count = bean.getData().getConfig().getMessage_card_times();
                // Only a successful response changes the shown count; onFailure and onNetError do
                // nothing, so the last shown value stays.
                setMessageCard(message_card_count);
            }

            @Override
            public void onFailure(String errorStr) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Shows times as plain decimal text, for example 3 becomes "3".
     */
    private void setMessageCard(int times) {
        text_free_call_count.setText(String.valueOf(times));
    }
}
