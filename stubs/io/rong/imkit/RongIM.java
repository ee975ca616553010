// Stand-in for RongCloud IMKit 5.x's io.rong.imkit.RongIM: what an Application registers with the kit
// (message types, item providers, user and group info providers) and the info caches. No server:
// init has nothing to set up, and connect is RongIMClient's stand-in connect.
package io.rong.imkit;

import android.app.Application;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final List<BaseMessageItemProvider<?>> PROVIDERS = new CopyOnWriteArrayList<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Application application, String appKey) {
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    /** Adds an item provider for the conversation screen; one of the same class is replaced. */
    public static void registerMessageTemplate(BaseMessageItemProvider<?> provider) {
        for (BaseMessageItemProvider<?> old : PROVIDERS) {
            if (old.getClass() == provider.getClass()) {
                PROVIDERS.remove(old);
            }
        }
        PROVIDERS.add(provider);
    }

    public static List<BaseMessageItemProvider<?>> getMessageProviders() {
        return PROVIDERS;
    }

    public static void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider, isCacheUserInfo);
    }

    public static void setGroupInfoProvider(UserDataProvider.GroupInfoProvider provider, boolean isCacheGroupInfo) {
        RongUserInfoManager.getInstance().setGroupInfoProvider(provider, isCacheGroupInfo);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().refreshGroupInfoCache(group);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }
}
