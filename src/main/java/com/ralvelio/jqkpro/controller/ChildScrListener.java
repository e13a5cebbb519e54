/*
 * Callback run when a dialog or an on-screen keyboard session is dismissed.
 */
package com.ralvelio.jqkpro.controller;

public interface ChildScrListener {
    void onChildScrDismiss();
}
