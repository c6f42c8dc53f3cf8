/*
 * Wraps a nullable list of egg tasks under the tasks field.
 */
package com.torrino.halo.bean

class EggTaskResponseBean {
    var tasks: List<EggTaskBean>? = null
}
