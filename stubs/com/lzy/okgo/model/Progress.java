/*
 * Stand-in for OkGo 3.x's Progress: the upload/download progress record. The app names it only in
 * the signatures of its own callback interfaces, so it carries nothing.
 */
package com.lzy.okgo.model;

public class Progress {
}
