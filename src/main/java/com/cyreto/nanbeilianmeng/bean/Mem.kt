/*
 * Read-only data holder for an id, an image, a name and VIP status fields.
 */
package com.cyreto.nanbeilianmeng.bean

data class Mem(
    val id: Int,
    val img: String,
    val is_vip: Int,
    val name: String,
    val vip_end: String,
    val vip_id: Int,
    val vip_type: String
)
