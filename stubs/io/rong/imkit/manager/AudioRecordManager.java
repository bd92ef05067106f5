// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.manager;

import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import java.io.File;
import java.io.IOException;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

/** Records from the microphone while the button is held; on release sends the clip as an HQVoiceMessage (1 s or longer, not cancelled). */
public class AudioRecordManager {
    private static final AudioRecordManager instance = new AudioRecordManager();
    private MediaRecorder recorder;
    private File file;
    private ConversationIdentifier identifier;
    private long startTime;
    private boolean cancel;

    public static AudioRecordManager getInstance() {
        return instance;
    }

    /**
     * No popup or level meter is shown and no 60 second limit applies, so recording runs until
     * stopRecord.
     */
    public void startRecord(View rootView, ConversationIdentifier conversationIdentifier) {
        identifier = conversationIdentifier;
        cancel = false;
        file = new File(rootView.getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(file.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
        } catch (IOException e) {
            recorder.release();
            recorder = null;
        }
    }

    public void willCancelRecord() {
        cancel = true;
    }

    public void continueRecord() {
        cancel = false;
    }

    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded
            cancel = true;
        }
        recorder.release();
        recorder = null;
        // Clips under one second are dropped silently, where the SDK shows a too-short notice.
        if (cancel || seconds < 1) {
            file.delete();
            return;
        }
        Message message = Message.obtain(identifier.getTargetId(), identifier.getType(), HQVoiceMessage.obtain(Uri.fromFile(file), seconds));
        RongCoreClient.getInstance().sendMediaMessage(message, null, null, null);
    }
}
