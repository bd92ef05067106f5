/*
 * Carries the integer error code from the RTC engine's onError callback to EventBus subscribers,
 * as a plain mutable holder.
 */
package com.veldemex.livechat.app.Rtc;

public class EngineErrorEvent {
    private int engine_err;

    public EngineErrorEvent(int engine_err) {
        this.engine_err = engine_err;
    }

    public int getEngine_err() {
        return engine_err;
    }

    public void setEngine_err(int engine_err) {
        this.engine_err = engine_err;
    }
}
