// Stand-in for the OpenInstall SDK (not served by any registry): why a wake-up failed. The
// stand-in never fails one, so it hands none.
package com.fm.openinstall.model;

public class Error {
}
