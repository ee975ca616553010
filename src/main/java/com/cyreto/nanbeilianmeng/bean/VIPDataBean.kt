/*
 * Wraps a VIPBean payload with code, msg and type strings.
 */
package com.cyreto.nanbeilianmeng.bean

data class VIPDataBean(
    val code: String,
    val data: VIPBean,
    val msg: String,
    val type: String
)
