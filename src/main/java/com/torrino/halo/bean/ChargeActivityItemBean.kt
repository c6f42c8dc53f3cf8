/*
 * Pairs a charge-activity configuration with its join information, both nullable.
 */
package com.torrino.halo.bean

class ChargeActivityItemBean {
    var conf: ChargeActivityBean.Conf? = null
    var joinInfo: ChargeActivityBean.JoinInfo? = null
}
