/*
 * Holds one option's days, prices and intro; only isCheck can change, and it starts false.
 */
package com.cyreto.nanbeilianmeng.bean

data class VipX(
    val days: String,
    val id: Int,
    val intro: String,
    val old_price: String,
    val price: String,
    var isCheck: Boolean = false,
    val vip_type: Int
)
