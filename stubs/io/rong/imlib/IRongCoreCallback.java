// Stand-in for RongCloud IMLib 5.x's io.rong.imlib.IRongCoreCallback: the result callback of the
// core client's operations (joining a chat room).
package io.rong.imlib;

public interface IRongCoreCallback {

    abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode coreErrorCode);
    }
}
