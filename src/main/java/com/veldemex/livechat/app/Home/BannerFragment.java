/*
 * Shows one media item of an anchor's gallery as a banner page and sends taps either to a
 * full-screen preview or to VIP unlock dialogs. A caller builds the page with newInstense, which
 * packs the media item, its index, the target id and the whole anchor info into the fragment
 * arguments. onCreateView unpacks them, loads the image with Glide and sets the play, lock and
 * unlock-text views. Whether the picture is blurred and locked depends on the media type together
 * with the stored VIP flag. That flag is read once each time the view is created and captured by
 * the click listener.
 */
package com.veldemex.livechat.app.Home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.veldemex.livechat.app.Base.BaseFragment;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.Home.Bean.AnchorInfoBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.BlurTransformation;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.databinding.UserDetailBannerItemBinding;

import java.io.Serializable;

public class BannerFragment extends BaseFragment {
    /**
     * Inflated in onCreate rather than in onCreateView, so every onCreateView call on this
     * instance returns the same view tree.
     */
    private UserDetailBannerItemBinding binding;
    private AnchorInfoBean.DataBean.MediaListBean bean;
    /**
     * Index of this item within the anchor's media list, forwarded to PreviewActivity so the
     * preview opens on the tapped item.
     */
    private int click_position = 0;
    /**
     * Must hold a decimal integer, since it is parsed with Integer.parseInt before the recharge
     * dialog opens.
     */
    private String targetid = "";
    private MyDialog myDialog;
    private AnchorInfoBean anchorInfoBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserDetailBannerItemBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds and returns a new fragment rather than configuring this one. All four values travel
     * in the arguments Bundle so they come back with the fragment when it is recreated; bean and
     * anchorInfoBean go through putSerializable.
     */
    public BannerFragment newInstense(AnchorInfoBean.DataBean.MediaListBean bean, int click_position, String targetid, AnchorInfoBean anchorInfoBean) {
        BannerFragment bannerFragment = new BannerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putInt("click_position", click_position);
        bundle.putString("targetid", targetid);
        bundle.putSerializable("anchorInfoBean", anchorInfoBean);
        bannerFragment.setArguments(bundle);
        return bannerFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must have been set by newInstense, and bean must be non-null because its
        // toString and getters are called right away.
        bean = (AnchorInfoBean.DataBean.MediaListBean) getArguments().getSerializable("bean");
        click_position = getArguments().getInt("click_position", 0);
        targetid = getArguments().getString("targetid");
        anchorInfoBean = (AnchorInfoBean) getArguments().getSerializable("anchorInfoBean");
        Log.e("数据", bean.toString());
        boolean isVip = SPUtils.getBoolea("isVip", false);
        // Resource type 2 shows the play overlay; any other value hides it.
        if (2 == bean.getResource_type()) {
            binding.imgPlay.setVisibility(View.VISIBLE);
        } else {
            binding.imgPlay.setVisibility(View.GONE);
        }
        // For media type 2 a non-VIP sees the image blurred (radius 25 passed to
        // BlurTransformation), the lock overlay and the localized unlock text, and the play
        // overlay switches to the lock icon. A VIP sees the sharp image with the play icon. Other
        // media types load unblurred and keep the overlay state set above.
        if (2 == bean.getMedia_type()) {
            if (isVip) {
                // thumbnail(0.1f) makes Glide show a tenth-size version of the same image while
                // the full one loads.
                Glide.with(getContext()).load(bean.getUrl()).thumbnail(0.1f).into(binding.imgHead);
                binding.imgPlay.setImageResource(R.mipmap.icon_play);
                binding.imgLock.setVisibility(View.GONE);
                binding.textVipUnlock.setVisibility(View.GONE);
            } else {
                Glide.with(getContext()).load(bean.getUrl()).thumbnail(0.1f).transform(new BlurTransformation(getContext(), 25)).into(binding.imgHead);
                binding.imgPlay.setImageResource(R.mipmap.lock_fill);
                binding.imgLock.setVisibility(View.VISIBLE);
                binding.textVipUnlock.setVisibility(View.VISIBLE);
                LangUtils.setText(binding.textVipUnlock, "Gigi_VipUnlock");
            }
        } else {
            Glide.with(getContext()).load(bean.getUrl()).thumbnail(0.1f).into(binding.imgHead);
        }
        binding.imgHead.setOnClickListener(new OnMultiClickListener(){

            @Override
            protected void onMultiClick(View v) {
                // Opens the preview when the user is VIP or the item is media type 1; every other
                // case goes to the unlock dialog. The full media list is passed, not just this
                // item, so the preview can page through all items starting at click_position.
                if (isVip || 1 == bean.getMedia_type()) {
                    Intent intent = new Intent(getContext(), PreviewActivity.class);
                    intent.putExtra("list", (Serializable) anchorInfoBean.getData().getMedia_list());
                    intent.putExtra("position", click_position);
                    intent.putExtra("targetid", targetid);
                    startActivity(intent);
                } else {
                    // Skipped once the fragment is detached, because MyDialog needs a live
                    // context.
                    if (isAdded() && getContext() != null) {
                        myDialog = new MyDialog(getContext());
                        myDialog.showOpenVipUnlockDialog(new MyDialog.OnValueGetListerer() {
                            @Override
                            public void sendValue(Object o) {
                                // The first dialog can report back after the fragment has been
                                // detached, so the context is checked again before the second
                                // dialog opens.
                                if (getContext() == null) {
                                    return;
                                }
                                myDialog = new MyDialog(getContext());
                                // Second step: the recharge dialog gets the "unlock_album" source
                                // and targetid as an int, and both of its callbacks do nothing
                                // here.
                                myDialog.showFastRechargeVipDialog("unlock_album", Integer.parseInt(targetid), new MyDialog.OnValueGetListerer() {
                                    @Override
                                    public void sendValue(Object o) {

                                    }

                                    @Override
                                    public void cancel(Object o) {

                                    }
                                });
                            }

                            @Override
                            public void cancel(Object o) {

                            }
                        });
                    }

                }
            }
        });
        return binding.getRoot();
    }
}
