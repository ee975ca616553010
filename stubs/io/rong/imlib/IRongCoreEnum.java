// Stand-in for RongCloud IMLib 5.x's io.rong.imlib.IRongCoreEnum: the core client's error codes.
package io.rong.imlib;

public interface IRongCoreEnum {

    enum CoreErrorCode {
        PARAMETER_ERROR(33003, "parameter error");

        public final int code;
        public final String msg;

        CoreErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }
}
