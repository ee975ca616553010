/*
 * Wraps a Data2 payload with code, msg and type strings, shaped like VIPDataBean.
 */
package com.cyreto.nanbeilianmeng.bean

data class VideoCommentBean(
    val code: String,
    val data: Data2,
    val msg: String,
    val type: String
)
