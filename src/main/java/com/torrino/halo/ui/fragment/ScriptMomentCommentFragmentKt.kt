/*
 * Tab index constants matching the child order in the comment pager.
 */
@file:JvmName("ScriptMomentCommentFragmentKt")

package com.torrino.halo.ui.fragment

const val scriptTabComment = 0
const val scriptTabMoment = 1
