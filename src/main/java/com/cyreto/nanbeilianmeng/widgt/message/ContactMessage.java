/*
 * Carries a goods card between chat clients in two forms. encode and the byte[] constructor turn
 * it to and from UTF-8 JSON for sending, and writeToParcel with the Parcel constructor copy it
 * across processes. Besides its eight strings, both forms carry the user info and the
 * burn-after-read flag and duration held by MessageContent. The JSON keys and the parcel order are
 * fixed pairs, so a field added to one side must be added to its mirror at the same place.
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
 * 商品会话: a goods card sent into a chat (id, name, picture, price and unit).
 */
@MessageTag(value = "xapp:mygoodscontent", flag = MessageTag.ISCOUNTED)
public class ContactMessage extends MessageContent {
    private static final String TAG = "ContactMessage";
    /**
     * These key strings are the names on the wire: both ends must use the same ones, or a received
     * field stays null.
     */
    private static final String ID = "id";
    private static final String NAME = "name";
    private static final String IMG_URL = "imgUrl";
    private static final String PRICE = "price";
    private static final String UNIT = "unit";
    private static final String SELL_PRICE = "sellPrice";
    private static final String SELL_UNIT = "sellUnit";
    private static final String EXTRA = "extra";
    private static final String USER = "user";
    private static final String IS_BURN_AFTER_READ = "isBurnAfterRead";
    private static final String BURN_DURATION = "burnDuration";

    private String id;
    private String name;
    private String imgUrl;
    private String price;
    private String unit;
    private String sellPrice;
    private String sellUnit;
    private String extra;

    public ContactMessage(String id, String name, String imgUrl, String price, String unit, String sellPrice, String sellUnit, String extra) {
        this.id = id;
        this.name = name;
        this.imgUrl = imgUrl;
        this.price = price;
        this.unit = unit;
        this.sellPrice = sellPrice;
        this.sellUnit = sellUnit;
        this.extra = extra;
    }

    /**
     * A plain factory: each call builds a new message, with the same argument order as the
     * constructor.
     */
    public static ContactMessage obtain(String id, String name, String imgUrl, String price, String unit, String sellPrice, String sellUnit, String extra) {
        return new ContactMessage(id, name, imgUrl, price, unit, sellPrice, sellUnit, extra);
    }

    /**
     * A null field drops its key, and the decoder then leaves the field null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(ID, id);
            jsonObj.put(NAME, name);
            jsonObj.put(IMG_URL, imgUrl);
            jsonObj.put(PRICE, price);
            jsonObj.put(UNIT, unit);
            jsonObj.put(SELL_PRICE, sellPrice);
            jsonObj.put(SELL_UNIT, sellUnit);
            jsonObj.put(EXTRA, extra);
            // The user object is added only when user info is set, so a message without it has no
            // user key and the decoder leaves user info unset.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt(USER, getJSONUserInfo());
            jsonObj.put(IS_BURN_AFTER_READ, isDestruct());
            jsonObj.put(BURN_DURATION, getDestructTime());
        } catch (JSONException e) {
            RLog.e(TAG, "encode " + e.getMessage());
        }
        try {
            // When UTF-8 is refused, the error is logged and encode returns null.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "encode " + e.getMessage());
        }
        return null;
    }

    public ContactMessage(byte[] data) {
        try {
            // Each field is read only when its key is present, so a missing key leaves that field
            // null.
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            if (jsonObj.has(ID)) id = jsonObj.optString(ID);
            if (jsonObj.has(NAME)) name = jsonObj.optString(NAME);
            if (jsonObj.has(IMG_URL)) imgUrl = jsonObj.optString(IMG_URL);
            if (jsonObj.has(PRICE)) price = jsonObj.optString(PRICE);
            if (jsonObj.has(UNIT)) unit = jsonObj.optString(UNIT);
            if (jsonObj.has(SELL_PRICE)) sellPrice = jsonObj.optString(SELL_PRICE);
            if (jsonObj.has(SELL_UNIT)) sellUnit = jsonObj.optString(SELL_UNIT);
            if (jsonObj.has(EXTRA)) extra = jsonObj.optString(EXTRA);
            // getJSONObject throws when user is not an object, and the catch below then leaves the
            // burn flag and duration at their defaults; any failure in the same way leaves every
            // later key unread.
            if (jsonObj.has(USER)) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject(USER)));
            if (jsonObj.has(IS_BURN_AFTER_READ)) setDestruct(jsonObj.getBoolean(IS_BURN_AFTER_READ));
            if (jsonObj.has(BURN_DURATION)) setDestructTime(jsonObj.getLong(BURN_DURATION));
        } catch (JSONException | UnsupportedEncodingException e) {
            RLog.e(TAG, "decode " + e.getMessage());
        }
    }

    /**
     * Read order mirrors writeToParcel: eight strings, then user info, the burn flag and duration.
     */
    public ContactMessage(Parcel in) {
        id = in.readString();
        name = in.readString();
        imgUrl = in.readString();
        price = in.readString();
        unit = in.readString();
        sellPrice = in.readString();
        sellUnit = in.readString();
        extra = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        // The burn flag goes through the parcel as 1 or 0, and only 1 reads back as true.
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(imgUrl);
        dest.writeString(price);
        dest.writeString(unit);
        dest.writeString(sellPrice);
        dest.writeString(sellUnit);
        dest.writeString(extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    /**
     * Android rebuilds the message through this creator, which calls the Parcel constructor.
     */
    public static final Creator<ContactMessage> CREATOR = new Creator<ContactMessage>() {
        @Override
        public ContactMessage createFromParcel(Parcel source) {
            return new ContactMessage(source);
        }

        @Override
        public ContactMessage[] newArray(int size) {
            return new ContactMessage[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * extra is held in this class's own field and written under the extra key, so the value set
     * here is the one encode sends.
     */
    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
