/*
 * Retrofit suspend GET to /api/getQiNiuToken, returning a BaseBean-wrapped QNOssBean with
 * caller-supplied headers and query parameters.
 */
package com.torrino.halo.core.network.netdata

import com.torrino.halo.bean.BaseBean
import com.torrino.halo.bean.QNOssBean

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface ApiUrlK {

    @GET("/api/getQiNiuToken")
    suspend fun loadQNOssToken(@HeaderMap headers: Map<String, String>, @QueryMap map: Map<String, @JvmSuppressWildcards Any?>): BaseBean<QNOssBean>

}
