// Stand-in for the XBanner library: the page transition; Default is the plain slide.
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    Default
}
