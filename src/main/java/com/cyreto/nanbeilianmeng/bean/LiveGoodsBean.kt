/*
 * Top-level response that carries code, msg and type strings around a Data payload.
 */
package com.cyreto.nanbeilianmeng.bean

data class LiveGoodsBean(
        val code: String,
        val data: Data,
        val msg: String,
        val type: String
)
