// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imlib;

public interface IRongCoreEnum {

    /**
     * This stub holds only three codes, while the SDK's error enum lists many more.
     */
    enum CoreErrorCode {
        SUCCESS(0, "success"),
        NOT_CONNECTED(30001, "not connected"),
        UNKNOWN_MESSAGE_TYPE(30002, "message type not registered");

        public final int code;
        private final String message;

        CoreErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    enum ConnectionErrorCode { TOKEN_INCORRECT }

    enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }
}
