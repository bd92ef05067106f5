// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.BlockedMessageInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.CommandMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * Keeps every conversation and message in memory for the life of the process. The user id is the
 * token the client connected with.
 */
public class RongCoreClient {
    private static final RongCoreClient instance = new RongCoreClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new ArrayList<>();
    static final Set<Class<? extends MessageContent>> messageTypes = new HashSet<>(Arrays.asList(
            TextMessage.class, ImageMessage.class, VoiceMessage.class, HQVoiceMessage.class, CommandMessage.class));

    Context context;
    RongIMClient.MessageBlockListener blockListener;
    private String userId;
    private boolean connected;
    private boolean checkDuplicateMessage;
    private int lastMessageId;
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();

    public static RongCoreClient getInstance() {
        return instance;
    }

    public static void init(Context context, String appKey, InitOption option) {
        // This stub ignores appKey and option and only keeps the application context, while the
        // SDK uses the key to identify the app and the option to set area and push.
        instance.context = context.getApplicationContext();
    }

    public static void connect(String token, IRongCoreCallback.ConnectCallback callback) {
        // Any non-empty token is accepted here and no server is contacted, so only a null or empty
        // token fails, while the SDK checks the token with its server.
        if (token == null || token.isEmpty()) {
            post(() -> callback.onError(IRongCoreEnum.ConnectionErrorCode.TOKEN_INCORRECT));
            return;
        }
        instance.userId = token;
        instance.connected = true;
        post(() -> callback.onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS));
        post(() -> callback.onSuccess(token));
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** Delivers a message from the peer targetId: stores it, counts it unread and calls the receive listeners. */
    public void receive(Message message) {
        if (!messageTypes.contains(message.getContent().getClass())) {
            return;
        }
        if (checkDuplicateMessage && message.getUId() != null && findByUid(message.getUId()) != null) {
            return;
        }
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.SENT);
        if (message.getSenderUserId() == null) {
            message.setSenderUserId(message.getTargetId());
        }
        if (message.getSentTime() == 0) {
            message.setSentTime(System.currentTimeMillis());
        }
        // command messages are signals only: not stored, not counted
        if (!(message.getContent() instanceof CommandMessage)) {
            Conversation conversation = store(message);
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        for (OnReceiveMessageWrapperListener listener : receiveListeners) {
            post(() -> listener.onReceivedMessage(message, new ReceivedProfile()));
        }
    }

    /** The server's refusal of a sent message: calls the block listener with extra (e.g. "1005", "1008"). */
    public void block(String messageUId, String extra) {
        BlockedMessageInfo info = new BlockedMessageInfo(findByUid(messageUId).getTargetId(), messageUId, extra);
        RongIMClient.MessageBlockListener listener = blockListener;
        if (listener != null) {
            post(() -> listener.onMessageBlock(info));
        }
    }

    public void setCheckDuplicateMessage(boolean checkDuplicateMessage) {
        this.checkDuplicateMessage = checkDuplicateMessage;
    }

    public void disconnect() {
        connected = false;
    }

    public void clearConversations(IRongCoreCallback.ResultCallback<Boolean> callback) {
        conversations.clear();
        messages.clear();
        post(() -> callback.onSuccess(true));
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, IRongCoreCallback.ResultCallback<Boolean> callback) {
        messages.remove(key(type, targetId));
        Conversation conversation = conversations.get(key(type, targetId));
        if (conversation != null) {
            conversation.setMessage(null);
            conversation.setUnreadMessageCount(0);
        }
        post(() -> callback.onSuccess(true));
    }

    public void getConversation(Conversation.ConversationType type, String targetId, IRongCoreCallback.ResultCallback<Conversation> callback) {
        Conversation conversation = conversations.get(key(type, targetId));
        post(() -> callback.onSuccess(conversation));
    }

