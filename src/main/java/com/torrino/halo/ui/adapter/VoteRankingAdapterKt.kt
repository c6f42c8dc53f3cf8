/*
 * View-type constants shared by VoteRankingAdapter and its holder.
 */
@file:JvmName("VoteRankingAdapterKt")

package com.torrino.halo.ui.adapter

const val typeFirst = 1
const val typeSecondThird = 2
const val typeOther = 3
