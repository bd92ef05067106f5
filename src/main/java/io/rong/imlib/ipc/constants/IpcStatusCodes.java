/*
 * Groups five integer status codes as public compile-time constants, each named after its own
 * value, with MINUS marking a negative sign.
 */
package io.rong.imlib.ipc.constants;

public final class IpcStatusCodes {
    public final static int STATUS_1037969300 = 1037969300;
    public final static int STATUS_1461639055 = 1461639055;
    public final static int STATUS_MINUS_240693992 = -240693992;
    public final static int STATUS_1274079385 = 1274079385;
    public final static int STATUS_MINUS_1792647989 = -1792647989;

}
