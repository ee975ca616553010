/*
 * IM message content for an order, tagged "xapp:myordercontent": order id, number, time, status, a
 * goods list kept as a JSON string, and extra text, plus user info and burn-after-read settings
 * from the base class. encode writes JSON under the key constants, and the byte-array constructor
 * reads only the keys present. writeToParcel and the Parcel constructor use one fixed field order,
 * so the two must change together.
 */
package com.cyreto.nanbeilianmeng.widgt.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单会话
 */

@MessageTag(value = "xapp:myordercontent", flag = MessageTag.ISCOUNTED)
public class OrderMessage extends MessageContent {
    /**
     * Log tag for this class; its value means these log lines appear under "ContactMessage".
     */
    private static final String TAG = "ContactMessage";
    private static final String EXTRA = "extra";
    private static final String IS_BURN_AFTER_READ = "isBurnAfterRead";
    private static final String BURN_DURATION = "burnDuration";
    private static final String USER = "user";
    /**
     * Key for the order id: encode writes getId() under it.
     */
    private static final String USER_ID = "id";
    private static final String NUMBER = "number";
    private static final String TIME = "time";
    private static final String STATUE = "status";
    private static final String GOODSLIST = "goods_list";

    private String extra;
    /**
     * Raw JSON text of the goods array; OrderMessageItemProvider parses it with Gson into a list
     * of goods beans.
     */
    private String goodsList;
    private String number;
    private String time;
    private String statue;
    private String id;

    public OrderMessage() {

    }

    public OrderMessage(String id, String number, String time, String statue, String goodsList, String extra) {
        this.id = id;
        this.number = number;
        this.time = time;
        this.statue = statue;
        this.goodsList = goodsList;
        this.extra = extra;
    }

    /**
     * Factory that delegates to the six-argument constructor.
     */
    public static OrderMessage obtain(String id, String number, String time, String statue, String goodsList, String extra) {
        OrderMessage contactMessage = new OrderMessage(id, number, time, statue, goodsList, extra);
        return contactMessage;
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(USER_ID, getId());
            jsonObj.put(NUMBER, getNumber());
            jsonObj.put(TIME, getTime());
            jsonObj.put(STATUE, getStatue());
            jsonObj.put(GOODSLIST, getGoodsList());
            jsonObj.put(EXTRA, getExtra());

            // The user object is written only when user info is set, so a message without a sender
            // omits the "user" key.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt(USER, getJSONUserInfo());

            // Burn-after-read state and duration are always written, even when false and zero.
            jsonObj.put(IS_BURN_AFTER_READ, isDestruct());
            jsonObj.put(BURN_DURATION, getDestructTime());

        } catch (Exception e) {
            // A failed put is logged and encoding continues, sending whatever keys were already
            // written.
            RLog.e(TAG, "encode " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "encode " + e.getMessage());
        }

        // Reached only when UTF-8 encoding fails.
        return null;
    }

    /**
     * Each field is set only if its key is present, so absent keys leave fields null. A "user"
     * value that is not a JSON object throws JSONException, which is caught, so the
     * burn-after-read keys read after it are skipped.
     */
    public OrderMessage(byte[] data) {

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, e.getMessage());
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has(USER_ID)) {
                setId(jsonObj.optString(USER_ID));
            }

            if (jsonObj.has(NUMBER)) {
                setNumber(jsonObj.optString(NUMBER));
            }
            if (jsonObj.has(TIME)) {
                setTime(jsonObj.optString(TIME));
            }
            if (jsonObj.has(STATUE)) {
                setStatue(jsonObj.optString(STATUE));
            }
            if (jsonObj.has(GOODSLIST)) {
                setGoodsList(jsonObj.optString(GOODSLIST));
            }
            if (jsonObj.has(EXTRA)) {
                setExtra(jsonObj.optString(EXTRA));
            }
            if (jsonObj.has(USER)) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject(USER)));
            }

            if (jsonObj.has(IS_BURN_AFTER_READ)) {
                // getBoolean and getLong also accept the strings "true" and "123" and throw
                // JSONException for other types.
                setDestruct(jsonObj.getBoolean(IS_BURN_AFTER_READ));
            }

            if (jsonObj.has(BURN_DURATION)) {
                setDestructTime(jsonObj.getLong(BURN_DURATION));
            }

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }


    /**
     * Reads in exactly the order writeToParcel writes: six strings, user info, burn flag as int,
     * then duration.
     */
    public OrderMessage(Parcel in) {
        id = in.readString();
        number = in.readString();
        time = in.readString();
        statue = in.readString();
        goodsList = in.readString();
        extra = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(number);
        dest.writeString(time);
        dest.writeString(statue);
        dest.writeString(goodsList);
        dest.writeString(extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
        // The flag is written as 1 or 0 because the Parcel constructor reads it back as an int
        // compared with 1.
        ParcelUtils.writeToParcel(dest, isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    public static final Creator<OrderMessage> CREATOR = new Creator<OrderMessage>() {

        @Override
        public OrderMessage createFromParcel(Parcel source) {
            return new OrderMessage(source);
        }

        @Override
        public OrderMessage[] newArray(int size) {
            return new OrderMessage[size];
        }
    };

    public String getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(String goodsList) {
        this.goodsList = goodsList;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatue() {
        return statue;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 获取额外信息
     *
     * @return 额外信息
     */
    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
