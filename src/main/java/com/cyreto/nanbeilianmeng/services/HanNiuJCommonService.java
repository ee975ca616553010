/*
 * Subclasses JPush's JCommonService unchanged, adding and overriding nothing, so it keeps all
 * inherited behavior.
 */
package com.cyreto.nanbeilianmeng.services;

import cn.jpush.android.service.JCommonService;

public class HanNiuJCommonService extends JCommonService {
}
