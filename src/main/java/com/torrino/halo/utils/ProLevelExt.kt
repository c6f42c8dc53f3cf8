package com.torrino.halo.utils

/** The icon of a valid Pro membership of this level. */
val Int.validLevelImg: Int
    get() = getValidLevelImg(this)

/** The name color of a Pro member of this level. */
val Int.proNameColor: Int
    get() = getProNameColor(this)
