/*
 * Feeds user and group names and avatars to the RongIM kit without blocking. Both provider
 * callbacks return null at once and post a message whose `what` marks the kind (0 user, 1 group)
 * and whose `obj` carries the requested id. `handleMessage` then issues an HTTP POST, builds a
 * `UserInfo` or `Group` from the reply and pushes it into both the `RongUserInfoManager` and
 * `RongIM` caches, which is how the kit receives the data. The `groupId` field is written by both
 * callbacks, but the handler reads the id from the message, so overlapping requests keep their own
 * ids.
 */
package com.cyreto.nanbeilianmeng.widgt.rongim;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.cyreto.nanbeilianmeng.bean.OrderPluginBean;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class UserInfoProvider implements UserDataProvider.GroupInfoProvider,
        UserDataProvider.UserInfoProvider {
    private Context context;
    String groupId = "";

    public UserInfoProvider(Context context) {
        this.context = context;
    }
    @Override

    public Group getGroupInfo(String s) {
        // Nothing is known yet, so null is returned; the group arrives later through the cache
        // refresh in case 1 of the handler.
        groupId = s;
        handler.sendMessage(handler.obtainMessage(1, s));
        return null;
    }

    /**
     * 当单聊时，如果 ListView 中有显示指定用户的头像和名称时，融云 SDK 会通过该接口获取用户名称与头像信息。
     * <strong>注意：</strong> 需要开发者自行维护用户名称和头像的数据，当获取用户信息的时候，需要按照参数中的用户 ID 传入相对应的用户名称和头像信息。
     *
     * @param s 用户 ID。
     * @return 用户信息，参见 {@link UserInfo}。
     */
    @Override
    public UserInfo getUserInfo(String s) {
        groupId = s;
        // The lookup runs later on the handler's thread, so this call returns before any network
        // work starts.
        handler.sendMessage(handler.obtainMessage(0, s));
        return null;
    }

    /**
     * The no-argument `Handler` constructor binds to the looper of the constructing thread, so the
     * provider must be created on a thread that has one, such as the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HttpParams params = new HttpParams();
            // the id requested with this message, not the latest one
            final String id = (String) msg.obj;
            switch (msg.what) {
                case 0://用户信息
                    // The backend takes the bare number, so a kit id such as "staff_42" is sent as
                    // "42"; an id without the prefix is sent unchanged.
                    params.put("staff_id", id.replace("staff_", ""));
                    OkGoUtils.httpPostRequest("chat/staffinfo", "https://shop.example/api/chat/staffinfo", params, new OnRequestExecute<OrderPluginBean>() {
                        @Override
                        public void onSuccessVO(OrderPluginBean data) {
                            String imageUrl = data.getData().getImg();
                            // A relative path such as "/img/a.png" is prefixed with the site host
                            // so that `Uri.parse` gets an absolute address, while absolute
                            // addresses pass through.
                            if (!imageUrl.startsWith("http")) {
                                imageUrl = "https://shop.example" + imageUrl;
                            }
                            Uri imgUri = Uri.parse(imageUrl);
                            UserInfo info = new UserInfo(id, data.getData().getName(), imgUri);
                            // Both caches are refreshed, and the cached `UserInfo` keeps the full
                            // kit id, prefix included, so it matches the id the kit asked for.
                            RongUserInfoManager.getInstance().refreshUserInfoCache(info);
                            RongIM.getInstance().refreshUserInfoCache(info);
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onEnd() {

                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                    break;
                case 1://群信息
                    // The group request sends an empty parameter set and then searches the
                    // returned chat record list for the entry whose group_id equals the requested
                    // id.
                    OkGoUtils.httpPostRequest("chat/chatrecord", "https://shop.example/api/chat/chatrecord", params, new OnRequestExecute<OrderPluginBean>() {
                        @Override
                        public void onSuccessVO(OrderPluginBean data) {
                            // Each matching entry refreshes the cache, so with duplicates the last
                            // one wins, and with no match nothing is cached.
                            for (int i = 0; i < data.getData().getList().size(); i++) {
                                if (id.equals(data.getData().getList().get(i).getGroup_id())) {
                                    String storeImg = data.getData().getList().get(i).getStore_img();
                                    if (!storeImg.startsWith("http")) {
                                        storeImg = "https://shop.example" + storeImg;
                                    }
                                    Uri storeUri = Uri.parse(storeImg);
                                    Group group = new Group(id, data.getData().getList().get(i).getStore_name(), storeUri);
                                    RongUserInfoManager.getInstance().refreshGroupInfoCache(group);
                                    RongIM.getInstance().refreshGroupInfoCache(group);
                                }
                            }
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onEnd() {

                        }

                        // Failures are ignored, so nothing is cached for the id.
                        @Override
                        public void onError(String error) {

                        }
                    });
                    break;
            }
        }
    };

}
