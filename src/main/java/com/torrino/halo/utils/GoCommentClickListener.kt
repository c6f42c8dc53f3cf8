/*
 * Callback receiving the bound item, clicked view and list position.
 */
package com.torrino.halo.utils

import android.view.View

interface GoCommentClickListener<in T> {
    fun onClick(data : T, view: View, position: Int)
}
