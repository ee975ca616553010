// Stand-in for RongCloud IMKit 5.x's io.rong.imkit.userinfo.UserDataProvider: the app's answers to
// user and group look-ups (a null answer may be followed by a refresh...Cache call).
package io.rong.imkit.userinfo;

import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class UserDataProvider {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }
}
