/*
 * MD5-signs and verifies string parameter maps, and adds JSON parsing, blank checks and random
 * digit codes. sign joins non-empty entries as key=value pairs in TreeMap key order, with the key
 * temporarily added as an entry. It then hashes the UTF-8 bytes. validSign recomputes this and
 * compares it with the map's "sign" entry.
 */
package com.cyreto.nanbeilianmeng.syb;

import com.cyreto.nanbeilianmeng.utils.JsonUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class SybUtil {

	public static <T> T json2Obj(String json, Class<T> metadata) {
		JsonUtils.GsonToBean(json, metadata);
		return JsonUtils.GsonToBean(json, metadata);
	}

	/**
	 * Returns the digest as 32 lowercase hex characters; for example byte 0x0a becomes "0a".
	 */
	public static String md5(byte[] buf) {
		try {
			MessageDigest instance = MessageDigest.getInstance("MD5");// 获取MessageDigest对象
			instance.reset();
			instance.update(buf);
			byte[] digest = instance.digest();
			StringBuffer hexString = new StringBuffer(32);
			for (int i = 0; i < digest.length; i++) {
				// 字节数据转换为无符号整形
				int unsignedIntValue = digest[i] & 0xff;
				// 如果整型小于0x10, 也就是16, 说明不足两位, 向stringbuffer中添加一个0
				if (unsignedIntValue < 16)
					hexString.append('0');
				hexString.append(Integer.toString(unsignedIntValue, 16).toLowerCase());
			}
			return hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Reached only if MD5 is unavailable, returning the input decoded with the platform
		// charset instead of a digest.
		return new String(buf);
	}


	/**
	 * 字符串为null或者内容为空
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isEmpty(String str) {
		return (str == null || "".equals(str.trim()));
	}

	
	/**
	 * 随机生成验证码
	 * 
	 * @param length
	 *            生成长度
	 * @return
	 */
	public static String getValidatecode(int length) {
		String result = "";
		Random random = new SecureRandom();

		// A length of 0 becomes 4; a negative length yields an empty string.
		if (length == 0)
			length = 4;

		// Each character is one SecureRandom digit 0–9, so length 3 could give "307".
		for (int i = 0; i < length; i++) {
			result += String.valueOf(random.nextInt(10));
		}

		return result;
	}

	/**
	 * 对参数签名
	 * @param params 待签名参数
	 * @param key 密钥
	 * @return 签名
	 * @throws Exception 异常
	 */
	public static String sign(TreeMap<String, String> params,String key) throws Exception  
	{
		// Drops any existing signature so it is never hashed; this mutates the caller's map.
		if(params.containsKey("sign"))
			params.remove("sign");
		// Sorted with the other keys, so {b=2, a=1} with key k signs "a=1&b=2&key=k".
		params.put("key", key);
		StringBuilder sb = new StringBuilder();
		Iterator<Map.Entry<String, String>> iter = params.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, String> entry = iter.next();
			// Null and empty values are skipped entirely, key name included.
			if(entry.getValue()!=null && entry.getValue().length()>0){
			sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
			}
		}
		if(sb.length()>0)
			sb.deleteCharAt(sb.length()-1);
		String sign = md5(sb.toString().getBytes("UTF-8"));
		// Restores the map without "key"; any "sign" entry stays removed.
		params.remove("key");
		return sign;
	}
	
	/**
	 * 对结果进行验签
	 * @param params 结果
	 * @param key 密钥
	 * @return true:验签成功;false:验签失败
	 * @throws Exception 异常
	 */
	public static boolean validSign(TreeMap<String,String> params,String key) throws Exception{
		if(params==null || params.isEmpty())
			return false;
		if(!params.containsKey("sign"))
			return false;
		// Read before sign() strips "sign" from the map, which it lacks afterwards.
		String sign = params.get("sign").toString();
		String signValide = sign(params,key);
		// Case-insensitive, so an uppercase hex signature still matches.
		if(sign.toLowerCase().equals(signValide.toLowerCase()))
		{
			return true;
		}
		return false;
	}
	

	
}
