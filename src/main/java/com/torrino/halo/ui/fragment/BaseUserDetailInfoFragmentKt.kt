/*
 * Holds twelve mipmap image resource ids in a mutable list at file level, which Java code reaches
 * through the named facade class.
 */
@file:JvmName("BaseUserDetailInfoFragmentKt")

package com.torrino.halo.ui.fragment

import com.torrino.halo.R

val xz = arrayListOf<Int>(
    R.mipmap.xz_byz_big,R.mipmap.xz_jn_big,R.mipmap.xz_sz_big,R.mipmap.xz_jx_big,R.mipmap.xz_shiz_big,
    R.mipmap.xz_cn_big,R.mipmap.xz_xpz_big,R.mipmap.xz_txz_big,R.mipmap.xz_shes_big, R.mipmap.xz_mj_big,
    R.mipmap.xz_sp_big,R.mipmap.xz_sy_big
)
