/*
 * Hosts the four main pages in a ViewPager2 that cannot be swiped, under a bottom tab bar built in
 * code. A tab position indexes the same entry in TAB_TEXT, TAB_ICON, the fragment list and tabs.
 * Every launch or new intent goes through handleIntent, which selects a page and may post an
 * EventBus event for the Home page to act on. The unread count that RongYunManager is asked for
 * comes back as a NoReadMessageEvent, which updates the Messages badge. handleIntent and the badge
 * handler both index tabs, so they rely on initView having built it.
 */
package com.veldemex.livechat.app;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.EventBusEvent.JumpDiscoverFragementEvent;
import com.veldemex.livechat.app.EventBusEvent.JumpFirstFragementEvent;
import com.veldemex.livechat.app.EventBusEvent.NoReadMessageEvent;
import com.veldemex.livechat.app.EventBusEvent.StartMatchEvent;
import com.veldemex.livechat.app.Home.Adapter.MainPageAdapter;
import com.veldemex.livechat.app.Home.HomeFragement;
import com.veldemex.livechat.app.Match.MatchFragement;
import com.veldemex.livechat.app.Message.MessageFragement;
import com.veldemex.livechat.app.RongYun.RongYunManager;
import com.veldemex.livechat.app.Users.UserFragement;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.databinding.MainTabItemBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页: Match, Home, Messages and Me in a ViewPager2 with a bottom tab bar. The boolean extras
 * loadSecondFragment (Home), loadThreeFragment (Messages), loadDiscoverFragment (Home, Discover
 * sub-tab) and loadSecondFragment_match (Home, free-call match) pick the page.
 */
public class MainActivity extends BaseActivity {
    /**
     * TAB_TEXT and TAB_ICON are indexed by tab position and must keep the fragment list's order
     * and length. TAB_TEXT holds language keys for LangUtils, and TAB_ICON holds drawable name
     * prefixes.
     */
    private static final String[] TAB_TEXT = {"Gigi_match", "Gigi_Hot", "Gigi_Messages", "Gigi_Setting"};
    private static final String[] TAB_ICON = {"match", "mine", "message", "user"};

    private ViewPager2 viewPager2;
    private LinearLayout lin_bottom;
    /**
     * One binding per tab in page order; the badge handler reads index 2 directly, so the Messages
     * page must stay third.
     */
    private final List<MainTabItemBinding> tabs = new ArrayList<>();

    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(this, "activity_main");
    }

    @Override
    protected void initView() {
        viewPager2 = findViewById(ResourceUtil.getId(this, "viewpager2"));
        lin_bottom = findViewById(ResourceUtil.getId(this, "lin_bottom"));
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MatchFragement());
        fragmentList.add(new HomeFragement());
        fragmentList.add(MessageFragement.newInstance(2));
        fragmentList.add(new UserFragement());
        viewPager2.setAdapter(new MainPageAdapter(fragmentList, this));
        // With swiping off, pages change only through selectTab.
        viewPager2.setUserInputEnabled(false);
        // Keeps all four pages alive off screen, so switching tabs does not recreate their
        // fragments.
        viewPager2.setOffscreenPageLimit(fragmentList.size());
        for (int i = 0; i < fragmentList.size(); i++) {
            MainTabItemBinding tab = MainTabItemBinding.inflate(getLayoutInflater(), lin_bottom, false);
            // A width of 0 with weight 1 gives each tab an equal share of the bar.
            tab.getRoot().setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            LangUtils.setText(tab.tvTab, TAB_TEXT[i]);
            tab.textNoReadMessage.setVisibility(View.GONE);
            // Copied into a final local so each click lambda captures its own index rather than
            // the loop variable.
            final int position = i;
            tab.getRoot().setOnClickListener(v -> selectTab(position));
            lin_bottom.addView(tab.getRoot());
            tabs.add(tab);
        }
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        initWebSocketService();
        // Connects to RongCloud with the stored user's token; getUser_2() and its user must be
        // non-null here.
        RongYunManager.getInstance().connetIm(MyApplication.getInstance().getUser_2().getUser().getRongcloudToken());
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it, then applies it like a fresh
        // launch.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // loadThreeFragment wins over every other extra and opens Messages only. Otherwise Home is
        // selected first; for example, an intent with only loadDiscoverFragment lands on Home and
        // then posts the Discover jump.
        if (intent.getBooleanExtra("loadThreeFragment", false)) {
            selectTab(2);
            return;
        }
        selectTab(1);
        if (intent.getBooleanExtra("loadDiscoverFragment", false)) {
            // Sent through the pager's queue, so the event goes out on a later main-thread pass
            // rather than during this call.
            viewPager2.post(() -> EventBus.getDefault().post(new JumpDiscoverFragementEvent()));
        } else if (intent.getBooleanExtra("loadSecondFragment", false)) {
            viewPager2.post(() -> EventBus.getDefault().post(new JumpFirstFragementEvent()));
        } else if (intent.getBooleanExtra("loadSecondFragment_match", false)) {
            // Posted sticky and at once, so a subscriber that registers later still receives the
            // match request.
            EventBus.getDefault().postSticky(new StartMatchEvent(true, 0));
        }
    }

    private void selectTab(int position) {
        viewPager2.setCurrentItem(position, false);
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == position;
            // The icon name is the prefix plus _select or _unselect; with position 0 selected, tab
            // 0 loads match_select and tab 1 loads mine_unselect.
            tabs.get(i).ivTab.setImageResource(ResourceUtil.getDrawableId(this, TAB_ICON[i] + (selected ? "_select" : "_unselect")));
            tabs.get(i).tvTab.setTextColor(getResources().getColor(ResourceUtil.getColorId(this, selected ? "base_color" : "black")));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the unread total on every resume; the answer arrives as a NoReadMessageEvent.
        RongYunManager.getInstance().getUnReadMessageCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoReadMessageEvent(NoReadMessageEvent event) {
        TextView badge = tabs.get(2).textNoReadMessage;
        // A count of 0 or below hides the badge; the text is set anyway, so it is current when the
        // badge shows again.
        badge.setVisibility(event.getCount() > 0 ? View.VISIBLE : View.GONE);
        badge.setText(String.valueOf(event.getCount()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initData so the bus stops delivering to this activity.
        EventBus.getDefault().unregister(this);
    }
}
