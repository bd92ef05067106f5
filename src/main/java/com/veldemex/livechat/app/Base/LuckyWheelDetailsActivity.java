/*
 * Shows the reward-record screen: two tabbed pages, rewards and spins, held in a ViewPager2 and
 * linked to a TabLayout. Each tab uses a custom view built by tabMenu; the selected tab's label is
 * 16sp in the highlight color and the others are 14sp black. The tab labels must be filled in
 * before the mediator is attached, because attaching builds every tab view from that array.
 */
package com.veldemex.livechat.app.Base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.veldemex.livechat.app.Base.Adapter.ViewAdapter;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LuckyWheelDetailsActivity extends BaseActivity {

    private TabLayout tabLayout;

    private ViewPager2 viewPager2;

    private ViewAdapter adapter;
    private ImageView img_back;
    private TextView text_title;
    /**
     * Localized tab labels indexed by page position (0 rewards, 1 spin), read by tabMenu.
     */
    String[] tvTabs;
    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(LuckyWheelDetailsActivity.this,"activity_lucky_wheel_details");
    }

    @Override
    protected void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager2 = findViewById(R.id.view_pager2);
        img_back = findViewById(R.id.img_back);
        text_title = findViewById(R.id.text_title);
    }

    @Override
    protected void initData() {
        initViewPager();
        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                finish();
            }
        });
    }

    /**
     * Pairs the two fragments with tabs in page order, so the fragment list and tvTabs must keep
     * the same order and length.
     */
    private void initViewPager(){

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RewardsFragment());
        fragments.add(new SpinFragment());
        adapter = new ViewAdapter(fragments,this);
        viewPager2.setUserInputEnabled(false);
        viewPager2.setAdapter(adapter);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tvTabs =new String[]{LangUtils.getText("Gigi_Rewards"),LangUtils.getText("Gigi_spin")};
        viewPager2.setUserInputEnabled(true);
        // The two false flags stop tabs from being rebuilt when the adapter changes and make tab
        // taps jump to a page without a scroll animation.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, false, false, (tab, position) ->
                tab.setCustomView(tabMenu(position))
        );
        mediator.attach();
        // Selects the first tab explicitly; its highlighted style already comes from tabMenu,
        // since the listener below is added afterwards.
        Objects.requireNonNull(tabLayout.getTabAt(0)).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Restyles only the label inside the custom tab view; tabs without a custom view are
            // left unchanged.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(ResourceUtil.getId(LuckyWheelDetailsActivity.this,"tvTab"));
                    textView.setTextColor(getResources().getColor(ResourceUtil.getColorId(LuckyWheelDetailsActivity.this,"vip_choose_color")));
                    textView.setTextSize(16);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(ResourceUtil.getId(LuckyWheelDetailsActivity.this,"tvTab"));
                    textView.setTextColor(getResources().getColor(ResourceUtil.getColorId(LuckyWheelDetailsActivity.this,"black")));
                    textView.setTextSize(14);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * Builds one tab's custom view; position 0 starts in the selected style, so the first tab
     * looks selected before any tab event fires.
     */
    private View tabMenu(int position) {
        View rootView = LayoutInflater.from(this).inflate(ResourceUtil.getLayoutId(LuckyWheelDetailsActivity.this,"host_ranking_tab"), null);
        TextView tvTab = rootView.findViewById(ResourceUtil.getId(this,"tvTab"));
        tvTab.setText(tvTabs[position]);
        if (tvTabs.length != 0 && tvTabs.length >= position) {
            tvTab.setText(tvTabs[position]);
        } else
            tvTab.setVisibility(View.GONE);
        if (position == 0){
            tvTab.setTextColor(getResources().getColor(ResourceUtil.getColorId(LuckyWheelDetailsActivity.this,"vip_choose_color")));
            tvTab.setTextSize(16);
        }else {
            tvTab.setTextColor(getResources().getColor(ResourceUtil.getColorId(LuckyWheelDetailsActivity.this,"black")));
            tvTab.setTextSize(14);
        }
        return rootView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set on each resume from the localized text table.
        text_title.setText(LangUtils.getText("Gigi_Reward_record"));
    }
}
