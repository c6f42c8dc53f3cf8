/*
 * Looks up a position code's label, returning an empty string when no ClubPosition value matches.
 */
@file:JvmName("ClubPositionKt")

package com.torrino.halo.enums

fun getPositionName(position: Int): String {
    ClubPosition.values()
        .forEach { if (it.value == position) return it.positionName }
    return ""
}
