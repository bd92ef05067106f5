// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    interface IDownloadMediaMessageCallback {
        void onSuccess(Message message);

        void onProgress(Message message, int progress);

        void onError(Message message, RongIMClient.ErrorCode errorCode);

        void onCanceled(Message message);
    }
}
