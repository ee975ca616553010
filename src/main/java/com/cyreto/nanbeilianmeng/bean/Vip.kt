/*
 * Holds an id, a name and a mutable list of VipX options.
 */
package com.cyreto.nanbeilianmeng.bean

data class Vip(
    val id: Int,
    val name: String,
    val vip_list: MutableList<VipX>
)
