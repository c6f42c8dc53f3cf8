/*
 * Rewrites each outgoing request URL and records session headers from the responses. Header flags
 * pick a route (game, soup, VoiceRoom, LiveRoom or no_dm), and the general API route handles
 * everything else. Each route takes its host and port from the static cache in Constants, refills
 * that cache from preferences, and falls back to the API route when either value is blank.
 * buildHostPortUrl swaps the API_HOST prefix for API_HOST_ADDRESS and appends host and port query
 * parameters. processHostPortInRoom applies the same lookup to a parameter map instead of a URL.
 */
package com.torrino.halo.core.network;

import com.torrino.halo.common.Constants;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.SPUtils;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

/**
 * 拦截请求，按请求头重写请求地址并附加 host/port 参数，同时保存响应头中的 token 和 cookie
 */
public class HaloInterceptor implements Interceptor {
    private final static String TAG = "HostInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();

        // Server-list requests go out unchanged: no URL rewriting, no logging and no capture of
        // their response headers.
        if (StringUtils.contains(url, "/api/getServerList")) {
            return chain.proceed(request);
        }

        String newUrl = null;
        // Flags are checked in this order and the first header equal to exactly "true" wins, so a
        // request with both game and soup set to "true" takes the game route; "True" or a missing
        // header does not match.
        if (StringUtils.equals(request.header("game"), "true")) {
            newUrl = buildGamePortUrl(url);
        } else if (StringUtils.equals(request.header("soup"), "true")) {
            newUrl = buildSoupPortUrl(url);
        } else if (StringUtils.equals(request.header("VoiceRoom"), "true")) {
            newUrl = buildVoiceRoomPortUrl(url);
        } else if (StringUtils.equals(request.header("LiveRoom"), "true")) {
            newUrl = buildLiveRoomPortUrl(url);
        } else if (StringUtils.equals(request.header("no_dm"), "true")) {
            newUrl = buildNoDmRoomPortUrl(url);
        } else {
            newUrl = buildApiHostPortUrl(url);
        }
        HaloLog.info(TAG, String.format("app request url: %s", url));
        HaloLog.info(TAG, String.format("app request new url: %s", newUrl));

        // Only the URL changes: method, body and every header, including the route flag headers,
        // are copied onto the new request.
        Response response = chain.proceed(
                request.newBuilder()
                        .method(request.method(), request.body())
                        .headers(request.headers())
                        .url(newUrl)
                        .build());

        // Runs for every rewritten request whatever its status code.
        processResponseHeader(response.headers());

