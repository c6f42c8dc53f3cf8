/*
 * Holds the backend endpoint settings and builds the Retrofit service proxies. On first class load
 * the static block reads the saved UserEnv preference and fixes API_HOST and the envName suffix.
 * get() and getK() then lazily build an RxJava2-based proxy and a coroutine-based proxy against
 * that host, both using HttpClient's client. The is* checks compare API_HOST with the host
 * constants, and HaloInterceptor reads API_HOST and API_HOST_ADDRESS when rewriting request URLs.
 */
package com.torrino.halo.core.network;

import com.torrino.halo.core.network.netdata.ApiUrl;
import com.torrino.halo.core.network.netdata.ApiUrlK;
import com.torrino.halo.utils.SPUtils;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 所有的api常量
 */
final public class ApiConstants {
    private ApiConstants() {
    }

    public static final int SUCCESS_CODE = 0;

    private static final String HOST_DEV = "http://dev-login.backend.example";
    private static final String HOST_DEV_L = "https://ldev-login.backend.example";
    private static final String HOST_QA = "http://qa-login.backend.example";
    private static final String HOST_UAT = "http://test-login.backend.example";
    private static final String HOST_RELEASE = "https://login.backend.example";

    public static final String ENV_DEV = "dev";
    public static final String ENV_DEV_L = "dev-l";
    public static final String ENV_QA = "qa";
    public static final String ENV_UAT = "uat";
    public static final String ENV_RELEASE = "release";
    public static final String ENV_BAIDU = "baidu";
    public static final String ENV_OFI = "ofi";

    public static int LOC_TYPE_CN;
    public static int LOC_TYPE_EN = 1;


    public static String API_HOST;

    public static String SOCKET_HOST_ADDRESS;
    /**
     * Static initializers run in textual order, so this runs before the static block sets API_HOST
     * and starts out null; HaloInterceptor loads it from preferences when it is blank.
     */
    public static String API_HOST_ADDRESS = API_HOST;

    /**
     * Suffix for the chosen environment, such as "-qa"; it stays empty for the release host.
     */
    public static String envName = "";

    /**
     * Never assigned here, so it holds 0, the same as LOC_TYPE_CN, and isInChina returns true
     * until another value is assigned.
     */
    public static int LOC_TYPE;

    /**
     * 获取判断接口类型
     * 按保存的 UserEnv 选择接口地址，未设置时使用正式环境
     *          "dev" ---> 开发环境
     *          "dev-l" ---> 开发环境 (https)
     *          "qa"  ---> 测试环境
     *          "uat" ---> 体验环境
     *          其他 ---> 正式环境
     */

    static {
        String userEnv = (String) SPUtils.get("UserEnv", "");

        // Null, empty or whitespace-only values count as unset and select release.
        if (!StringUtils.isNotBlank(userEnv)) {
            userEnv = ENV_RELEASE;
        }

        // Matching is exact and case-sensitive, and any other value, including ENV_BAIDU and
        // ENV_OFI, reaches the final else and gets the release host; for example "qa" gives
        // HOST_QA and envName "-qa".
        if (StringUtils.equals(userEnv, ENV_DEV)) {
            API_HOST = HOST_DEV;
            envName = "-" + ENV_DEV;
        } else if (StringUtils.equals(userEnv, ENV_DEV_L)) {
            API_HOST = HOST_DEV_L;
            envName = "-" + ENV_DEV_L;
        } else if (StringUtils.equals(userEnv, ENV_QA)) {
            API_HOST = HOST_QA;
            envName = "-" + ENV_QA;
        } else if (StringUtils.equals(userEnv, ENV_UAT)) {
            API_HOST = HOST_UAT;
            envName = "-" + ENV_UAT;
        } else {
            API_HOST = HOST_RELEASE;
            envName = "";
        }
    }

    private static ApiUrl api;

    private static ApiUrlK apiK;


    /**
     * 获取所有的api
     */

    public static ApiUrl get() {
        if (api == null) {
            synchronized (ApiConstants.class) {
                if (api == null) {
                    // Built once, on the first call; the proxy keeps the API_HOST seen at that
                    // moment, so later changes to API_HOST or to the saved UserEnv do not reach
                    // it.
                    api = new Retrofit.Builder()
                            .baseUrl(API_HOST)
                            .client(HttpClient.getHttpClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(ApiUrl.class);
                }
            }
        }

        return api;
    }


    public static ApiUrlK getK() {
        if (apiK == null) {
            synchronized (ApiConstants.class) {
                if (apiK == null) {
                    // A second, separate Retrofit instance with the same host, client and Gson
                    // converter but the coroutine call adapter, guarded by the same class lock as
                    // get().
                    apiK = new Retrofit.Builder()
                            .baseUrl(API_HOST)
                            .client(HttpClient.getHttpClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                            .build()
                            .create(ApiUrlK.class);
                }
            }
        }

        return apiK;
    }


    /**
     * 判断是否是debug目录
     */
    public static boolean isDebug() {
        return false;
    }

    /**
     * Only the plain dev host counts; the dev-l host makes this false.
     */
    public static boolean isDev() {
        return StringUtils.equals(API_HOST, HOST_DEV);
    }

    public static boolean isQA() {
        return StringUtils.equals(API_HOST, HOST_QA);
    }

    public static boolean isRelease() {
        return StringUtils.equals(API_HOST, HOST_RELEASE);
    }

    public static boolean isInChina() {
        return LOC_TYPE == LOC_TYPE_CN;
    }
}
