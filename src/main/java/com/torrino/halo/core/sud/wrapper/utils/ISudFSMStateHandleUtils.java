/*
 * Reports a successful state-handling result by serialising an MGStateResponse with code 0 and
 * message "success" to JSON and passing it to the handle.
 */
package com.torrino.halo.core.sud.wrapper.utils;

import com.torrino.halo.core.sud.wrapper.state.MGStateResponse;

import tech.sud.mgp.core.ISudFSMStateHandle;

public class ISudFSMStateHandleUtils {

    public static void handleSuccess(ISudFSMStateHandle handle) {
        MGStateResponse response = new MGStateResponse();
        response.ret_code = 0;
        response.ret_msg = "success";

        handle.success(SudJsonUtils.toJson(response));
    }
}
