/*
 * Backs a ViewPager2 with a caller-supplied list of fragments and returns the element at each
 * position; the list is held by reference, and its size is the page count.
 */
package com.veldemex.livechat.app.Base.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

import java.util.List;

public class ViewAdapter extends FragmentStateAdapter {

    List<Fragment> fragmentList;

    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    /**
     * The two constructors tie the adapter's lifecycle to either an activity or a parent fragment.
     */
    public ViewAdapter(List<Fragment> fragmentList, @NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragmentList = fragmentList;
    }

    public ViewAdapter(List<Fragment> fragmentList, @NonNull Fragment fragment) {
        super(fragment);
        this.fragmentList = fragmentList;
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull FragmentViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Ids equal positions, which falls within the range that FragmentStateAdapter's default
     * containsItem accepts.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
