// Stand-in for RongCloud IMKit 5.x's io.rong.imkit.userinfo.RongUserInfoManager: the user and group
// info cache; a miss asks the provider set by RongIM.setUserInfoProvider / setGroupInfoProvider.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private UserDataProvider.UserInfoProvider userInfoProvider;
    private UserDataProvider.GroupInfoProvider groupInfoProvider;
    private boolean cacheUsers = true;
    private boolean cacheGroups = true;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUsers = isCacheUserInfo;
    }

    public synchronized void setGroupInfoProvider(UserDataProvider.GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
        cacheGroups = isCacheGroupInfo;
    }

    /**
     * In this stub a refresh only replaces the map entry, while the kit also notifies its user
     * data observers so that shown names and portraits update.
     */
    public synchronized void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            users.put(userInfo.getUserId(), userInfo);
        }
    }

    public synchronized void refreshGroupInfoCache(Group group) {
        if (group != null && group.getId() != null) {
            groups.put(group.getId(), group);
        }
    }

    public synchronized UserInfo getUserInfo(String userId) {
        UserInfo info = users.get(userId);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null && cacheUsers) {
                users.put(userId, info);
            }
        }
        return info;
    }

    public synchronized Group getGroupInfo(String groupId) {
        Group group = groups.get(groupId);
        if (group == null && groupInfoProvider != null) {
            group = groupInfoProvider.getGroupInfo(groupId);
            if (group != null && cacheGroups) {
                groups.put(groupId, group);
            }
        }
        return group;
    }
}
