/*
 * Holds a single message string read through its getter.
 */
package com.veldemex.livechat.app.Base.Bean;

public class CommonBean {

    private String message;

    public String getMessage() {
        return message;
    }
}
