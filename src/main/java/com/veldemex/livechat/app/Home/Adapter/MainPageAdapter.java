/*
 * Serves a caller-built list of fragments to a ViewPager2, handing back the list's own instance
 * for each position.
 */
package com.veldemex.livechat.app.Home.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MainPageAdapter extends FragmentStateAdapter {
    List<Fragment> fragmentList;

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return  fragmentList.get(position);
    }

    public MainPageAdapter(List<Fragment> fragmentList,FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragmentList = fragmentList;
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    /**
     * Ids are plain positions, so a fragment moved to another index is treated as a new item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


}
