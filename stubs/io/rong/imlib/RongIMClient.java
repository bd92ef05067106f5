// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

import io.rong.imlib.model.BlockedMessageInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.MediaMessageContent;

public class RongIMClient {
    private static final RongIMClient instance = new RongIMClient();

    public static RongIMClient getInstance() {
        return instance;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        RongCoreClient.messageTypes.addAll(types);
    }

    public void setMessageBlockListener(MessageBlockListener listener) {
        RongCoreClient.getInstance().blockListener = listener;
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, long timestamp, OperationCallback callback) {
        // timestamp is ignored, so the whole unread count is cleared, while the SDK clears only
        // messages up to that time.
        RongCoreClient.getInstance().clearUnread(type, targetId);
        RongCoreClient.post(callback::onSuccess);
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> list = RongCoreClient.getInstance().history(type, targetId, oldestMessageId, count);
        RongCoreClient.post(() -> callback.onSuccess(list));
    }

    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        Message stored = RongCoreClient.getInstance().find(message.getConversationType(), message.getTargetId(), message.getMessageId());
        if (stored != null) {
            stored.setSentStatus(message.getSentStatus());
        }
        RongCoreClient.post(() -> callback.onSuccess(stored != null));
    }

    public void setMessageReceivedStatus(int messageId, Conversation.ConversationType type, String targetId,
                                         Message.ReceivedStatus status, ResultCallback<Boolean> callback) {
        Message stored = RongCoreClient.getInstance().find(type, targetId, messageId);
        if (stored != null) {
            stored.setReceivedStatus(status);
        }
        if (callback != null) {
            RongCoreClient.post(() -> callback.onSuccess(stored != null));
        }
    }

    /** Copies the content's media url (http(s), file or content) into the cache and sets it as the local path. */
    public void downloadMediaMessage(Message message, IRongCallback.IDownloadMediaMessageCallback callback) {
        MediaMessageContent media = (MediaMessageContent) message.getContent();
        Context context = RongCoreClient.getInstance().context;
        // This stub never calls onProgress or onCanceled and offers no way to cancel, while the
        // SDK reports download progress.
        new Thread(() -> {
            File file = new File(context.getCacheDir(), "rc_media_" + message.getUId());
            try (InputStream in = open(context, media.getMediaUrl()); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                RongCoreClient.post(() -> callback.onError(message, ErrorCode.FILE_DOWNLOAD_FAILED));
                return;
            }
            media.setLocalPath(Uri.fromFile(file));
            RongCoreClient.post(() -> callback.onSuccess(message));
        }).start();
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        if (uri == null) {
            throw new FileNotFoundException("no media url");
        }
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            return new URL(uri.toString()).openStream();
        }
        return context.getContentResolver().openInputStream(uri);
    }

    public interface MessageBlockListener {
        void onMessageBlock(BlockedMessageInfo info);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode { FILE_DOWNLOAD_FAILED }
}
