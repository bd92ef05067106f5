/*
 * Hosts a ViewPager2 banner, inflated from a layout looked up by name, whose pages come from a
 * BannerAdapter built for a media list and a status value. setImages rebuilds the adapter and
 * jumps to the requested page. stopPlayer stops and releases the ExoPlayer held by the current
 * adapter; onDetachedFromWindow does not call it.
 */
package com.veldemex.livechat.app.View;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.veldemex.livechat.app.Base.Adapter.BannerAdapter;
import com.veldemex.livechat.app.Home.Bean.AnchorInfoBean;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.util.List;

public class BannerView extends RelativeLayout {
    private ViewPager2 viewPager;
    BannerAdapter adapter;
    private ViewPager2.OnPageChangeCallback pageCallback;

    public BannerView(Context context) {
        super(context);
        init(context);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors run this; the layout and the pager id are resolved by name through
     * ResourceUtil, so these names must match the resource files.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(ResourceUtil.getLayoutId(context,"bannerview"), this, true);
        viewPager = findViewById(ResourceUtil.getId(context,"viewpager2"));

    }

    public void stopPlayer(){
        if(adapter!=null&&adapter.getExoPlayer()!=null){
            adapter.getExoPlayer().stop();
            adapter.getExoPlayer().release();
        }
    }

    /**
     * An empty list returns early and leaves any previous adapter in place. Each other call
     * creates a new adapter and registers a page callback in place of the previous one.
     */
    public void setImages(int current,List<AnchorInfoBean.DataBean.MediaListBean> images,int status) {
        if(images.isEmpty()||images.size()<=0) return;
        Log.e("xingzai","adapterlibian"+images.size());
        adapter = new BannerAdapter(getContext(), images,status);
        viewPager.setAdapter(adapter);
        // Jumps to the starting page without a scroll animation.
        viewPager.setCurrentItem(current, false);
        // Removing the old callback keeps repeated calls from stacking listeners on the same
        // pager.
        if (pageCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // 页面选中事件
            }

        };
        viewPager.registerOnPageChangeCallback(pageCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }
}
