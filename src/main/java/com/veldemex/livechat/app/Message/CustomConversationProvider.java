/*
 * Customizes rows of the conversation list: the base provider binds each row first, and this code
 * then overwrites parts of it. The conversation with target id "10000" gets a fixed "System" title
 * and icon, and its status icon is hidden. Other rows take their status, avatar and nickname from
 * the RongYunGetImgRespBean passed to setUserBean, once one has been set. Rows whose latest
 * message is one of two custom content types get fixed preview text.
 */
package com.veldemex.livechat.app.Message;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Message.Bean.RongYunGetImgRespBean;
import com.veldemex.livechat.app.Message.RongYun.MyTextContent;
import com.veldemex.livechat.app.Message.RongYun.SendTextContent;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.List;

public class CustomConversationProvider extends BaseConversationProvider {

    /**
     * Null until setUserBean is called. While it is null, non-system rows keep everything the base
     * provider bound.
     */
    private RongYunGetImgRespBean bean;

    @Override
    public boolean isItemViewType(BaseUiConversation baseUiConversation) {
        return super.isItemViewType(baseUiConversation);
    }

    public void setUserBean(RongYunGetImgRespBean tbean) {
        bean = tbean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return super.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation conversation, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        // The base binding must run first so that the overrides below replace its title, portrait
        // and preview.
        super.bindViewHolder(holder, conversation, position, list, listener);

        Log.e("xingzai", "消息==" + conversation.mCore.getLatestMessage());
        if (conversation.mCore.getTargetId().equals("10000")) { //修改系统消息文案
            TextView rc_conversation_title = holder.getView(R.id.rc_conversation_title);
            rc_conversation_title.setText("System");

            ImageView imageView = holder.getView(ResourceUtil.getId(holder.getContext(), "rc_conversation_portrait"));
            imageView.setImageResource(R.mipmap.set1_icon);


            ImageView imgstauts = holder.getView(ResourceUtil.getId(holder.getContext(), "img_stauts"));
            imgstauts.setVisibility(View.GONE);
            // Returning here skips the preview-text override, so the system row keeps the base
            // provider's preview.
            return;
        } else {
            ImageView portrait = holder.getView(ResourceUtil.getId(holder.getContext(), "rc_conversation_portrait"));
            if (bean != null) {

                ImageView imgstauts = holder.getView(ResourceUtil.getId(holder.getContext(), "img_stauts"));
                imgstauts.setVisibility(View.VISIBLE);
                // Reads the bean's list entry at the row's position, so that list must follow the
                // conversation list's order and be at least as long. Status "1" to "4" selects the
                // icon, and "2" and "4" share the same one.
                switch (bean.getData().getList().get(position).getStatus()) {
                    case "1":
                        imgstauts.setImageResource(R.mipmap.on_line_icon);
                        break;
                    case "2":
                        imgstauts.setImageResource(R.mipmap.biz_line_icon);
                        break;
                    case "3":
                        imgstauts.setImageResource(R.mipmap.unline_iconnline_icon);
                        break;
                    case "4":
                        imgstauts.setImageResource(R.mipmap.biz_line_icon);
                        break;
                }


                // Loads the avatar into the portrait view with a circular crop.
                Glide.with(portrait)
                        .load(bean.getData().getList().get(position).getAvatar())
                        .apply(RequestOptions.circleCropTransform())
                        .into(portrait);

                TextView rc_conversation_title = holder.getView(ResourceUtil.getId(holder.getContext(), "rc_conversation_title"));
                rc_conversation_title.setText(bean.getData().getList().get(position).getNickname());
            }
        }


        // Both type checks run, and a latest message matching neither keeps the base provider's
        // preview text.
        TextView rc_conversation_content = (TextView) holder.getView(ResourceUtil.getId(holder.getContext(), "rc_conversation_content"));
        if (conversation.mCore.getLatestMessage() instanceof SendTextContent) {
            rc_conversation_content.setText("Could you please send me a gift");
        }
        if (conversation.mCore.getLatestMessage() instanceof MyTextContent) {
            rc_conversation_content.setText("send a gift");
        }

    }
}