    public void getConversationListByPage(IRongCoreCallback.ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          boolean topPriority, Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (wanted.contains(conversation.getConversationType()) && (timeStamp <= 0 || time(conversation) < timeStamp)) {
                list.add(conversation);
            }
        }
        Comparator<Conversation> newest = Comparator.comparingLong(RongCoreClient::time)
                .thenComparingInt(c -> c.getMessage() == null ? 0 : c.getMessage().getMessageId()).reversed();
        list.sort(topPriority ? Comparator.comparing((Conversation c) -> !c.isTop()).thenComparing(newest) : newest);
        List<Conversation> page = new ArrayList<>(list.subList(0, Math.min(count, list.size())));
        post(() -> callback.onSuccess(page));
    }

    public void getMessageByUid(String uid, IRongCoreCallback.ResultCallback<Message> callback) {
        Message message = findByUid(uid);
        post(() -> callback.onSuccess(message));
    }

    public void getUnreadCount(Conversation.ConversationType[] types, IRongCoreCallback.ResultCallback<Integer> callback) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        int total = 0;
        for (Conversation conversation : conversations.values()) {
            if (wanted.contains(conversation.getConversationType())) {
                total += conversation.getUnreadMessageCount();
            }
        }
        int unread = total;
        post(() -> callback.onSuccess(unread));
    }

    /** ASCEND: the first count messages, oldest first; DESCEND: the last count, newest first. */
    public void getMessages(Conversation.ConversationType type, String targetId, HistoryMessageOption option,
                            IRongCoreCallback.IGetMessageCallback callback) {
        // This stub uses only the option's count and order and always starts from one end of the
        // stored list, while the SDK pages from the option's time.
        List<Message> all = messageList(type, targetId);
        int n = Math.min(option.getCount(), all.size());
        List<Message> result;
        if (option.getOrder() == HistoryMessageOption.PullOrder.ASCEND) {
            result = new ArrayList<>(all.subList(0, n));
        } else {
            result = new ArrayList<>(all.subList(all.size() - n, all.size()));
            Collections.reverse(result);
        }
        post(() -> callback.onComplete(result, IRongCoreEnum.CoreErrorCode.SUCCESS));
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCoreCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored, and no push notification is sent.
        send(message, callback);
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCoreCallback.ISendMediaMessageCallback callback) {
        send(message, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top,
                                     IRongCoreCallback.ResultCallback<Boolean> callback) {
        conversation(type, targetId).setTop(top);
        if (callback != null) {
            post(() -> callback.onSuccess(true));
        }
    }

    /** A message already stored (a resend) keeps its id; media content counts as uploaded to its local path. */
    private void send(Message message, IRongCoreCallback.ISendMessageCallback callback) {
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(userId);
        if (message.getMessageId() == 0) {
            message.setSentTime(System.currentTimeMillis());
            store(message);
        }
        IRongCoreEnum.CoreErrorCode error = !connected ? IRongCoreEnum.CoreErrorCode.NOT_CONNECTED
                : !messageTypes.contains(message.getContent().getClass()) ? IRongCoreEnum.CoreErrorCode.UNKNOWN_MESSAGE_TYPE : null;
        post(() -> {
            message.setSentStatus(Message.SentStatus.SENDING);
            if (callback != null) {
                callback.onAttached(message);
            }
        });
        post(() -> {
            if (error == null && message.getContent() instanceof MediaMessageContent) {
                MediaMessageContent media = (MediaMessageContent) message.getContent();
                media.setMediaUrl(media.getLocalPath());
                if (callback instanceof IRongCoreCallback.ISendMediaMessageCallback) {
                    ((IRongCoreCallback.ISendMediaMessageCallback) callback).onProgress(message, 100);
                }
            }
            message.setSentStatus(error == null ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
            if (callback == null) {
                return;
            }
            if (error == null) {
                callback.onSuccess(message);
            } else {
                callback.onError(message, error);
            }
        });
    }

    /** Newest first, older than oldestMessageId (all when it is 0 or less). */
    List<Message> history(Conversation.ConversationType type, String targetId, int oldestMessageId, int count) {
        List<Message> all = messageList(type, targetId);
        List<Message> result = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && result.size() < count; i--) {
            if (oldestMessageId <= 0 || all.get(i).getMessageId() < oldestMessageId) {
                result.add(all.get(i));
            }
        }
        return result;
    }

    void clearUnread(Conversation.ConversationType type, String targetId) {
        Conversation conversation = conversations.get(key(type, targetId));
        if (conversation != null) {
            conversation.setUnreadMessageCount(0);
        }
    }

    Message find(Conversation.ConversationType type, String targetId, int messageId) {
        for (Message message : messageList(type, targetId)) {
            if (message.getMessageId() == messageId) {
                return message;
            }
        }
        return null;
    }

    private Message findByUid(String uid) {
        for (List<Message> list : messages.values()) {
            for (Message message : list) {
                if (uid.equals(message.getUId())) {
                    return message;
                }
            }
        }
        return null;
    }

    private Conversation store(Message message) {
        message.setMessageId(++lastMessageId);
        if (message.getUId() == null) {
            message.setUId(UUID.randomUUID().toString());
        }
        String key = key(message.getConversationType(), message.getTargetId());
        messages.computeIfAbsent(key, k -> new ArrayList<>()).add(message);
        Conversation conversation = conversation(message.getConversationType(), message.getTargetId());
        conversation.setMessage(message);
        return conversation;
    }

    private Conversation conversation(Conversation.ConversationType type, String targetId) {
        return conversations.computeIfAbsent(key(type, targetId), k -> new Conversation(type, targetId));
    }

    private List<Message> messageList(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<>() : list;
    }

    private static long time(Conversation conversation) {
        return conversation.getMessage() == null ? 0 : conversation.getMessage().getSentTime();
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }
}
