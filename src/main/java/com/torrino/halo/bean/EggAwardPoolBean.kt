/*
 * One award pool: type code, awards, a separate hidden award, reward labels.
 */
package com.torrino.halo.bean

class EggAwardPoolBean {
    var type: Int? = null
    var hideItem: EggAwardBean? = null
    var items: List<EggAwardBean>? = null
    var rewardName: String? = null
    var rewardType: String? = null
}
