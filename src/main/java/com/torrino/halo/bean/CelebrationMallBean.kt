/*
 * Holds a coin amount and an optional list of egg awards.
 */
package com.torrino.halo.bean

class CelebrationMallBean {
    var coin: Long? = null
    var items: List<EggAwardBean>? = null
}
