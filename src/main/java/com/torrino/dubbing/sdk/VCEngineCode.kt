/*
 * Status codes shared by the wrapper; native results are compared against SUCCESS.
 */
package com.torrino.dubbing.sdk

// 引擎错误码
object VCEngineCode {
    val SUCCESS = 10000
    val ERROR = -1
    val DOWNLOADING = 100
}
