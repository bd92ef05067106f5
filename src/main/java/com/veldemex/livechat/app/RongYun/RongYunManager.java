package com.veldemex.livechat.app.RongYun;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.veldemex.livechat.app.EventBusEvent.MessageEvent;
import com.veldemex.livechat.app.EventBusEvent.NoMoneyEvent;
import com.veldemex.livechat.app.EventBusEvent.NoReadMessageEvent;
import com.veldemex.livechat.app.Message.RongYun.AlbumDestoryMessage;
import com.veldemex.livechat.app.Message.RongYun.AlbumMessageContent;
import com.veldemex.livechat.app.Message.RongYun.ForMtRechargeTextContent;
import com.veldemex.livechat.app.Message.RongYun.IceTextContent;
import com.veldemex.livechat.app.Message.RongYun.MyJumpTextContent;
import com.veldemex.livechat.app.Message.RongYun.MyTextContent;
import com.veldemex.livechat.app.Message.RongYun.MyVcImgContent;
import com.veldemex.livechat.app.Message.RongYun.SendTextContent;
import com.veldemex.livechat.app.Message.RongYun.UnLockAlbumMessage;
import com.veldemex.livechat.app.Message.idle.CallBack;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.Utils.CmdMessagingProgress;
import com.veldemex.livechat.app.Utils.LogUtils;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.BlockedMessageInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.CommandMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RongYunManager {

    private static final String TAG = "RongYunManager";
    private static RongYunManager instance;

    private String rongcloudToken;
    private String rongcloudAppID;
    public static MutableLiveData<Conversation> serviceConversationLiveData = new MutableLiveData<Conversation>();
    public static MutableLiveData<List<Conversation>> conversationListLiveData = new MutableLiveData<List<Conversation>>();

    public boolean isConnect = false;

    private RongYunManager() {
    }

    public static RongYunManager getInstance() {
        if (instance == null) {
            instance = new RongYunManager();
        }
        return instance;
    }

    public void initRongCore(String id) {
        this.rongcloudAppID = id;
        LogUtils.logd(TAG, "初始化融云 id-->" + id);
        InitOption initOption = new InitOption.Builder()
                .setAreaCode(InitOption.AreaCode.SG)
                .enablePush(false)
                .build();

        RongCoreClient.init(MyApplication.getInstance(), id, initOption);
        RongCoreClient.getInstance().setCheckDuplicateMessage(true);
        List<Class<? extends MessageContent>> messageContentList = new ArrayList<>();
        messageContentList.add(MyTextContent.class);
        messageContentList.add(SendTextContent.class);
        messageContentList.add(IceTextContent.class);
        messageContentList.add(MyJumpTextContent.class);
        messageContentList.add(MyVcImgContent.class);
        messageContentList.add(ForMtRechargeTextContent.class);
        messageContentList.add(AlbumMessageContent.class);
        messageContentList.add(UnLockAlbumMessage.class);
        messageContentList.add(AlbumDestoryMessage.class);

        RongIMClient.registerMessageType(messageContentList);
    }

    public void connetIm(String str) {
        if (isConnect) {
            return;
        }
        isConnect = true;
        RongCoreClient.connect(str, new IRongCoreCallback.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.loge("融云connect成功");

                RongIMClient.getInstance().setMessageBlockListener(blockedMessageInfo -> {
                    LogUtils.loge("消息拦截" + blockedMessageInfo.toString());
                    if (blockedMessageInfo.getExtra().equals("1005")) {
                        setSendState(blockedMessageInfo);
                    }
                    // 余额为0
                    if (blockedMessageInfo.getExtra().equals("1008")) {
                        setSendState(blockedMessageInfo);
                        EventBus.getDefault().post(new NoMoneyEvent(blockedMessageInfo.getTargetId()));
                    }
                });

                RongCoreClient.addOnReceiveMessageListener(new OnReceiveMessageWrapperListener() {
                    @Override
                    public void onReceivedMessage(Message message, ReceivedProfile receivedProfile) {
                        LogUtils.logd(TAG, "融云收到消息" + message.toString());
                        refreshConversationList(false);
                        MessageContent content = message.getContent();
                        if (content instanceof CommandMessage) {
                            CmdProgress(message);
                        } else {
                            EventBus.getDefault().postSticky(new MessageEvent("receive_message", message));
                        }
                    }
                });
            }

            @Override
            public void onError(IRongCoreEnum.ConnectionErrorCode connectionErrorCode) {
                LogUtils.logd(TAG, "连接失败error code-->" + connectionErrorCode.toString());
                isConnect = false;
            }

            @Override
            public void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus databaseOpenStatus) {
                //数据库打开后，可以获取会话列表了
                if (IRongCoreEnum.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS.equals(databaseOpenStatus)) {
                    LogUtils.logd(TAG, "本地数据库打开，跳转到会话列表页面");
                    refreshConversationList(false);
                } else {
                    LogUtils.logd(TAG, "数据库打开失败");
                    isConnect = false;
                }
            }

        });
    }

    private void CmdProgress(Message message) {
        String name = ((CommandMessage) message.getContent()).getName();
        String data = ((CommandMessage) message.getContent()).getData();
        Log.d("融云系统消息", name + "\n" + data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            String seq = jsonObject.getString("seq");
            String extend = jsonObject.getString("extend");
            CmdMessagingProgress.cmdMessagingProgress(name, seq, extend);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.loge("融云消息解析失败" + e.getMessage());
        }
    }


    private static final int perCount = 10;
    private static int count = perCount;

    public void refreshConversationList(boolean isLoadMore) {
        refreshConversationList(isLoadMore, null);
    }

    public void refreshConversationList(boolean isLoadMore, CallBack<List<Conversation>> callBack) {
        if (isLoadMore) {
            count += perCount;
        } else {
            count = perCount;
        }
        getConversationList(count, new IRongCoreCallback.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<Conversation> listA = new ArrayList<>();
                for (Conversation conversation : conversations) {
                    if (conversation == null) {
                        continue;
                    }
                    LogUtils.logd(TAG, "id=" + conversation.getTargetId());
                    if (conversation.getTargetId().equals("9999")) {
                        serviceConversationLiveData.setValue(conversation);
                    } else if (conversation.getTargetId().equals("8888")) {
                        serviceConversationLiveData.setValue(conversation);
                    } else {
                        if (conversation.getMessage() == null) {
                            LogUtils.logd(TAG, "id=" + conversation.getTargetId() + "没有消息");
                            continue;
                        }
                        LogUtils.logd(TAG, "id=" + conversation.getTargetId() + "最近消息=" + conversation.getMessage());
                        if (conversation.getConversationType().equals(Conversation.ConversationType.SYSTEM)) {
                            RongCoreClient.getInstance().setConversationToTop(conversation.getConversationType(), conversation.getTargetId(), true, null);
                            listA.add(0, conversation);
                        } else {
                            listA.add(conversation);
                        }
                    }
                }
                conversationListLiveData.setValue(listA);
                if (callBack != null) {
                    callBack.onCallBack(listA);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {

            }
        });
    }

    public void setConversationRead(Conversation conversation) {
        long timeStamp = System.currentTimeMillis();
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId(), timeStamp, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                refreshConversationList(false);
            }

            @Override
            public void onError(RongIMClient.ErrorCode ignored) {
            }
        });
    }

    public void getConversation(String id, Conversation.ConversationType conversationType, CallBack<Conversation> callBack) {
        RongCoreClient.getInstance().getConversation(conversationType, id, new IRongCoreCallback.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (callBack != null) {
                    callBack.onCallBack(conversation);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {

            }
        });
    }

    /**
     * 设置消息发送失败状态
     */
    private void setSendState(BlockedMessageInfo blockedMessageInfo) {
        RongCoreClient.getInstance().getMessageByUid(blockedMessageInfo.getBlockMsgUId(), new IRongCoreCallback.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                if (message == null) {
                    return;
                }
                message.setSentStatus(Message.SentStatus.FAILED);

                IMCenter.getInstance().setMessageSentStatus(message, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        LogUtils.logd(TAG, "设置消息发送失败--> " + aBoolean);

                        EventBus.getDefault().postSticky(new MessageEvent("send_failed", message));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {

            }
        });
    }

    public void getConversationList(int count, IRongCoreCallback.ResultCallback<List<Conversation>> callback) {
        Conversation.ConversationType[] types = {Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PRIVATE};
        RongCoreClient.getInstance().getConversationListByPage(callback, 0, count, true, types);
    }

    public void getMessage(int id, int count, int countData, Conversation.ConversationType type, RongIMClient.ResultCallback<List<Message>> call) {
        RongIMClient.getInstance().getHistoryMessages(type, String.valueOf(id), count, countData, call);
    }

    public void cleanMessages(String id) {
        RongCoreClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, id, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                refreshConversationList(false);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                LogUtils.logd(TAG, "清空消息失败 errorCode-->" + coreErrorCode);
            }
        });
    }

    public void getUnReadMessageCount() {
        Conversation.ConversationType[] types = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM};
        RongCoreClient.getInstance().getUnreadCount(types, new IRongCoreCallback.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                LogUtils.logd(TAG, "未读消息数 = " + integer);
                EventBus.getDefault().post(new NoReadMessageEvent(integer));
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {

            }
        });
    }

    public void clearAllConversations() {
        isConnect = false;
        RongCoreClient.getInstance().clearConversations(new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {

            }
        });
    }

}
