// Stand-in for the 7moor customer service SDK (imkfsdk): told when the asked permissions are held.
package com.m7.imkfsdk.utils.permission.callback;

public interface OnRequestCallback {

    void requestSuccess();
}
