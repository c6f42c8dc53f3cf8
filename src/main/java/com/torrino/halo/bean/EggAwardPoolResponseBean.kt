/*
 * Wraps a nullable list of award pools under the manualInfos field.
 */
package com.torrino.halo.bean

class EggAwardPoolResponseBean {
    var manualInfos: List<EggAwardPoolBean>? = null
}