        return response;
    }

    /**
     * If either cached value is blank, both are reloaded from preferences and written back to the
     * cache even when they are still blank, so preferences are read again on the next call; if
     * still blank, the request takes the general API route.
     */
    private String buildGamePortUrl(String url) {
        String host = Constants.GAME_HOST;
        String port = Constants.GAME_PORT;

        if (StringUtils.isBlank(host) || StringUtils.isBlank(port)) {
            host = (String) SPUtils.get("key_game_host", "");
            Constants.GAME_HOST = host;
            port = (String) SPUtils.get("key_game_port", "");
            Constants.GAME_PORT = port;
        }

        if (StringUtils.isBlank(host) || StringUtils.isBlank(port)) {
            return buildApiHostPortUrl(url);
        }
        return buildHostPortUrl(url, host, port);
    }

    /**
     * Same lookup and fallback as buildGamePortUrl, using the soup cache and key_soup_host and
     * key_soup_port.
     */
    private String buildSoupPortUrl(String url) {
        String host = Constants.SOUP_HOST;
        String port = Constants.SOUP_PORT;

        if (StringUtils.isBlank(host) || StringUtils.isBlank(port)) {
            host = (String) SPUtils.get("key_soup_host", "");
            Constants.SOUP_HOST = host;
            port = (String) SPUtils.get("key_soup_port", "");
            Constants.SOUP_PORT = port;
        }

        if (StringUtils.isBlank(host) || StringUtils.isBlank(port)) {
            return buildApiHostPortUrl(url);
        }
        return buildHostPortUrl(url, host, port);
    }

    /**
     * Same lookup and fallback as buildGamePortUrl, using the voice room cache and preference
     * keys.
     */
    private String buildVoiceRoomPortUrl(String url) {
        String host = Constants.VOICE_ROOM_HOST;
        String port = Constants.VOICE_ROOM_PORT;

        if (StringUtils.isBlank(host) || StringUtils.isBlank(port)) {
            host = (String) SPUtils.get("key_voice_room_host", "");
            Constants.VOICE_ROOM_HOST = host;
            port = (String) SPUtils.get("key_voice_room_port", "");
            Constants.VOICE_ROOM_PORT = port;
        }

        if (StringUtils.isBlank(host) || StringUtils.isBlank(port)) {
            return buildApiHostPortUrl(url);
        }
        return buildHostPortUrl(url, host, port);
    }

    /**
     * Same lookup and fallback as buildGamePortUrl, using the live room cache and preference keys.
     */
    private String buildLiveRoomPortUrl(String url) {
        String host = Constants.LIVE_ROOM_HOST;
        String port = Constants.LIVE_ROOM_PORT;

        if (StringUtils.isBlank(host) || StringUtils.isBlank(port)) {
            host = (String) SPUtils.get("key_live_room_host", "");
            Constants.LIVE_ROOM_HOST = host;
            port = (String) SPUtils.get("key_live_room_port", "");
            Constants.LIVE_ROOM_PORT = port;
        }

        if (StringUtils.isBlank(host) || StringUtils.isBlank(port)) {
            return buildApiHostPortUrl(url);
        }
        return buildHostPortUrl(url, host, port);
    }

    /**
     * Same lookup and fallback as buildGamePortUrl, using the no_dm cache and preference keys.
     */
    private String buildNoDmRoomPortUrl(String url) {
        String host = Constants.NO_DM_HOST;
        String port = Constants.NO_DM_PORT;

        if (StringUtils.isBlank(host) || StringUtils.isBlank(port)) {
            host = (String) SPUtils.get("key_no_dm_room_host", "");
            Constants.NO_DM_HOST = host;
            port = (String) SPUtils.get("key_no_dm_room_port", "");
            Constants.NO_DM_PORT = port;
        }

        if (StringUtils.isBlank(host) || StringUtils.isBlank(port)) {
            return buildApiHostPortUrl(url);
        }
        return buildHostPortUrl(url, host, port);
    }

    /**
     * Read from preferences on every call with no cache; a blank value makes buildHostPortUrl skip
     * that parameter.
     */
    private String buildApiHostPortUrl(String url) {
        String host = (String) SPUtils.get("key_api_host", "");
        String port = (String) SPUtils.get("key_api_port", "");
        return buildHostPortUrl(url, host, port);
    }

    /**
     * Example: with API_HOST_ADDRESS set to A, host h and port p, the url API_HOST + "/a" becomes
     * A + "/a?host=h&port=p", and API_HOST + "/a?x=1" becomes A + "/a?x=1&host=h&port=p".
     */
    private String buildHostPortUrl(String url, String host, String port) {
        // The value from key_aoi_address is kept in the static field; while it stays blank, the
        // preference is read again on every call.
        if (StringUtils.isBlank(ApiConstants.API_HOST_ADDRESS)) {
            ApiConstants.API_HOST_ADDRESS = (String) SPUtils.get("key_aoi_address", "");
        }

        // replace api host address
        if (StringUtils.contains(url, ApiConstants.API_HOST)
                && StringUtils.isNotBlank(ApiConstants.API_HOST_ADDRESS)) {
            url = StringUtils.replaceFirst(
                    url, ApiConstants.API_HOST, ApiConstants.API_HOST_ADDRESS);
        }

        // A URL that already contains "host=" keeps its own value; the presence of "?" decides
        // whether the parameter starts the query or is joined with "&".
        if (StringUtils.isNotBlank(host)
                && !StringUtils.contains(url, "host=")) {
            if (StringUtils.contains(url, "?")) {
                url = String.format("%s&host=%s", url, host);
            } else {
                url = String.format("%s?host=%s", url, host);
            }
        }

        // Port is added after host, so when the host step created the query string, port joins it
        // with "&".
        if (StringUtils.isNotBlank(port)
                && !StringUtils.contains(url, "port=")) {
            if (StringUtils.contains(url, "?")) {
                url = String.format("%s&port=%s", url, port);
            } else {
                url = String.format("%s?port=%s", url, port);
            }
        }

        return url;
    }

    /**
     * Blank or missing headers leave the previously saved token and cookie in place.
     */
    private void processResponseHeader(Headers responseHeaders) {
        if (responseHeaders != null) {
            String token = responseHeaders.get("Authorization");
            if (StringUtils.isNotBlank(token)) {
                SPUtils.put("key_user_token", token);
            }

            // OkHttp's Headers.get returns the last value of a repeated header, so with several
            // Set-Cookie lines only the last one is stored.
            String gsid = responseHeaders.get("Set-Cookie");
            if (StringUtils.isNotBlank(gsid)) {
                SPUtils.put("key_user_gsid", gsid);
            }
        }
    }

    /**
     * gameType 10 maps to the game route, 11 to soup, 12 to voice room, 13 to live room and 14 to
     * no_dm, using the same cache-then-preferences lookup as the URL builders; for example, type
     * 12 with cached host h and port p puts host=h and port=p into the map, overwriting existing
     * entries.
     */
    public static Map<String, Object> processHostPortInRoom(Map<String, Object> baseParams, int gameType) {
        String gamePort = null;
        String gameHost = null;

        switch (gameType) {
            case 10:
                gameHost = Constants.GAME_HOST;
                gamePort = Constants.GAME_PORT;
                if (StringUtils.isBlank(gameHost) || StringUtils.isBlank(gamePort)) {
                    gameHost = (String) SPUtils.get("key_game_host", "");
                    Constants.GAME_HOST = gameHost;
                    gamePort = (String) SPUtils.get("key_game_port", "");
                    Constants.GAME_PORT = gamePort;
                }
                break;
            case 11:
                gameHost = Constants.SOUP_HOST;
                gamePort = Constants.SOUP_PORT;
                if (StringUtils.isBlank(gameHost) || StringUtils.isBlank(gamePort)) {
                    gameHost = (String) SPUtils.get("key_soup_host", "");
                    Constants.SOUP_HOST = gameHost;
                    gamePort = (String) SPUtils.get("key_soup_port", "");
                    Constants.SOUP_PORT = gamePort;
                }
                break;
            case 12:
                gameHost = Constants.VOICE_ROOM_HOST;
                gamePort = Constants.VOICE_ROOM_PORT;
                if (StringUtils.isBlank(gameHost) || StringUtils.isBlank(gamePort)) {
                    gameHost = (String) SPUtils.get("key_voice_room_host", "");
                    Constants.VOICE_ROOM_HOST = gameHost;
                    gamePort = (String) SPUtils.get("key_voice_room_port", "");
                    Constants.VOICE_ROOM_PORT = gamePort;
                }
                break;
            case 13:
                gameHost = Constants.LIVE_ROOM_HOST;
                gamePort = Constants.LIVE_ROOM_PORT;
                if (StringUtils.isBlank(gameHost) || StringUtils.isBlank(gamePort)) {
                    gameHost = (String) SPUtils.get("key_live_room_host", "");
                    Constants.LIVE_ROOM_HOST = gameHost;
                    gamePort = (String) SPUtils.get("key_live_room_port", "");
                    Constants.LIVE_ROOM_PORT = gamePort;
                }
                break;
            case 14:
                gameHost = Constants.NO_DM_HOST;
                gamePort = Constants.NO_DM_PORT;
                if (StringUtils.isBlank(gameHost) || StringUtils.isBlank(gamePort)) {
                    gameHost = (String) SPUtils.get("key_no_dm_room_host", "");
                    Constants.NO_DM_HOST = gameHost;
                    gamePort = (String) SPUtils.get("key_no_dm_room_port", "");
                    Constants.NO_DM_PORT = gamePort;
                }
                break;
            // Any other type returns the argument untouched, which may be null.
            default:
                return baseParams;
        }

        // For the known types a null map becomes a new TreeMap, so the caller gets a non-null map
        // even when nothing is added.
        if (baseParams == null) {
            baseParams = new TreeMap<>();
        }

        // Both values must be present; if either is blank, neither key is added and there is no
        // fallback to the API host.
        if (StringUtils.isNotBlank(gameHost) && StringUtils.isNotBlank(gamePort)) {
            baseParams.put("host", gameHost);
            baseParams.put("port", gamePort);
        }

        return baseParams;
    }

}
