/*
 * Hosts a chat conversation screen built from activity_conversation. initView reads the target id,
 * the Conversation and a user record from the launching Intent. Emoji picker clicks are forwarded
 * through EventBus, and backspace clicks are ignored.
 */
package com.veldemex.livechat.app.Message;

import android.view.View;

import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.EventBusEvent.EmojiAddEvent;
import com.veldemex.livechat.app.Message.Bean.RongYunGetImgRespBean;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.RongYun.RongYunManager;

import io.github.rockerhieu.emojicon.EmojiconGridFragment;
import io.github.rockerhieu.emojicon.EmojiconsFragment;
import io.github.rockerhieu.emojicon.emoji.Emojicon;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;

public class ConversationActivity extends BaseActivity implements EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {
    public String target_id = "";
    public RongYunGetImgRespBean.DataBean.ListBean user;
    public Conversation conversation;

    @Override
    protected int initLayout() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            target_id = getIntent().getStringExtra("target_id");
            conversation = getIntent().getParcelableExtra("Conversation");
            if (conversation != null) {
                // Marks the conversation read only when one was passed. Launches that supply only
                // target_id, such as the customer-service screen, skip this step.
                RongYunManager.getInstance().setConversationRead(conversation); //刷新会话已读
            }
            user = (RongYunGetImgRespBean.DataBean.ListBean) getIntent().getSerializableExtra("user");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        // Posted non-sticky, so only subscribers registered at that moment receive the
        // EmojiAddEvent.
        EventBus.getDefault().post(new EmojiAddEvent(emojicon));
    }

    @Override
    public void onEmojiconBackspaceClicked(View view) {

    }
}
