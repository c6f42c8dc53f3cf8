// Stand-in for the Qiniu upload SDK (not served by any registry): upload options; the app passes
// none.
package com.qiniu.android.storage;

public class UploadOptions {
}
