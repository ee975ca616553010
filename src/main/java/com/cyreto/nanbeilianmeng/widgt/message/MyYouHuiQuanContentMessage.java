/*
 * IM message content for a coupon, carrying id, store_id, total_money and reduce_money as strings.
 * It travels in three forms: JSON bytes written by encode and read by the byte-array constructor,
 * a Parcel written by writeToParcel and read through CREATOR, and direct construction. All four
 * fields are written and read in the same order in every path.
 */
package com.cyreto.nanbeilianmeng.widgt.message;

import android.os.Parcel;

import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * The tag value is the message type name this content is registered and sent under; the flag marks
 * it as a counted message.
 */
@MessageTag(value = "xapp:mycouponcontent", flag = MessageTag.ISCOUNTED)
public class MyYouHuiQuanContentMessage extends MessageContent {

    private  String id;
    private String store_id;
    private String total_money;
    private String reduce_money;

    public MyYouHuiQuanContentMessage(String id, String store_id, String total_money, String reduce_money) {
        this.id = id;
        this.store_id = store_id;
        this.total_money = total_money;
        this.reduce_money = reduce_money;
    }

    /**
     * Decodes the JSON produced by encode. optString yields "" for a missing key, so an absent
     * field becomes an empty string rather than null. Any parse failure is swallowed, leaving the
     * fields not yet set at null.
     */
    public MyYouHuiQuanContentMessage(byte[] bytes) {
        String jsonStr;
        try {
            jsonStr = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("IMManager", "byteUnsupportedEncodingException ", e);
            jsonStr = null;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.setId(jsonObject.optString("id"));
            this.setStore_id(jsonObject.optString("store_id"));
            this.setTotal_money(jsonObject.optString("total_money"));
            this.setReduce_money(jsonObject.optString("reduce_money"));


        } catch (Exception e) {

        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStore_id() {
        return store_id;
    }
    /**
     * store_id "0" means a platform coupon and any other value a merchant coupon; a null store_id
     * throws NullPointerException.
     */
    public String getQuanType(){
        if (store_id.equals("0"))
            return "平台券";
        else return "商家券";
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getReduce_money() {
        return reduce_money;
    }

    public void setReduce_money(String reduce_money) {
        this.reduce_money = reduce_money;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor and readFromParcel.
        dest.writeString(this.id);
        dest.writeString(this.store_id);
        dest.writeString(this.total_money);
        dest.writeString(this.reduce_money);
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.store_id = source.readString();
        this.total_money = source.readString();
        this.reduce_money = source.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, which reads the four strings in
     * the order writeToParcel wrote them.
     */
    public static final Creator<MyYouHuiQuanContentMessage> CREATOR = new Creator<MyYouHuiQuanContentMessage>() {
        @Override
        public MyYouHuiQuanContentMessage createFromParcel(Parcel source) {
            return new MyYouHuiQuanContentMessage(source);
        }

        @Override
        public MyYouHuiQuanContentMessage[] newArray(int size) {
            return new MyYouHuiQuanContentMessage[size];
        }
    };

    public MyYouHuiQuanContentMessage() {
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("id", id);
            jsonObj.put("store_id", store_id);
            jsonObj.put("total_money", total_money);
            jsonObj.put("reduce_money", reduce_money);
        } catch (Exception e) {
        }

        // getBytes() uses the platform default charset, which on Android is UTF-8, the charset the
        // byte-array constructor decodes with.
        return jsonObj.toString().getBytes();
    }


    protected MyYouHuiQuanContentMessage(Parcel in) {
        id = in.readString();
        store_id = in.readString();
        total_money = in.readString();
        reduce_money = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
