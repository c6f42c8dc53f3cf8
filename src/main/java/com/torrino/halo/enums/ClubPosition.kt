/*
 * Club ranks, each with a numeric code and a display label.
 */
package com.torrino.halo.enums

enum class ClubPosition(val value: Int, val positionName: String) {
    PRESIDENT(10, "社长"),
    VICE_PRESIDENT(50, "副社长"),
    ELITE(100, "精英"),
    MEMBER(200, "成员"),
}
