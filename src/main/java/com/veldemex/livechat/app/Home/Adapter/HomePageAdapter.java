/*
 * Supplies the home screen's ViewPager2 tabs from a TabBean's list. A tab whose type is 9 gets a
 * DiscoverFragment, and every other tab gets a HotFragemetn built for its type. Item ids are the
 * tab types rather than positions, so together with containsItem, FragmentStateAdapter keeps
 * fragments tied to their tab when the list changes.
 */
package com.veldemex.livechat.app.Home.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldemex.livechat.app.Base.DiscoverFragment;
import com.veldemex.livechat.app.Home.Bean.TabBean;
import com.veldemex.livechat.app.Home.HotFragemetn;

import java.util.HashMap;

public class HomePageAdapter extends FragmentStateAdapter {
    private final TabBean.DataBean dataTab;

    /**
     * Holds the most recently created discover fragment; it stays null until a type-9 tab has been
     * created.
     */
    private DiscoverFragment discoverFragment;

    private HotFragemetn hotFragemetn;

    private HashMap<Integer, HotFragemetn> mainListFragments = new HashMap<>();

    public HomePageAdapter(Fragment fragment, TabBean.DataBean dataTab) {
        super(fragment);
        this.dataTab = dataTab;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (dataTab.getList().get(position).getType() == 9) {
            discoverFragment = DiscoverFragment.newInstance();
            return discoverFragment;
        } else {
            if (position == 0) {
                hotFragemetn = new HotFragemetn();
                hotFragemetn = hotFragemetn.newInstense(dataTab.getList().get(position).getType());

                return hotFragemetn;
            } else {
                return new HotFragemetn().newInstense(dataTab.getList().get(position).getType());
            }

        }
    }

    @Override
    public int getItemCount() {

        return dataTab.getList().size();
    }

    /**
     * Because ids are tab types, two tabs sharing a type would share an id; positions outside the
     * list get -1.
     */
    @Override
    public long getItemId(int position) {
        // 使用每个项的类型值作为项的ID
        if (position >= 0 && position < dataTab.getList().size()) {
            return dataTab.getList().get(position).getType();
        } else {
            // 处理越界情况
            return -1;
        }
    }


    /**
     * Does nothing before a discover tab exists; otherwise it asks that fragment to reload its
     * list with false.
     */
    public void refresh() {
        if (discoverFragment != null)
            discoverFragment.getDiscoverList(false);
    }

    @Override
    public boolean containsItem(long itemId) {
        // 根据项ID检查适配器是否包含特定项
        for (TabBean.DataBean.ListBean item : dataTab.getList()) {
            if (item.getType() == itemId) {
                return true;
            }
        }
        return false;
    }


}
