/*
 * Groups one Mem, a mutable list of Vip entries and a vip_intro text.
 */
package com.cyreto.nanbeilianmeng.bean

data class VIPBean(
    val mem: Mem,
    val vip: MutableList<Vip>,
    val vip_intro: String
)
