/*
 * Read-only data holder pairing reply content and time with a store name and image.
 */
package com.cyreto.nanbeilianmeng.bean

data class ReplyBean(
    val content: String,
    val id: Int,
    val store_img: String,
    val store_name: String,
    val time: String
)
