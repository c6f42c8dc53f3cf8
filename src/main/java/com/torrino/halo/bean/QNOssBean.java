package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a shared key prefix and a list of key/token pairs. Each QNOssInfo keeps one key and its
 * matching token together, so the two should be used as a pair.
 */
public class QNOssBean implements Serializable {
    // 资源key的前缀
    private String prefix;

    private List<QNOssInfo> token;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public List<QNOssInfo> getToken() {
        return token;
    }

    public void setToken(List<QNOssInfo> token) {
        this.token = token;
    }

    public class QNOssInfo {
        // 资源key
        public String qiNiuKey;

        // 上传需要的token
        public String qiNiuToken;
    }
}
